/*
 * Shows the guardian-sharing success screen. The go-to-profiles action and the back key both
 * finish the host activity. When resumed inside ShareWithGuardianActivity, it sets the share
 * background and hides the host's footer. It declares no bound fields, so binding only wires up
 * the button.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;

public class ShareWithGuardianSuccessFragment extends BaseFragment implements BaseFragmentActivity.BackPressHandler
{
    private Unbinder unbinder;

    public static ShareWithGuardianSuccessFragment newInstance()
    {
        return new ShareWithGuardianSuccessFragment();
    }

    @Override
    public boolean consumeBackPress()
    {
        // Returning true after finishing the activity reports the back press as consumed.
        getActivity().finish();
        return true;
    }

    void goToProfiles()
    {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_share_guardian_success, container, false);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding removes the button's click listener when the view is torn down.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Don't save fragment state
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Both host calls are made only for ShareWithGuardianActivity, so under any other activity
        // the host keeps its current background and footer.
        if (getActivity() instanceof ShareWithGuardianActivity)
        {
            ((ShareWithGuardianActivity) getActivity()).setContainerBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_guardian_share_bg));
            ((ShareWithGuardianActivity) getActivity()).setFooterVisible(false);
        }
    }
}

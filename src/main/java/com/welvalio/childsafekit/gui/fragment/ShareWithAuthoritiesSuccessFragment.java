/*
 * Shows the success screen after sharing with authorities. Both the go-to-profiles button and the
 * back key close the whole host activity. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;

public class ShareWithAuthoritiesSuccessFragment extends BaseFragment implements BaseFragmentActivity.BackPressHandler
{
    ImageView mShareAuthoritiesSuccessImage;
    TextView mShareAuthoritiesSuccessTitle;
    TextView mShareAuthoritiesSuccessProfiles;
    Button mShareAuthoritiesGoToProfiles;

    private Unbinder unbinder;

    public static ShareWithAuthoritiesSuccessFragment newInstance()
    {
        return new ShareWithAuthoritiesSuccessFragment();
    }

    @Override
    public boolean consumeBackPress()
    {
        // Returning true after finishing the activity reports the back press as handled by this
        // fragment.
        getActivity().finish();
        return true;
    }

    void goToProfiles()
    {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_share_authorities_success, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }
}

/*
 * Shows the final screen of guardian creation, with the new Guardian read from the arguments under
 * GUARDIAN. A back press, the dashboard action and the share action each finish the host activity.
 * Sharing first starts ShareWithGuardianActivity with that guardian. The footer is hidden whenever
 * the fragment resumes inside CreateGuardianProfileActivity.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.gui.activity.CreateGuardianProfileActivity;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;
import com.welvalio.childsafekit.model.Guardian;

public class NewGuardianCompleteFragment extends BaseFragment implements BaseFragmentActivity.BackPressHandler {
    private Guardian guardian;

    public static NewGuardianCompleteFragment newInstance(Guardian guardian) {
        NewGuardianCompleteFragment fragment = new NewGuardianCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("GUARDIAN", guardian);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean consumeBackPress() {
        getActivity().finish();
        return true;
    }

    void goToDashboard() {
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_guardian_complete, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            guardian = bundle.getParcelable("GUARDIAN");
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies only when the host is CreateGuardianProfileActivity; other hosts keep their
        // footer as it is.
        if (getActivity() instanceof CreateGuardianProfileActivity) {
            ((CreateGuardianProfileActivity) getActivity()).setFooterVisible(false);
        }
    }

    void shareChildProfiles() {
        // Opens the share screen for the guardian from the arguments, then closes this completion
        // screen's activity.
        ShareWithGuardianActivity.startWithGuardian(getContext(), guardian);
        getActivity().finish();
    }
}

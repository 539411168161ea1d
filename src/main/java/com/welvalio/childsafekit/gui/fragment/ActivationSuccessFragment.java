/*
 * Shows the account-activated screen, which has two exits: creating a child profile or going back
 * to the dashboard. Both exits finish the hosting activity; the create path first starts
 * CreateChildProfileActivity. The toolbar title is set after binding, and the pink status bar and
 * app bar are applied on each resume.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.util.UiUtils;

public class ActivationSuccessFragment extends BaseFragment {
    Toolbar mDefaultToolbar;
    AppBarLayout mAppBarLayout;
    private Unbinder unbinder;

    public static ActivationSuccessFragment newInstance() {
        return new ActivationSuccessFragment();
    }

    private void applyStatusBarStyle() {
        UiUtils.setStatusBarStyle(getActivity(), R.color.csk_pink, true);
        this.mAppBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.csk_pink));
    }

    private void setUpToolbar() {
        this.mDefaultToolbar.setTitle(R.string.activation_account_activated);
    }

    void createChildProfile() {
        // The profile activity is started with this fragment's context before the host activity
        // finishes.
        CreateChildProfileActivity.start(this.getContext());
        getActivity().finish();
    }

    void goToDashboard() {
        // Finishing on its own returns to whatever activity lies below in the back stack.
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_success, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.setUpToolbar();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on resume rather than on creation, so the colours are restored whenever the
        // screen comes back.
        this.applyStatusBarStyle();
    }
}

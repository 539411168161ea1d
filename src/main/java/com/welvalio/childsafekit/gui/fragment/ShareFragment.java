/*
 * Shows the share screen, whose button is enabled only for an unlocked account. onCreate injects
 * preferenceStorage through the application component, which must happen before onCreateView reads
 * the stored account. onShareTheApp opens the app-sharing activity.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.ShareAppActivity;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class ShareFragment extends BaseFragment {

    /**
     * Set by the inject call in onCreate and null until then.
     */
    PreferenceStorage preferenceStorage;


    private void updateShareButton() {
        LeadUser leadUser = preferenceStorage.getUserAccount();
        // No stored account, or an unlock status of 0, leaves the button disabled; any nonzero
        // status enables it.
        boolean unlocked = (leadUser != null && leadUser.getUnlockStatus() != 0);
        if (unlocked) {
            mSharingShareButton.setEnabled(true);
        } else {
            mSharingShareButton.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App app = (App) getActivity().getApplication();
        app.getAppComponent().inject(this);
    }

    Button mSharingShareButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_share, container, false);

        ButterKnife.bind(this, view);

        // Runs once per view creation, so a change to the unlock status shows only when the view
        // is recreated.
        updateShareButton();

        return view;
    }

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }


    void onShareTheApp() {

        ShareAppActivity.start(getContext());
    }
}

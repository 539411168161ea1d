package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.birbit.android.jobqueue.JobManager;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.sync.RegisterTask;
import com.welvalio.childsafekit.util.PhoneNumberWatcher;
import com.welvalio.childsafekit.util.TextHelper;

/**
 * Log in to an existing account: the user enters the account's mobile number and a login
 * RegisterTask is queued. LoginActivity follows the RegisterEvent to the confirmation code or to
 * the main screen.
 */
public class ExistingAccountFragment extends BaseFragment {

    //region Bindings

    Toolbar mDefaultToolbar;
    TextInputEditText mExistingAccountPhoneNumber;

    //endregion

    //region Injections

    @Inject
    PreferenceStorage accountManager;
    @Inject
    JobManager jobManager;

    //endregion

    private Unbinder unbinder;

    public static ExistingAccountFragment newInstance() {
        return new ExistingAccountFragment();
    }

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_existing_account, container, false);
        unbinder = ButterKnife.bind(this, view);
        mDefaultToolbar.setTitle(R.string.onboard_already_have_an_account);
        mExistingAccountPhoneNumber.addTextChangedListener(new PhoneNumberWatcher(mExistingAccountPhoneNumber));
        mExistingAccountPhoneNumber.setOnEditorActionListener(new ExistingAccountDoneEditorListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //endregion

    //region Listeners

    void onBack() {
        getActivity().onBackPressed();
    }

    /**
     * A blank or invalid number gets a field error and no task is sent. The number is sent
     * digits-only, the form sign-up stores it in.
     */
    void onNext() {
        String phoneNumber = mExistingAccountPhoneNumber.getText().toString().replaceAll("\\D+", "");
        if (TextHelper.isBlank(phoneNumber) || !PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            mExistingAccountPhoneNumber.setError(getString(R.string.error_invalid_phone_number));
            return;
        }

        LeadUser user = new LeadUser();
        user.setMobilePhone(phoneNumber);
        jobManager.addJobInBackground(new RegisterTask(user, true));
    }

    //endregion
}

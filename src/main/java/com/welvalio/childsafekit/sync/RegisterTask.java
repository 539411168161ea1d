/*
 * Job that either registers a new lead or logs an existing one in by phone number, then copies the
 * server's lead details into the locally stored LeadUser. The guardian flag selects the request
 * body: a LoginRequest when set, a full RegistrationRequest otherwise. It also selects the event
 * type, RegisterEvent for guardian jobs and LegacyRegisterEvent otherwise. Both event types post
 * status 0 on add, 1 on completion with a confirmed flag, and 2 with a message on failure. The job
 * is never retried, so any exception cancels it and onCancel reports status 2.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.BuildInfo;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.util.TextHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterTask extends BaseTask {

    private static final String tag = "h";

    /**
     * Status 0 added, 1 finished (success tells whether the user is confirmed), 2 failed with
     * message.
     */
    public static class RegisterEvent {

        private String message;
        private int status;
        private boolean success;

        RegisterEvent(int status) {
            this.status = status;
        }

        RegisterEvent(int status, String message) {
            this.status = status;
            this.message = message;
        }

        public RegisterEvent(int status, boolean success) {
            this.status = status;
            this.success = success;
        }

        public int getStatus() {
            return status;
        }
    }

    public static class LegacyRegisterEvent {

        private String message;
        private int status;
        private boolean success;

        LegacyRegisterEvent(int status) {
            this.status = status;
        }

        LegacyRegisterEvent(int status, String message) {
            this.status = status;
            this.message = message;
        }

        public LegacyRegisterEvent(int status, boolean success) {
            this.status = status;
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }
    }

    private boolean guardian;
    /**
     * Supplies the input phone number and registration details. The server's result is written to
     * the stored account, not to this object.
     */
    private LeadUser user;

    public RegisterTask(LeadUser user, boolean guardian) {
        super(createConfig());
        this.user = user;
        this.guardian = guardian;
    }

    private static Params createConfig() {
        Params config = new Params(1);
        config.requireNetwork();
        config.groupBy(tag);
        return config;
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable t, int runCount, int maxRunCount) {
        //Don't reattempt this step.
        return RetryConstraint.CANCEL;
    }

    @Override
    protected void onCancel(int code, Throwable t) {
        if (guardian) {
            EventBus.getDefault().post(new RegisterEvent(2, getApplicationContext().getString(R.string.error_request_cancelled)));
        } else {
            EventBus.getDefault().post(new LegacyRegisterEvent(2, getApplicationContext().getString(R.string.error_request_cancelled)));
        }
    }

    @Override
    public void onAdded() {
        if (guardian) {
            EventBus.getDefault().post(new RegisterEvent(0));
        } else {
            EventBus.getDefault().post(new LegacyRegisterEvent(0));
        }
    }

    @Override
    public void onRun() throws Throwable {

        Call<BuildInfo.LeadResponse> call;
        if (guardian) {

            BuildInfo.LoginRequest loginRequest = new BuildInfo.LoginRequest(user.getMobilePhone(), localStorage.getRequestor());

            call = api.register(loginRequest);
        } else {

            BuildInfo.RegistrationRequest registrationRequest = new BuildInfo.RegistrationRequest(getApplicationContext(), localStorage, user);

            call = api.register(registrationRequest);
        }

        Response<BuildInfo.LeadResponse> response = call.execute();
        // The stored account is updated in place when one exists, so any fields not set below keep
        // their saved values. Otherwise a blank LeadUser is filled in.
        LeadUser localUser = localStorage.getUserAccount();

        if (localUser == null) {
            localUser = new LeadUser();
        }

        String message = null;
        if (response.isSuccessful()) {
            BuildInfo.LeadResponse leadResponse = response.body();
            if (leadResponse != null && leadResponse.isSuccess()) {

                localUser.setLeadNumber(leadResponse.getLeadNumber());
                localUser.setFirstName(leadResponse.getFirstName());
                localUser.setLastName(leadResponse.getLastName());
                localUser.setAddress(leadResponse.getAddress());

                localUser.setState(localStorage.getStateProvince(leadResponse.getState()));

                City city = new City();
                // The response gives only a city string, so it serves as both the id and the name.
                city.setId(leadResponse.getCity());
                city.setCity(leadResponse.getCity());
                city.setStateCode(localUser.getState().getCode());
                localUser.setCity(city);

                localUser.setZipCode(leadResponse.getZipCode());
                // The phone number comes from the caller's user, not from the response.
                localUser.setMobilePhone(user.getMobilePhone());
                localUser.setEmail(leadResponse.getEmail());
                localUser.setUnlockStatus(leadResponse.getUnlockStatus());
                localUser.setCompanyIdentifier(leadResponse.getCompanyIdentifier());

                localUser.setConfirmationStatus(leadResponse.getConfirmationStatus());

                localStorage.saveUserAccount(localUser);

                String unique = leadResponse.getDeviceIdentifier();
                // The device identifier is saved only when non-blank, so a missing value leaves
                // any earlier one in place.
                if (!TextHelper.isBlank(unique)) {
                    localStorage.setAppUniqueId(unique);
                }

                if (guardian) {
                    // isConfirmed is evaluated after the confirmation status was just copied from
                    // the response.
                    EventBus.getDefault().post(new RegisterEvent(1, localUser.isConfirmed()));
                } else {
                    EventBus.getDefault().post(new LegacyRegisterEvent(1, localUser.isConfirmed()));
                }

                return;
            } else {
                // A body status of 401 is reported as completion with confirmed false, not as
                // failure. In guardian mode the lead number and phone are saved with confirmation
                // status 0 first. In legacy mode nothing is saved.
                if (leadResponse != null && leadResponse.getStatusCode() == 401) {
                    if (guardian) {
                        localUser.setLeadNumber(leadResponse.getLeadNumber());
                        localUser.setMobilePhone(user.getMobilePhone());
                        localUser.setConfirmationStatus(0);
                        localStorage.saveUserAccount(localUser);
                        EventBus.getDefault().post(new RegisterEvent(1, false));
                    } else {
                        EventBus.getDefault().post(new LegacyRegisterEvent(1, false));
                    }
                    return;
                } else if (leadResponse != null) {
                    message = leadResponse.getMessage();
                }
            }
        }

        // Covers an HTTP failure, a null body, or a body with no message.
        if (message == null) {
            message = getApplicationContext().getString(R.string.error_request_cancelled);
        }

        if (guardian) {
            EventBus.getDefault().post(new RegisterEvent(2, message));
        } else {
            EventBus.getDefault().post(new LegacyRegisterEvent(2, message));
        }
    }
}

/*
 * Pushes edits of the signed-in user's account to the server, sending only the fields that differ
 * from the stored copy, and keeps local storage in line with the result. onAdded posts UPDATING
 * and loads the stored account into currentUser. onRun copies each changed value into both the
 * outgoing LeadRequest and currentUser, then saves currentUser on success or reloads the stored
 * account on failure. Every outcome is posted as an UpdateUserEvent; failures are posted rather
 * than thrown.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.api.ApiResponse;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.LeadRequest;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.util.TextHelper;
import com.welvalio.childsafekit.util.LocaleHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class UpdateUserTask extends BaseTask {

    private static final String TAG = "i";

    /**
     * newUser holds the caller's edited values. currentUser is the stored account, filled in by
     * onAdded and changed in place by onRun.
     */
    private LeadUser newUser;
    private LeadUser currentUser;

    private static Params createTaskHelper() {
        Params changeTrailImpl = new Params(1);
        changeTrailImpl.requireNetwork();
        changeTrailImpl.groupBy(TAG);
        return changeTrailImpl;
    }

    public UpdateUserTask(LeadUser newUser) {
        super(createTaskHelper());
        this.newUser = newUser;
    }

    @Override
    protected void onCancel(int responseCode, Throwable error) {
        // Posts a failure with no message, so listeners get null from getMessage on this path.
        EventBus.getDefault().post(new UpdateUserEvent(UpdateUserEvent.UPDATE_FAILED));
    }

    /**
     * currentUser must be loaded here, because onRun reads its lead number and copies
     * accepted changes into it.
     */
    @Override
    public void onAdded() {
        EventBus.getDefault().post(new UpdateUserEvent(UpdateUserEvent.UPDATING));
        currentUser = localStorage.getUserAccount();
    }

    @Override
    public void onRun() throws Throwable {

        LeadRequest request = new LeadRequest();
        request.setRequestor(localStorage.getRequestor());
        request.setLeadNumber(currentUser.getLeadNumber());
        request.setLanguage(LocaleHelper.getLanguageCode(getApplicationContext()));

        // Uses the same account endpoint as ReportUserTask, which sends action type 2 instead.
        request.setActionType(1);

        // mobile phone
        String newMobile = newUser.getMobilePhone();
        // Each text field follows the same rule: blank input keeps the current value, and a value
        // equal to the stored one is left out of the request. Only a non-blank value that differs
        // is both sent and copied into currentUser.
        if (!TextHelper.isBlank(newMobile) && !newMobile.equals(currentUser.getMobilePhone())) {
            request.setMobileNumber(newMobile);
            currentUser.setMobilePhone(newMobile);
        }

        // first name
        String newFirstName = newUser.getFirstName();
        // Only the first name is compared ignoring case, so a change that only alters
        // capitalization is neither sent nor stored.
        if (!TextHelper.isBlank(newFirstName) &&
                !newFirstName.equalsIgnoreCase(currentUser.getFirstName())) {
            request.setFirstName(newFirstName);
            currentUser.setFirstName(newFirstName);
        }

        // last name
        String newLastName = newUser.getLastName();
        if (!TextHelper.isBlank(newLastName) && !newLastName.equals(currentUser.getLastName())) {
            request.setLastName(newLastName);
            currentUser.setLastName(newLastName);
        }

        // email
        String newEmail = newUser.getEmail();
        if (!TextHelper.isBlank(newEmail) && !newEmail.equals(currentUser.getEmail())) {
            request.setEmail(newEmail);
            currentUser.setEmail(newEmail);
        }

        // address
        String newAddress = newUser.getAddress();
        if (!TextHelper.isBlank(newAddress) && !newAddress.equals(currentUser.getAddress())) {
            request.setAddress(newAddress);
            currentUser.setAddress(newAddress);
        }

        // city
        City city = newUser.getCity();
        // City relies on its own equals. A different City is sent only when its getCity value is
        // non-null, and then the whole object replaces the stored one.
        if (!city.equals(currentUser.getCity()) && city.getCity() != null) {
            request.setCity(city.getCity());
            currentUser.setCity(city);
        }

        // state
        State state = newUser.getState();
        // State works like City: it is sent as its code, and only when that code is non-null.
        if (!state.equals(currentUser.getState()) && state.getCode() != null) {
            request.setState(state.getCode());
            currentUser.setState(state);
        }

        // zip code
        String newZipCode = newUser.getZipCode();
        if (!TextHelper.isBlank(newZipCode) && !newZipCode.equals(currentUser.getZipCode())) {
            request.setZipCode(newZipCode);
            currentUser.setZipCode(newZipCode);
        }

        Response<ApiResponse> response = api.accountManager(request).execute();

        String errorMessage = null;

        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            if (apiResponse != null) {
                if (apiResponse.isSuccess()) {
                    // currentUser already holds every change that was sent, so saving it makes
                    // storage match what the server accepted.
                    localStorage.saveUserAccount(currentUser);
                    EventBus.getDefault().post(new UpdateUserEvent(UpdateUserEvent.UPDATED));
                    return;
                } else if (apiResponse.getStatusCode() == 401) {
                    // Status 401 posts UPDATE_ALL_FAILED and returns before the reload below.
                    EventBus.getDefault().post(new UpdateUserEvent(UpdateUserEvent.UPDATE_ALL_FAILED));
                    return;
                }
                errorMessage = apiResponse.getMessage();
            }
        }

        if (errorMessage == null) {
            errorMessage = getApplicationContext().getString(R.string.error_request_cancelled);
        }

        // currentUser was already edited above, so the account is reloaded from storage before the
        // failure is posted.
        localStorage.reloadUserAccount();
        EventBus.getDefault().post(new UpdateUserEvent(UpdateUserEvent.UPDATE_FAILED, errorMessage));
    }

    /**
     * UPDATING is package-private and raised only from onAdded; the other statuses are public
     * for listeners.
     */
    public static class UpdateUserEvent {
        static final int UPDATING = 0;
        public static final int UPDATED = 1;
        public static final int UPDATE_FAILED = 2;
        public static final int UPDATE_ALL_FAILED = 3;

        /**
         * message is set only by the UPDATE_FAILED post at the end of onRun.
         */
        private int status;
        private String message;

        UpdateUserEvent(int status) {
            this.status = status;
        }

        UpdateUserEvent(int status, String message) {
            this.status = status;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }
    }

}

/*
 * Job that either submits a confirmation code for the cached user or asks the server to resend it,
 * choosing the request body by type, and posts the result on the EventBus. ConfirmErrorEvent
 * carries status 0 when the job is added, 1 when a code is accepted and the user's unlock,
 * confirmation and company fields are saved, and 2 with a message on failure. A successful resend
 * posts ConfirmedEvent(1) instead. A missing cached user throws an exception that BaseTask
 * recognises by its message, cancelling without retry and leading to onCancel's status-2 event.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.Request;
import com.welvalio.childsafekit.model.ResendRequest;
import com.welvalio.childsafekit.model.UnlockResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ConfirmTask extends BaseTask {

    private static final String tag = "f";

    /**
     * Posted only after a successful resend request (type 1), with value 1.
     */
    public static class ConfirmedEvent {

        private int type;

        public ConfirmedEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Despite its name, this event carries every progress state: 0 added, 1 code accepted, 2
     * failure with message.
     */
    public static class ConfirmErrorEvent {

        private String message;
        private String detail;
        private int status;

        ConfirmErrorEvent(int status) {
            this.status = status;
        }

        /**
         * Any event built from a message is a failure, status 2.
         */
        ConfirmErrorEvent(String message) {
            this.status = 2;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }

        public String getDetail() {
            return detail;
        }
    }

    private String guardianCode;
    // 0 sends the confirmation code, 1 asks for the code to be resent.
    private int type = 0;
    private boolean alternate = false;

    public ConfirmTask(String guardian, int type) {
        super(createConfig());
        this.guardianCode = guardian;
        this.type = type;
    }

    public ConfirmTask(String guardianCode, int type, boolean alternate) {
        super(createConfig());
        this.guardianCode = guardianCode;
        this.type = type;
        this.alternate = alternate;
    }

    /**
     * Priority 1, network required, and one shared group so confirm and resend jobs run serially.
     */
    private static Params createConfig() {
        Params config = new Params(1);
        config.requireNetwork();
        config.groupBy(tag);
        return config;
    }

    @Override
    protected void onCancel(int code, Throwable t) {
        EventBus.getDefault().post(new ConfirmErrorEvent(getApplicationContext().getString(R.string.error_request_cancelled)));
    }

    @Override
    public void onAdded() {
        EventBus.getDefault().post(new ConfirmErrorEvent(0));
    }

    @Override
    public void onRun() throws Throwable {

        LeadUser user = localStorage.getUserAccount();

        if (user == null) {
            // This exact text is what BaseTask checks in order to cancel instead of retrying.
            throw new RuntimeException("User data could not be found in cache");
        }

        Response<UnlockResponse> response = null;

        // A type other than 0 or 1 leaves response null. That falls through to a status-2 event
        // with the default message.
        switch (type) {
            case 0:
                Request request = new Request();

                request.setRequestor(localStorage.getRequestor());
                request.setLeadNumber(user.getLeadNumber());
                request.setConfirmationCode(guardianCode);
                // In this branch the type is 0, so the resend code sent is 0.
                request.setResendCode(type);

                response = api.confirm(request).execute();
                break;
            case 1:
                ResendRequest resendRequest = new ResendRequest();

                resendRequest.setRequestor(localStorage.getRequestor());
                resendRequest.setLeadNumber(user.getLeadNumber());
                // Carries resend code 1 and no confirmation code.
                resendRequest.setResendCode(type);

                response = api.confirmAlternate(resendRequest).execute();
                break;
        }


        String message = null;
        if ((response != null) && response.isSuccessful()) {
            UnlockResponse unlockResponse = response.body();
            if (unlockResponse != null && unlockResponse.isSuccess()) {

                // Only a code submission changes the cached user. A resend succeeds without
                // touching storage.
                if (type == 0) {
                    user.setUnlockStatus(unlockResponse.getUnlockStatus());
                    user.setConfirmationStatus(unlockResponse.getConfirmationStatus());
                    user.setCompanyIdentifier(unlockResponse.getCompanyIdentifier());

                    localStorage.saveUserAccount(user);

                    EventBus.getDefault().post(new ConfirmErrorEvent(1));
                } else {
                    EventBus.getDefault().post(new ConfirmedEvent(1));
                }
                return;
            } else {
                if (unlockResponse != null) {
                    message = unlockResponse.getMessage();
                }
            }
        }

        // Covers a null response, an HTTP failure, a null body, or a body with no message.
        if (message == null) {
            message = getApplicationContext().getString(R.string.error_request_cancelled);
        }

        EventBus.getDefault().post(new ConfirmErrorEvent(message));
    }
}

/*
 * Sends selected child profiles, both locally created ones and ones shared from other accounts, to
 * an authority by email or mobile number, and reports progress as ShareAuthoritiesEvent posts.
 * onAdded announces SHARING as soon as the job is queued. onRun builds an AlertAuthorityPacket
 * from the stored account and the constructor's lists, then deletes the local PDFs once the server
 * accepts it. Server failures other than status 401 are thrown as ApiException, leaving retries to
 * the job queue. When the job is cancelled, onCancel shows a notification and posts SHARE_FAILED.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.api.ApiResponse;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.AlertAuthorityPacket;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.ProfilePacket;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.util.ApiException;
import com.welvalio.childsafekit.util.UiUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareWithAuthoritiesTask extends BaseTask {

    private static final String TAG = "j";

    /**
     * SHARING is package-private because only onAdded raises it. message is filled only by
     * onCancel's SHARE_FAILED post.
     */
    public static class ShareAuthoritiesEvent {
        static final int SHARING = 0;
        public static final int SHARE_SUCCESSFUL = 1;
        public static final int SHARE_FAILED = 2;
        public static final int SHARE_ALL_FAILED = 3;

        private int status;
        private String message;

        ShareAuthoritiesEvent(int status) {
            this.status = status;
        }

        ShareAuthoritiesEvent(int status, String message) {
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

    /**
     * Priority 1 and requires a network connection, grouped under its own key so that queued
     * shares run one after another.
     */
    private static Params createTaskHelper() {
        Params changeTrailImpl = new Params(1);
        changeTrailImpl.requireNetwork();
        changeTrailImpl.groupBy(TAG);
        return changeTrailImpl;
    }

    /**
     * Set once by the constructor and read on every run. recipient holds an email address or a
     * mobile number, depending on shareType.
     */
    private String recipient;
    private int shareType;
    private List<Child> pdfFiles;
    private List<SharedChild> children;

    /**
     * Limits how many times the queue runs onRun after it throws, before the job is cancelled.
     */
    @Override
    protected int getRetryLimit() {
        return 3;
    }

    public ShareWithAuthoritiesTask(List<Child> pdfFiles, List<SharedChild> children, String recipient, int shareType) {
        super(createTaskHelper());
        this.pdfFiles = pdfFiles;
        this.children = children;
        this.recipient = recipient;
        this.shareType = shareType;
    }

    @Override
    protected void onCancel(int responseCode, Throwable error) {
        // Uses the failure's own message when there is one, such as the server text thrown from
        // onRun, and otherwise the generic cancelled-request string.
        String message = error != null ? error.getLocalizedMessage() : getApplicationContext().getString(R.string.error_request_cancelled);
        UiUtils.showNotification(
                getApplicationContext(),
                getApplicationContext().getString(R.string.error_unable_to_send_child_profile),
                message
        );
        EventBus.getDefault().post(new ShareAuthoritiesEvent(ShareAuthoritiesEvent.SHARE_FAILED, message));
    }

    @Override
    public void onAdded() {
        EventBus.getDefault().post(new ShareAuthoritiesEvent(ShareAuthoritiesEvent.SHARING));
    }

    @Override
    public void onRun() throws Throwable {
        LeadUser user = localStorage.getUserAccount();
        if (user == null) {
            // Thrown rather than returned, so a missing account reaches the queue's retry handling
            // and, once the job is cancelled, onCancel's notification.
            throw new ApiException("No user available to share profile with authorities");
        }

        AlertAuthorityPacket alertAuthorityPacket = new AlertAuthorityPacket();
        alertAuthorityPacket.setRequestor(localStorage.getRequestor());
        alertAuthorityPacket.setLeadNumber(user.getLeadNumber());
        alertAuthorityPacket.setParentFirstName(user.getFirstName());
        alertAuthorityPacket.setParentLastName(user.getLastName());
        alertAuthorityPacket.setParentEmail(user.getEmail());
        alertAuthorityPacket.setParentMobileNumber(user.getMobilePhone());

        // Only 0 and 1 are mapped; any other shareType leaves both authority contact fields unset.
        if (shareType == 0) {
            alertAuthorityPacket.setAuthorityEmail(recipient);
        } else if (shareType == 1) {
            alertAuthorityPacket.setAuthorityMobileNumber(recipient);
        }

        // Owned PDFs are added first, then shared profiles. Either list may be empty, but both are
        // iterated, so neither may be null.
        List<ProfilePacket> profiles = new ArrayList<>();
        for (Child child : pdfFiles) {
            profiles.add(new ProfilePacket(child));
        }
        for (SharedChild sharedChild : this.children) {
            profiles.add(new ProfilePacket(sharedChild));
        }
        alertAuthorityPacket.setProfiles(profiles);

        Response<ApiResponse> response = api.alertAuthorities(alertAuthorityPacket).execute();

        String errorMessage = null;

        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            if (apiResponse != null) {
                if (apiResponse.isSuccess()) {
                    // remove pdf files
                    for (Child child : pdfFiles) {
                        File file = new File(child.getPdfFilePath());
                        if (file.exists()) {
                            timber.log.Timber.d("ShareWithAuthorities success - PDF File has been deleted: " + file.delete());
                        }
                    }
                    EventBus.getDefault().post(new ShareAuthoritiesEvent(ShareAuthoritiesEvent.SHARE_SUCCESSFUL));
                    return;
                } else if (apiResponse.getStatusCode() == 401) {
                    EventBus.getDefault().post(new ShareAuthoritiesEvent(ShareAuthoritiesEvent.SHARE_ALL_FAILED));
                    return;
                }
                errorMessage = apiResponse.getMessage();
            }
        }

        // Covers an HTTP error, a null body, or a server failure without a message.
        if (errorMessage == null) {
            errorMessage = getApplicationContext().getString(R.string.error_request_cancelled);
        }

        throw new ApiException(errorMessage);
    }

}

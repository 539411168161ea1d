/*
 * Shares locally created child profiles with a guardian entered in a form. After the server
 * accepts them, it records the link on both sides and stores it on the device. onAdded posts
 * SHARING when the job is queued. onRun builds a ShareGuardianPacket from the stored account, the
 * Guardian and one GuardianProfileItem per child, then saves each child, saves the guardian and
 * deletes the PDFs. Failures other than 401 are thrown as ApiException for the queue's retry
 * handling, and onCancel turns the final failure into a notification plus a SHARE_FAILED event.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.api.ApiResponse;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.GuardianProfileItem;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.ShareGuardianPacket;
import com.welvalio.childsafekit.util.ApiException;
import com.welvalio.childsafekit.util.UiUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareWithGuardianTask extends BaseTask {

    private static final String TAG = "k";

    /**
     * SHARING is package-private because only onAdded raises it. message is set only by onCancel's
     * SHARE_FAILED post.
     */
    public static class ShareGuardianEvent {
        static final int SHARING = 0;
        public static final int SHARE_SUCCESSFUL = 1;
        public static final int SHARE_FAILED = 2;
        public static final int SHARE_ALL_FAILED = 3;

        private int status;
        private String message;

        ShareGuardianEvent(int status) {
            this.status = status;
        }

        ShareGuardianEvent(int status, String message) {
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
     * Priority 1 and requires a network connection, with its own group key so that guardian shares
     * run one at a time.
     */
    private static Params createTaskHelper() {
        Params changeTrailImpl = new Params(1);
        changeTrailImpl.requireNetwork();
        changeTrailImpl.groupBy(TAG);
        return changeTrailImpl;
    }

    /**
     * Both come from the caller and are changed in onRun on success: each child gains the
     * guardian, and the guardian gains each child.
     */
    private ArrayList<Child> pdfFiles;
    private Guardian guardianForm;

    public ShareWithGuardianTask(ArrayList<Child> pdfFiles, Guardian guardianForm) {
        super(createTaskHelper());
        this.pdfFiles = pdfFiles;
        this.guardianForm = guardianForm;
    }

    @Override
    protected void onCancel(int responseCode, Throwable error) {
        // Prefers the thrown failure's localized message, so a server message thrown from onRun
        // appears in the notification.
        String message = error != null ? error.getLocalizedMessage() : getApplicationContext().getString(R.string.error_request_cancelled);
        UiUtils.showNotification(
                getApplicationContext(),
                getApplicationContext().getString(R.string.error_unable_to_send_child_profile),
                message
        );
        EventBus.getDefault().post(new ShareGuardianEvent(ShareGuardianEvent.SHARE_FAILED, message));
    }

    @Override
    public void onAdded() {
        EventBus.getDefault().post(new ShareGuardianEvent(ShareGuardianEvent.SHARING));
    }

    @Override
    public void onRun() throws Throwable {

        LeadUser user = localStorage.getUserAccount();
        if (user == null) {
            // Thrown rather than returned, so a missing account takes the same retry-and-cancel
            // path as a server failure.
            throw new ApiException("User data could not be found in cache");
        }

        ShareGuardianPacket packet =  new ShareGuardianPacket();
        packet.setRequestor(localStorage.getRequestor());

        packet.setLeadNumber(user.getLeadNumber());
        packet.setGuardianFirstName(guardianForm.getFirstName());
        packet.setGuardianLastName(guardianForm.getLastName());
        packet.setGuardianMobileNumber(guardianForm.getCellPhone());
        packet.setGuardianRelationship(guardianForm.getRelationship());
        packet.setEmail(guardianForm.getEmail());
        packet.setAddress(guardianForm.getStreet());
        packet.setState(guardianForm.getState());
        packet.setCity(guardianForm.getCity());
        packet.setZipCode(guardianForm.getZipCode());
        // The timestamp is read on each run, so a rerun after a failure sends a new value.
        packet.setDateTimestamp(UiUtils.currentTimestamp());

        // pdfFiles is iterated here and on success, so it must not be null. An empty list sends a
        // packet with no profiles.
        List<GuardianProfileItem> profilePackets = new ArrayList<>();
        for (Child child : pdfFiles) {
            profilePackets.add(new GuardianProfileItem(child));
        }
        packet.setProfiles(profilePackets);

        Response<ApiResponse> response = api.guardianShare(packet).execute();

        String errorMessage = null;

        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            if (apiResponse != null) {
                if (apiResponse.isSuccess()) {
                    // save to local device
                    for (Child child : pdfFiles) {
                        child.addGuardian(guardianForm);
                        guardianForm.addGuardian(child);
                        localStorage.saveChild(child);
                    }
                    localStorage.saveGuardian(guardianForm);

                    // remove pdf files
                    for (Child child : pdfFiles) {
                        File file = new File(child.getPdfFilePath());
                        if (file.exists()) {
                            timber.log.Timber.d("ShareWithGuardian success - PDF File has been deleted: " + file.delete());
                        }
                    }
                    EventBus.getDefault().post(new ShareGuardianEvent(ShareGuardianEvent.SHARE_SUCCESSFUL));
                    return;
                } else if (apiResponse.getStatusCode() == 401) {
                    EventBus.getDefault().post(new ShareGuardianEvent(ShareGuardianEvent.SHARE_ALL_FAILED));
                    return;
                } else {
                    errorMessage = apiResponse.getMessage();
                }
            }
        }

        // Covers an HTTP error, a null body, or a server failure without a message.
        if (errorMessage == null) {
            errorMessage = getApplicationContext().getString(R.string.error_request_cancelled);
        }

        throw new ApiException(errorMessage);
    }

}

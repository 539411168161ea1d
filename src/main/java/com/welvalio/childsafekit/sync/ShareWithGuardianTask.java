package com.welvalio.childsafekit.sync;

import b.a.a.a.y;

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

import f.p;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shares the selected children's PDFs with a guardian and, on success, links guardian and children
 * locally.
 */
public class ShareWithGuardianTask extends BaseTask {

    private static final String TAG = "k";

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

    private static y createTaskHelper() {
        y changeTrailImpl = new y(1);
        changeTrailImpl.h();
        changeTrailImpl.a(TAG);
        return changeTrailImpl;
    }

    private ArrayList<Child> pdfFiles;
    private Guardian guardianForm;

    public ShareWithGuardianTask(ArrayList<Child> pdfFiles, Guardian guardianForm) {
        super(createTaskHelper());
        this.pdfFiles = pdfFiles;
        this.guardianForm = guardianForm;
    }

    @Override
    protected void onError(int responseCode, Throwable error) {
        String message = error != null ? error.getLocalizedMessage() : getContext().getString(R.string.error_request_cancelled);
        UiUtils.showNotification(
                getContext(),
                getContext().getString(R.string.error_unable_to_send_child_profile),
                message
        );
        EventBus.a().a(new ShareGuardianEvent(ShareGuardianEvent.SHARE_FAILED, message));
    }

    @Override
    public void onPreExecute() {
        EventBus.a().a(new ShareGuardianEvent(ShareGuardianEvent.SHARING));
    }

    @Override
    public void doInBackground() throws Throwable {

        // Thrown as ApiException so this path reports the same way as a server failure.
        LeadUser user = PreferenceStorage.getUserAccount();
        if (user == null) {
            throw new ApiException("User data could not be found in cache");
        }

        ShareGuardianPacket packet =  new ShareGuardianPacket();
        packet.setRequestor(PreferenceStorage.getRequestor());

        packet.setLeadNumber(user.getLeadNumber());
        packet.setGuardianFirstName(guardianForm.getFirstName());
        packet.setGuardianLastName(guardianForm.getLastName());
        packet.setGuardianMobileNumber(guardianForm.getMobileNumber());
        packet.setGuardianRelationship(guardianForm.getRelationship());
        packet.setEmail(guardianForm.getEmail());
        packet.setAddress(guardianForm.getAddress());
        packet.setState(guardianForm.getState());
        packet.setCity(guardianForm.getCity());
        packet.setZipCode(guardianForm.getZipCode());
        // The timestamp is taken when the packet is built, before the request is sent.
        packet.setDateTimestamp(UiUtils.currentTimestamp());

        // Only locally built children are sent here; shared children are not included, unlike the
        // authorities share.
        List<GuardianProfileItem> profilePackets = new ArrayList<>();
        for (Child child : pdfFiles) {
            profilePackets.add(new GuardianProfileItem(child));
        }
        packet.setProfiles(profilePackets);

        p<ApiResponse> response = SyncApi.shareWithGuardian(packet).execute();

        String errorMessage = null;

        if (response.b()) {
            ApiResponse apiResponse = response.a();
            if (apiResponse != null) {
                if (apiResponse.isSuccess()) {
                    // save to local device
                    for (Child child : pdfFiles) {
                        child.addGuardian(guardianForm);
                        guardianForm.addChild(child);
                        PreferenceStorage.saveChild(child);
                    }
                    PreferenceStorage.saveGuardian(guardianForm);

                    // remove pdf files
                    for (Child child : pdfFiles) {
                        File file = new File(child.getPdfPath());
                        if (file.exists()) {
                            g.a.b_2.a("ShareWithGuardian success - PDF File has been deleted: " + file.delete());
                        }
                    }
                    EventBus.a().a(new ShareGuardianEvent(ShareGuardianEvent.SHARE_SUCCESSFUL));
                    return;
                } else if (apiResponse.getCode() == 401) {
                    EventBus.a().a(new ShareGuardianEvent(ShareGuardianEvent.SHARE_ALL_FAILED));
                } else {
                    errorMessage = apiResponse.getMessage();
                }
            }
        }

        if (errorMessage == null) {
            errorMessage = getContext().getString(R.string.error_request_cancelled);
        }

        // Server message, or the generic text, is carried to the error path.
        throw new ApiException(errorMessage);
    }

}

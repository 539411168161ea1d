/*
 * Pulls the profiles that other accounts have shared with the signed-in user, caches them locally,
 * and reports each outcome as a FetchProfilesEvent on the default EventBus. The job queue calls
 * onRun, which builds the request from the stored account and requestor. It then flattens every
 * SharedProfiles entry into SharedChild records and saves the combined list. onCancel posts a
 * failure with a localized message. Failures inside onRun are posted rather than thrown, so
 * listeners hear about them directly instead of through retries.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.model.SharedProfiles;
import com.welvalio.childsafekit.model.SyncSharesResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class FetchChildProfilesTask extends BaseTask {

    private static final String TAG = "m";

    /**
     * Result posted to listeners. status is one of the three constants, message is set only with
     * FETCH_FAILED, and extra carries the server status code on the 105/111 path.
     */
    public static class FetchProfilesEvent {
        public static final int FETCH_SUCCESS = 1;
        public static final int FETCH_FAILED = 2;
        public static final int FETCH_ALL_FAILED = 3;

        private int status;
        private String message;
        private int extra;

        FetchProfilesEvent(int status) {
            this.status = status;
        }

        FetchProfilesEvent(int status, int extra) {
            this.status = status;
            this.extra = extra;
        }

        FetchProfilesEvent(int status, String message) {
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
     * Priority 1, waits for a network connection, and uses a group key that no other task here
     * shares, so queued fetches run one at a time.
     */
    private static Params createTaskHelper() {
        Params changeTrailImpl = new Params(1);
        changeTrailImpl.requireNetwork();
        changeTrailImpl.groupBy(TAG);
        return changeTrailImpl;
    }

    public FetchChildProfilesTask() {
        super(createTaskHelper());
    }

    @Override
    protected void onCancel(int responseCode, Throwable error) {
        EventBus.getDefault().post(new FetchProfilesEvent(FetchProfilesEvent.FETCH_FAILED, getApplicationContext().getString(R.string.error_request_cancelled)));
    }

    @Override
    public void onAdded() {
        // do nothing
    }

    @Override
    public void onRun() throws Throwable {
        LeadUser user = localStorage.getUserAccount();
        // Without a stored account there is nothing to request, so the task ends quietly and posts
        // no event.
        if (user == null) {
            return;
        }

        // Shares are requested by lead number plus this install's requestor.
        Response<SyncSharesResponse> response = api.syncMyShares(user.getLeadNumber(), localStorage.getRequestor()).execute();

        String errorMessage = null;

        if (response.isSuccessful()) {
            SyncSharesResponse apiResponse = response.body();
            if (apiResponse != null) {
                if (apiResponse.isSuccess()) {
                    // A null profile list still results in an empty list being saved.
                    List<SharedChild> sharedChildren = new ArrayList<>();
                    if (apiResponse.getSharedProfiles() != null) {
                        for (SharedProfiles sharedProfile: apiResponse.getSharedProfiles()) {
                            sharedChildren.addAll(sharedProfile.toSharedChildren(getApplicationContext()));
                        }
                    }
                    localStorage.saveSharedChildren(sharedChildren);

                    EventBus.getDefault().post(new FetchProfilesEvent(FetchProfilesEvent.FETCH_SUCCESS));
                    return;
                } else {
                    // Codes 105 and 111 are reported as success but skip saving, and the code
                    // travels in extra. For example, code 111 gives listeners FETCH_SUCCESS with
                    // extra 111 while the cache stays as it was.
                    if (apiResponse.getStatusCode() == 105 || apiResponse.getStatusCode() == 111) {
                        EventBus.getDefault().post(new FetchProfilesEvent(FetchProfilesEvent.FETCH_SUCCESS, apiResponse.getStatusCode()));
                        return;
                    } else if (apiResponse.getStatusCode() == 401) {
                        EventBus.getDefault().post(new FetchProfilesEvent(FetchProfilesEvent.FETCH_ALL_FAILED));
                        return;
                    }
                    errorMessage = apiResponse.getMessage();
                }
            }
        }

        // Reached on an HTTP error, a null body, or a server failure that carries no message; each
        // falls back to the cancelled-request string.
        if (errorMessage == null) {
            errorMessage = getApplicationContext().getString(R.string.error_request_cancelled);
        }

        EventBus.getDefault().post(new FetchProfilesEvent(FetchProfilesEvent.FETCH_FAILED, errorMessage));
    }

}

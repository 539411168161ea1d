/*
 * Sends one account request with action type 2, carrying the stored lead number, requestor and
 * mobile number, and only logs the server's reply. No event is posted on any outcome. A missing
 * stored account ends the run before any call is made.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.api.ApiResponse;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.LeadRequest;
import com.welvalio.childsafekit.model.LeadUser;

import retrofit2.Response;

public class ReportUserTask extends BaseTask {

    private static final String TAG = "l";

    private static Params createTaskHelper() {
        Params changeTrailImpl = new Params(1);
        changeTrailImpl.requireNetwork();
        changeTrailImpl.groupBy(TAG);
        return changeTrailImpl;
    }

    public ReportUserTask() {
        super(createTaskHelper());
    }

    @Override
    protected void onCancel(int responseCode, Throwable error) {
        // do nothing
    }

    @Override
    public void onAdded() {
        // do nothing
    }

    @Override
    public void onRun() throws Throwable {
        LeadUser user = localStorage.getUserAccount();
        if (user == null) {
            return;
        }

        LeadRequest request = new LeadRequest();
        request.setRequestor(localStorage.getRequestor());
        request.setLeadNumber(user.getLeadNumber());
        request.setActionType(2);
        request.setMobileNumber(user.getMobilePhone());

        // The reply is not inspected, so success and failure both end the job normally once it is
        // logged.
        Response<ApiResponse> response = api.accountManager(request).execute();
        timber.log.Timber.d(response.toString());
    }

}

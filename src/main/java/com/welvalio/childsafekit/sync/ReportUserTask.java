package com.welvalio.childsafekit.sync;

import b.a.a.a.y;

import com.welvalio.childsafekit.api.ApiResponse;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.LeadRequest;
import com.welvalio.childsafekit.model.LeadUser;

import f.p;

/**
 * Sends action type 2 with the stored mobile number. It raises no events, and both error and
 * pre-execute hooks are empty.
 */
public class ReportUserTask extends BaseTask {

    private static final String TAG = "l";

    private static y createTaskHelper() {
        y changeTrailImpl = new y(1);
        changeTrailImpl.h();
        changeTrailImpl.a(TAG);
        return changeTrailImpl;
    }

    public ReportUserTask() {
        super(createTaskHelper());
    }

    @Override
    protected void onError(int responseCode, Throwable error) {
        // do nothing
    }

    @Override
    public void onPreExecute() {
        // do nothing
    }

    @Override
    public void doInBackground() throws Throwable {
        LeadUser user = PreferenceStorage.getUserAccount();
        // No stored account means nothing to report; the task returns without error.
        if (user == null) {
            return;
        }

        LeadRequest request = new LeadRequest();
        request.setRequestor(PreferenceStorage.getRequestor());
        request.setLeadNumber(user.getLeadNumber());
        request.setActionType(2);
        request.setMobileNumber(user.getMobilePhone());

        // The response is not inspected, so success and failure look the same to the rest of the
        // app.
        p<ApiResponse> response = SyncApi.sendLeadRequest(request).execute();
        g.a.b_2.a(response.toString());
    }

}

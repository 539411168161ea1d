/*
 * Fetches the state and province list for a country, stores it in preference storage, and posts
 * CityStateEvent status 1. On failure it throws ApiException instead of posting an event, so
 * BaseTask's retry policy reruns it while attempts remain. Because onCancel and onAdded post
 * nothing, listeners hear only about success.
 */
package com.welvalio.childsafekit.sync;

import com.birbit.android.jobqueue.Params;

import com.welvalio.childsafekit.model.StatesResponse;
import com.welvalio.childsafekit.util.ApiException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CityStateTask extends BaseTask {

    private static final String tag = "g";

    /**
     * Status is only ever 1 (loaded) in this class.
     */
    public static class CityStateEvent {

        private int status;

        CityStateEvent(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    private String countryCode;

    public CityStateTask(String countryCode) {
        super(createConfig());
        this.countryCode = countryCode;
    }

    private static Params createConfig() {
        Params config = new Params(1);
        config.requireNetwork();
        config.groupBy(tag);
        return config;
    }

    /**
     * Cancellation is silent: no event is posted when retries run out.
     */
    @Override
    protected void onCancel(int code, Throwable t) {

    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        Response<StatesResponse> response = api.cityState(countryCode).execute();

        String message = null;

        if (response.isSuccessful()) {
            StatesResponse citiesStatesResponse = response.body();
            if (citiesStatesResponse != null && citiesStatesResponse.isSuccess()) {
                // The states are saved before the event is posted, so a listener reacting to
                // status 1 can read them from storage.
                localStorage.saveStateProvinces(citiesStatesResponse.getStates());

                EventBus.getDefault().post(new CityStateEvent(1));
                return;
            } else {
                if (citiesStatesResponse != null) {
                    message = citiesStatesResponse.getMessage();
                }
            }
        }

        if (message == null) {
            message = "Fetch city state response has failed";
        }

        // Throwing, rather than posting a failure, hands the error to BaseTask's retry policy. The
        // message text does not match its cancel-immediately case, so the job is retried.
        throw new ApiException(message);
    }
}

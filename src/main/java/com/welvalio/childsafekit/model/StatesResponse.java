/*
 * Adds to ApiResponse the list of State objects found under the CityStateProvince JSON key. Only
 * that list crosses a Parcel, written as a typed list and read back with State.CREATOR.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.api.ApiResponse;

import java.util.List;

/**
 * Model class for Response.
 */
public class StatesResponse extends ApiResponse implements Parcelable {
    public static final Parcelable.Creator<StatesResponse> CREATOR = new StatesResponseCreator();
    @Expose
    @SerializedName("CityStateProvince")
    private List<State> mStates;

    public StatesResponse() {
        super();
    }

    /**
     * Pairs with writeTypedList; neither this constructor nor writeToParcel handles any
     * ApiResponse data, so the two sides must stay matched if that changes.
     */
    protected StatesResponse(Parcel in) {
        this.mStates = in.createTypedArrayList(State.CREATOR);
    }

    public List<State> getStates() {
        return mStates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.mStates);
    }

    @Override
    public String toString() {
        return "Response{" +
                "mStates=" + mStates +
                '}';
    }
}

/*
 * Extends ApiResponse with the requestor and the list of SharedProfiles returned under the
 * MyShares key. It parcels those two values as a string followed by a typed list.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.api.ApiResponse;

import java.util.List;

/**
 * Response object carrying the MyShares data.
 */
public class SyncSharesResponse extends ApiResponse
        implements Parcelable {
    @SerializedName("Requestor")
    @Expose
    private String requestor;

    @SerializedName("MyShares")
    @Expose
    private List<SharedProfiles> sharedProfiles;

    public SyncSharesResponse() {
    }

    protected SyncSharesResponse(Parcel in) {
        requestor = in.readString();
        // createTypedArrayList must mirror writeTypedList in writeToParcel and uses
        // SharedProfiles.CREATOR to build each element.
        sharedProfiles = in.createTypedArrayList(SharedProfiles.CREATOR);
    }

    public List<SharedProfiles> getSharedProfiles() {
        // Returns the field itself, not a copy, so callers that change the list change this
        // response.
        return sharedProfiles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SyncSharesResponse{" +
                "mRequestor='" + requestor + '\''
                + ", mSharedProfilesList=" + sharedProfiles +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(requestor);
        dest.writeTypedList(sharedProfiles);
    }

    public static final Parcelable.Creator<SyncSharesResponse> CREATOR
            = new SyncSharesResponseCreator();
}

/*
 * Extends ApiResponse with the lead number and unlock status read from JSON, and parcels them
 * after whatever ApiResponse itself writes.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.api.ApiResponse;

public class LeadResponse extends ApiResponse {
    @SerializedName("LeadNumber")
    @Expose
    private long leadNumber;

    @SerializedName("UnlockStatus")
    @Expose
    private int unlockStatus;

    public LeadResponse() {
    }

    protected LeadResponse(Parcel in) {
        // super(in) must run first because writeToParcel calls super.writeToParcel before writing
        // leadNumber and unlockStatus. Both sides keep the parent fields at the front of the
        // parcel.
        super(in);
        leadNumber = in.readLong();
        unlockStatus = in.readInt();
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Only this class's two fields appear; fields inherited from ApiResponse are not printed.
        return "Response{" +
                "mLeadNumber=" + leadNumber +
                ", mUnlockStatus=" + unlockStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        super.writeToParcel(dest, i);
        dest.writeLong(leadNumber);
        dest.writeInt(unlockStatus);
    }

    public static final Parcelable.Creator<LeadResponse> CREATOR
            = new LeadResponseCreator2();
}

/*
 * Extends ApiResponse with a lead number and three int statuses from JSON: unlock status,
 * confirmation status and company identifier. Getters exist for the three statuses but not for the
 * lead number. Parcelling handles the ApiResponse part first and then these four fields, so the
 * reader and the writer must each do the superclass part before their own.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.api.ApiResponse;

/**
 * Model class for UnlockResponse.
 */
public class UnlockResponse extends ApiResponse {
    public static final Parcelable.Creator<UnlockResponse> CREATOR = new UnlockResponseCreator();
    @Expose
    @SerializedName("LeadNumber")
    private long mLeadNumber;
    @Expose
    @SerializedName("UnlockStatus")
    private int mUnlockStatus;
    @Expose
    @SerializedName("ConfirmationStatus")
    private int mConfirmationStatus;
    @Expose
    @SerializedName("CompanyIdentifier")
    private int mCompanyIdentifier;

    public UnlockResponse() {
        super();
    }

    /**
     * super(in) must run first because it consumes the ApiResponse part that writeToParcel writes
     * before the lead number; without it the long read would start at the wrong place.
     */
    protected UnlockResponse(Parcel in) {
        super(in);
        this.mLeadNumber = in.readLong();
        this.mUnlockStatus = in.readInt();
        this.mConfirmationStatus = in.readInt();
        this.mCompanyIdentifier = in.readInt();
    }

    public int getCompanyIdentifier() {
        return mCompanyIdentifier;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.mLeadNumber);
        dest.writeInt(this.mUnlockStatus);
        dest.writeInt(this.mConfirmationStatus);
        dest.writeInt(this.mCompanyIdentifier);
    }

    public int getConfirmationStatus() {
        return mConfirmationStatus;
    }

    public int getUnlockStatus() {
        return mUnlockStatus;
    }

    @Override
    public String toString() {
        // The lead number is printed under the label mUserId.
        return "Response{" +
                "mUserId=" + mLeadNumber +
                ", mUnlockStatus=" + mUnlockStatus +
                ", mConfirmationStatus=" + mConfirmationStatus +
                ", mCompanyIdentifier=" + mCompanyIdentifier +
                '}';
    }
}

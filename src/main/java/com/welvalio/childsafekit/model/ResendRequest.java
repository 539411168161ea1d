/*
 * Carries a requestor, a lead number and a resend code under the same JSON keys Request uses for
 * them, with no confirmation code. It copies them through a Parcel in string, long, int order, and
 * the protected constructor reads them back in that order. Like Request, it offers only setters.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendRequest implements Parcelable {
    public static final Parcelable.Creator<ResendRequest> CREATOR = new ResendRequestCreator();
    @Expose
    @SerializedName("Requestor")
    private String mRequestor;
    @Expose
    @SerializedName("LeadNumber")
    private long mLeadNumber;
    @Expose
    @SerializedName("ResendCode")
    private int mResendCode;

    public ResendRequest() {
    }

    /**
     * A Parcel written by Request cannot be read here, because after the long Request writes a
     * string where this reads an int.
     */
    protected ResendRequest(Parcel in) {
        this.mRequestor = in.readString();
        this.mLeadNumber = in.readLong();
        this.mResendCode = in.readInt();
    }

    public void setResendCode(int resendCode) {
        mResendCode = resendCode;
    }

    public void setLeadNumber(long leadNumber) {
        mLeadNumber = leadNumber;
    }

    public void setRequestor(String requestor) {
        mRequestor = requestor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mRequestor);
        dest.writeLong(this.mLeadNumber);
        dest.writeInt(this.mResendCode);
    }

    @Override
    public String toString() {
        return "ResendRequest{" +
                "mRequestor='" + mRequestor + '\'' +
                ", mLeadNumber=" + mLeadNumber +
                ", mResendCode=" + mResendCode +
                '}';
    }
}

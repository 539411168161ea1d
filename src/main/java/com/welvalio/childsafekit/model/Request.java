/*
 * Carries a requestor, a lead number, a confirmation code and a resend code under fixed JSON keys,
 * and copies them through a Parcel in string, long, string, int order. It has setters but no
 * getters, so its values leave the object only through writeToParcel, toString or reflection-based
 * serialization such as Gson.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Request implements Parcelable {
    public static final Parcelable.Creator<Request> CREATOR = new RequestCreator();
    @Expose
    @SerializedName("Requestor")
    private String mRequestor;
    @Expose
    @SerializedName("LeadNumber")
    private long mLeadNumber;
    @Expose
    @SerializedName("ConfirmationCode")
    private String mConfirmationCode;
    @Expose
    @SerializedName("ResendCode")
    private int mResendCode;

    /**
     * Leaves the lead number and resend code at 0 and both strings null until the setters run.
     */
    public Request() {
    }

    /**
     * Reads in the order writeToParcel writes; the extra confirmation-code string makes this
     * layout differ from ResendRequest's, so their parcels are not interchangeable.
     */
    protected Request(Parcel in) {
        this.mRequestor = in.readString();
        this.mLeadNumber = in.readLong();
        this.mConfirmationCode = in.readString();
        this.mResendCode = in.readInt();
    }

    public void setResendCode(int resendCode) {
        mResendCode = resendCode;
    }

    public void setLeadNumber(long leadNumber) {
        mLeadNumber = leadNumber;
    }

    public void setConfirmationCode(String confirmationCode) {
        mConfirmationCode = confirmationCode;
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
        dest.writeString(this.mConfirmationCode);
        dest.writeInt(this.mResendCode);
    }

    @Override
    public String toString() {
        return "Request{" +
                "mRequestor='" + mRequestor + '\'' +
                ", mLeadNumber=" + mLeadNumber +
                ", mConfirmationCode='" + mConfirmationCode + '\'' +
                ", mResendCode=" + mResendCode +
                '}';
    }
}

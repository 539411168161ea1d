package com.welvalio.childsafekit.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The part every server reply shares: whether the request succeeded, a message and a status code
 * in the body (401 there means the device is no longer the account's). Subclasses parcel these
 * fields first.
 */
public class ApiResponse implements Parcelable {
    public static final Parcelable.Creator<ApiResponse> CREATOR = new ApiResponseCreator();
    @Expose
    @SerializedName("IsSuccess")
    private boolean mIsSuccess;
    @Expose
    @SerializedName("Message")
    private String mMessage;
    @Expose
    @SerializedName("StatusCode")
    private int mStatusCode;

    public ApiResponse() {
    }

    protected ApiResponse(Parcel in) {
        this.mIsSuccess = in.readByte() != 0;
        this.mMessage = in.readString();
        this.mStatusCode = in.readInt();
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.mIsSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.mMessage);
        dest.writeInt(this.mStatusCode);
    }
}

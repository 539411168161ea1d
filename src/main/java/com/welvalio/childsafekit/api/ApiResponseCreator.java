/*
 * Rebuilds ApiResponse objects from a Parcel for Android's Parcelable mechanism, handing all field
 * reading to the ApiResponse(Parcel) constructor.
 */
package com.welvalio.childsafekit.api;

import android.os.Parcel;
import android.os.Parcelable;

final class ApiResponseCreator implements Parcelable.Creator<ApiResponse> {

    @Override
    public ApiResponse createFromParcel(Parcel source) {
        return new ApiResponse(source);
    }

    @Override
    public ApiResponse[] newArray(int size) {
        return new ApiResponse[size];
    }
}

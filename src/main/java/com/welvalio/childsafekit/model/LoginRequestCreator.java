/*
 * Parcelable factory for BuildInfo.LoginRequest: it rebuilds requests through their Parcel
 * constructor and makes typed arrays of them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginRequestCreator implements Parcelable.Creator<BuildInfo.LoginRequest> {
    @Override
    public BuildInfo.LoginRequest createFromParcel(Parcel source) {
        return new BuildInfo.LoginRequest(source);
    }

    @Override
    public BuildInfo.LoginRequest[] newArray(int size) {
        return new BuildInfo.LoginRequest[size];
    }
}

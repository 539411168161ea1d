/*
 * Lets Android rebuild a BuildInfo.RegistrationRequest from a Parcel through its protected
 * constructor and allocate typed arrays of empty slots for it.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RegistrationRequestCreator implements Parcelable.Creator<BuildInfo.RegistrationRequest> {
    @Override
    public BuildInfo.RegistrationRequest createFromParcel(Parcel in) {
        return new BuildInfo.RegistrationRequest(in);
    }

    @Override
    public BuildInfo.RegistrationRequest[] newArray(int size) {
        return new BuildInfo.RegistrationRequest[size];
    }
}

package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Turns a Parcel back into SharedProfiles through its protected constructor and sizes
 * SharedProfiles arrays.
 */
final class SharedProfilesCreator implements Parcelable.Creator<SharedProfiles> {
    @Override
    public SharedProfiles createFromParcel(Parcel in) {
        return new SharedProfiles(in);
    }

    @Override
    public SharedProfiles[] newArray(int size) {
        return new SharedProfiles[size];
    }
}

/*
 * Recreates ResendRequest objects through its protected Parcel constructor and allocates
 * ResendRequest arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ResendRequestCreator implements Parcelable.Creator<ResendRequest> {
    public ResendRequest createFromParcel(Parcel source) {
        return new ResendRequest(source);
    }

    public ResendRequest[] newArray(int size) {
        return new ResendRequest[size];
    }
}

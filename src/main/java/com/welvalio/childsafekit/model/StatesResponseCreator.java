/*
 * Recreates StatesResponse objects through the protected Parcel constructor and allocates arrays
 * of them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class StatesResponseCreator implements Parcelable.Creator<StatesResponse> {
    public StatesResponse createFromParcel(Parcel source) {
        return new StatesResponse(source);
    }

    public StatesResponse[] newArray(int size) {
        return new StatesResponse[size];
    }
}

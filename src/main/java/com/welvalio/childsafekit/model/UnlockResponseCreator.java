/*
 * Recreates UnlockResponse objects through its protected Parcel constructor and allocates arrays
 * of them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class UnlockResponseCreator implements Parcelable.Creator<UnlockResponse> {
    public UnlockResponse createFromParcel(Parcel source) {
        return new UnlockResponse(source);
    }

    public UnlockResponse[] newArray(int size) {
        return new UnlockResponse[size];
    }
}

/*
 * Rebuilds SharedChild from a Parcel without any file work and allocates SharedChild arrays for
 * the Creator contract.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SharedChildCreator implements Parcelable.Creator<SharedChild> {
    @Override
    public SharedChild createFromParcel(Parcel in) {
        return new SharedChild(in);
    }

    @Override
    public SharedChild[] newArray(int size) {
        return new SharedChild[size];
    }
}

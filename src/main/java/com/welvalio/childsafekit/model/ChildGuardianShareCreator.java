/*
 * Rebuilds ChildGuardianShare objects through the protected Parcel constructor and allocates
 * arrays of the requested size.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ChildGuardianShareCreator implements Parcelable.Creator<ChildGuardianShare> {
    public ChildGuardianShare createFromParcel(Parcel source) {
        return new ChildGuardianShare(source);
    }

    public ChildGuardianShare[] newArray(int size) {
        return new ChildGuardianShare[size];
    }
}

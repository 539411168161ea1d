/*
 * Parcelable creator for Child, rebuilding one from a Parcel through Child's Parcel constructor
 * and allocating Child arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ProfileRecordCreator implements Parcelable.Creator<Child> {
    @Override
    public Child createFromParcel(Parcel parcel) {
        return new Child(parcel);
    }

    @Override
    public Child[] newArray(int i) {
        return new Child[i];
    }
}

/*
 * Parcelable factory that rebuilds GuardianProfileItem objects through their Parcel constructor
 * and makes typed arrays of them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GuardianProfileItemCreator implements Parcelable.Creator<GuardianProfileItem> {
    @Override
    public GuardianProfileItem createFromParcel(Parcel source) {
        return new GuardianProfileItem(source);
    }

    @Override
    public GuardianProfileItem[] newArray(int size) {
        return new GuardianProfileItem[size];
    }
}

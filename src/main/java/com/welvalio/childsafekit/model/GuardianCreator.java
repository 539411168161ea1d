/*
 * Parcelable factory that rebuilds Guardian objects through their Parcel constructor and makes
 * typed arrays for them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class GuardianCreator implements Parcelable.Creator<Guardian> {
    @Override
    public Guardian createFromParcel(Parcel source) {
        return new Guardian(source);
    }

    @Override
    public Guardian[] newArray(int size) {
        return new Guardian[size];
    }
}

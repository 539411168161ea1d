/*
 * Rebuilds State from a Parcel through its protected constructor and allocates State arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class StateCreator implements Parcelable.Creator<State> {
    @Override
    public State createFromParcel(Parcel in) {
        return new State(in);
    }

    @Override
    public State[] newArray(int size) {
        return new State[size];
    }
}

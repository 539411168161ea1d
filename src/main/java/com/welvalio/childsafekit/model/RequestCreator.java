/*
 * Recreates Request objects through Request's protected Parcel constructor and allocates Request
 * arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RequestCreator implements Parcelable.Creator<Request> {
    public Request createFromParcel(Parcel source) {
        return new Request(source);
    }

    public Request[] newArray(int size) {
        return new Request[size];
    }
}

/*
 * Recreates City objects through City's protected Parcel constructor and allocates City arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CityCreator implements Parcelable.Creator<City> {
    public City createFromParcel(Parcel source) {
        return new City(source);
    }

    public City[] newArray(int size) {
        return new City[size];
    }
}

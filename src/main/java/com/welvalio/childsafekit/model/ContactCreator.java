package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for Contact objects, built through Contact's Parcel constructor.
 */
final class ContactCreator implements Parcelable.Creator<Contact> {
    @Override
    public Contact createFromParcel(Parcel parcel) {
        return new Contact(parcel);
    }

    @Override
    public Contact[] newArray(int i) {
        return new Contact[i];
    }
}

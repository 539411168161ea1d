/*
 * Backs ProfilePacket.CREATOR, rebuilding packets from a Parcel through the protected constructor
 * and allocating ProfilePacket arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ProfilePacketCreator implements Parcelable.Creator<ProfilePacket> {
    @Override
    public ProfilePacket createFromParcel(Parcel parcel) {
        return new ProfilePacket(parcel);
    }

    @Override
    public ProfilePacket[] newArray(int i) {
        return new ProfilePacket[i];
    }
}

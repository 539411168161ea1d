/*
 * Backs AppSharePacket.CREATOR, rebuilding packets from a Parcel through the protected constructor
 * and allocating arrays of the requested size.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AppSharePacketCreator implements Parcelable.Creator<AppSharePacket> {
    @Override
    public AppSharePacket createFromParcel(Parcel parcel) {
        return new AppSharePacket(parcel);
    }

    @Override
    public AppSharePacket[] newArray(int i) {
        return new AppSharePacket[i];
    }
}

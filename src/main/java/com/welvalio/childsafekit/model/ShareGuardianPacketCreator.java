/*
 * Recreates ShareGuardianPacket from a Parcel through its protected constructor and allocates
 * typed arrays for the Creator contract.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ShareGuardianPacketCreator implements Parcelable.Creator<ShareGuardianPacket> {
    @Override
    public ShareGuardianPacket createFromParcel(Parcel in) {
        return new ShareGuardianPacket(in);
    }

    @Override
    public ShareGuardianPacket[] newArray(int size) {
        return new ShareGuardianPacket[size];
    }
}

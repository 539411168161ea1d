/*
 * Supplies AlertAuthorityPacket.CREATOR so Android can rebuild packets from a Parcel through the
 * protected constructor and allocate typed arrays of them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AlertAuthorityPacketCreator implements Parcelable.Creator<AlertAuthorityPacket> {
    @Override
    public AlertAuthorityPacket createFromParcel(Parcel parcel) {
        return new AlertAuthorityPacket(parcel);
    }

    @Override
    public AlertAuthorityPacket[] newArray(int i) {
        return new AlertAuthorityPacket[i];
    }
}

/*
 * Lets Android rebuild AgentRequest objects from a Parcel through the CREATOR field, using
 * AgentRequest's protected Parcel constructor.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AgentRequestCreator implements Parcelable.Creator<AgentRequest> {
    @Override
    public AgentRequest createFromParcel(Parcel parcel) {
        return new AgentRequest(parcel);
    }

    @Override
    public AgentRequest[] newArray(int i) {
        return new AgentRequest[i];
    }
}

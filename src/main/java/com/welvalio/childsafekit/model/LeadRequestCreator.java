/*
 * Backs LeadRequest.CREATOR: builds a LeadRequest from a Parcel with the protected constructor and
 * allocates LeadRequest arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LeadRequestCreator implements Parcelable.Creator<LeadRequest> {
    @Override
    public LeadRequest createFromParcel(Parcel parcel) {
        return new LeadRequest(parcel);
    }

    @Override
    public LeadRequest[] newArray(int i) {
        return new LeadRequest[i];
    }
}

/*
 * Backs LeadResponse.CREATOR, rebuilding a LeadResponse, parent fields included, from a Parcel and
 * allocating LeadResponse arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LeadResponseCreator2 implements Parcelable.Creator<LeadResponse> {
    @Override
    public LeadResponse createFromParcel(Parcel parcel) {
        return new LeadResponse(parcel);
    }

    @Override
    public LeadResponse[] newArray(int i) {
        return new LeadResponse[i];
    }
}

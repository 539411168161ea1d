/*
 * Backs LeadUser.CREATOR, turning a Parcel into a LeadUser through the protected constructor and
 * allocating LeadUser arrays.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LeadUserCreator implements Parcelable.Creator<LeadUser> {
    @Override
    public LeadUser createFromParcel(Parcel parcel) {
        return new LeadUser(parcel);
    }

    @Override
    public LeadUser[] newArray(int i) {
        return new LeadUser[i];
    }
}

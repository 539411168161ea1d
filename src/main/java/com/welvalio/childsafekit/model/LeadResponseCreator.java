/*
 * Rebuilds BuildInfo.LeadResponse from a Parcel for its CREATOR field and allocates typed arrays
 * of it for the platform.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class LeadResponseCreator implements Parcelable.Creator<BuildInfo.LeadResponse> {
    @Override
    public BuildInfo.LeadResponse createFromParcel(Parcel in) {
        return new BuildInfo.LeadResponse(in);
    }

    @Override
    public BuildInfo.LeadResponse[] newArray(int size) {
        return new BuildInfo.LeadResponse[size];
    }
}

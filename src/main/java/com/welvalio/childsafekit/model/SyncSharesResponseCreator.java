/*
 * Backs SyncSharesResponse.CREATOR, rebuilding responses from a Parcel through the protected
 * constructor and allocating arrays of the requested length.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SyncSharesResponseCreator implements Parcelable.Creator<SyncSharesResponse> {
    @Override
    public SyncSharesResponse createFromParcel(Parcel parcel) {
        return new SyncSharesResponse(parcel);
    }

    @Override
    public SyncSharesResponse[] newArray(int i) {
        return new SyncSharesResponse[i];
    }
}

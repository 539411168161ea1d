package com.welvalio.childsafekit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.api.ApiResponse;

/**
 * Reply to an activation by agent code: the account's unlock status after the request.
 */
public class ActivationResponse extends ApiResponse {
    @Expose
    @SerializedName("UnlockStatus")
    private int mUnlockStatus;

    public int getUnlockStatus() {
        return mUnlockStatus;
    }
}

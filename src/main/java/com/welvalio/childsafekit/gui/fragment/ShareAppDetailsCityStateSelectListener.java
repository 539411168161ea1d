/*
 * Starts CityStateSelectorActivity with the same 1923 as the city listener, but passes the
 * fragment's current mState, read at click time, as the third argument.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import com.welvalio.childsafekit.gui.activity.CityStateSelectorActivity;

class ShareAppDetailsCityStateSelectListener implements View.OnClickListener {
    final ShareAppDetailsFragment fragment;

    ShareAppDetailsCityStateSelectListener(final ShareAppDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        CityStateSelectorActivity.startForResult(this.fragment, 1923, this.fragment.mState);
    }
}

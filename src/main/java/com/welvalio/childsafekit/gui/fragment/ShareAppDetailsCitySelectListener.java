/*
 * Click listener that starts CityStateSelectorActivity from ShareAppDetailsFragment with the fixed
 * number 1923 and null as the third argument, while the sibling listener passes mState there.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import com.welvalio.childsafekit.gui.activity.CityStateSelectorActivity;

class ShareAppDetailsCitySelectListener implements View.OnClickListener {
    final ShareAppDetailsFragment fragment;

    ShareAppDetailsCitySelectListener(final ShareAppDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        CityStateSelectorActivity.startForResult(this.fragment, 1923, null);
    }
}

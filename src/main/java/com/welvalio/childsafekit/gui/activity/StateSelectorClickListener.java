/*
 * Opens the state picker for a result when the state entry is tapped. The result returns to
 * EditUserActivity.onActivityResult under REQUEST_SELECT_STATE.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class StateSelectorClickListener implements View.OnClickListener {

    final EditUserActivity activity;

    StateSelectorClickListener(EditUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CityStateSelectorActivity.startForResult(activity, EditUserActivity.REQUEST_SELECT_STATE, null, false);
    }

}

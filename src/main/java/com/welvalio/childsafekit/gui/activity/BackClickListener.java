/*
 * Forwards a click on whichever view it is attached to into onBackPressed of the stored
 * EditUserActivity.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final EditUserActivity activity;

    BackClickListener(EditUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

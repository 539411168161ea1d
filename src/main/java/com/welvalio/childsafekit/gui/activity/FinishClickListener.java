/*
 * Closes the ImageViewActivity it holds when clicked. setupToolbar attaches it to the navigation
 * icon.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final ImageViewActivity activity;

    FinishClickListener(ImageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}

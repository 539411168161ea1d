/*
 * Opens SettingsActivity when the settings item of MainActivity's toolbar menu is tapped.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;

/**
 * Menu click listener of MainActivity which opens the settings
 */
class SettingsMenuClickListener implements Toolbar.OnMenuItemClickListener {

    final MainActivity activity;

    SettingsMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            SettingsActivity.start(activity);
        }

        // Returns false even after starting settings, so every click is reported as not consumed.
        return false;
    }
}

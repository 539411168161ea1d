/*
 * Toolbar menu handler that calls saveGuardian on the given EditGuardianActivity when the save
 * item is clicked.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;

class EditGuardianMenuClickListener implements Toolbar.OnMenuItemClickListener {

    final EditGuardianActivity activity;

    EditGuardianMenuClickListener(EditGuardianActivity editGuardianActivity) {
        this.activity = editGuardianActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if(menuItem.getItemId() == R.id.action_save) {
            activity.saveGuardian();
        }
        // Returns false even after saving, which reports the click as not consumed.
        return false;
    }
}

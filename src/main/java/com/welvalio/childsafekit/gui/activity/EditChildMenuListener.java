/*
 * Handles toolbar menu clicks for EditChildActivity. The save item opens a confirmation dialog
 * whose OK button hands control to EditChildSaveClickListener, which performs the save.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;

class EditChildMenuListener implements Toolbar.OnMenuItemClickListener{
  final EditChildActivity activity;

  EditChildMenuListener(EditChildActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    int id = menuItem.getItemId();

    // Only the save item reacts here, and nothing is stored until OK is pressed in the dialog.
    if (id == R.id.action_save) {
      new AlertDialog.Builder(activity).setTitle("")
          .setMessage(activity.getString(R.string.profile_profile_updated))
          .setPositiveButton(activity.getString(R.string.misc_ok),
              new EditChildSaveClickListener(this))
          .show();
    }

    // Returns false for every item, save included, so the click is reported as not consumed.
    return false;
  }
}

/*
 * Routes the toolbar's save action to the validate-and-save method for the `EditUserActivity`'s
 * current section.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;

class EditUserMenuListener implements Toolbar.OnMenuItemClickListener {
  final EditUserActivity activity;

  EditUserMenuListener(EditUserActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_save) {
      // Section 0 saves info and section 1 saves the address; any other section does nothing, yet
      // the click still counts as handled.
      if (activity.section == 0) {
        activity.validateAndSaveInfo();
      } else if (activity.section == 1) {
        activity.validateAndSaveAddress();
      }
      return true;
    }
    // Returning false leaves any other menu item to default handling.
    return false;
  }
}

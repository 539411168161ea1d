/*
 * Toolbar menu listener for the guardian screen. It opens sharing with this guardian or the delete
 * dialog, depending on the item id.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;

class ViewGuardianMenuListener implements Toolbar.OnMenuItemClickListener {
  final ViewGuardianFragment fragment;

  ViewGuardianMenuListener(final ViewGuardianFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem menuItem) {
    // The sharing screen is started with the fragment's guardian, so it opens for the profile
    // currently shown.
    if (menuItem.getItemId() == R.id.action_share_profiles_to_guardian) {
      ShareWithGuardianActivity.startWithGuardian(fragment.getContext(), fragment.guardian);
      return true;
    } else if (menuItem.getItemId() == R.id.action_delete_guardian) {
      // Deletion is not done here. It only shows the dialog, whose confirming button performs the
      // removal.
      fragment.showDeleteDialog();
      return true;
    }

    // Returning false for any other item leaves it unhandled by this listener.
    return false;
  }
}

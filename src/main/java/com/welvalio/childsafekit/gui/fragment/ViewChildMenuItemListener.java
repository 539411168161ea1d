/*
 * Dispatches toolbar menu items on the child profile screen. The two share items each start an
 * activity for the fragment's child, and the delete item asks for confirmation first.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.ShareWithAuthoritiesActivity;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;

class ViewChildMenuItemListener implements Toolbar.OnMenuItemClickListener {
  private final ViewChildFragment fragment;

  ViewChildMenuItemListener(ViewChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_share_with_authorities) {
      ShareWithAuthoritiesActivity.startWithChild(fragment.getContext(), fragment.child);
      return true;

    } else if (item.getItemId() == R.id.action_share_to_guardian) {
      ShareWithGuardianActivity.startWithChild(fragment.getContext(), fragment.child);
      return true;

    } else if (item.getItemId() == R.id.action_delete_profile) {
      // Nothing is deleted here; the fragment first shows its confirmation.
      fragment.showDeleteConfirmation();
      return true;
    }
    // Unknown item ids return false so the toolbar's other handling can still process them.
    return false;
  }
}

/*
 * Reads the fragment's context and child at click time, so each click acts on the child the
 * fragment holds then; only the two known item ids are consumed.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.ShareWithAuthoritiesActivity;

/**
 * Toolbar menu handler for a profile shared with this account: share it with authorities, or
 * confirm deletion.
 */
class ViewChildPdfMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
  private final ViewChildPDFFragment fragment;

  ViewChildPdfMenuItemClickListener(ViewChildPDFFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.action_share_with_authorities) {
      ShareWithAuthoritiesActivity.startWithSharedChild(fragment.getContext(), fragment.child);
      return true;

    } else if (item.getItemId() == R.id.action_delete_profile) {
      // Nothing is removed here; removal waits for the dialog's confirmation.
      fragment.showDeleteDialog();
      return true;
    }
    // False leaves unknown items to the toolbar's other handlers.
    return false;
  }
}

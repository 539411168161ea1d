/*
 * Toggles ImageViewActivity between page 0 and page 1 when the next action is tapped, and swaps
 * the arrow icon on the stored menu item so it points toward the other page.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;

/**
 * OnMenuItemClickListener for ImageViewActivity which switches between its two pages and
 * updates the icon of the given menu item
 */
class ImageViewMenuClickListener implements Toolbar.OnMenuItemClickListener {

    final ImageViewActivity activity;
    final MenuItem menuItem;

    ImageViewMenuClickListener(ImageViewActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_next) {
            // Any page other than 0 counts as the second page, so a tap there always returns to
            // page 0. A null stored item skips only the icon change.
            if (activity.currentPage == 0) {
                activity.renderPage(1);
                if(menuItem != null) menuItem.setIcon(R.drawable.ic_arrow_left);
            } else {
                activity.renderPage(0);
                if(menuItem != null) menuItem.setIcon(R.drawable.ic_arrow_right);
            }
            return true;
        }
        // Other item ids return false and are left unhandled.
        return false;
    }
}

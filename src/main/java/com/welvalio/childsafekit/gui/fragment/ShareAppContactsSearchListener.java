/*
 * Toolbar menu listener that opens the fragment's search bar.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.welvalio.childsafekit.R;

class ShareAppContactsSearchListener implements Toolbar.OnMenuItemClickListener {
    final ShareAppContactsFragment fragment;

    ShareAppContactsSearchListener(final ShareAppContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The search bar opens only for the search item and only once the fragment's adapter
        // exists, so earlier taps do nothing.
        if (menuItem.getItemId() == R.id.action_search && fragment.adapter != null) {
            fragment.showSearchBar();
        }
        // The listener returns false for every item, even after showing the search bar.
        return false;
    }

}

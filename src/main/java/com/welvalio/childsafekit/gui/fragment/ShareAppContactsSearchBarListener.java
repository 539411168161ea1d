/*
 * Reacts to the end of the search bar animation in ShareAppContactsFragment by emptying the search
 * field and hiding the bar; start and repeat events are ignored.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.view.animation.Animation;

class ShareAppContactsSearchBarListener implements Animation.AnimationListener {

    final ShareAppContactsFragment fragment;

    ShareAppContactsSearchBarListener(ShareAppContactsFragment f) {
        fragment = f;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.mRecyclerViewSearchEditText.setText("");
        // INVISIBLE keeps the bar's layout space, unlike GONE, so neighbouring views do not shift.
        fragment.mRecyclerViewSearchBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

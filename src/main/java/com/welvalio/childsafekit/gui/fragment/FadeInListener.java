package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Makes the contacts search bar visible as its fade-in starts. End and repeat events are ignored.
 */
class FadeInListener implements Animation.AnimationListener {

    final ShareAppContactsFragment fragment;

    FadeInListener(ShareAppContactsFragment f) {
        fragment = f;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.mRecyclerViewSearchBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

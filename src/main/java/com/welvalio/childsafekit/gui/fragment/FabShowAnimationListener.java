package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the floating button as its slide-in starts. End and repeat events are ignored.
 */
class FabShowAnimationListener implements Animation.AnimationListener {

    final ShareAppContactsFragment fragment;

    FabShowAnimationListener(ShareAppContactsFragment f) {
        fragment = f;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        fragment.mFloatingActionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

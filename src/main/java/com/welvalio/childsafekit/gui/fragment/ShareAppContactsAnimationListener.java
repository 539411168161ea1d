package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the floating button when its slide-out ends. Start and repeat events are ignored.
 */
class ShareAppContactsAnimationListener implements Animation.AnimationListener {

    final ShareAppContactsFragment fragment;

    ShareAppContactsAnimationListener(ShareAppContactsFragment f) {
        fragment = f;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.mFloatingActionButton.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

/*
 * Only the start callback is overridden; end, cancel and repeat fall through to the adapter's
 * empty defaults.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Makes the contacts search bar visible as its circular reveal starts.
 */
class RevealShowListener extends AnimatorListenerAdapter {
  final ShareAppContactsFragment fragment;

  RevealShowListener(ShareAppContactsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    // Visibility is set at the start, not the end, so the reveal clip is drawn over a view that is
    // already shown.
    fragment.mRecyclerViewSearchBar.setVisibility(View.VISIBLE);
  }
}

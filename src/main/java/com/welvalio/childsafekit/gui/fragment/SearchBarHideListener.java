/*
 * When the animation ends, clears the fragment's search text and makes the search bar invisible,
 * so the bar is empty next time and still keeps its layout space.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class SearchBarHideListener extends AnimatorListenerAdapter {
  final ShareAppContactsFragment fragment;

  SearchBarHideListener(ShareAppContactsFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    fragment.mRecyclerViewSearchEditText.setText("");
    fragment.mRecyclerViewSearchBar.setVisibility(View.INVISIBLE);
  }
}

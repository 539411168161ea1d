package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TabLayout;

import com.welvalio.childsafekit.model.Child;

/**
 * Listener for the selected tab for the preview fragment to update the pdf preview
 */
class ShareGuardianTabListener implements TabLayout.OnTabSelectedListener {
  private final ShareGuardianPreviewFragment fragment;

  ShareGuardianTabListener(ShareGuardianPreviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Each tab maps to a Child in tabPages; a value that is not a Child makes the cast throw.
    fragment.loadPdf((Child) fragment.tabPages.get(tab));
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    // unused
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // unused
  }
}

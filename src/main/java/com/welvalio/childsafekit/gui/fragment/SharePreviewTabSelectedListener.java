/*
 * Tab listener for ShareAuthoritiesPreviewFragment that finds the tapped tab in the fragment's
 * childTabs or sharedChildTabs lookups and asks the fragment to load the matching PDF.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TabLayout;

import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.SharedChild;

class SharePreviewTabSelectedListener implements TabLayout.OnTabSelectedListener {
  final ShareAuthoritiesPreviewFragment fragment;

  SharePreviewTabSelectedListener(ShareAuthoritiesPreviewFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * onTabUnselected and onTabReselected do nothing; only onTabSelected loads a PDF.
   */
  @Override
  public void onTabUnselected(TabLayout.Tab p0) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab p0) {
  }

  /**
   * childTabs is checked first, so a tab present in both lookups loads its Child, and
   * sharedChildTabs is consulted only on a miss. A tab found in neither does nothing.
   */
  @Override
  public void onTabSelected(TabLayout.Tab p0) {
    Child child = fragment.childTabs.get(p0);
    if (child != null) {
      fragment.loadPdf(child);
    } else {
      SharedChild sharedChild = fragment.sharedChildTabs.get(p0);
      if (sharedChild != null) {
        fragment.loadPdf(sharedChild);
      }
    }
  }
}

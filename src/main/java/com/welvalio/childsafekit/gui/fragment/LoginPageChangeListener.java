/*
 * Keeps the three page indicators of the login pager in step with the selected page by swapping
 * each image between the selected and unselected drawable. The fragment owns the indicator views,
 * and this listener only changes their images.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v4.view.ViewPager;

import com.welvalio.childsafekit.R;

/**
 * Page change listener for the login pager. Switches the highlighted indicator to the currently
 * visible page.
 */
class LoginPageChangeListener implements ViewPager.OnPageChangeListener {

  private final LoginSignUpFragment fragment;

  LoginPageChangeListener(LoginSignUpFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Scroll progress is ignored, so the indicators change only once a page is reported as selected.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Unused
  }

  /**
   * All three indicators are set on every call, so exactly one shows as selected for positions 0
   * to 2, and a position of 3 or more leaves all three unselected. Example: position 1 selects
   * only mIndicatorTwo.
   */
  @Override
  public void onPageSelected(int position) {
    fragment.mIndicatorOne.setImageResource(
        position == 0 ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected);
    fragment.mIndicatorTwo.setImageResource(
        position == 1 ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected);
    fragment.mIndicatorThree.setImageResource(position == 2 ? R.drawable.white_viewpager_selected
        : R.drawable.white_viewpager_unselected);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    // Unused
  }
}

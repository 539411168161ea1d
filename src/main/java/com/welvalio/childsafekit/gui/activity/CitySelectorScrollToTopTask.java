/*
 * Runnable that scrolls the city fragment's citySelectorRecyclerView back to position 0; the view
 * is read when the task runs.
 */
package com.welvalio.childsafekit.gui.activity;

class CitySelectorScrollToTopTask implements Runnable {
  final CityStateSelectorActivity.CitySelectorFragment fragment;

  CitySelectorScrollToTopTask(CityStateSelectorActivity.CitySelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.citySelectorRecyclerView.scrollToPosition(0);
  }
}

package com.welvalio.childsafekit.gui.fragment;

/**
 * Scrolls the contact list back to the top once the cleared search has refilled it.
 */
class ShareAppContactsScrollRunnable implements Runnable {
  final ShareAppContactsFragment fragment;

  ShareAppContactsScrollRunnable(ShareAppContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.mRecyclerView.scrollToPosition(0);
  }
}

/*
 * Click listener that sends a click to the host activity's back handling.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class ShareAppContactsBackListener implements View.OnClickListener {
  final ShareAppContactsFragment fragment;

  ShareAppContactsBackListener(final ShareAppContactsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // getActivity() is dereferenced directly, so this relies on the fragment being attached.
    fragment.getActivity().onBackPressed();
  }

}

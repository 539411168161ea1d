/*
 * Forwards a click to ShareAppContactsFragment.onCloseSearch. The Butter Knife debouncing base
 * drops repeat taps until its posted re-enable runs, so a quick double tap makes one call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseSearchClickListener extends DebouncingOnClickListener {
  final ShareAppContactsFragment_ViewBinding binding;

  final ShareAppContactsFragment fragment;

  CloseSearchClickListener(ShareAppContactsFragment_ViewBinding binding,
      ShareAppContactsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCloseSearch();
  }
}

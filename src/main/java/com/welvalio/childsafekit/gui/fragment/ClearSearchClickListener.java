/*
 * Forwards a click to ShareAppContactsFragment.onClearSearch. The Butter Knife debouncing base
 * calls doClick and drops further taps until its posted re-enable runs.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearSearchClickListener extends DebouncingOnClickListener {
  final ShareAppContactsFragment_ViewBinding binding;

  final ShareAppContactsFragment fragment;

  ClearSearchClickListener(ShareAppContactsFragment_ViewBinding binding,
      ShareAppContactsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClearSearch();
  }
}

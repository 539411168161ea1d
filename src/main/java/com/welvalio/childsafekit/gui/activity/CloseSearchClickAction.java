package com.welvalio.childsafekit.gui.activity;

import android.view.View;

/**
 * Click binding for the city fragment. doClick(View) sends every click to onCloseSearch, whichever view
 * was passed.
 */
class CloseSearchClickAction extends butterknife.internal.DebouncingOnClickListener {
  final CityStateSelectorActivity$CitySelectorFragment_ViewBinding binding;
  final CityStateSelectorActivity.CitySelectorFragment fragment;

  CloseSearchClickAction(CityStateSelectorActivity$CitySelectorFragment_ViewBinding binding, CityStateSelectorActivity.CitySelectorFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onCloseSearch();
  }
}

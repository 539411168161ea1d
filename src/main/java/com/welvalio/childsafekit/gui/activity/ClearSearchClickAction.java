package com.welvalio.childsafekit.gui.activity;

import android.view.View;

/**
 * Click binding for the city fragment. doClick(View) sends every click to onClearSearch, whichever view
 * was passed.
 */
class ClearSearchClickAction extends butterknife.internal.DebouncingOnClickListener {
  final CityStateSelectorActivity$CitySelectorFragment_ViewBinding binding;
  final CityStateSelectorActivity.CitySelectorFragment fragment;

  ClearSearchClickAction(CityStateSelectorActivity$CitySelectorFragment_ViewBinding binding, CityStateSelectorActivity.CitySelectorFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClearSearch();
  }
}

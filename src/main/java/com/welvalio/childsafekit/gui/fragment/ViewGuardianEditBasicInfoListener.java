/*
 * Sends clicks to the guardian fragment's editBasicInfo through DebouncingOnClickListener, which
 * runs doClick only while clicks are enabled, so a double tap does not call it twice.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewGuardianEditBasicInfoListener extends DebouncingOnClickListener {
  final ViewGuardianFragment_ViewBinding binding;
  final ViewGuardianFragment fragment;

  ViewGuardianEditBasicInfoListener(ViewGuardianFragment_ViewBinding binding,
      ViewGuardianFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.editBasicInfo();
  }
}

/*
 * Calls the guardian fragment's editRelationship from doClick, which DebouncingOnClickListener
 * runs only when clicks are enabled, so a quick double tap calls it once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewGuardianEditRelationshipListener extends DebouncingOnClickListener {
  final ViewGuardianFragment_ViewBinding binding;
  final ViewGuardianFragment fragment;

  ViewGuardianEditRelationshipListener(ViewGuardianFragment_ViewBinding binding,
      ViewGuardianFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.editRelationship();
  }
}

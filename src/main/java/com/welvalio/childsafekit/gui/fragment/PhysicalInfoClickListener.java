/*
 * Click listener that sends any click on its view to the held fragment's openHeightDialog,
 * whichever view was clicked.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class PhysicalInfoClickListener implements View.OnClickListener {
  final NewChildPhysicalInformationFragment fragment;

  PhysicalInfoClickListener(NewChildPhysicalInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openHeightDialog();
  }
}

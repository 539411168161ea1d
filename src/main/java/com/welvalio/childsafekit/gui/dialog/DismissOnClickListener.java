/*
 * Click listener that dismisses the CompanySplashDialog it was built with, whichever view is
 * clicked.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
  final CompanySplashDialog dialog;

  DismissOnClickListener(CompanySplashDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}

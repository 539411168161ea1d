/*
 * Binds SetHeightDialog's feet and inches spinners by id, requiring each to exist and to be an
 * AppCompatSpinner, and sets both fields back to null on unbind.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SetHeightDialog_ViewBinding implements Unbinder {
  private SetHeightDialog target;

  public SetHeightDialog_ViewBinding(SetHeightDialog target, View source) {
    this.target = target;

    target.mSetHeightFeetSpinner = Utils.findRequiredViewAsType(source, R.id.set_height_feet_spinner, "field 'mSetHeightFeetSpinner'", AppCompatSpinner.class);
    target.mSetHeightInchesSpinner = Utils.findRequiredViewAsType(source, R.id.set_height_inches_spinner, "field 'mSetHeightInchesSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local so the binding's own field can be cleared first. A second unbind
    // then sees null and throws.
    SetHeightDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetHeightFeetSpinner = null;
    target.mSetHeightInchesSpinner = null;
  }
}

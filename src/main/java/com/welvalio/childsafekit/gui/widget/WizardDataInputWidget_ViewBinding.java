/*
 * Butter Knife binding that fills the widget's label, edit text and input layout from the inflated
 * children, and nulls them on unbind.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class WizardDataInputWidget_ViewBinding implements Unbinder {

  private WizardDataInputWidget target;

  /**
   * The widget is its own source because initView inflates the layout into it.
   */
  public WizardDataInputWidget_ViewBinding(WizardDataInputWidget target) {
    this(target, target);
  }

  public WizardDataInputWidget_ViewBinding(WizardDataInputWidget target, View source) {
    this.target = target;

    // Each required lookup throws if view_wizard_data_input lacks the id or the view has another
    // type.
    target.mDataInputHint = Utils.findRequiredViewAsType(source, R.id.data_input_hint, "field 'mDataInputHint'", TextView.class);
    target.mDataInputEditText = Utils.findRequiredViewAsType(source, R.id.data_input_edit_text, "field 'mDataInputEditText'", TextInputEditText.class);
    target.mDataInputTextLayout = Utils.findRequiredViewAsType(source, R.id.data_input_text_layout, "field 'mDataInputTextLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    WizardDataInputWidget target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataInputHint = null;
    target.mDataInputEditText = null;
    target.mDataInputTextLayout = null;
  }
}

/*
 * Wires a ShareGuardianConfirmFragment to its layout: the constructor looks up the title, the note
 * and both input widgets by id, typing each into the fragment's fields, and puts a click listener
 * on the next button. Any required view missing from the layout makes the lookup throw, so the
 * layout ids and these calls must match. unbind clears the fields and the listener and may run
 * only once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class ShareGuardianConfirmFragment_ViewBinding implements Unbinder {
  private ShareGuardianConfirmFragment target;

  /**
   * Kept so unbind can remove the listener; the fragment has no field for this button.
   */
  private View shareGuardianNextView;

  public ShareGuardianConfirmFragment_ViewBinding(final ShareGuardianConfirmFragment target,
      View source) {
    this.target = target;

    View view;
    target.mShareGuardianTitle = Utils.findRequiredViewAsType(source, R.id.share_guardian_title, "field 'mShareGuardianTitle'", TextView.class);
    target.mShareGuardianEnsureCorrect = Utils.findRequiredViewAsType(source, R.id.share_guardian_ensure_correct, "field 'mShareGuardianEnsureCorrect'", TextView.class);
    target.mShareGuardianFullName = Utils.findRequiredViewAsType(source, R.id.share_guardian_full_name, "field 'mShareGuardianFullName'", WizardDataInputWidget.class);
    target.mShareGuardianCellPhone = Utils.findRequiredViewAsType(source, R.id.share_guardian_cell_phone, "field 'mShareGuardianCellPhone'", WizardDataInputWidget.class);
    target.mShareAuthoritiesNote = Utils.findRequiredViewAsType(source, R.id.share_authorities_note, "field 'mShareAuthoritiesNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_guardian_next, "method 'onConfirmContactDetails'");
    shareGuardianNextView = view;
    view.setOnClickListener(new ShareGuardianConfirmClick(this, target));
  }

  @Override
  public void unbind() {
    ShareGuardianConfirmFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareGuardianTitle = null;
    target.mShareGuardianEnsureCorrect = null;
    target.mShareGuardianFullName = null;
    target.mShareGuardianCellPhone = null;
    target.mShareAuthoritiesNote = null;

    shareGuardianNextView.setOnClickListener(null);
    shareGuardianNextView = null;
  }
}

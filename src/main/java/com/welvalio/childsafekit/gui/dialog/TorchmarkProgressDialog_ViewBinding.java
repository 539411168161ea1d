/*
 * Binds the title, spinner and subtitle views of the progress layout by id onto
 * TorchmarkProgressDialog's fields, each required and type-checked. It clears them again on
 * unbind, which may run only once.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class TorchmarkProgressDialog_ViewBinding implements Unbinder {
  private TorchmarkProgressDialog target;

  public TorchmarkProgressDialog_ViewBinding(TorchmarkProgressDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.progress_dialog_title, "field 'mTitle'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_dialog_spinner, "field 'mProgress'", ProgressBar.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.progress_dialog_subtitle, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is cleared before the views are reset, so a
    // repeated unbind hits the IllegalStateException.
    TorchmarkProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mProgress = null;
    target.mDetail = null;
  }
}

/*
 * Binds a ShareGuardianSelectorFragment to its layout. The title, recycler view and select button
 * are looked up as required views, so a missing id throws, and the button gets a click listener
 * built from this binding and the fragment. unbind clears the three fields and the listener, and a
 * second call throws because the target is already null.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareGuardianSelectorFragment_ViewBinding implements Unbinder {
  private ShareGuardianSelectorFragment target;

  /**
   * Same view as the button field, kept here so the listener can be removed after that field is
   * cleared.
   */
  private View selectGuardianButtonView;

  public ShareGuardianSelectorFragment_ViewBinding(
      final ShareGuardianSelectorFragment target, View source) {
    this.target = target;

    View view;
    target.mShareGuardiansSelectGuardianTitle = Utils.findRequiredViewAsType(source, R.id.share_guardians_select_guardian_title, "field 'mShareGuardiansSelectGuardianTitle'", TextView.class);
    target.mShareGuardiansSelectGuardianRecyclerview = Utils.findRequiredViewAsType(source, R.id.share_guardians_select_guardian_recyclerview, "field 'mShareGuardiansSelectGuardianRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.share_guardians_select_guardian_button, "field 'mShareGuardiansSelectGuardianButton' and method 'shareWithGuardian'");
    target.mShareGuardiansSelectGuardianButton = Utils.castView(view, R.id.share_guardians_select_guardian_button, "field 'mShareGuardiansSelectGuardianButton'", Button.class);
    selectGuardianButtonView = view;
    view.setOnClickListener(new ShareGuardianSelectorShareAction(this, target));
  }

  @Override
  public void unbind() {
    ShareGuardianSelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareGuardiansSelectGuardianTitle = null;
    target.mShareGuardiansSelectGuardianRecyclerview = null;
    target.mShareGuardiansSelectGuardianButton = null;

    selectGuardianButtonView.setOnClickListener(null);
    selectGuardianButtonView = null;
  }
}

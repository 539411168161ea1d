/*
 * Connects the child-selector fragment's fields to views in its inflated layout and sends
 * share-button clicks to a listener built from this binding and the fragment. unbind reverses this
 * by clearing the fragment's view fields and the click listener. It may run only once for each
 * binding.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareGuardiansChildSelectorFragment_ViewBinding implements Unbinder {
  private ShareGuardiansChildSelectorFragment target;

  private View selectChildButtonView;

  public ShareGuardiansChildSelectorFragment_ViewBinding(final ShareGuardiansChildSelectorFragment target,
      View source) {
    this.target = target;

    View view;
    target.mShareGuardianSelectChildTitle = Utils.findRequiredViewAsType(source, R.id.share_guardian_select_child_title, "field 'mShareGuardianSelectChildTitle'", TextView.class);
    target.mShareGuardianSelectChildRecyclerview = Utils.findRequiredViewAsType(source, R.id.share_guardian_select_child_recyclerview, "field 'mShareGuardianSelectChildRecyclerview'", RecyclerView.class);
    // The button view is found once and kept in two places, as the fragment field and in
    // selectChildButtonView, so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.share_guardian_select_child_button, "field 'mShareGuardianSelectChildButton' and method 'shareSelectedChildren'");
    target.mShareGuardianSelectChildButton = Utils.castView(view, R.id.share_guardian_select_child_button, "field 'mShareGuardianSelectChildButton'", Button.class);
    selectChildButtonView = view;
    view.setOnClickListener(new ShareGuardiansChildSelectorShareAction(this,target));
  }

  @Override
  public void unbind() {
    ShareGuardiansChildSelectorFragment target = this.target;
    // A second unbind fails at once, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareGuardianSelectChildTitle = null;
    target.mShareGuardianSelectChildRecyclerview = null;
    target.mShareGuardianSelectChildButton = null;

    selectChildButtonView.setOnClickListener(null);
    selectChildButtonView = null;
  }
}

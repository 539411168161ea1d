/*
 * Binds a SettingsChangeRuleFragment's two check icons, two titles and two row layouts to views in
 * an inflated layout, and gives each row a click listener that calls back into the fragment. The
 * two row views are also kept here so that unbind can remove their listeners. unbind clears every
 * bound field and may run only once; a second call throws.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SettingsChangeRuleFragment_ViewBinding implements Unbinder {
  private SettingsChangeRuleFragment target;

  /**
   * Kept only so unbind can clear the row's listener once the fragment's own field has been
   * nulled.
   */
  private View viewLayoutOne;

  private View viewLayoutTwo;

  public SettingsChangeRuleFragment_ViewBinding(final SettingsChangeRuleFragment target,
      View source) {
    this.target = target;

    View view;
    target.mCheckOne = Utils.findRequiredViewAsType(source, R.id.check_one, "field 'mCheckOne'", ImageView.class);
    target.mCheckTwo = Utils.findRequiredViewAsType(source, R.id.check_two, "field 'mCheckTwo'", ImageView.class);
    target.mTitleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'mTitleOne'", TextView.class);
    target.mTitleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'mTitleTwo'", TextView.class);
    // A single lookup feeds both the field and the click listener. The description names both
    // uses, so the error for a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.layout_one, "field 'mLayoutOne' and method 'onClickLayoutOne'");
    target.mLayoutOne = Utils.castView(view, R.id.layout_one, "field 'mLayoutOne'", RelativeLayout.class);
    viewLayoutOne = view;
    view.setOnClickListener(new SettingsChangeRuleLayoutOneClick(this, target));
    view = Utils.findRequiredView(source, R.id.layout_two, "field 'mLayoutTwo' and method 'onClickLayoutTwo'");
    target.mLayoutTwo = Utils.castView(view, R.id.layout_two, "field 'mLayoutTwo'", RelativeLayout.class);
    viewLayoutTwo = view;
    view.setOnClickListener(new SettingsChangeRuleLayoutTwoClick(this, target));
  }

  @Override
  public void unbind() {
    SettingsChangeRuleFragment target = this.target;
    // A null target marks the binding as cleared, so a repeated unbind throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckOne = null;
    target.mCheckTwo = null;
    target.mTitleOne = null;
    target.mTitleTwo = null;
    target.mLayoutOne = null;
    target.mLayoutTwo = null;

    // Removing the listeners drops the views' references to this binding and to the fragment.
    viewLayoutOne.setOnClickListener(null);
    viewLayoutOne = null;
    viewLayoutTwo.setOnClickListener(null);
    viewLayoutTwo = null;
  }
}

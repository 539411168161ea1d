/*
 * Connects SignUpFragment's next and back labels and its three indicator images to the layout.
 * Each label's click goes to a listener built from this binding and the fragment. unbind clears
 * the fields and detaches both listeners, and it may be called only once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * These references exist only so unbind can clear the click listeners it set.
   */
  private View nextView;

  private View backView;

  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // The next label is looked up before the back label and the indicators; a missing id fails at
    // bind time, with the message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.sign_up_next, "field 'mSignUpNext' and method 'goToNextItem'");
    target.mSignUpNext = Utils.castView(view, R.id.sign_up_next, "field 'mSignUpNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new SignUpNextItemClick(this, target));
    view = Utils.findRequiredView(source, R.id.sign_up_back, "field 'mSignUpBack' and method 'goToPreviousItem'");
    target.mSignUpBack = Utils.castView(view, R.id.sign_up_back, "field 'mSignUpBack'", TextView.class);
    backView = view;
    view.setOnClickListener(new SignUpPreviousItemClick(this, target));
    // The indicators have no listeners, so they are only assigned here and nulled in unbind.
    target.mSignUpIndicatorOne = Utils.findRequiredViewAsType(source, R.id.sign_up_indicator_one, "field 'mSignUpIndicatorOne'", ImageView.class);
    target.mSignUpIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.sign_up_indicator_two, "field 'mSignUpIndicatorTwo'", ImageView.class);
    target.mSignUpIndicatorThree = Utils.findRequiredViewAsType(source, R.id.sign_up_indicator_three, "field 'mSignUpIndicatorThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignUpNext = null;
    target.mSignUpBack = null;
    target.mSignUpIndicatorOne = null;
    target.mSignUpIndicatorTwo = null;
    target.mSignUpIndicatorThree = null;

    // Click listeners are set to null before the view references are dropped, so the labels no
    // longer hold the binding or the fragment.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

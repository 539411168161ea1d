/*
 * ButterKnife binder for SignUpActivity. The constructor looks up each required view by id under a
 * root view, stores it in the activity's fields, and attaches click listeners to the back and next
 * controls. unbind later clears all of them so the views and listeners no longer reach the
 * activity.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SignUpActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View backView;
  private View nextView;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // When no root is given, the window's decor view is searched, which covers the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // The "required" lookups fail when the id is missing or the view has a different type; the
    // description string names the field in that error.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mFooterLayout = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'mFooterLayout'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mToolbar'", Toolbar.class);
    // The back control is looked up as a plain View first so the same view can both fill
    // mSignUpBack and receive the click listener. The description names onBackClicked as the
    // method it serves.
    View backButton = Utils.findRequiredView(source, R.id.sign_up_back, "field 'mSignUpBack' and method 'onBackClicked'");
    target.mSignUpBack = Utils.castView(backButton, R.id.sign_up_back, "field 'mSignUpBack'", TextView.class);
    backView = backButton;
    // The listener receives both this binding and the activity, which ties clicks to the live
    // activity instance.
    backButton.setOnClickListener(new SignUpBackAction(this, target));
    View nextButton = Utils.findRequiredView(source, R.id.sign_up_next, "field 'mSignUpNext' and method 'onNextClicked'");
    target.mSignUpNext = Utils.castView(nextButton, R.id.sign_up_next, "field 'mSignUpNext'", TextView.class);
    nextView = nextButton;
    nextButton.setOnClickListener(new SignUpNextAction(this, target));
    target.mSignUpIndicatorOne = Utils.findRequiredViewAsType(source, R.id.sign_up_indicator_one, "field 'mSignUpIndicatorOne'", ImageView.class);
    target.mSignUpIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.sign_up_indicator_two, "field 'mSignUpIndicatorTwo'", ImageView.class);
    target.mSignUpIndicatorThree = Utils.findRequiredViewAsType(source, R.id.sign_up_indicator_three, "field 'mSignUpIndicatorThree'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mFooterLayout = null;
    target.mToolbar = null;
    target.mSignUpBack = null;
    target.mSignUpNext = null;
    target.mSignUpIndicatorOne = null;
    target.mSignUpIndicatorTwo = null;
    target.mSignUpIndicatorThree = null;

    // Detaching the listeners drops their references to the activity, which lets it be collected
    // even if the views outlive it.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}

/*
 * ButterKnife binding for SignUpSuccessFragment. The constructor finds the next button, two
 * images, two texts and the scroll container in the inflated view, assigns them to the fragment
 * and attaches a SignUpSuccessGoToAppAction to the button. unbind clears those fields and the
 * listener, and rejects a second call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SignUpSuccessFragment_ViewBinding implements Unbinder {
   private SignUpSuccessFragment target;

   /**
    * Only the button's View is kept, because it alone carries a listener that unbind must remove
    * after the fragment's field is nulled.
    */
   private View nextButtonView;

   public SignUpSuccessFragment_ViewBinding(final SignUpSuccessFragment target, View source) {
      this.target = target;

      View view;
      // The button is looked up untyped so one reference serves both the cast field and the
      // listener. A missing id throws IllegalStateException naming this description.
      view = Utils.findRequiredView(source, R.id.sign_up_next_button, "field 'mSignUpNextButton' and method 'goToApp'");
      target.mSignUpNextButton = Utils.castView(view, R.id.sign_up_next_button, "field 'mSignUpNextButton'", Button.class);
      nextButtonView = view;
      view.setOnClickListener(new SignUpSuccessGoToAppAction(this, target));
      target.mSignUpSuccessInsuranceLogo = Utils.findRequiredViewAsType(source, R.id.sign_up_success_insurance_logo, "field 'mSignUpSuccessInsuranceLogo'", ImageView.class);
      target.mSignUpSuccessTick = Utils.findRequiredViewAsType(source, R.id.sign_up_success_tick, "field 'mSignUpSuccessTick'", ImageView.class);
      target.mSignUpSuccessTitle = Utils.findRequiredViewAsType(source, R.id.sign_up_success_title, "field 'mSignUpSuccessTitle'", TextView.class);
      target.mSignUpSuccessState = Utils.findRequiredViewAsType(source, R.id.sign_up_success_user_state, "field 'mSignUpSuccessState'", TextView.class);
      target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", ScrollView.class);
   }

   @Override
   public void unbind() {
      SignUpSuccessFragment target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first makes any later unbind call fail the null check above.
      this.target = null;

      target.mSignUpNextButton = null;
      target.mSignUpSuccessInsuranceLogo = null;
      target.mSignUpSuccessTick = null;
      target.mSignUpSuccessTitle = null;
      target.mSignUpSuccessState = null;
      target.mLayoutContainer = null;

      nextButtonView.setOnClickListener(null);
      nextButtonView = null;
   }
}

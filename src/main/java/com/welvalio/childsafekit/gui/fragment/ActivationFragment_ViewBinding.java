/*
 * Looks up the activation screen's views in the inflated layout, stores them in the fragment's
 * fields and attaches a click listener to the activation button; unbind undoes all of this.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ActivationFragment_ViewBinding implements Unbinder {
    private ActivationFragment target;

    /**
     * The button view is kept here so unbind can still remove its listener after the fragment's
     * own field has been cleared.
     */
    private View activationButtonView;

    public ActivationFragment_ViewBinding(ActivationFragment target, View source) {
        this.target = target;

        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
        View view;
        // The button is first found as a plain View, so the same reference carries both the
        // listener and the typed field. The description text appears in the error raised when the
        // id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.activate_account_activation_button, "field 'mActivateAccountActivationButton' and method 'activateMyAccount'");
        target.mActivateAccountActivationButton = Utils.castView(view, R.id.activate_account_activation_button, "field 'mActivateAccountActivationButton'", Button.class);
        activationButtonView = view;
        view.setOnClickListener(new ActivationActivateListener(this, target));
        target.mActivateAccountInsuranceLogo = Utils.findRequiredViewAsType(source, R.id.activate_account_insurance_logo, "field 'mActivateAccountInsuranceLogo'", ImageView.class);
        target.mActivateAccountNoAgent = Utils.findRequiredViewAsType(source, R.id.activate_account_no_agent, "field 'mActivateAccountNoAgent'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivationFragment target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
        target.mDefaultToolbar = null;
        target.mActivateAccountActivationButton = null;
        target.mActivateAccountInsuranceLogo = null;
        target.mActivateAccountNoAgent = null;

        // Removing the listener means the button no longer holds the listener built with this
        // binding and the fragment.
        this.activationButtonView.setOnClickListener(null);
        this.activationButtonView = null;
    }
}

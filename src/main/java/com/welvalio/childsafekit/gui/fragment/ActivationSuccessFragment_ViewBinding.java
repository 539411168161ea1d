/*
 * Binds the success screen's toolbar and app bar and attaches click listeners to the create-child
 * and dashboard buttons; unbind undoes all of this.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ActivationSuccessFragment_ViewBinding implements Unbinder {
    private ActivationSuccessFragment target;

    /**
     * Neither button has a field on the fragment, so their views are kept here so unbind can
     * remove the listeners.
     */
    private View createChildButtonView;
    private View dashboardButtonView;

    public ActivationSuccessFragment_ViewBinding(ActivationSuccessFragment target, View source) {
        this.target = target;

        target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        View view;
        // The description that names the handler method appears in the error thrown when the
        // layout lacks this id.
        view = Utils.findRequiredView(source, R.id.activate_success_create_child_button, "method 'createChildProfile'");
        createChildButtonView = view;
        view.setOnClickListener(new ActivationSuccessCreateChildListener(this, target));
        view = Utils.findRequiredView(source, R.id.activate_success_dashboard_button, "method 'goToDashboard'");
        dashboardButtonView = view;
        view.setOnClickListener(new ActivationSuccessDashboardListener(this, target));
    }

    @Override
    public void unbind() {
        ActivationSuccessFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDefaultToolbar = null;
        target.mAppBarLayout = null;

        // Each listener is removed before its view reference is dropped.
        this.createChildButtonView.setOnClickListener(null);
        this.createChildButtonView = null;
        this.dashboardButtonView.setOnClickListener(null);
        this.dashboardButtonView = null;
    }
}

/*
 * Binds ShareWithAuthoritiesActivity's fragment container and toolbar fields to views found by id,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * so the layout must already be set. A lookup fails if a view is missing or has another type.
 * unbind may run only once: a second call throws because the activity reference is already null.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareWithAuthoritiesActivity_ViewBinding implements Unbinder {
    private ShareWithAuthoritiesActivity activity;

    public ShareWithAuthoritiesActivity_ViewBinding(ShareWithAuthoritiesActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ShareWithAuthoritiesActivity_ViewBinding(ShareWithAuthoritiesActivity activity, View source) {
        this.activity = activity;

        activity.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", CoordinatorLayout.class);
        activity.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ShareWithAuthoritiesActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mFragmentContainer = null;
        activity.mDefaultToolbar = null;
    }
}

/*
 * Connects ShareWithGuardianActivity's view fields to the views in its layout, wires the Back and
 * Next text views to click actions, and undoes all of it on unbind. Each lookup goes through
 * Utils, which fails when a view id is missing or the view has another type, so the layout must
 * contain every id used here. The Back and Next views keep their own fields because unbind must
 * remove their listeners after the activity's fields are cleared.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareWithGuardianActivity_ViewBinding implements Unbinder {
    private ShareWithGuardianActivity activity;

    private View viewTextBack;
    private View viewTextNext;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public ShareWithGuardianActivity_ViewBinding(ShareWithGuardianActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ShareWithGuardianActivity_ViewBinding(final ShareWithGuardianActivity activity, View source) {
        this.activity = activity;

        activity.mContentFragment = Utils.findRequiredViewAsType(source, R.id.content_fragment, "field 'mContentFragment'", FrameLayout.class);
        activity.mLayoutFooter = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'mLayoutFooter'", LinearLayout.class);
        activity.mShareGuardianIndicatorOne = Utils.findRequiredViewAsType(source, R.id.indicator_one, "field 'mShareGuardianIndicatorOne'", ImageView.class);
        activity.mShareGuardianIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.indicator_two, "field 'mShareGuardianIndicatorTwo'", ImageView.class);
        activity.mShareGuardianIndicatorThree = Utils.findRequiredViewAsType(source, R.id.indicator_three, "field 'mShareGuardianIndicatorThree'", ImageView.class);
        activity.mShareGuardianIndicatorFour = Utils.findRequiredViewAsType(source, R.id.indicator_four, "field 'mShareGuardianIndicatorFour'", ImageView.class);
        activity.mShareGuardianIndicatorFive = Utils.findRequiredViewAsType(source, R.id.indicator_five, "field 'mShareGuardianIndicatorFive'", ImageView.class);
        activity.mShareGuardianIndicatorSix = Utils.findRequiredViewAsType(source, R.id.indicator_six, "field 'mShareGuardianIndicatorSix'", ImageView.class);
        activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        View view;
        // One lookup serves both the field and the click listener; each listener gets this binding
        // and the activity.
        view = Utils.findRequiredView(source, R.id.text_back, "field 'mTextBack' and method 'onBack'");
        activity.mTextBack = Utils.castView(view, R.id.text_back, "field 'mTextBack'", TextView.class);
        viewTextBack = view;
        view.setOnClickListener(new ShareGuardianBackClickAction(this, activity));
        view = Utils.findRequiredView(source, R.id.text_next, "field 'mTextNext' and method 'onNext'");
        activity.mTextNext = Utils.castView(view, R.id.text_next, "field 'mTextNext'", TextView.class);
        viewTextNext = view;
        view.setOnClickListener(new ShareGuardianNextClickAction(this, activity));
        activity.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
        activity.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", CoordinatorLayout.class);
    }

    /**
     * Can run only once: the activity reference is set to null first, so a second call throws.
     * Removing the listeners stops later clicks on Back and Next from reaching the click actions.
     */
    @Override
    public void unbind() {
        ShareWithGuardianActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mContentFragment = null;
        activity.mLayoutFooter = null;
        activity.mShareGuardianIndicatorOne = null;
        activity.mShareGuardianIndicatorTwo = null;
        activity.mShareGuardianIndicatorThree = null;
        activity.mShareGuardianIndicatorFour = null;
        activity.mShareGuardianIndicatorFive = null;
        activity.mShareGuardianIndicatorSix = null;
        activity.mAppBarLayout = null;
        activity.mTextBack = null;
        activity.mTextNext = null;
        activity.mDefaultToolbar = null;
        activity.mFragmentContainer = null;

        viewTextBack.setOnClickListener(null);
        viewTextBack = null;
        viewTextNext.setOnClickListener(null);
        viewTextNext = null;
    }
}

/*
 * Finds the guardian wizard's views by id in a root view, stores them in
 * CreateGuardianProfileActivity's fields, and sets click listeners on the back and next texts. It
 * keeps those two views so unbind can detach their listeners. unbind clears every field it set and
 * works only once.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.badoualy.stepperindicator.StepperIndicator;
import com.welvalio.childsafekit.R;

public class CreateGuardianProfileActivity_ViewBinding implements Unbinder {

    private CreateGuardianProfileActivity target;

    private View backView;

    private View nextView;

    public CreateGuardianProfileActivity_ViewBinding(CreateGuardianProfileActivity target) {
        // Searches the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public CreateGuardianProfileActivity_ViewBinding(final CreateGuardianProfileActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type fails here, with the field named in the message,
        // instead of leaving a null field.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_wizard_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mActivityWizardToolbar = Utils.findRequiredViewAsType(source, R.id.activity_wizard_toolbar, "field 'mActivityWizardToolbar'", Toolbar.class);
        target.mStepIndicator = Utils.findRequiredViewAsType(source, R.id.step_indicator, "field 'mStepIndicator'", StepperIndicator.class);
        target.mContentFragment = Utils.findRequiredViewAsType(source, R.id.content_fragment, "field 'mContentFragment'", FrameLayout.class);
        target.mLayoutFooter = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'mLayoutFooter'", LinearLayout.class);
        // Back and next are looked up once, cast into their fields and given listeners built from
        // this binding and the activity; the description strings name the methods onBack and
        // onNext.
        view = Utils.findRequiredView(source, R.id.create_guardian_back, "field 'mCreateGuardianBack' and method 'onBack'");
        target.mCreateGuardianBack = Utils.castView(view, R.id.create_guardian_back, "field 'mCreateGuardianBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new CreateGuardianBackAction(this, target));
        view = Utils.findRequiredView(source, R.id.create_guardian_next, "field 'mCreateGuardianNext' and method 'onNext'");
        target.mCreateGuardianNext = Utils.castView(view, R.id.create_guardian_next, "field 'mCreateGuardianNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new CreateGuardianNextAction(this, target));
        target.mCreateGuardianIndicatorOne = Utils.findRequiredViewAsType(source, R.id.create_guardian_indicator_one, "field 'mCreateGuardianIndicatorOne'", ImageView.class);
        target.mCreateGuardianIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.create_guardian_indicator_two, "field 'mCreateGuardianIndicatorTwo'", ImageView.class);
    }

    @Override
    public void unbind() {
        CreateGuardianProfileActivity target = this.target;
        // Calling unbind twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
        target.mActivityWizardToolbar = null;
        target.mStepIndicator = null;
        target.mContentFragment = null;
        target.mLayoutFooter = null;
        target.mCreateGuardianBack = null;
        target.mCreateGuardianNext = null;
        target.mCreateGuardianIndicatorOne = null;
        target.mCreateGuardianIndicatorTwo = null;

        // Removing the listeners drops the views' references to the click actions, which hold this
        // binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}

/*
 * Looks up the child wizard's views by id inside a root view, stores them in
 * CreateChildProfileActivity's fields, and hooks click listeners onto the back and next texts. The
 * back and next views are also kept here. That lets unbind detach their listeners and clear every
 * field it set, after which the binding cannot be used again.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class CreateChildProfileActivity_ViewBinding implements Unbinder {

    private CreateChildProfileActivity target;

    private View backView;

    private View nextView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's layout can be
     * found once setContentView has run.
     */
    public CreateChildProfileActivity_ViewBinding(CreateChildProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateChildProfileActivity_ViewBinding(final CreateChildProfileActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once, naming the field in its message, when the id is
        // absent or the view has another type. A layout change therefore shows up on the first
        // bind rather than as a later null.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mActivityWizardToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mActivityWizardToolbar'", Toolbar.class);
        target.mCreateChildFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mCreateChildFragmentContainer'", CoordinatorLayout.class);
        target.mCreateChildIndicatorOne = Utils.findRequiredViewAsType(source, R.id.indicator_one, "field 'mCreateChildIndicatorOne'", ImageView.class);
        target.mCreateChildIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.indicator_two, "field 'mCreateChildIndicatorTwo'", ImageView.class);
        target.mCreateChildIndicatorThree = Utils.findRequiredViewAsType(source, R.id.indicator_three, "field 'mCreateChildIndicatorThree'", ImageView.class);
        target.mCreateChildIndicatorFour = Utils.findRequiredViewAsType(source, R.id.indicator_four, "field 'mCreateChildIndicatorFour'", ImageView.class);
        target.mCreateChildIndicatorFive = Utils.findRequiredViewAsType(source, R.id.indicator_five, "field 'mCreateChildIndicatorFive'", ImageView.class);
        target.mCreateChildIndicatorSix = Utils.findRequiredViewAsType(source, R.id.indicator_six, "field 'mCreateChildIndicatorSix'", ImageView.class);
        // The back text is fetched once, cast into mCreateChildBack and given a
        // ChildProfileBackClickAction built from this binding and the activity; next follows the
        // same pattern.
        view = Utils.findRequiredView(source, R.id.text_back, "field 'mCreateChildBack' and method 'onBackClick'");
        target.mCreateChildBack = Utils.castView(view, R.id.text_back, "field 'mCreateChildBack'", TextView.class);
        // Kept so unbind can remove the listener from the same view after the activity's field has
        // been nulled.
        backView = view;
        view.setOnClickListener(new ChildProfileBackClickAction(this, target));
        view = Utils.findRequiredView(source, R.id.text_next, "field 'mCreateChildNext' and method 'onNextClick'");
        target.mCreateChildNext = Utils.castView(view, R.id.text_next, "field 'mCreateChildNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new ChildProfileNextClickAction(this, target));
        target.mLayoutFooter = Utils.findRequiredViewAsType(source, R.id.layout_footer, "field 'mLayoutFooter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreateChildProfileActivity target = this.target;
        // A second unbind throws, since the first one cleared target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAppBarLayout = null;
        target.mActivityWizardToolbar = null;
        target.mCreateChildFragmentContainer = null;
        target.mCreateChildIndicatorOne = null;
        target.mCreateChildIndicatorTwo = null;
        target.mCreateChildIndicatorThree = null;
        target.mCreateChildIndicatorFour = null;
        target.mCreateChildIndicatorFive = null;
        target.mCreateChildIndicatorSix = null;
        target.mCreateChildBack = null;
        target.mCreateChildNext = null;
        target.mLayoutFooter = null;

        // Detaching the listeners drops the views' references to the click actions, which hold
        // this binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}

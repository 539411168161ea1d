/*
 * Assigns OnboardingFragment's illustration, caption and root layout fields from the inflated view
 * and clears them again on unbind; the root layout is looked up by the relative_layout id.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class OnboardingFragment_ViewBinding implements Unbinder {
    private OnboardingFragment target;

    public OnboardingFragment_ViewBinding(OnboardingFragment target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has a different type.
        target.mOnboardingIllustration = Utils.findRequiredViewAsType(source, R.id.onboarding_illustration, "field 'mOnboardingIllustration'", ImageView.class);
        target.mOnboardingText = Utils.findRequiredViewAsType(source, R.id.onboarding_text, "field 'mOnboardingText'", TextView.class);
        target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRootLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OnboardingFragment target = this.target;
        // Clearing target before the fields makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOnboardingIllustration = null;
        target.mOnboardingText = null;
        target.mRootLayout = null;
    }
}

/*
 * Stand-in for com.badoualy:stepper-indicator's StepperIndicator (not served by the registry here). Written from
 * its callers: layout activity_wizard inflates it (id step_indicator) and CreateGuardianProfileActivity only hides it
 * with setVisibility(View.GONE), so it is a plain View with the inflater's constructors and a small default height.
 */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Step indicator of a wizard; draws nothing.
 */
public class StepperIndicator extends View {
    /** Height asked for when the layout leaves it to the view (wrap_content), in dp. */
    private static final int DEFAULT_HEIGHT_DP = 24;

    public StepperIndicator(Context context) {
        super(context);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepperIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}

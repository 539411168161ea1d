/*
 * Makes a span of text open TermsAndConditionsActivity, using the clicked view's context, when
 * tapped.
 */
package com.welvalio.childsafekit.util;

import android.text.style.ClickableSpan;
import android.view.View;

import com.welvalio.childsafekit.gui.activity.TermsAndConditionsActivity;

public class TermsClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
        TermsAndConditionsActivity.start(view.getContext());
    }
}

/*
 * On keyboard action id 5 (EditorInfo.IME_ACTION_NEXT) it opens the fragment's state selection and
 * returns true to consume the event; any other action returns false and is left to the default
 * handling.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class NewGuardianStepTwoStateEditorListener implements TextView.OnEditorActionListener {
    final NewGuardianStepTwoFragment fragment;

    NewGuardianStepTwoStateEditorListener(final NewGuardianStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        if (n != 5) {
            return false;
        }
        this.fragment.openStateSelection();
        return true;
    }
}

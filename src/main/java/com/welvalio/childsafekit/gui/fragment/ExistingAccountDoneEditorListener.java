/*
 * Keyboard action listener: action id 6 (EditorInfo.IME_ACTION_DONE) calls
 * ExistingAccountFragment.onNext and consumes the event, and any other id returns false so the
 * default handling runs.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

class ExistingAccountDoneEditorListener implements TextView.OnEditorActionListener {
    final ExistingAccountFragment fragment;

    ExistingAccountDoneEditorListener(final ExistingAccountFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        if (n != 6) {
            return false;
        }
        this.fragment.onNext();
        return true;
    }
}

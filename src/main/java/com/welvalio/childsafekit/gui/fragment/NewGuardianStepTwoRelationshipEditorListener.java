/*
 * Keyboard action listener: on action id 5 (EditorInfo.IME_ACTION_NEXT) it starts
 * RelationshipSelectorActivity from the fragment with NEW_CHILD_INFO_REQUEST_RELATIONSHIP and
 * true, then consumes the event; any other id returns false and is left to default handling.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.widget.TextView;

import com.welvalio.childsafekit.gui.activity.RelationshipSelectorActivity;

class NewGuardianStepTwoRelationshipEditorListener implements TextView.OnEditorActionListener {
    final NewGuardianStepTwoFragment fragment;

    NewGuardianStepTwoRelationshipEditorListener(final NewGuardianStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        if (n != 5) {
            return false;
        }
        RelationshipSelectorActivity.start(this.fragment, NewGuardianStepTwoFragment.NEW_CHILD_INFO_REQUEST_RELATIONSHIP, true);
        return true;
    }
}

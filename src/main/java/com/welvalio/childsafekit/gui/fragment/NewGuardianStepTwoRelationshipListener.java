/*
 * Click listener that starts RelationshipSelectorActivity from NewGuardianStepTwoFragment with its
 * NEW_CHILD_INFO_REQUEST_RELATIONSHIP constant and true, the same call the relationship editor
 * listener makes on the next-key action.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import com.welvalio.childsafekit.gui.activity.RelationshipSelectorActivity;

class NewGuardianStepTwoRelationshipListener implements View.OnClickListener {
    final NewGuardianStepTwoFragment fragment;

    NewGuardianStepTwoRelationshipListener(final NewGuardianStepTwoFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        RelationshipSelectorActivity.start(this.fragment, NewGuardianStepTwoFragment.NEW_CHILD_INFO_REQUEST_RELATIONSHIP, true);
    }
}

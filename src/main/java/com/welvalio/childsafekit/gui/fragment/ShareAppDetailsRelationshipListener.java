/*
 * Click listener that starts RelationshipSelectorActivity from ShareAppDetailsFragment with the
 * fixed number 2914 and false, where the new-guardian listeners pass true.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import com.welvalio.childsafekit.gui.activity.RelationshipSelectorActivity;

class ShareAppDetailsRelationshipListener implements View.OnClickListener {
    final ShareAppDetailsFragment fragment;

    ShareAppDetailsRelationshipListener(final ShareAppDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        RelationshipSelectorActivity.start(this.fragment, 2914, false);
    }
}

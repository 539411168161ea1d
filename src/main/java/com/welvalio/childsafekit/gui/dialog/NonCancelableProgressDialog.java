/*
 * Dialog for a TorchmarkProgressDialog in which pressing back does nothing, so the back button
 * cannot dismiss the dialog while it is showing.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.app.Dialog;
import android.content.Context;

class NonCancelableProgressDialog extends Dialog {
    final TorchmarkProgressDialog owner;

    NonCancelableProgressDialog(TorchmarkProgressDialog owner, Context context, int themeResId) {
        super(context, themeResId);
        this.owner = owner;
    }

    @Override
    public void onBackPressed() {
        // ignored
    }
}

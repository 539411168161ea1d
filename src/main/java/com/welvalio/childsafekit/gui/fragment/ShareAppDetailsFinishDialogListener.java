/*
 * Dialog button listener that finishes the host activity of ShareAppDetailsFragment whichever
 * button index n is pressed, because n is never checked.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.content.DialogInterface;

class ShareAppDetailsFinishDialogListener implements DialogInterface.OnClickListener {
    final ShareAppDetailsFragment fragment;

    ShareAppDetailsFinishDialogListener(final ShareAppDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.fragment.getActivity().finish();
    }
}

/*
 * Dialog button listener that opens the app's system settings page for the fragment's context.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.content.DialogInterface;

import com.welvalio.childsafekit.util.UiUtils;

class NewChildFingerprintsDialogListener implements DialogInterface.OnClickListener {
    final NewChildFingerprintsFragment fragment;

    NewChildFingerprintsDialogListener(final NewChildFingerprintsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index i is ignored, so every button this listener is attached to opens the
        // settings.
        UiUtils.openAppSettings(fragment.getContext());
    }

}

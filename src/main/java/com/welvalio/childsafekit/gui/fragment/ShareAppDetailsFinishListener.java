/*
 * View click listener that finishes the host activity of ShareAppDetailsFragment through
 * getActivity().
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class ShareAppDetailsFinishListener implements View.OnClickListener {
    final ShareAppDetailsFragment fragment;

    ShareAppDetailsFinishListener(final ShareAppDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        this.fragment.getActivity().finish();
    }
}

/*
 * Click listener that closes the host activity of ActivationFragment by calling finish on
 * getActivity().
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class ActivationFinishListener implements View.OnClickListener {
    final ActivationFragment fragment;

    ActivationFinishListener(final ActivationFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(final View view) {
        this.fragment.getActivity().finish();
    }
}

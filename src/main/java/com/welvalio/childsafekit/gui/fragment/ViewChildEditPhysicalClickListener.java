/*
 * Debounced listener that passes a click on the edit-physical-details control to
 * ViewChildFragment.editPhysicalInformation.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewChildEditPhysicalClickListener extends DebouncingOnClickListener {
    final ViewChildFragment_ViewBinding binding;
    final ViewChildFragment fragment;

    ViewChildEditPhysicalClickListener(ViewChildFragment_ViewBinding binding, ViewChildFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one opens
     * physical-details editing.
     */
    @Override
    public void doClick(View view) {
        this.fragment.editPhysicalInformation();
    }
}

/*
 * Debounced listener that passes a click on the edit-basic-info control to
 * ViewChildFragment.editBasicInfo.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewChildEditBasicClickListener extends DebouncingOnClickListener {
    final ViewChildFragment_ViewBinding binding;
    final ViewChildFragment fragment;

    ViewChildEditBasicClickListener(ViewChildFragment_ViewBinding binding, ViewChildFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one opens
     * basic-info editing.
     */
    @Override
    public void doClick(View view) {
        this.fragment.editBasicInfo();
    }
}

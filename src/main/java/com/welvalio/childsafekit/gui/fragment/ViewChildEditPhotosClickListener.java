/*
 * Debounced listener that passes a click on the edit-photos control to
 * ViewChildFragment.editPhotos.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewChildEditPhotosClickListener extends DebouncingOnClickListener {
    final ViewChildFragment_ViewBinding binding;
    final ViewChildFragment fragment;

    ViewChildEditPhotosClickListener(ViewChildFragment_ViewBinding binding, ViewChildFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one opens photo
     * editing.
     */
    @Override
    public void doClick(View view) {
        this.fragment.editPhotos();
    }
}

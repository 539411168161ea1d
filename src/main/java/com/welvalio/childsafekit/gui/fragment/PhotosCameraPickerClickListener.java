/*
 * Forwards a click to the photos fragment's openCameraPicker, with Butterknife's debouncing base
 * class ignoring repeat clicks that come in quick succession.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotosCameraPickerClickListener extends DebouncingOnClickListener {
    final NewChildPhotosFragment_ViewBinding binding;
    final NewChildPhotosFragment fragment;

    PhotosCameraPickerClickListener(NewChildPhotosFragment_ViewBinding binding, NewChildPhotosFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.openCameraPicker();
    }
}

/*
 * Forwards a click to the fingerprints fragment's openCamera, with Butterknife's debouncing base
 * class ignoring repeat clicks that come in quick succession.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenCameraClickListener extends DebouncingOnClickListener {
    final NewChildFingerprintsFragment_ViewBinding binding;
    final NewChildFingerprintsFragment fragment;

    OpenCameraClickListener(NewChildFingerprintsFragment_ViewBinding binding, NewChildFingerprintsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.openCamera();
    }
}

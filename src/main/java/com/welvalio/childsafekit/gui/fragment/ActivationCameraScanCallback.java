/*
 * Mobile Vision barcode processor for ActivationCameraFragment: it skips each detection batch
 * while the fragment's inProgress flag is set, and otherwise posts the first barcode's raw value
 * to the main looper as an ActivationCameraResultPoster.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

class ActivationCameraScanCallback implements com.google.android.gms.vision.Detector.Processor<com.google.android.gms.vision.barcode.Barcode> {
    final ActivationCameraFragment fragment;

    ActivationCameraScanCallback(final ActivationCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void release() {
    }

    @Override
    public void receiveDetections(final com.google.android.gms.vision.Detector.Detections<com.google.android.gms.vision.barcode.Barcode> detections) {
        if (!this.fragment.inProgress) {
            final SparseArray<com.google.android.gms.vision.barcode.Barcode> items = detections.getDetectedItems();
            if (items.size() != 0) {
                // valueAt(0) takes the entry with the smallest key, and the Handler hop makes
                // onQrCodeScanned run on the UI thread.
                new Handler(Looper.getMainLooper()).post(new ActivationCameraResultPoster(this, items.valueAt(0).rawValue));
            }
        }
    }
}

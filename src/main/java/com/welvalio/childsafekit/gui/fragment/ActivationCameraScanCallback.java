package com.welvalio.childsafekit.gui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

class ActivationCameraScanCallback implements b.b.a.a.i.b_2.b_3<b.b.a.a.i.a.a_2> {
    final ActivationCameraFragment fragment;

    ActivationCameraScanCallback(final ActivationCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(final b.b.a.a.i.b_2.a_2<b.b.a.a.i.a.a_2> detections) {
        // Detections are dropped while inProgress is set, so a scan already being handled is not
        // started again.
        if (!this.fragment.inProgress) {
            final SparseArray<b.b.a.a.i.a.a_2> items = detections.a();
            // An empty detection set posts nothing; otherwise only the first entry's text is used.
            if (items.size() != 0) {
                // Posted to the main looper so onQrCodeScanned runs on the UI thread whatever
                // thread delivers detections.
                new Handler(Looper.getMainLooper()).post(new ActivationCameraResultPoster(this, items.valueAt(0).c));
            }
        }
    }
}

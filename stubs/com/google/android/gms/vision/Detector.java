/*
 * Stand-in for Google Play services Vision's Detector (com.google.android.gms:play-services-vision, not served by
 * the registry here). Written from its callers in gui/fragment (ActivationCameraFragment, ActivationCameraScanCallback):
 * no frame analysis is done here, the detector only hands its processor the items it is given through detect(SparseArray).
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Passes detected items of type T to the processor set with setProcessor.
 */
public class Detector<T> {
    private Processor<T> processor;

    /**
     * Receives each set of detections; release is called when the detector is released.
     */
    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    /**
     * One set of detected items, keyed by item id.
     */
    public static class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> detectedItems) {
            this.detectedItems = detectedItems;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /**
     * Hands the given items to the processor as one Detections set, on the calling thread. With no
     * processor set the items are dropped. This is how a test (or a frame source) feeds a scan.
     */
    public void detect(SparseArray<T> items) {
        Processor<T> current = processor;
        if (current != null) {
            current.receiveDetections(new Detections<T>(items));
        }
    }

    /**
     * Releases the processor and drops it.
     */
    public void release() {
        Processor<T> current = processor;
        processor = null;
        if (current != null) {
            current.release();
        }
    }
}

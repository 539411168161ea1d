/*
 * Stand-in for Google Play services Vision's barcode.BarcodeDetector (com.google.android.gms:play-services-vision,
 * not served by the registry here). No image decoding: like the Detector stand-in it hands its processor the
 * barcodes given to detect(SparseArray). Written from its caller gui/fragment/ActivationCameraFragment.
 */
package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.Detector;

/**
 * Detector of barcodes of the formats given to its Builder.
 */
public class BarcodeDetector extends Detector<Barcode> {
    private final int barcodeFormats;

    private BarcodeDetector(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public static class Builder {
        private final Context context;
        private int barcodeFormats;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The formats to look for, as Barcode format constants or-ed together.
         */
        public Builder setBarcodeFormats(int barcodeFormats) {
            this.barcodeFormats = barcodeFormats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(barcodeFormats);
        }
    }
}

/*
 * Stand-in for Google Play services Vision's barcode.Barcode (com.google.android.gms:play-services-vision, not
 * served by the registry here): one decoded barcode. Written from its callers (ActivationCameraScanCallback reads
 * rawValue; ActivationCameraFragment asks for format 256, "QR codes only").
 */
package com.google.android.gms.vision.barcode;

/**
 * A decoded barcode: its format and its text.
 */
public class Barcode {
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
    public String displayValue;

    public Barcode() {
    }

    public Barcode(int format, String rawValue, String displayValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
    }
}

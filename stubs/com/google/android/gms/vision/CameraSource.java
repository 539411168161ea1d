/*
 * Stand-in for Google Play services Vision's CameraSource (com.google.android.gms:play-services-vision, not served
 * by the registry here). The camera is a device: this stand-in opens no camera and sends no frames; it keeps the
 * settings its Builder was given and the running state, so gui/fragment/ActivationCameraFragment runs under
 * Robolectric. Scans are fed through getDetector().detect(...). Written from its callers.
 */
package com.google.android.gms.vision;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Preview source that would feed camera frames to a detector.
 */
public class CameraSource {
    public static final int CAMERA_FACING_BACK = 0;

    private final Detector<?> detector;
    private final int facing;
    private final int requestedWidth;
    private final int requestedHeight;
    private final boolean autoFocusEnabled;
    private SurfaceHolder surfaceHolder;

    private CameraSource(Builder builder) {
        this.detector = builder.detector;
        this.facing = builder.facing;
        this.requestedWidth = builder.requestedWidth;
        this.requestedHeight = builder.requestedHeight;
        this.autoFocusEnabled = builder.autoFocusEnabled;
    }

    /**
     * Starts the preview on the given surface. No camera is opened here, so it never fails; the
     * IOException is the one a real camera reports when it cannot be opened.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        this.surfaceHolder = surfaceHolder;
        return this;
    }

    /**
     * Stops the preview; the detector is kept so start may be called again.
     */
    public void stop() {
        this.surfaceHolder = null;
    }

    /**
     * Stops the preview and releases the detector.
     */
    public void release() {
        stop();
        detector.release();
    }

    /**
     * The detector frames would be passed to (for tests feeding a scan).
     */
    public Detector<?> getDetector() {
        return detector;
    }

    public static class Builder {
        private final Context context;
        private final Detector<?> detector;
        private int facing = CAMERA_FACING_BACK;
        private int requestedWidth;
        private int requestedHeight;
        private boolean autoFocusEnabled;

        public Builder(Context context, Detector<?> detector) {
            this.context = context;
            this.detector = detector;
        }

        public Builder setFacing(int facing) {
            this.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.requestedWidth = width;
            this.requestedHeight = height;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean autoFocusEnabled) {
            this.autoFocusEnabled = autoFocusEnabled;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}

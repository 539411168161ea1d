/*
 * Scans QR codes with the back camera and hands the decoded text to the wizard's text callback.
 * onCreateView builds a barcode detector limited to QR codes and a camera source sized to the
 * display. It then registers this fragment as the surface callback and attaches a scan processor
 * built around the fragment. The preview starts when the surface is created and stops when the
 * surface is destroyed, and onDestroyView releases the camera source. The inProgress flag lets
 * only one scan through and survives recreation through the saved state.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.wizard.TextCallback;

import java.io.IOException;

public class ActivationCameraFragment extends BaseFragment implements SurfaceHolder.Callback {
    private CameraSource cameraSource;
    SurfaceView mQrCameraSurfaceView;
    /**
     * Volatile, so a write made on one thread is seen by reads on another; once a scan is accepted
     * the flag stays true until the view is rebuilt without saved state.
     */
    volatile boolean inProgress;
    private Unbinder unbinder;

    /**
     * Returns null instead of a fragment when the camera permission is missing, so callers must
     * check the result.
     */
    public static ActivationCameraFragment createIfCameraPermitted(Context context) {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return new ActivationCameraFragment();
    }

    /**
     * The flag is raised before onText runs. With no callback the scan is dropped and the flag is
     * left unchanged; so is a result posted while an earlier one was already being handled.
     */
    final void onQrCodeScanned(String text) {
        final TextCallback callback = getCallback();
        if (callback != null && !this.inProgress) {
            this.inProgress = true;
            callback.onText(text);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_camera, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this.getContext(), R.string.error_missing_permission, Toast.LENGTH_LONG).show();
            this.getActivity().onBackPressed();
        }
        // The display size becomes the requested preview size; for example, a 1080x1920 screen
        // requests a 1080x1920 preview.
        Display display = this.getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // QR codes only
        Detector detector =
                new BarcodeDetector.Builder(this.getContext()).setBarcodeFormats(Barcode.QR_CODE).build();

        this.cameraSource = new CameraSource.Builder(this.getContext(), detector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(size.x, size.y)
                .setAutoFocusEnabled(true)
                .build();

        // The callback is registered only after the camera source exists, because surfaceCreated
        // starts the source without a null check.
        this.mQrCameraSurfaceView.getHolder().addCallback(this);

        detector.setProcessor(new ActivationCameraScanCallback(this));

        // A fresh start clears the flag, while a recreated view takes the saved value, so a scan
        // that was already being handled is not accepted a second time.
        if (savedInstanceState == null) {
            this.inProgress = false;
        } else {
            this.inProgress = savedInstanceState.getBoolean("IN_PROGRESS");
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The source is released and set to null here, so the null check in surfaceDestroyed skips
        // stop once the source is gone.
        if (this.cameraSource != null) {
            this.cameraSource.release();
            this.cameraSource = null;
        }
        this.unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IN_PROGRESS", this.inProgress);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Without the camera permission the preview is simply not started.
            if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            this.cameraSource.start(this.mQrCameraSurfaceView.getHolder());
        } catch (IOException e) {
            timber.log.Timber.e("Cannot start Camera : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraSource cameraSource = ActivationCameraFragment.this.cameraSource;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }
}

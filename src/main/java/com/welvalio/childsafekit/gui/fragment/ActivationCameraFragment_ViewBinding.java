/*
 * Binds the fragment's QR camera surface view from the inflated layout and clears that field again
 * on unbind.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ActivationCameraFragment_ViewBinding implements Unbinder {
    private ActivationCameraFragment target;

    public ActivationCameraFragment_ViewBinding(ActivationCameraFragment target, View source) {
        this.target = target;

        target.mQrCameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.qr_camera_surface_view, "field 'mQrCameraSurfaceView'", SurfaceView.class);
    }

    @Override
    public void unbind() {
        ActivationCameraFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQrCameraSurfaceView = null;
    }
}

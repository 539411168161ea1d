/*
 * Runnable that, once posted to the main thread, hands one scanned barcode string to the camera
 * fragment, reached through the scan callback's fragment field.
 */
package com.welvalio.childsafekit.gui.fragment;

class ActivationCameraResultPoster implements Runnable {
    final ActivationCameraScanCallback listener;
    final String text;

    ActivationCameraResultPoster(final ActivationCameraScanCallback listener, final String text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public void run() {
        this.listener.fragment.onQrCodeScanned(this.text);
    }
}

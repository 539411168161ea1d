package com.welvalio.childsafekit.util;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import pdf.render.preview.builder.PdfPreviewBuilder;

/**
 * Reports the preview builder's outcome like buildPdf does: a PdfGeneratedEvent for the child, or
 * a PdfFailedEvent.
 */
class PreviewCallback implements PdfPreviewBuilder.Callback {

    private final int childId;

    PreviewCallback(int childId) {
        this.childId = childId;
    }

    @Override
    public void onSuccess(File file) {
        EventBus.getDefault().post(new PdfGeneratedEvent(childId, file.getAbsolutePath()));
    }

    @Override
    public void onFailure(Exception e) {
        EventBus.getDefault().post(new PdfGeneratedEvent.PdfFailedEvent());
    }
}

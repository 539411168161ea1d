package com.welvalio.childsafekit.util;

import android.content.Context;

import com.welvalio.childsafekit.model.Child;

/**
 * Builds a child's PDF off the main thread; the outcome is posted as PdfGeneratedEvent.
 */
class PdfExportTask implements Runnable {

    private final Context context;
    private final Child profile;

    PdfExportTask(Context context, Child profile) {
        this.context = context;
        this.profile = profile;
    }

    @Override
    public void run() {
        ProfilePdfExporter.buildPdf(context, profile);
    }
}

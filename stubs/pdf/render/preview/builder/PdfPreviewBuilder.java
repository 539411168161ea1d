/*
 * Stand-in for the pdf.render.preview library's PdfPreviewBuilder (no registry here serves a library under this
 * name). Written from its only caller, util/ProfilePdfExporter.showPreview (pre-KitKat PDF path): while a progress
 * dialog with the given title and message is shown, each page is inflated, bound, laid out at the page size and
 * drawn into an android.graphics.pdf.PdfDocument, which is written to the output file; the callback is then told
 * of the file or of the failure.
 */
package pdf.render.preview.builder;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.pdf.PdfDocument;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pdf.render.preview.page.PageRenderer;

/**
 * Collects the settings and pages of a PDF; build() returns the Preview that makes it.
 */
public class PdfPreviewBuilder {
    private final Context context;
    private final List<PageRenderer> pages = new ArrayList<>();
    private PageOrientation orientation = PageOrientation.PORTRAIT;
    private int titleRes;
    private int messageRes;
    private int pageWidth;
    private int pageHeight;
    private Callback callback;
    private File outputFile;

    /**
     * Told of the outcome, on the main thread.
     */
    public interface Callback {
        void onSuccess(File file);

        void onFailure(Exception e);
    }

    public PdfPreviewBuilder(Context context) {
        this.context = context;
    }

    public PdfPreviewBuilder setOrientation(PageOrientation orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Title of the progress dialog, a string resource. */
    public PdfPreviewBuilder setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /** Message of the progress dialog, a string resource. */
    public PdfPreviewBuilder setMessage(int messageRes) {
        this.messageRes = messageRes;
        return this;
    }

    /** Page width in pixels (also the PDF page width in points). */
    public PdfPreviewBuilder setPageWidth(int pageWidth) {
        this.pageWidth = pageWidth;
        return this;
    }

    /** Page height in pixels (also the PDF page height in points). */
    public PdfPreviewBuilder setPageHeight(int pageHeight) {
        this.pageHeight = pageHeight;
        return this;
    }

    public PdfPreviewBuilder setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The file to write; without one, a temp file in the cache directory is used.
     */
    public PdfPreviewBuilder setOutputFile(File outputFile) {
        this.outputFile = outputFile;
        return this;
    }

    public PdfPreviewBuilder addPage(PageRenderer page) {
        pages.add(page);
        return this;
    }

    public Preview build() {
        return new Preview(this);
    }

    /**
     * Makes the PDF when shown.
     */
    public static class Preview {
        private final List<PageRenderer> pages;
        private final int titleRes;
        private final int messageRes;
        private final int pageWidth;
        private final int pageHeight;
        private final Callback callback;
        private final File outputFile;
        private final Context context;

        Preview(PdfPreviewBuilder builder) {
            this.pages = new ArrayList<>(builder.pages);
            this.titleRes = builder.titleRes;
            this.messageRes = builder.messageRes;
            this.pageWidth = builder.pageWidth;
            this.pageHeight = builder.pageHeight;
            this.callback = builder.callback;
            this.outputFile = builder.outputFile;
            this.context = builder.context;
        }

        /**
         * Shows the progress dialog, then makes the PDF on the main thread (the page views are
         * views) once the dialog is up, dismisses the dialog and calls the callback.
         */
        public void show(Context context) {
            final ProgressDialog dialog = new ProgressDialog(context);
            if (titleRes != 0) {
                dialog.setTitle(titleRes);
            }
            if (messageRes != 0) {
                dialog.setMessage(context.getString(messageRes));
            }
            dialog.setCancelable(false);
            dialog.show();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    File file = null;
                    Exception failure = null;
                    try {
                        file = writePdf();
                    } catch (IOException e) {
                        failure = e;
                    }
                    dialog.dismiss();
                    if (callback != null) {
                        if (failure == null) {
                            callback.onSuccess(file);
                        } else {
                            callback.onFailure(failure);
                        }
                    }
                }
            });
        }

        private File writePdf() throws IOException {
            File file = outputFile != null ? outputFile : File.createTempFile("preview", ".pdf", context.getCacheDir());
            PdfDocument document = new PdfDocument();
            try {
                int number = 1;
                for (PageRenderer renderer : pages) {
                    View view = renderer.createView();
                    view.measure(View.MeasureSpec.makeMeasureSpec(pageWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(pageHeight, View.MeasureSpec.EXACTLY));
                    view.layout(0, 0, pageWidth, pageHeight);
                    PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, number++).create();
                    PdfDocument.Page page = document.startPage(info);
                    view.draw(page.getCanvas());
                    document.finishPage(page);
                }
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    document.writeTo(stream);
                } finally {
                    stream.close();
                }
            } finally {
                document.close();
            }
            return file;
        }
    }
}

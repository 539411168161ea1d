package com.welvalio.childsafekit.shadow;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for android.graphics.pdf.PdfRenderer under Robolectric, which has no working natives
 * for it; it is not the platform's PDF renderer. Registered for every Robolectric run in
 * src/test/resources/robolectric.properties. It opens a file that starts with a PDF header, takes
 * one page per MediaBox it finds (as ShadowPdfDocument writes them) and renders nothing: a page's
 * bitmap stays blank at the page's size.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    @RealObject
    private PdfRenderer realRenderer;

    private ParcelFileDescriptor input;
    /** Width and height of each page, in points. */
    private final List<int[]> pageSizes = new ArrayList<>();
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) {
            throw new NullPointerException("input cannot be null");
        }
        this.input = input;
        String text = new String(readAll(new FileInputStream(input.getFileDescriptor())),
                StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        Matcher matcher = MEDIA_BOX.matcher(text);
        while (matcher.find()) {
            int width = Math.round(Float.parseFloat(matcher.group(3)) - Float.parseFloat(matcher.group(1)));
            int height = Math.round(Float.parseFloat(matcher.group(4)) - Float.parseFloat(matcher.group(2)));
            pageSizes.add(new int[]{width, height});
        }
    }

    @Implementation
    protected int getPageCount() {
        throwIfClosed();
        return pageSizes.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        throwIfClosed();
        if (index < 0 || index >= pageSizes.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer),
                ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        throwIfClosed();
        closed = true;
        try {
            input.close();
        } catch (IOException ignored) {
            // nothing to do for a stand-in
        }
    }

    @Implementation
    protected void finalize() {
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int size;
        while ((size = in.read(buffer)) != -1) {
            out.write(buffer, 0, size);
        }
        return out.toByteArray();
    }

    /**
     * A page of the stand-in renderer: the size read from the file, and a render that draws
     * nothing.
     */
    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private int index;
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            ShadowPdfRenderer owner = Shadow.extract(renderer);
            this.index = index;
            this.size = owner.pageSizes.get(index);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void finalize() {
        }
    }
}

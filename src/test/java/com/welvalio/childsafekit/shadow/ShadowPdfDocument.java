/*
 * Takes the place of PdfDocument's behaviour under Robolectric. startPage hands out a page backed
 * by a plain Canvas, finishPage keeps only that page's PageInfo, and writeTo passes the kept infos
 * to toPdf, which builds a minimal PDF with one empty page per info at its width and height. Pages
 * must go through startPage and finishPage one at a time. After close, startPage and writeTo
 * throw. Nothing drawn on a page canvas reaches the output.
 */
package com.welvalio.childsafekit.shadow;

import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * STAND-IN for android.graphics.pdf.PdfDocument under Robolectric, which has no working natives
 * for it; it is not the platform's PDF writer. Registered for every Robolectric run in
 * src/test/resources/robolectric.properties. Pages get a plain canvas; what is drawn on it is
 * dropped. writeTo writes a small valid PDF with one empty page per finished page, each with the
 * size it was started with.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /**
     * Page infos in the order they were finished; toPdf numbers them from object 3 in this order.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    /**
     * The page that is open, or null when none is; startPage and finishPage use it to allow one
     * page at a time.
     */
    private PdfDocument.Page currentPage;
    private boolean closed;

    /**
     * Empty, so constructing a PdfDocument does no platform setup, and all of its state lives in
     * the fields above.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (currentPage != null) {
            throw new IllegalStateException("Current page not finished!");
        }
        if (pageInfo == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        // PdfDocument.Page has no public constructor, so it is built by reflection around a fresh
        // Canvas and the given info.
        currentPage = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas()),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        return currentPage;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // Only the page returned by the latest startPage is accepted. Finishing it a second time
        // fails because currentPage is then null.
        if (page == null || page != currentPage) {
            throw new IllegalStateException("invalid page");
        }
        pages.add(page.getInfo());
        currentPage = null;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        // A read-only view of the live list, so pages finished later still show through it.
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        // Only finished pages are written; a page that is still open is left out.
        out.write(toPdf(pages));
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    /**
     * Empty, so finalizing a document runs no platform cleanup.
     */
    @Implementation
    protected void finalize() {
    }

    /**
     * Catalog, page tree and one empty page per entry, with its MediaBox, plus the cross-reference
     * table.
     */
    static byte[] toPdf(List<PdfDocument.PageInfo> pageInfos) {
        // offsets records the byte position of each object in the order it is written, which is
        // the order the xref table lists them.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        // Page objects are numbered from 3 because 1 is the catalog and 2 the page tree; two pages
        // give Kids [ 3 0 R 4 0 R ].
        for (int i = 0; i < pageInfos.size(); i++) {
            kids.append(i + 3).append(" 0 R ");
        }
        offsets.add(pdf.size());
        write(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj\n<< /Type /Pages /Kids [ " + kids + "] /Count " + pageInfos.size() + " >>\nendobj\n");
        for (int i = 0; i < pageInfos.size(); i++) {
            offsets.add(pdf.size());
            write(pdf, (i + 3) + " 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 "
                    + pageInfos.get(i).getPageWidth() + " " + pageInfos.get(i).getPageHeight()
                    + "] >>\nendobj\n");
        }
        // The byte offset where the cross-reference section starts, written again after startxref.
        int xref = pdf.size();
        // The size counts every object plus the free object 0. With two pages, offsets holds 4
        // entries, so the header reads 0 5.
        write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each entry is a ten-digit zero-padded offset, generation 00000 and n for in use. The
            // space before the newline keeps every entry at 20 bytes.
            write(pdf, String.format("%010d 00000 n \n", offset));
        }
        write(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref
                + "\n%%EOF\n");
        return pdf.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // US-ASCII gives one byte per character, so pdf.size() offsets match the characters
        // written.
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}

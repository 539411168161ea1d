package com.welvalio.childsafekit.util;

/**
 * Posted when a child's PDF has been written, with the child's id and the file's path.
 */
public class PdfGeneratedEvent {

    /**
     * Posted when PDF generation starts.
     */
    public static class PdfStartedEvent {
    }

    /**
     * Posted when a PDF could not be written.
     */
    public static class PdfFailedEvent {
    }

    private final int childId;
    private final String pdfFilePath;

    public PdfGeneratedEvent(int childId, String pdfFilePath) {
        this.childId = childId;
        this.pdfFilePath = pdfFilePath;
    }

    public int getChildId() {
        return childId;
    }

    public String getPdfFilePath() {
        return pdfFilePath;
    }
}

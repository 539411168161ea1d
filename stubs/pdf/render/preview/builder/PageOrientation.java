/*
 * Stand-in for the pdf.render.preview library's PageOrientation (no registry here serves a library under this
 * name). Written from its only caller, util/ProfilePdfExporter (pre-KitKat PDF path), which asks for PORTRAIT.
 */
package pdf.render.preview.builder;

/**
 * Orientation of the pages; pages are laid out at the width and height given to the builder.
 */
public enum PageOrientation {
    PORTRAIT
}

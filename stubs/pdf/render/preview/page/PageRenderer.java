/*
 * Stand-in for the pdf.render.preview library's PageRenderer (no registry here serves a library under this name).
 * Written from its only caller, util/ProfilePdfExporter (PageOneRenderer/PageTwoRenderer): a page is a layout
 * inflated and then filled in by the subclass's bindView.
 */
package pdf.render.preview.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One PDF page: the layout given to the constructor, bound by the subclass.
 */
public abstract class PageRenderer {
    private final Context context;
    private final int layoutRes;

    protected PageRenderer(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    /**
     * Fills the freshly inflated page view.
     */
    protected abstract void bindView(View view);

    /**
     * Inflates the page layout and binds it; called by PdfPreviewBuilder for each page.
     */
    public View createView() {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        bindView(view);
        return view;
    }
}

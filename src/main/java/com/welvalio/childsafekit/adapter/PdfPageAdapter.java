/*
 * Pages through one PDF in a view pager, rendering each page to a bitmap when the pager asks for
 * it. loadPdf takes the path from a child or a shared child and closes any earlier renderer. If
 * the file is not yet on disk, it copies it out of the app assets first. It then opens a new
 * renderer, whose page count drives getCount. loadPdf must run before pages are instantiated,
 * because instantiateItem opens pages on the renderer it sets.
 */
package com.welvalio.childsafekit.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.SharedChild;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfPageAdapter extends PagerAdapter {

    /**
     * The renderer for the current file; each loadPdf call closes the old one before opening a new
     * one.
     */
    private PdfRenderer renderer;
    /**
     * Zero until a renderer opens, and it stays zero when a load fails, so the pager then shows no
     * pages.
     */
    int pageCount;
    /**
     * Keeps its previous value when both loadPdf arguments are null, so such a call reopens the
     * last file.
     */
    String path;

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and re-create every page after
        // notifyDataSetChanged, so a newly loaded PDF replaces the old pages.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        View view = layoutInflater.inflate(R.layout.viewholder_pdf_page_preview, container, false);
        CardView cardView = ButterKnife.findById(view, R.id.pdf_page_preview_cardview);
        ImageView pdfImageView = ButterKnife.findById(view, R.id.share_guardian_preview_imageview);
        // The page is closed below before instantiateItem returns, because a PdfRenderer allows
        // only one open page at a time.
        PdfRenderer.Page page = renderer.openPage(position);
        // The bitmap takes the page's own size, so a 612 by 792 page gives an ARGB bitmap of 612 ×
        // 792 × 4 = 1,938,816 bytes, about 1.9 MB.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        pdfImageView.setImageBitmap(bitmap);
        page.close();
        cardView.setOnClickListener(new ImageClickListener(this, view));
        container.addView(view);
        return view;
    }

    public void loadPdf(Context context, @Nullable  Child child, @Nullable SharedChild sharedChild){

        if (child != null){
            path = child.getPdfFilePath();
        }else if (sharedChild != null){
            path = sharedChild.getProfilePdfFilePath();
        }
        if (renderer != null){
            renderer.close();
            renderer = null;
            pageCount = 0;
        }
        if (path == null){
            notifyDataSetChanged();
            return;
        }

        try {
            File file = new File(path);
            // Copy the PDF out of the assets the first time it is shown
            if (!file.exists()) {
                // The asset is opened under the same path string as the target file, so path
                // serves as both an asset name and a file location.
                try (InputStream asset = context.getAssets().open(path);
                     FileOutputStream output = new FileOutputStream(file)) {
                    final byte[] buffer = new byte[1024];
                    int size;
                    while ((size = asset.read(buffer)) != -1) {
                        output.write(buffer, 0, size);
                    }
                } catch (IOException copyEx) {
                    // No half-copied file is left for a later load.
                    file.delete();
                    throw copyEx;
                }
            }

            // Read-only access is enough for rendering. Closing the PdfRenderer also closes this
            // descriptor.
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            if (pfd != null){
                renderer = new PdfRenderer(pfd);
                pageCount = renderer.getPageCount();
            }


        } catch (IOException ex) {
            // On failure, renderer stays null and pageCount stays zero.
            Timber.e( "IO Exception displaying child PDF");
        }
        // Runs after both success and failure, so the pager always refreshes to the current page
        // count.
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Each page's renderer page was already closed in instantiateItem, so only the view has to
        // be removed.
        container.removeView((View) object);
    }
}

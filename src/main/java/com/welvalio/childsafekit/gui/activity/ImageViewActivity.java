/*
 * Shows a full-screen view of either a remote image loaded by Picasso or PDF pages rendered to
 * bitmaps. onCreate reads the URL, file path and page count extras. The PDF branch runs only on
 * Lollipop and later, where PdfRenderer exists. openPdf copies a missing file from the app's
 * assets, opens the renderer and draws page 0. renderPage redraws into the one ImageView and
 * records currentPage, and onDestroy releases the renderer. The status bar is black while the
 * screen is started and returns to light white when it stops.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.util.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageViewActivity extends BaseActivity {

    ImageView mActivityImageViewImageview;

    Toolbar mDefaultToolbar;

    private static final String IMAGE_URL_KEY = "IMAGE_URL";

    private static final String PDF_FILE_PATH_KEY = "PDF_FILE_PATH";
    private static final String PDF_PAGE_COUNT_KEY = "PDF_PAGE_COUNT";
    /**
     * Stays null if no PDF was given or opening failed. In that case renderPage draws nothing.
     */
    private PdfRenderer pdfRenderer;
    /**
     * Zero-based index of the page last requested.
     */
    int currentPage;

    /**
     * pageCount only decides whether a next-page menu appears, which happens when it is more than
     * 1. The renderer's own page count is not consulted here.
     */
    public static void launch(Context context, String filePath, int pageCount) {
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra(PDF_FILE_PATH_KEY, filePath);
        intent.putExtra(PDF_PAGE_COUNT_KEY, pageCount);
        context.startActivity(intent);
    }

    // open a pdf file in pdf renderer
    private void openPdf(String fileName, int pageCount) {
        File file;
        try {
            file = new File(fileName);
            // A path that does not exist is treated as an asset name. The asset is copied to that
            // same path in 1 KB chunks, so later opens read the copy.
            if (!file.exists()) {
                // Try-with-resources closes both streams even when a read or write fails.
                try (InputStream asset = this.getAssets().open(fileName);
                     FileOutputStream output = new FileOutputStream(file)) {
                    final byte[] buffer = new byte[1024];
                    int size;
                    while ((size = asset.read(buffer)) != -1) {
                        output.write(buffer, 0, size);
                    }
                }
            }
            ParcelFileDescriptor fileDescriptor =
                    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            if (fileDescriptor != null) {
                pdfRenderer = new PdfRenderer(fileDescriptor);
            }
        } catch (IOException e) {
            // Failures are only logged. renderPage(0) still runs afterwards and does nothing while
            // pdfRenderer is null.
            timber.log.Timber.e("IO Exception while loading PDF File "
                    + e.getLocalizedMessage());
        }
        renderPage(0);
        if (pageCount > 1) {
            mDefaultToolbar.inflateMenu(R.menu.next_menu);
            MenuItem nextItem = mDefaultToolbar.getMenu().findItem(R.id.action_next);
            if (nextItem != null) {
                nextItem.setIcon(R.drawable.ic_chevron_right);
            }
            // The listener receives the activity and the next item it was built with.
            mDefaultToolbar.setOnMenuItemClickListener(new ImageViewMenuClickListener(this, nextItem));
        }
    }

    /**
     * Renders the page at its native size into an ARGB bitmap, then scales it to fit a box as wide
     * as the screen and 1.41 times as tall. On a 1080-pixel-wide screen the box is 1080x1522.
     * pageNumber must be within the document's page range.
     */
    final void renderPage(final int pageNumber) {
        currentPage = pageNumber;
        if (pdfRenderer != null) {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            PdfRenderer.Page page = pdfRenderer.openPage(pageNumber);
            Bitmap bmp = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
            page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            mActivityImageViewImageview.setImageBitmap(scaleBitmap(bmp, (int) (width * 1.41), width));
            // PdfRenderer allows one open page at a time, so the page is closed before another can
            // be opened.
            page.close();
        }
    }

    private void loadImage(String imageUrl) {
        // fit() resizes the download to the ImageView's measured size.
        com.squareup.picasso.RequestCreator builder = com.squareup.picasso.Picasso.with(this).load(imageUrl);
        builder.fit();
        builder.into(mActivityImageViewImageview);
    }

    private void setupToolbar() {
        mDefaultToolbar.setBackgroundColor(Color.BLACK);
        mDefaultToolbar.setNavigationIcon(R.drawable.ic_clear);
        mDefaultToolbar.setNavigationOnClickListener(new FinishClickListener(this));
    }

    /**
     * Returns the largest size that fits inside maxWidth x maxHeight while keeping the aspect
     * ratio. If either bound is 0 or less, the bitmap is returned unchanged.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxHeight, int maxWidth) {
        if (maxHeight > 0 && maxWidth > 0) {
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();

            float ratioBitmap = (float) width / (float) height;
            float ratioMax = (float) maxWidth / (float) maxHeight;

            int finalWidth = maxWidth;
            int finalHeight = maxHeight;
            // A box wider than the bitmap's ratio fixes the height and derives the width; otherwise
            // the width is fixed.
            // Example: a 612x792 page at width 1080 gives a height of 1080 / 0.773 ≈ 1397.
            if (ratioMax > ratioBitmap) {
                // A 500x1000 bitmap (ratio 0.5) in a 1080x1522 box (ratio about 0.71) keeps height
                // 1522 and gets width 761.
                finalWidth = (int) ((float) maxHeight * ratioBitmap);
            } else {
                finalHeight = (int) ((float) maxWidth / ratioBitmap);
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true);
            return bitmap;
        } else {
            return bitmap;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        ButterKnife.bind(this);

        String imageUrl = null;
        String filePath = null;
        int pageCount = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imageUrl = extras.getString(IMAGE_URL_KEY, null);
            filePath = extras.getString(PDF_FILE_PATH_KEY, null);
            pageCount = extras.getInt(PDF_PAGE_COUNT_KEY, 0);
        }

        setupToolbar();

        // The image and PDF branches are independent. If both extras are present, both load into
        // the same ImageView.
        if (imageUrl != null) {
            loadImage(imageUrl);
        }

        if (filePath != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            openPdf(filePath, pageCount);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The black status bar applies only while the screen is started. onStop restores light
        // icons on white.
        UiUtils.clearLightStatusBar(getWindow().getDecorView());
        UiUtils.setStatusBarColorCompat(this, android.R.color.black);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UiUtils.setLightStatusBar(getWindow().getDecorView(), this);
        UiUtils.setStatusBarColorCompat(this, R.color.white_primary);
    }

    @Override
    protected void onDestroy() {
        // Nulling the field after closing keeps later code from using a closed renderer.
        if (pdfRenderer != null) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        super.onDestroy();
    }

}

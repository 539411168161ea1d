package com.welvalio.childsafekit.adapter;

import android.view.View;

import com.welvalio.childsafekit.gui.activity.ImageViewActivity;

/**
 * Tap on a PDF page of the pager; opens the adapter's PDF in the full-screen page viewer.
 */
class ImageClickListener implements View.OnClickListener {

    final PdfPageAdapter adapter;
    final View pageView;

    ImageClickListener(PdfPageAdapter adapter, View pageView) {
        this.adapter = adapter;
        this.pageView = pageView;
    }

    @Override
    public void onClick(View v) {
        ImageViewActivity.launch(pageView.getContext(), adapter.path, adapter.pageCount);
    }
}

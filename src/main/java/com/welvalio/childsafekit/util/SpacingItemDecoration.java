/*
 * Spaces RecyclerView items: every item gets spacing_large below it, and each item after the first
 * also gets two-thirds of spacing_x_large on its left and right sides.
 */
package com.welvalio.childsafekit.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvalio.childsafekit.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacingLarge;
    private int spacingXLarge;

    public SpacingItemDecoration(Context context) {
        int spacingLarge = context.getResources().getDimensionPixelSize(R.dimen.spacing_large);
        int spacingXLarge = context.getResources().getDimensionPixelSize(R.dimen.spacing_x_large);

        this.spacingLarge = spacingLarge;
        this.spacingXLarge = spacingXLarge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if(parent.getChildLayoutPosition(view) == 0) {
            // The first item gets no side insets, so it keeps the full width.
            outRect.top = 0;
        } else {
            // Integer arithmetic multiplies before dividing, so 32 px gives 32 * 2 / 3 = 21 px.
            outRect.left = spacingXLarge * 2 / 3;
            outRect.right = spacingXLarge * 2 / 3;
        }

        outRect.bottom = spacingLarge;
    }

}

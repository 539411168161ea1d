/*
 * Inline image span that reuses the text's own font metrics for line height and shifts the
 * drawable by a computed vertical offset when drawing; getSize and draw share one lazily cached
 * drawable.
 */
package com.welvalio.childsafekit.gui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.welvalio.childsafekit.R;

import java.lang.ref.WeakReference;

/**
 * Simple wrapper class which vertically centers any images inside inline TextView
 */
public class CenteredImageSpan extends ImageSpan {

  /**
   * Pixel size of spacing_x_small, subtracted from the vertical offset in draw.
   */
  private int margin;

  /**
   * Weak cache of the drawable; once it has been collected, loadDrawable asks getDrawable for it
   * again.
   */
  private WeakReference<Drawable> drawableRef;


  public CenteredImageSpan(Context context, int resourceId) {
    super(context, resourceId);

    margin = context.getResources().getDimensionPixelSize(R.dimen.spacing_x_small);
  }

  private Drawable loadDrawable() {
    Drawable drawable = drawableRef != null ? drawableRef.get() : null;
    if (drawable == null) {
      drawable = getDrawable();
      drawableRef = new WeakReference<>(drawable);
    }
    return drawable;
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    Drawable drawable = loadDrawable();
    canvas.save();
    int transY = bottom - drawable.getBounds().bottom; // default: align bottom
    int drawableHeight = drawable.getIntrinsicHeight();
    int lineHeight = paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent;

    // center vertically
    transY += (drawableHeight - lineHeight) / 2 - margin;
    // Worked example: bottom 100, bounds bottom 40, intrinsic height 40, ascent -30, descent 10
    // and a margin of 4 give 60 plus 0 minus 4, so the image is drawn from y 56.
    canvas.translate(x, transY);

    drawable.draw(canvas);
    canvas.restore();
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    Rect rect = loadDrawable().getBounds();

    if (fm != null) {
      Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
      // Copying the paint's metrics keeps the line exactly as tall as the text, so the image never
      // enlarges it.
      fm.ascent = fmPaint.ascent;
      fm.descent = fmPaint.descent;
      fm.top = fmPaint.top;
      fm.bottom = fmPaint.bottom;
    }
    // The span's advance width is the bounds' right edge, which equals the drawable's width when
    // its bounds start at zero.
    return rect.right;
  }
}

package com.welvalio.childsafekit.gui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager that pages vertically by swapping touch coordinates and moving each page with a
 * transformer.
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            // Pages more than one page width away from the current one are hidden.
            if (position < -1 || !(position <= 1)) {
                view.setAlpha(0);
            } else {
                // At position 0.5 the page moves left by half its width, cancelling the horizontal
                // slide, and down by half its height.
                view.setAlpha(1);
                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);
                // set Y position to swipe in from top
                view.setTranslationY(position * view.getHeight());
            }
        }
    }

    // Swap X and Y values of event and return it
    private MotionEvent swapXY(MotionEvent event) {

        float width = getWidth();
        float height = getHeight();

        // Coordinates are scaled, not just swapped: on a 1080x1920 view, y = 960 becomes x = 540.
        float newX = event.getY() / height * width;
        float newY = event.getX() / width * height;

        event.setLocation(newX, newY);

        return event;
    }

    private void init() {

        // The majority of the magic happens here
        this.setPageTransformer(true, new VerticalPageTransformer());
        // disable overscroll
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Swap X & Y vals of the performed event e.g. MOVE to mimic vertical slide.
        try {
            // The event is changed in place, so it is swapped back after the parent has read it.
            swapXY(event);

            boolean tempResult = super.onInterceptTouchEvent(event);
            // after event processed, reset the X & Y vals + return result
            swapXY(event);
            return tempResult;
        } catch (IllegalArgumentException iae) {
            // swallow the exception instead of crashing
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // do same to process touch/click events
        swapXY(event);
        return super.onTouchEvent(event);
    }
}

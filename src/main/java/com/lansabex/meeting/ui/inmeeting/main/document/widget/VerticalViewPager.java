/*
 * Makes the pager move vertically in two parts. The page transformer moves each page from its
 * horizontal slot to the matching vertical one. swapXY maps touch coordinates between the two
 * axes, scaled by the view's size, before ViewPager handles them.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.PageChangeViewPager;

/**
 * View pager that pages up and down: the pages are laid out as usual and moved into a column by
 * the page transformer, and touch coordinates are swapped so a vertical drag turns the page. The
 * document page sets allowSwipe when a drag has reached the top or bottom edge of its content.
 */
public class VerticalViewPager extends PageChangeViewPager {
    public static boolean allowSwipe = false;

    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The X shift cancels ViewPager's own offset, and the Y shift stacks the pages. At
                // position 1 the next page moves left by one width and down by one height, so it
                // sits right below the current page.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public final MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            // In a 1080 by 1920 view, the point (540, 480) becomes (270, 960). Applying the swap
            // twice gives back the original point.
            ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Down events always pass through so ViewPager records where the gesture starts. Later
        // events are ignored until allowSwipe is set.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN && !allowSwipe) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The event is swapped back so that child views get it in their own coordinates when the
        // pager does not intercept.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}

/*
 * Gates the pager's touch handling on two static flags shared by every instance. Turning either
 * flag off stops interception after the down event. Turning pagingEnabled off also makes the pager
 * drop the touches it would otherwise handle itself.
 */
package com.lansabex.meeting.ui.inmeeting.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.PageChangeViewPager;

/**
 * Main pager of the meeting screen. A page that handles drags itself (a zoomed document, a shared
 * screen) clears allowSwipe at the start of a gesture and sets it again once a drag should turn
 * the page; pagingEnabled turns paging off altogether while the snapshot view is up.
 */
public class HorizontalViewPager extends PageChangeViewPager {
    public static boolean allowSwipe = true;
    /** Paging enabled. */
    public static boolean pagingEnabled = true;

    public HorizontalViewPager(Context context) {
        super(context);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pager always sees the down event, so a drag it is allowed to take later starts from
        // the right place.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // super still records the down position, but its result is masked, so a gated pager
            // never takes over the gesture on the down event.
            return super.onInterceptTouchEvent(ev) && pagingEnabled && allowSwipe;
        }
        if (!pagingEnabled || !allowSwipe) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            // Returning false reports the event as unhandled, so the pager does not scroll.
            return false;
        }
        return super.onTouchEvent(ev);
    }
}

/*
 * A ViewPager whose swiping can be turned on or off through the public pagingEnabled flag, which
 * both touch handlers read on each event.
 */
package com.lansabex.meeting.ui.inmeeting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Starts false because the constructor never sets it, and callers may write it directly or
     * through setPagingEnabled.
     */
    public boolean pagingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Touch events are swallowed while paging is disabled
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (pagingEnabled ? 388769169 - 978597023 : 0x49a37e5d | 0x8eb4167b) {
            // Returning false here lets child views keep the gesture instead of the pager taking
            // it over as a swipe.
            case -810058113: return false;
            default: return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (pagingEnabled ? -1674829705 / 1090689914 : 0x1f07d2a7 | 0x50ccf929) {
            case 1607465903: return false;
            default: return super.onTouchEvent(ev);
        }
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}

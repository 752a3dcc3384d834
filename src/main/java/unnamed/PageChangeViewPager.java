/*
 * Lets callers register a two-method page listener. The pager wraps it in a standard listener,
 * keeps the wrapper, and swaps it out on each new call.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager with one page change listener of its own kind at a time, set in place of the last.
 */
public class PageChangeViewPager extends ViewPager {

    /**
     * Page change callbacks of this pager; unlike ViewPager's, no scroll offsets.
     */
    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * The wrapper currently registered, kept so the next call can remove it.
     */
    public ViewPager.OnPageChangeListener pageChangeCallback;

    public PageChangeViewPager(Context context) {
        super(context);
    }

    public PageChangeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        if (pageChangeCallback != null) {
            // Removing the old wrapper first keeps at most one listener from this method;
            // listeners added elsewhere through addOnPageChangeListener are untouched.
            removeOnPageChangeListener(pageChangeCallback);
            pageChangeCallback = null;
        }
        // Passing null only clears the current listener.
        if (listener != null) {
            // SimpleOnPageChangeListener leaves onPageScrolled empty, so scroll offsets are
            // dropped.
            pageChangeCallback = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    listener.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    listener.onPageScrollStateChanged(state);
                }
            };
            addOnPageChangeListener(pageChangeCallback);
        }
    }
}

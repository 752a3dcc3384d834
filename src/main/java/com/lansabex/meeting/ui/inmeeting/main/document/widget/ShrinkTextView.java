/*
 * Keeps baseTextSize as the requested text size. While setOnElipse(false) is in effect, it
 * recomputes the drawn size on each measure so the whole line fits the offered width. With the
 * ellipsis on, the base size is used and TextView cuts off the end of the text.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text view. Text that does not fit is either cut with an ellipsis or, with the
 * ellipsis off, drawn smaller until it fits the width.
 */
public class ShrinkTextView extends AppCompatTextView {
    public enum TextAlign {
        LEFT,
        CENTER,
        RIGHT
    }

    public boolean ellipsize;
    /**
     * The pixel size the text is measured at before any shrinking. Only the constructor and
     * setTextSizePx, which setTextSizeDp goes through, set it.
     */
    public float baseTextSize;

    public ShrinkTextView(Context context) {
        this(context, null);
    }

    public ShrinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseTextSize = getTextSize();
        setSingleLine(true);
        setOnElipse(true);
    }

    public void setOnElipse(boolean ellipsize) {
        this.ellipsize = ellipsize;
        setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
        // Returning to the base size undoes any shrink from an earlier measure. requestLayout
        // makes onMeasure run again under the new mode.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize);
        requestLayout();
    }

    public void setAlign(TextAlign align) {
        int horizontal = align == TextAlign.CENTER ? Gravity.CENTER_HORIZONTAL
                : align == TextAlign.RIGHT ? Gravity.END : Gravity.START;
        setGravity(horizontal | Gravity.CENTER_VERTICAL);
    }

    public void setTextSizePx(float size) {
        baseTextSize = size;
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextSizeDp(int size) {
        setTextSizePx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics()));
    }

    public void setTextAlpha(int alpha) {
        int color = getCurrentTextColor();
        // alpha runs from 0 to 255, and the red, green and blue of the current color are kept. A
        // color state list is replaced by this single color.
        setTextColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * Colors the first occurrence of part in the current text.
     */
    public void highlightText(String part, int color) {
        String text = getText().toString();
        int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
        if (start < 0) {
            return;
        }
        // The spannable is built from the plain string, so spans from an earlier highlight are
        // dropped and only one occurrence is colored at a time.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!ellipsize && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            float available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            TextPaint paint = new TextPaint(getPaint());
            paint.setTextSize(baseTextSize);
            float width = paint.measureText(getText().toString());
            // The base size is scaled by the width ratio: with a 40px base, text 500px wide and
            // 400px available, the result is 32px. Text that fits, or an available width of zero
            // or less, keeps the base size.
            float size = width > available && available > 0 ? baseTextSize * available / width : baseTextSize;
            // The size is set only when it changes, so a pass that needs no new size leaves the
            // text size alone.
            if (size != getTextSize()) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

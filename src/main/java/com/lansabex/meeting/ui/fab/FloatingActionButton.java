/*
 * A horizontal row, pushed to the right edge, that the constructor fills with two children. On the
 * left is a text label, hidden at first. On the right is a 48dp icon drawn over an oval in the
 * accent color. setTitle shows or hides the label, and dp converts sizes using the screen density.
 */
package com.lansabex.meeting.ui.fab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansabex.meeting.R;

/**
 * Round action button with an optional title label to its left, for use in a
 * FloatingActionsMenu. The icon comes from android:src.
 */
public class FloatingActionButton extends LinearLayout {
    public final TextView label;
    public final ImageView icon;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // The 8dp margin separates the label from the icon and leaves room above and below the
        // icon.
        int margin = dp(8);

        label = new TextView(context);
        // The label stays hidden until setTitle receives a non-empty title, so a button without a
        // title is only as wide as its icon.
        label.setVisibility(GONE);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.rightMargin = margin;
        addView(label, labelParams);

        icon = new ImageView(context);
        int size = dp(48);
        // CENTER draws the drawable at its own size in the middle of the circle, without scaling
        // it up to 48dp.
        icon.setScaleType(ImageView.ScaleType.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        icon.setBackground(circle);
        // Index 0 of the returned array is the one requested attribute, android:src. The array is
        // recycled right after it is read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        icon.setImageDrawable(a.getDrawable(0));
        a.recycle();
        LayoutParams iconParams = new LayoutParams(size, size);
        iconParams.topMargin = margin;
        iconParams.bottomMargin = margin;
        addView(icon, iconParams);
    }

    public final int dp(int value) {
        // The result is rounded to whole pixels: at density 2.0, dp(48) gives 96, and at density
        // 1.5, dp(8) gives 12.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setTitle(String title) {
        label.setText(title);
        label.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }
}

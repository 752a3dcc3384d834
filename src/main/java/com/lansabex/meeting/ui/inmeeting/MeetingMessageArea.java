/*
 * Keeps the resource id of the layout's hint so the label can be set again from the current
 * resources. showEmptyState clears the message and then restores that label.
 */
package com.lansabex.meeting.ui.inmeeting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Message line of the meeting screen. Its label, the android:hint string, shows while there is no
 * message text, and is read again from the resources after a language change.
 */
public class MeetingMessageArea extends AppCompatTextView {
    public final int labelResId;

    public MeetingMessageArea(Context context) {
        this(context, null);
    }

    public MeetingMessageArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        // This is 0 when no hint is set or when the hint is literal text rather than a resource
        // reference. In that case resetLabel leaves the current hint as it is.
        labelResId = a.getResourceId(0, 0);
        a.recycle();
    }

    public void resetLabel() {
        if (labelResId != 0) {
            setHint(labelResId);
        }
    }

    public void showEmptyState() {
        setText("");
        resetLabel();
    }
}

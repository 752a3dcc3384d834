/*
 * Stores a Status and maps it to a single text color. The three failure states share one color and
 * PRESENTING has its own. Every other state restores the colors the view had when it was built.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Document title of a content list row, colored by the transfer state of the document: red when
 * a transfer failed, blue while it is being presented, the normal text color otherwise.
 */
public class ContentTitleTextView extends AppCompatTextView {
    public enum Status {
        NONE,
        WAITING,
        TRANSFERABLE,
        DOWNLOADING,
        READY,
        FAILED,
        PRESENTING,
        PENDING,
        PROCESSING,
        PROCESSING_FAILED,
        UPLOADING,
        UPLOADED,
        UPLOAD_STANDBY,
        UPLOAD_FAILED
    }

    public final ColorStateList normalColors;
    public Status status = Status.NONE;

    public ContentTitleTextView(Context context) {
        this(context, null);
    }

    public ContentTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is captured after the XML attributes have been applied, so it holds the layout's
        // own text colors, including any state list, for the default case.
        normalColors = getTextColors();
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setStatus(Status status) {
        this.status = status;
        // A null status throws from this switch.
        switch (status) {
            case FAILED:
            case PROCESSING_FAILED:
            case UPLOAD_FAILED:
                setTextColor(0xFFD0011B);
                break;
            case PRESENTING:
                setTextColor(0xFF0E82F3);
                break;
            default:
                setTextColor(normalColors);
                break;
        }
    }
}

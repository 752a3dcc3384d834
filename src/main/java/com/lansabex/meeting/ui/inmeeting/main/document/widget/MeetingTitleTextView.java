/*
 * Holds a title and a Status, and rebuilds the shown text from both whenever either setter runs.
 * IN_RANGE and ACTIVE both count as running and get the prefix. NOT_IN_RANGE and INACTIVE show the
 * bare title.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lansabex.meeting.R;

/**
 * Meeting title of a list row. A meeting that is running now gets the "in progress" label in the
 * accent color in front of its title.
 */
public class MeetingTitleTextView extends AppCompatTextView {
    public enum Status {
        IN_RANGE,
        NOT_IN_RANGE,
        ACTIVE,
        INACTIVE
    }

    public String title = "";
    public Status status = Status.NOT_IN_RANGE;

    public MeetingTitleTextView(Context context) {
        super(context);
    }

    public MeetingTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(String title) {
        // A null title is stored as an empty string, so it shows as no text.
        this.title = title == null ? "" : title;
        updateText();
    }

    public void setStatus(Status status) {
        this.status = status;
        updateText();
    }

    public final void updateText() {
        if (status != Status.IN_RANGE && status != Status.ACTIVE) {
            setText(title);
            return;
        }
        // The label is read from resources on every update, so a call made after a language change
        // picks up the new wording.
        String label = getContext().getString(R.string.conf_ongoing);
        SpannableStringBuilder builder = new SpannableStringBuilder(label);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)),
                0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span covers only the label. For a label L and a title T, the text is L, one space,
        // then T, with only L colored.
        builder.append(' ').append(title);
        setText(builder);
    }
}

/*
 * Inflates a layout with previous and next image buttons into this RelativeLayout and makes the
 * view itself their click listener, so every tap goes through onClick, which passes a fixed number
 * for each button to ErrorReporter.reportError.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import com.lansabex.meeting.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.google.android.gms.common.api.BooleanResultj1;

import unnamed.ErrorReporter;

public class DocNavigateView extends RelativeLayout implements View.OnClickListener {

    public DocNavigateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The buttons are wired in the constructor, so they respond as soon as the view is built
        // from XML.
        initViews(context);
    }

    public final void initViews(Context context) {
        ((LayoutInflater) context.getSystemService(BooleanResultj1.writeToA())).inflate(R.layout.view_doc_navigate, this);
        // The lookups work because inflate used this as the root and attached the layout's
        // children, and the casts fail if the layout uses another widget type for these ids.
        ImageButton btnPrevious = (ImageButton) findViewById(R.id.btn_previous);
        ImageButton btnNext = (ImageButton) findViewById(R.id.btn_next);
        btnPrevious.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each navigation button reports its own code; other views are ignored.
        switch (v.getId()) {
            case R.id.btn_previous:
                ErrorReporter.reportError(70086);
                break;
            case R.id.btn_next:
                ErrorReporter.reportError(70087);
                break;
            default:
                break;
        }
    }
}

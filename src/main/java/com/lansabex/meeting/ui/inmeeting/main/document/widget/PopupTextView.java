/*
 * Shows a short text popup near the bottom of its RelativeLayout parent and fades it out one
 * second after the most recent showText call. The bottom margin depends on the content and camera
 * modes. It is set on the first showText call and again whenever ErrorReporter delivers one of the
 * three message types this view listens for. The listener is registered only while the view is
 * attached to a window.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import com.lansabex.meeting.R;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;
import java.util.List;

import unnamed.CameraManager;
import unnamed.ContentsManager;
import unnamed.ErrorReporter;
import unnamed.ImageUtils;

/**
 * 화면에 잠시 보여주기 위한 텍스트뷰.
 */

public class PopupTextView extends AppCompatTextView implements ErrorReporter.MessageListener {

    public Context context;

    public boolean shown = false;

    /**
     * Runs on the main looper, so the hide happens on the UI thread. Message 1 starts a fade-out
     * and then makes the view invisible; Android keeps drawing a view that has a running
     * animation, so the fade is still visible before the view disappears.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    startAnimation(AnimationUtils.loadAnimation(
                            context, android.R.anim.fade_out));
                    setVisibility(View.INVISIBLE);
                    break;
            }
        }
    };

    public final ErrorReporter.MessageFilter popupRouter;

    //**********************************************************************************************

    public PopupTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The filter is given the same three types that onMessage handles, so only those messages
        // reach this view.
        List<Integer> types = Arrays.asList(70023, 70024, 70061);
        popupRouter = new ErrorReporter.MessageFilter(types);
        setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    //**********************************************************************************************

    public void showText(String text) {
        // The margin is computed lazily on the first popup; after that, onMessage keeps it current
        // when the modes change.
        if (shown == false) {
            updateBottomMargin();
            shown = true;
        }

        setText(text);

        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }

        // Cancels any fade in progress and any pending hide before scheduling a new one, so
        // repeated calls keep the popup up until one second after the last call.
        clearAnimation();
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Hides at once without a fade and cancels the pending timed hide, so the hide message cannot
     * fire later.
     */
    public void hidePopup() {
        clearAnimation();
        handler.removeMessages(1);
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.INVISIBLE);
        }
    }

    public final void updateBottomMargin() {
        int margin;
        // Secondary mode takes precedence and gets the normal margin even if the camera or drawing
        // mode is active; otherwise camera or drawing mode gets the small margin.
        if (ContentsManager.getInstance().isSecondaryMode()) {
            margin = ImageUtils.getPixelSizeRes(R.dimen.popup_text_margin);
        } else if (CameraManager.getInstance().isActive() || ContentsManager.getInstance().isDrawingMode()) {
            margin = ImageUtils.getPixelSizeRes(R.dimen.popup_text_margin_small);
        } else {
            margin = ImageUtils.getPixelSizeRes(R.dimen.popup_text_margin);
        }
        // Requires the view to already have RelativeLayout layout params; any other params type
        // fails the cast.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)getLayoutParams();
        params.bottomMargin = margin;
        setLayoutParams(params);
    }

    //**********************************************************************************************

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering here and removing in onDetachedFromWindow ties listening to the view's time
        // on screen.
        ErrorReporter.addListener(this, popupRouter);
    }

    @Override public void onDetachedFromWindow() {
        ErrorReporter.removeListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * Only recomputes the margin; the popup's text and visibility are left unchanged.
     */
    @Override public void onMessage(int what, Message msg) {
        switch (what) {
        case 70023:
        case 70024:
        case 70061:
            updateBottomMargin();
            break;
        }
    }

}

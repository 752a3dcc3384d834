/*
 * Shows a drawing toolbar (exit, colour, highlighter, laser, erase, undo and redo buttons plus a
 * colour panel) and keeps it in step with the conference's drawing mode. Clicks change the static
 * pen colour and stroke width or are passed to the registered DrawingChangedListener. Every click
 * then re-runs refreshToolbar, which shows or hides the widget with animations and restyles the
 * buttons from those statics. While attached to a window, the widget also re-runs refreshToolbar
 * when ErrorReporter posts ids 70014, 70015 or 103. The toolbar's layout bounds are kept in
 * viewRect for callers.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import android.content.Context;
import android.graphics.RectF;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.google.android.gms.common.api.BooleanResultj1;
import com.lansabex.meeting.R;

import java.util.Arrays;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.ErrorReporter;
import unnamed.MemberInfo;
import unnamed.ContentsManager;
import unnamed.AppContext;
import unnamed.VcLogger;
import androidx.core.content.ContextCompat;
import unnamed.StringTable;
import unnamed.ImageUtils;

public class DrawingToolWidget extends RelativeLayout implements View.OnClickListener, ErrorReporter.MessageListener {

    // 16: highlighter, 14: laser pointer
    public static int strokeWidth = 16;
    /**
     * Static, so the colour is shared by every instance and kept across attach and detach. The
     * starting value 255 has its own case in resolveColor.
     */
    public static int penColor = 255;

    /**
     * Set in initViews and used by refreshToolbar to load drawables and colours.
     */
    public Context context;

    public LinearLayout toolbarLayout;
    public ImageButton colorButton, highlightButton, laserButton, eraseButton;
    public ImageButton toggleButton;
    public LinearLayout colorPanel;

    /**
     * All three are loaded in initViews. hideAnimation's listener sets the whole widget GONE only
     * when the animation ends.
     */
    public Animation showAnimation, hideAnimation, intersectAnimation;

    /**
     * Holds the toolbar layout's last bounds, in its parent's coordinates, as set by the
     * layout-change listener. It is all zeros until the first layout.
     */
    public final RectF viewRect = new RectF();

    /**
     * May stay null. Every callback site checks for null, so clicks without a listener only change
     * local state.
     */
    public DrawingChangedListener drawingListener = null;

    // message ids this widget listens to
    public final ErrorReporter.MessageFilter stateHolder = new ErrorReporter.MessageFilter(Arrays.asList(
            70014,
            70015,
            103
    ));

    public interface DrawingChangedListener {
        void onErase();

        void onUndo();

        void onRedo();

        void onStyleChanged(int oldStrokeWidth, int newStrokeWidth);
    }

    public DrawingToolWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public static RectF viewRectOf(DrawingToolWidget drawingToolWidget) {
        return drawingToolWidget.viewRect;
    }

    /**
     * Inflates the layout into this widget and then looks up the child views, so it must run
     * before any other method touches them. The service key comes from BooleanResultj1.writeToA(),
     * and the result is cast to LayoutInflater.
     */
    public final void initViews(Context ctx) {
        context=ctx;
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(BooleanResultj1.writeToA());
        inflater.inflate(R.layout.view_drawing_tool, this);

        showAnimation = AnimationUtils.loadAnimation(ctx, R.anim.drawing_tool_show);
        (hideAnimation = AnimationUtils.loadAnimation(ctx, R.anim.drawing_tool_hide)).setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                DrawingToolWidget.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        intersectAnimation = AnimationUtils.loadAnimation(ctx, R.anim.drawing_tool_intersect);

        toggleButton = findViewById(R.id.btn_drawing_exit);
        toolbarLayout = findViewById(R.id.drawing_toolbar_layout);
        toolbarLayout.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Updates on every layout pass of the toolbar, so getViewRect and viewRectOf
                // return the current bounds without measuring again.
                viewRect.set(left, top, right, bottom);
            }
        });
        colorButton = findViewById(R.id.color_btn);
        highlightButton = findViewById(R.id.highlight_btn);
        laserButton = findViewById(R.id.laser_pointer_btn);
        colorPanel = findViewById(R.id.color_panel);
        // The six colour buttons and undo/redo are only wired up, not stored. Their handling
        // depends entirely on the ids in onClick.
        findViewById(R.id.yellow_btn).setOnClickListener(this);
        findViewById(R.id.red_btn).setOnClickListener(this);
        findViewById(R.id.purple_btn).setOnClickListener(this);
        findViewById(R.id.green_btn).setOnClickListener(this);
        findViewById(R.id.black_btn).setOnClickListener(this);
        findViewById(R.id.white_btn).setOnClickListener(this);
        findViewById(R.id.undo_btn).setOnClickListener(this);
        findViewById(R.id.redo_btn).setOnClickListener(this);
        eraseButton = findViewById(R.id.erase_btn);

        toggleButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);
        highlightButton.setOnClickListener(this);
        laserButton.setOnClickListener(this);
        eraseButton.setOnClickListener(this);
    }

    /**
     * Maps a pen colour value to the colour button's icon. Values without a case, such as 7237230
     * set by black_btn, get pen_color_default.
     */
    public final int resolveColor(int penColor) {
        switch (penColor) {
            case 57087:
                return R.drawable.pen_color_sky;

            case 255:
                return R.drawable.pen_color_blue;

            case 16711860:
                return R.drawable.pen_color_pink;

            case 8441905:
                return R.drawable.pen_color_green;

            case 16777215:
                return R.drawable.pen_color_white;

            default:
                return R.drawable.pen_color_default;
        }
    }

    /**
     * Derives the whole toolbar state from ContentsManager's drawing mode, the local member's role
     * 3 and the static strokeWidth and penColor. It can be called repeatedly; the fullname tag is
     * used only in the debug log. It reads AppContext.meetingSession without a null check.
     */
    public final void refreshToolbar(String fullname) {

            MemberInfo instance = AppContext.meetingSession.getConference().getMyself();
            boolean isAdmin = instance.hasRole(3);
            VcLogger.debug(ViEAndroidGLES20$bus$e.rotateCounterClockwise45OnAttributeRemoved() + fullname
                    + ViEAndroidGLES20$bus$e.toStringSetUserId() + isAdmin);
            // When drawing mode is off, the colour panel closes and the hide animation runs only
            // if the widget is still visible. Its end listener then sets the widget GONE. A second
            // call before the animation ends restarts it, because the widget is still VISIBLE
            // until then.
            boolean closedDrawingState = !ContentsManager.getInstance().isDrawingMode();
            if (closedDrawingState) {
                    colorPanel.setVisibility(GONE);
                    if (getVisibility() == View.VISIBLE) {
                        toolbarLayout.clearAnimation();
                        toolbarLayout.startAnimation(hideAnimation);
                    }
            } else {
                    // The show animation runs only on the transition from not visible, so repeated
                    // refreshes in drawing mode do not replay it.
                    if (getVisibility() != VISIBLE) {
                        setVisibility(VISIBLE);
                        toolbarLayout.clearAnimation();
                        toolbarLayout.startAnimation(showAnimation);
                    }

                    // Without role 3, a selected laser (width 14) is switched to the highlighter
                    // through onClick. That call re-enters refreshToolbar, but the nested call
                    // ends because strokeWidth is then 16.
                    if(!isAdmin) {
                        // the laser pointer is not available here, fall back to the highlighter
                        if (DrawingToolWidget.strokeWidth == 14) {
                            onClick(highlightButton);
                        }
                        eraseButton.setVisibility(GONE);
                        laserButton.setVisibility(GONE);
                    }else{
                        eraseButton.setVisibility(VISIBLE);
                        laserButton.setVisibility(VISIBLE);
                    }

                    // Width 14 pairs btn_highlight_selected with the button-background drawable on
                    // the highlighter, and btn_laser_normal with the selected-background colour on
                    // the laser. Any other width uses the reverse pairing.
                    if (DrawingToolWidget.strokeWidth == 14) {
                        highlightButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_highlight_selected));
                        highlightButton.setBackground(ContextCompat.getDrawable(context, R.drawable.drawing_tool_button_bg));

                        laserButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_laser_normal));
                        laserButton.setBackgroundColor(ContextCompat.getColor(context, R.color.drawing_tool_selected_bg));
                    } else {
                        highlightButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_highlight_normal));
                        highlightButton.setBackgroundColor(ContextCompat.getColor(context, R.color.drawing_tool_selected_bg));

                        laserButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_laser_selected));
                        laserButton.setBackground(ContextCompat.getDrawable(context, R.drawable.drawing_tool_button_bg));
                    }

                    colorButton.setImageDrawable(ContextCompat.getDrawable(context, resolveColor(penColor)));
                    // The colour button takes the selected-background colour only while the colour
                    // panel is open. This is why refreshToolbar runs after each click that toggles
                    // the panel.
                    if (colorPanel.getVisibility() != View.VISIBLE) {
                        colorButton.setBackground(ContextCompat.getDrawable(context, R.drawable.drawing_tool_button_bg));
                    } else {
                        colorButton.setBackgroundColor(ContextCompat.getColor(context, R.color.drawing_tool_selected_bg));
                    }
            }
    }

    /**
     * Sets the left margins of the exit button, toolbar and colour panel from dimension resources.
     * Each cast needs the view's parent to be a RelativeLayout, or it throws ClassCastException.
     */
    public void adjustMargins() {
        RelativeLayout.LayoutParams lpBtn = (RelativeLayout.LayoutParams) toggleButton.getLayoutParams();
        lpBtn.leftMargin = ImageUtils.getPixelSizeRes(R.dimen.toolbar_button_margin);
        toggleButton.setLayoutParams(lpBtn);

        RelativeLayout.LayoutParams lpToolbar = (RelativeLayout.LayoutParams) toolbarLayout.getLayoutParams();
        lpToolbar.leftMargin = ImageUtils.getPixelSizeRes(R.dimen.drawing_tool_margin);
        toolbarLayout.setLayoutParams(lpToolbar);

        RelativeLayout.LayoutParams lpColor = (RelativeLayout.LayoutParams) colorPanel.getLayoutParams();
        lpColor.leftMargin = ImageUtils.getPixelSizeRes(R.dimen.drawing_tool_margin);
        colorPanel.setLayoutParams(lpColor);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Syncs the toolbar with the current drawing mode before listening, so a widget attached
        // mid-meeting does not wait for the next message.
        refreshToolbar(StringTable.attachTag());
        ErrorReporter.addListener(this, stateHolder);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters in step with onAttachedToWindow, so a detached widget no longer refreshes on
        // posted messages.
        ErrorReporter.removeListener(this);
    }

    /**
     * Each colour button stores a value in the static penColor and closes the panel. Each tool
     * button stores width 16 or 14 and reports the old and new width to the listener. Whatever the
     * id, including unknown ones, refreshToolbar runs afterwards to restyle the buttons.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yellow_btn:
                penColor = 57087;
                colorPanel.setVisibility(GONE);
                break;
            case R.id.red_btn:
                penColor = 255;
                colorPanel.setVisibility(GONE);
                break;
            case R.id.purple_btn:
                penColor = 16711860;
                colorPanel.setVisibility(GONE);
                break;
            case R.id.green_btn:
                penColor = 8441905;
                colorPanel.setVisibility(GONE);
                break;
            case R.id.black_btn:
                penColor = 7237230;
                colorPanel.setVisibility(GONE);
                break;
            case R.id.white_btn:
                penColor = 16777215;
                colorPanel.setVisibility(GONE);
                break;

            case R.id.color_btn:
                colorPanel.setVisibility(colorPanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
                break;
            case R.id.highlight_btn: {
                int oldStrokeWidth = strokeWidth;
                strokeWidth = 16;

                colorPanel.setVisibility(GONE);
                if (drawingListener != null) {
                    drawingListener.onStyleChanged(oldStrokeWidth, strokeWidth);
                }

                break;
            }
            case R.id.laser_pointer_btn: {
                int oldStrokeWidth = strokeWidth;
                strokeWidth = 14;
                colorPanel.setVisibility(GONE);
                if (drawingListener != null) {
                    drawingListener.onStyleChanged(oldStrokeWidth, strokeWidth);
                }

                break;
            }
            case R.id.btn_drawing_exit:
                // Leaves drawing mode with the CLICK_TOOLBAR_BUTTON action and then posts 70026.
                // The widget only hides on the trailing refreshToolbar, once isDrawingMode()
                // returns false.
                ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.CLICK_TOOLBAR_BUTTON);
                ErrorReporter.post(70026);
                break;

            case R.id.undo_btn:
                if (drawingListener != null) {
                    drawingListener.onUndo();
                }
                colorPanel.setVisibility(GONE);
                break;
            case R.id.redo_btn:
                if (drawingListener != null) {
                    drawingListener.onRedo();
                }
                colorPanel.setVisibility(GONE);
                break;
            case R.id.erase_btn:
                if (drawingListener != null) {
                    drawingListener.onErase();
                }
                colorPanel.setVisibility(GONE);
                break;
            default:
                break;
        }

        refreshToolbar(StringTable.clickTag());
    }

    @Override
    public void onMessage(int state, Message msg) {
        // Ignores messages when there is no meeting session, because refreshToolbar dereferences
        // AppContext.meetingSession.
        if (AppContext.meetingSession == null) {
            return;
        }

        VcLogger.debug(ViEAndroidGLES20$bus$e.onDismissAccess$102() + state
                + AlertController$f$bzzckm.writeToOutputStreamZza() + this.hashCode());
        // Id 103 is handled before the switch. All three accepted ids end in the same refresh and
        // differ only in the tag passed to the log.
        if (state == 103) {
            refreshToolbar(StringTable.stateChangedTag());
            return;
        }
        switch (state) {
            case 70014:
                refreshToolbar(ViEAndroidGLES20$bus$e.getFileD());
                break;
            case 70015:
                refreshToolbar(AlertController$f$bzzckm.writeToOutputStreamG());
                break;
        }
    }

    /**
     * When intersect is true, the intersect animation starts and the toolbar becomes INVISIBLE at
     * once, so it keeps its layout space and viewRect stays valid. When false, the toolbar is
     * shown again without an animation.
     */
    public void setIntersect(boolean intersect) {
        //UI 교차 애니메이션
        if (!intersect) {
            if (toolbarLayout.getVisibility() != VISIBLE) {
                toolbarLayout.setVisibility(VISIBLE);
            }
        } else {
            if (toolbarLayout.getVisibility() == VISIBLE) {
                toolbarLayout.clearAnimation();
                toolbarLayout.startAnimation(intersectAnimation);
                toolbarLayout.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnDrawingChangedListener(DrawingChangedListener listener) {
        drawingListener = listener;
    }

    /**
     * Closes the colour panel and then refreshes, so the colour button loses its selected
     * background.
     */
    public void hideColorPanel() {
        colorPanel.setVisibility(GONE);
        refreshToolbar(ViEAndroidGLES20$bus$e.callIsInitialized());
    }

    public RectF getViewRect() {
        return viewRect;
    }
}

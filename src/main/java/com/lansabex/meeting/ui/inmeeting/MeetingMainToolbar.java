/*
 * Hosts the in-meeting toolbar: it inflates the toolbar layout into itself, sends every button
 * click to one handler, and keeps each control's visibility, icon and enabled state in step with
 * the meeting session. A click either acts directly on shared singletons such as VideoUiManager,
 * ContentsManager and ConferenceDialog, or posts an event code through ErrorReporter. While
 * attached to a window the view listens for a fixed set of event codes, and onMessage sends most
 * of them to refreshToolbarState, which rebuilds the whole toolbar from session, camera and
 * content state. Buttons that send a request are disabled and re-enabled by uiHandler after 500
 * ms. Two fields track the open popups, so isPopupShowing can keep the bars visible while a menu
 * is up.
 */
package com.lansabex.meeting.ui.inmeeting;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.CircleFillView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.DocNavigateView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VoiceAmplitudeView;
import com.lansabex.meeting.ui.inmeeting.preview.MeetingPreviewActivity;
import com.lansabex.meeting.ui.inmeeting.review.MeetingReviewActivity;

import java.util.Arrays;

import unnamed.ErrorReporter;
import unnamed.AudioPathController;
import unnamed.ConferenceInfo;
import unnamed.MainPagerAdapter;
import unnamed.PopupListAdapter;
import unnamed.MemberInfo;
import unnamed.ConferenceDialog;
import unnamed.ChatPopupMenu;
import unnamed.ContentsManager;
import unnamed.AppContext;
import unnamed.DocumentItem;
import unnamed.VideoUiManager;
import unnamed.CameraManager;
import unnamed.VcLogger;
import androidx.core.content.ContextCompat;
import unnamed.PreferenceUtil;
import unnamed.LogMessages;
import unnamed.ImageUtils;
import unnamed.UiType;
import unnamed.MeetingStateUtil;
import unnamed.SelectionListener;
import unnamed.ScreenOrientationHelper;

/**
 * Acts as the click listener for all its buttons, as the ErrorReporter listener for the codes in
 * eventHandler, and as the SelectionListener passed to the audio popup's adapter, which delivers
 * row choices to onItemSelected.
 */
public class MeetingMainToolbar extends RelativeLayout implements View.OnClickListener, ErrorReporter.MessageListener,
        SelectionListener {
    public LinearLayout topBar;
    public TextView titleText;
    public ImageButton anchorButton;

    public RelativeLayout bottomLayout;
    public LinearLayout toolbarLayout;
    /**
     * Holds the view with id btn_toggle_camera; toggleCamera disables it and handler message 90
     * enables it again.
     */
    public ImageButton micButton;
    /**
     * Holds the view with id btn_change_camera; a click disables it and handler message 91 enables
     * it again. refreshToolbarState sets it enabled only while the camera manager is active.
     */
    public ImageButton cameraButton;
    /**
     * Holds the btn_toggle_mic view. Its resting alpha is 0.9 rather than 1.0. It anchors the
     * audio path popup and shows the level passed in event 80006.
     */
    public CircleFillView micIndicator;

    public ImageButton soundButton;
    public ImageButton bluetoothButton;
    public ImageButton headsetButton;
    public ImageButton fullScreenButton;
    /**
     * Holds the btn_draw view, so a click here toggles drawing mode. refreshToolbarState enables
     * it only for a user with permission 4 when a content id is set and download is authorized.
     */
    public ImageButton pageLeftButton;
    public VoiceAmplitudeView voiceAmplitudeView;
    /**
     * Holds the btn_video_view_mode view, whose click flips the speaking flag. Its icon shows that
     * flag at the next refresh.
     */
    public ImageButton drawButton;
    public DocNavigateView docNavigateView;

    public RelativeLayout rightLayout;
    /**
     * Holds ib_page_left and ib_page_right. Both get click listeners only on tablets, and
     * updateMediaButtons decides which one is shown.
     */
    public ImageButton viewModeButton;
    public ImageButton camToggleButton;

    public Context context;
    /**
     * Holds either the more menu or the video-quality menu, because both are stored here. While it
     * is non-null, isPopupShowing reports a popup as open.
     */
    public ChatPopupMenu moreMenu;
    /**
     * Holds the audio path list popup. The field is kept after the popup closes, so checks must
     * also call isShowing.
     */
    public ListPopupWindow audioPopup;

    // Events delivered to onMessage
    public final ErrorReporter.MessageFilter eventHandler = new ErrorReporter.MessageFilter(Arrays.asList(
            70017, 70014, 70015, 70044, 70026, 70027, 70016, 70203, 70072, 127, 126, 70037, 311, 80006, 80007,
            191, 70091, 70200, 70201, 70202
    ));

    // Re-enables a button once its request delay has passed
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 90:
                    if (micButton != null) {
                        micButton.setAlpha(1.0F);
                        micButton.setEnabled(true);
                    }
                    break;
                case 91:
                    if (cameraButton != null) {
                        cameraButton.setAlpha(1.0F);
                        cameraButton.setEnabled(true);
                    }
                    break;
                case 92:
                    if (soundButton != null) {
                        soundButton.setAlpha(1.0F);
                        soundButton.setEnabled(true);
                    }
                    break;
                case 93:
                    if (micIndicator != null) {
                        micIndicator.setAlpha(0.9F);
                        micIndicator.setEnabled(true);
                    }
                    break;
            }
        }
    };

    /**
     * This is the two-argument constructor that Android calls when the view is inflated from XML.
     * It builds the children at once, so every field is set before the view is attached.
     */
    public MeetingMainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Must run before any other method, because every view field is set here. exitButton is kept
     * only as a local, since its click is dispatched by id.
     */
    public void initViews(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(BooleanResultj1.writeToA());
        // Passing this view as the root attaches the inflated children directly to the toolbar,
        // which lets the findViewById calls below find them.
        inflater.inflate(R.layout.view_meeting_main_toolbar, this);

        topBar = (LinearLayout) findViewById(R.id.top_bar);
        ImageButton exitButton = (ImageButton) findViewById(R.id.btn_exit);
        titleText = (TextView) findViewById(R.id.title_text);
        anchorButton = (ImageButton) findViewById(R.id.btn_more);

        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        toolbarLayout = (LinearLayout) findViewById(R.id.toolbar_layout);
        cameraButton = (ImageButton) findViewById(R.id.btn_change_camera);
        // Field names and view ids are paired as written here. onClick dispatches by view id, so
        // the id decides what a click on each field's view does.
        micButton = (ImageButton) findViewById(R.id.btn_toggle_camera);
        micIndicator = (CircleFillView) findViewById(R.id.btn_toggle_mic);
        // 0.9 is the indicator's resting alpha. Handler message 93 restores the same value after
        // the indicator has been dimmed.
        micIndicator.setAlpha(0.9F);
        soundButton = (ImageButton) findViewById(R.id.btn_toggle_sound);
        headsetButton = (ImageButton) findViewById(R.id.headset_button);
        bluetoothButton = (ImageButton) findViewById(R.id.bluetooth_button);
        fullScreenButton = (ImageButton) findViewById(R.id.btn_full_screen);
        pageLeftButton = (ImageButton) findViewById(R.id.btn_draw);
        drawButton = (ImageButton) findViewById(R.id.btn_video_view_mode);
        docNavigateView = (DocNavigateView) findViewById(R.id.doc_navigate_view);
        rightLayout = (RelativeLayout) findViewById(R.id.right_layout);
        viewModeButton = (ImageButton) findViewById(R.id.ib_page_left);
        camToggleButton = (ImageButton) findViewById(R.id.ib_page_right);
        voiceAmplitudeView = (VoiceAmplitudeView) findViewById(R.id.voice_amplitude);

        exitButton.setOnClickListener(this);
        anchorButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        micIndicator.setOnClickListener(this);
        soundButton.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        pageLeftButton.setOnClickListener(this);
        drawButton.setOnClickListener(this);
        voiceAmplitudeView.setOnClickListener(this);
        bluetoothButton.setOnClickListener(this);
        headsetButton.setOnClickListener(this);
        // On phones the right-hand column is hidden, and its two buttons never get a click
        // listener.
        if (!ScreenOrientationHelper.isTablet()) {
            rightLayout.setVisibility(GONE);
        } else {
            viewModeButton.setOnClickListener(this);
            camToggleButton.setOnClickListener(this);
            rightLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Registers with the filter so onMessage receives only the codes listed in eventHandler, and
     * only while the view is in a window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ErrorReporter.register(this, eventHandler);
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters before the superclass detach, so no event reaches a view that is leaving the
        // window.
        ErrorReporter.unregister(this);
        uiHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    /**
     * Dispatches by view id. The whole body sits in a try block, so an exception from any
     * singleton is passed to AppContext.logException instead of reaching the click dispatcher.
     */
    @Override
    public void onClick(View view) {
        try {
            // This is the lockout in milliseconds before a request button is enabled again by
            // uiHandler.
            long delay = 500;
            switch (view.getId()) {
                case R.id.btn_exit:
                    exitMeeting();
                    break;
                case R.id.btn_more:
                    showMoreMenu();
                    break;
                case R.id.btn_change_camera:
                    // Posts 70018 and disables the button without dimming it. Message 91 enables
                    // it again 500 ms later, which stops repeated clicks from sending the request
                    // again.
                    ErrorReporter.reportError(70018);
                    this.cameraButton.setEnabled(false);
                    this.uiHandler.sendEmptyMessageDelayed(91, delay);
                    break;
                // The mic indicator and the voice amplitude view run the same toggleMic logic.
                case R.id.btn_toggle_mic:
                case R.id.voice_amplitude:
                    toggleMic();
                    break;
                case R.id.btn_toggle_camera:
                    toggleCamera();
                    break;
                case R.id.btn_toggle_sound:
                    // Nothing happens if the manager is not alive. A mute state other than 0 shows
                    // a toast instead of sending a request. Otherwise 70063 is posted, and the
                    // button is dimmed to 0.5 until message 92.
                    if (AppContext.isManagerAlive()) {
                        if (AppContext.meetingSession.getVoip().getMuteState() == 0) {
                            ErrorReporter.reportError(70063);
                            this.soundButton.setEnabled(false);
                            this.soundButton.setAlpha(0.5F);
                            this.uiHandler.sendEmptyMessageDelayed(92, delay);
                        } else {
                            Toast.makeText(this.context, R.string.sound_unavailable, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case R.id.btn_full_screen:
                    // Switches between main-full and normal. Any UI type other than main-full, not
                    // only normal, goes to main-full.
                    if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
                        VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_NORMAL);
                    } else {
                        VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_MAIN_FULL);
                    }
                    break;
                case R.id.ib_page_left:
                    // Posts 70082 only outside drawing mode. In drawing mode the click does
                    // nothing.
                    if (!ContentsManager.getInstance().isDrawingMode()) {
                        ErrorReporter.reportError(70082);
                    }
                    break;
                case R.id.ib_page_right:
                    ErrorReporter.reportError(70083);
                    break;
                case R.id.btn_draw:
                    // Refreshes after the toggle because the document layout in
                    // refreshToolbarState depends on isDrawingMode.
                    if (ContentsManager.getInstance().isDrawingMode()) {
                        ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.CLICK_TOOLBAR_BUTTON);
                    } else {
                        ContentsManager.getInstance().enterDrawingMode();
                    }
                    refreshToolbarState();
                    break;
                case R.id.btn_video_view_mode:
                    // Flips the speaking flag and posts 70029 when it turns off or 70028 when it
                    // turns on. The drawButton icon follows at the next refresh.
                    if (VideoUiManager.getInstance().isSpeaking()) {
                        VideoUiManager.getInstance().setSpeaking(false);
                        ErrorReporter.reportError(70029);
                    } else {
                        VideoUiManager.getInstance().setSpeaking(true);
                        ErrorReporter.reportError(70028);
                    }
                    break;
            }
        } catch (Exception ex) {
            AppContext.logException(ex);
        }

    }

    /**
     * Applies the wide toolbar margins. micIndicator's parameters are cast to
     * LinearLayout.LayoutParams and the other two to RelativeLayout.LayoutParams, so a layout that
     * changes these parents would make the casts throw.
     */
    public void adjustMargins() {
        LinearLayout.LayoutParams miLayoutParams = (LinearLayout.LayoutParams) micIndicator.getLayoutParams();
        miLayoutParams.leftMargin = ImageUtils.getPixelSizeRes(R.dimen.toolbar_item_margin);
        miLayoutParams.rightMargin = ImageUtils.getPixelSizeRes(R.dimen.toolbar_item_margin);
        micIndicator.setLayoutParams(miLayoutParams);

        RelativeLayout.LayoutParams camLayoutParams = (RelativeLayout.LayoutParams) cameraButton.getLayoutParams();
        camLayoutParams.leftMargin = ImageUtils.getPixelSizeRes(R.dimen.toolbar_button_margin_wide);
        cameraButton.setLayoutParams(camLayoutParams);

        RelativeLayout.LayoutParams pageLeftLayoutParams = (RelativeLayout.LayoutParams) pageLeftButton.getLayoutParams();
        pageLeftLayoutParams.leftMargin = ImageUtils.getPixelSizeRes(R.dimen.toolbar_button_margin_wide);
        pageLeftButton.setLayoutParams(pageLeftLayoutParams);
    }

    /**
     * Puts the narrower margin back on the camera and page-left buttons. It leaves micIndicator's
     * margins as adjustMargins set them.
     */
    public void adjustLeftMargins() {
        RelativeLayout.LayoutParams camLayoutParams = (RelativeLayout.LayoutParams) cameraButton.getLayoutParams();
        camLayoutParams.leftMargin = ImageUtils.getPixelSizeRes(R.dimen.toolbar_button_margin);
        cameraButton.setLayoutParams(camLayoutParams);

        RelativeLayout.LayoutParams pageLeftLayoutParams = (RelativeLayout.LayoutParams) pageLeftButton.getLayoutParams();
        pageLeftLayoutParams.leftMargin = ImageUtils.getPixelSizeRes(R.dimen.toolbar_button_margin);
        pageLeftButton.setLayoutParams(pageLeftLayoutParams);
    }

    /**
     * Closes any open menu first, so at most one ChatPopupMenu is held. It then rebuilds the menu
     * and decides each item's visibility from live state every time, but only while the manager is
     * alive.
     */
    public final void showMoreMenu() {
        ChatPopupMenu chatPopupMenu = moreMenu;
        if (chatPopupMenu != null) {
            chatPopupMenu.dismiss();
        }
        if (AppContext.isManagerAlive()) {
            moreMenu = new ChatPopupMenu(context, anchorButton, 0, 0, R.style.VideoChatSmartClipEditPopupMenu);
            MenuInflater menuInflater = moreMenu.getMenuInflater();
            menuInflater.inflate(R.menu.popup_menu_more, moreMenu.getMenu());
            moreMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // true marks each item as handled. The same value is passed to setRecording,
                    // so those branches set recording on.
                    boolean result = true;
                    switch (item.getItemId()) {
                        case R.id.menu_change_conference_mode:
                            ConferenceDialog dialogUtil = ConferenceDialog.getInstance();
                            dialogUtil.showSwitchModeDialog(BaseCompatActivity.getCurrent());
                            break;
                        case R.id.menu_enter_audio:
                            // Shows the request dialog only if isControlAvailable passes.
                            // Otherwise it posts 70025 and sets recording, the same result as
                            // choosing row 0 in the audio popup.
                            if (isControlAvailable()) {
                                ConferenceDialog.getInstance().showAudioRequestDialog(context);
                            } else {
                                ErrorReporter.reportError(70025);
                                VideoUiManager.getInstance().setRecording(result);
                            }
                            break;
                        case R.id.menu_video_quality:
                            int timeoutSec = ConferenceInfo.getInstance().getTimeoutSec();
                            // The old menu's dismiss listener sets moreMenu to null. Removing it
                            // first keeps that listener from clearing the field after
                            // showVideoQualityMenu has stored the new menu there.
                            moreMenu.setOnDismissListener(null);
                            showVideoQualityMenu(timeoutSec);
                            break;
                        case R.id.menu_call:
                            ErrorReporter.reportError(70067);
                            VideoUiManager.getInstance().setRecording(result);
                            break;
                        case R.id.menu_be_the_operator:
                            // Asks for role 2. A negative return is treated as failure and only
                            // logged.
                            if (AppContext.meetingSession.getConference().requestChangeMyRole(2) < 0) {
                                VcLogger.error(zzjReservationDetailFragment$b.clearW());
                            }
                            break;
                        case R.id.menu_leave:
                            exitMeeting();
                            break;
                    }
                    return result;
                }
            });
            Menu menu = moreMenu.getMenu();
            menu.findItem(R.id.menu_video_quality).setTitle(R.string.setup_main_view_quality);
            boolean videoPriority = PreferenceUtil.getInstance().isVideoPriority();
            // The quality entry is hidden while the video-priority preference is set.
            if (videoPriority) {
                menu.findItem(R.id.menu_video_quality).setVisible(false);
            } else {
                menu.findItem(R.id.menu_video_quality).setVisible(true);
            }
            boolean cameraLocked = CameraManager.getInstance().isLocked();
            boolean unmuted = AppContext.meetingSession.getVoip().getMuteState() == 0;
            // Ranks permission 2 above permission 3, and anything else becomes 0. Example: a user
            // holding only permission 3 gets 3, so roleAllowed is true.
            int userRole = MeetingStateUtil.hasPermission(2) ? 2 : MeetingStateUtil.hasPermission(3) ? 3 : 0;
            boolean roleAllowed = userRole == 3 || userRole == 2;
            boolean isRecordingNow = VideoUiManager.getInstance().isRecording();
            // The audio and call entries appear only for an allowed role with mute state 0. The
            // audio entry is also hidden while the camera is locked or recording is on.
            if (roleAllowed && unmuted) {
                if (cameraLocked) {
                    menu.findItem(R.id.menu_enter_audio).setVisible(false);
                } else {
                    menu.findItem(R.id.menu_enter_audio).setVisible(!isRecordingNow);
                }
                menu.findItem(R.id.menu_call).setVisible(true);
            } else {
                menu.findItem(R.id.menu_enter_audio).setVisible(false);
                menu.findItem(R.id.menu_call).setVisible(false);
            }
            MemberInfo operator = AppContext.meetingSession.getConference().getHost();
            // Offered only when the conference has no host and the meeting is locked.
            if (operator == null && MeetingStateUtil.isCurrentMeetingLocked()) {
                menu.findItem(R.id.menu_be_the_operator).setVisible(true);
            } else {
                menu.findItem(R.id.menu_be_the_operator).setVisible(false);
            }
            MenuItem modeItem = menu.findItem(R.id.menu_change_conference_mode);
            // Shown only to a host who also holds permission 2. Mode 1 gets its own title.
            if (MeetingStateUtil.isHost() && MeetingStateUtil.hasPermission(2)) {
                if (AppContext.meetingSession.getConference().getConferenceMode() == 1) {
                    modeItem.setTitle(R.string.conference_mode_change_from_1);
                } else {
                    modeItem.setTitle(R.string.conference_mode_change);
                }
                modeItem.setVisible(true);
            } else {
                modeItem.setVisible(false);
            }
            moreMenu.show();
            // Set after show. When the menu closes the field is cleared, so isPopupShowing stops
            // counting it and the next refresh can hide the bars.
            moreMenu.setOnDismissListener(new ChatPopupMenu.DismissListener() {
                @Override
                public void onDismiss(ChatPopupMenu popupMenu) {
                    moreMenu = null;
                }
            });
        }
    }

    public boolean isPopupShowing() {
        // A non-null moreMenu counts as open without checking whether it is actually showing. The
        // audio popup counts only while isShowing is true, because its field is kept after it
        // closes.
        return this.moreMenu != null || (audioPopup != null && audioPopup.isShowing());
    }

    /**
     * Marks the toolbar hidden and closes the more menu, then refreshes. With no popup open, the
     * bars for video, document and screen share go invisible. audioPopup is left as it is, so an
     * open audio list keeps the bars up.
     */
    public void resetMenus() {
        CameraManager.getInstance().setVisible(false);
        ChatPopupMenu chatPopupMenu = moreMenu;
        if (chatPopupMenu != null) {
            chatPopupMenu.dismiss();
            this.moreMenu = null;
        }
        refreshToolbarState();
    }

    /**
     * Closes both popups and nulls both fields, so isPopupShowing returns false afterwards.
     */
    public void dismissAllPopups() {
        ChatPopupMenu chatPopupMenu = moreMenu;
        if (chatPopupMenu != null) {
            chatPopupMenu.dismiss();
            this.moreMenu = null;
        }
        ListPopupWindow listPopupWindow = audioPopup;
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
            this.audioPopup = null;
        }
    }

    /**
     * Replaces any open menu with a list of timeout choices and highlights the current one. It
     * does nothing if the context is a finishing Activity.
     */
    public final void showVideoQualityMenu(int timeoutSec) {
        Context context = this.context;
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (this.moreMenu != null) {
                this.moreMenu.dismiss();
                this.moreMenu = null;
            }
            // Position of the current timeout in the value list
            int currentIndex = 0;
            if (timeoutSec == 90) {
                currentIndex = 1;
            } else if (timeoutSec == 180) {
                currentIndex = 2;
            } else if (timeoutSec == 360) {
                currentIndex = 3;
            } else if (timeoutSec == 720) {
                currentIndex = 4;
            }

            this.moreMenu = new ChatPopupMenu(this.context, this.anchorButton, 0, 0, R.style.VideoChatSmartClipEditPopupMenu);
            // items[currentIndex] needs the array to hold more entries than the index. For
            // example, 720 needs at least five entries.
            String[] items = this.context.getResources().getStringArray(R.array.video_timeout_options);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.v_chat_light_blue));
            String currentItem = items[currentIndex];
            SpannableString spannableString = new SpannableString(currentItem);

            // Each item's id is its array position, so a click reports that position. Only the
            // current entry is added with the light blue span over its full length.
            for (int i = 0; i < items.length; ++i) {
                if (i == currentIndex) {
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), 0);
                    this.moreMenu.getMenu().add(0, i, 0, spannableString);
                } else {
                    this.moreMenu.getMenu().add(0, i, 0, items[i]);
                }
            }

            this.moreMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    int itemId = menuItem.getItemId();
                    // Sends the chosen position with code 70065 and leaves applying the timeout to
                    // the receiver. It returns false, so the click is not marked as handled here.
                    ErrorReporter.reportSelection(70065, itemId);
                    return false;
                }
            });
            this.moreMenu.show();
            VcLogger.info(LogMessages.qualityMenuShown());
        }

    }

    /**
     * Opens the audio path list above the mic indicator and replaces any earlier list. The cast
     * below requires the context to be an Activity, because the earlier instanceof test only
     * guards the finishing check.
     */
    public final void showAudioMenu() {
        Context context = this.context;
        if (context != null) {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            if (this.audioPopup != null) {
                this.audioPopup.dismiss();
                this.audioPopup = null;
            }
            this.audioPopup = new ListPopupWindow(this.context, null, 0, R.style.VideoChatSmartClipEditPopupMenu);
            // The adapter gets this toolbar as its SelectionListener, so a row choice comes back
            // through onItemSelected.
            final PopupListAdapter popupListAdapter = new PopupListAdapter(context, ((Activity) context).getLayoutInflater(), this);
            popupListAdapter.setItems(R.array.audio_path_options);
            popupListAdapter.setPopupWindow(this.audioPopup);
            this.audioPopup.setAdapter(popupListAdapter);
            this.audioPopup.setModal(true);
            this.audioPopup.setAnchorView(this.micIndicator);
            // Gravity 1 is CENTER_HORIZONTAL. The offsets move the list 61 dp left and 110 dp up
            // from the indicator, and its height is set to 108 dp, all converted to pixels.
            this.audioPopup.setDropDownGravity(1);
            this.audioPopup.setHorizontalOffset(ImageUtils.dpToPixelsInt(61) * -1);
            this.audioPopup.setVerticalOffset(ImageUtils.dpToPixelsInt(110) * -1);
            this.audioPopup.setHeight(ImageUtils.dpToPixelsInt(108));
            // Mode 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not interact with the soft
            // keyboard.
            this.audioPopup.setInputMethodMode(2);
            // Sizes the content to the widest row, so the list fits its longest label.
            this.audioPopup.setContentWidth(this.measureAdapterWidth(popupListAdapter));
            // Unlinks the window from the adapter when it closes. audioPopup stays set, which is
            // why isPopupShowing also checks isShowing.
            this.audioPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupListAdapter.setPopupWindow(null);
                }
            });
            // Animation style 0 turns off the enter and exit animations.
            this.audioPopup.setAnimationStyle(0);
            this.audioPopup.show();
        }
    }

    /**
     * Returns false for a user with permission 2 or 3, or while the camera is locked. Everyone
     * else gets the conference's isUnMuteAllowed answer, so the request dialog is offered only to
     * users without those permissions.
     */
    public final boolean isControlAvailable() {
        if (MeetingStateUtil.hasPermission(2) || MeetingStateUtil.hasPermission(3) || CameraManager.getInstance().isLocked()) {
            return false;
        }
        return AppContext.meetingSession.getConference().isUnMuteAllowed();
    }

    /**
     * Acts only when the current activity is one of the three meeting screens. The second dialog
     * flag is true exactly when the user holds permission 2.
     */
    public final void exitMeeting() {
        BaseCompatActivity activity = BaseCompatActivity.getCurrent();
        if (activity != null && (activity instanceof MeetingActivity || activity instanceof MeetingPreviewActivity || activity instanceof MeetingReviewActivity)) {
            if (MeetingStateUtil.hasPermission(2)) {
                ConferenceDialog.getInstance().showExitDialog(false, true, activity);
            } else {
                ConferenceDialog.getInstance().showExitDialog(false, false, activity);
            }
        }
    }

    /**
     * Measures every row at its natural size and returns the widest. Example: rows measuring 120,
     * 180 and 150 px give 180. An empty adapter gives 0.
     */
    public final int measureAdapterWidth(ListAdapter adapter) {
        // Mode 0 is UNSPECIFIED, so each row reports the width it wants with no limit applied.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        // This temporary parent lets getView build rows with layout parameters without attaching
        // them anywhere.
        FrameLayout parent = new FrameLayout(this.context);
        View itemView = null;
        int maxWidth = 0;
        int viewType = 0;

        for (int i = 0; i < count; ++i) {
            int itemViewType = adapter.getItemViewType(i);
            // A row is reused as convertView only while the view type stays the same. A new type
            // drops it, so the adapter is never given a view of the wrong type.
            if (itemViewType != viewType) {
                itemView = null;
                viewType = itemViewType;
            }

            itemView = adapter.getView(i, itemView, parent);
            itemView.measure(widthSpec, heightSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }

        return maxWidth;
    }

    /**
     * Takes one of three routes when the mute state is 0. An allowed role, not recording and with
     * the camera unlocked, gets the audio menu. Otherwise, if isControlAvailable passes, the
     * request dialog is shown. In every other case 70025 is posted. Example: a permission-3 user
     * who is recording fails the first test and also isControlAvailable, so the indicator is
     * dimmed until message 93.
     */
    public final void toggleMic() {
        if (AppContext.isManagerAlive()) {
            if (AppContext.meetingSession.getVoip().getMuteState() == 0) {
                int userRole = MeetingStateUtil.hasPermission(2) ? 2 : MeetingStateUtil.hasPermission(3) ? 3 : 0;
                if (!VideoUiManager.getInstance().isRecording() && !CameraManager.getInstance().isLocked() && (userRole == 3 || userRole == 2)) {
                    showAudioMenu();
                    return;
                }
                if (isControlAvailable()) {
                    ConferenceDialog.getInstance().showAudioRequestDialog(this.context);
                    return;
                }
                ErrorReporter.reportError(70025);
                this.micIndicator.setEnabled(false);
                this.micIndicator.setAlpha(0.5F);
                uiHandler.sendEmptyMessageDelayed(93, 500);
            } else {
                Toast.makeText(this.context, R.string.mic_unavailable, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Does nothing while the manager is not alive. A mute state other than 0 shows a toast. A
     * nonzero timeout posts 70007 and locks the btn_toggle_camera view for 500 ms. A zero timeout
     * reports the camera as unavailable.
     */
    public final void toggleCamera() {
        if (AppContext.isManagerAlive()) {
            if (AppContext.meetingSession.getVoip().getMuteState() != 0) {
                Toast.makeText(context, R.string.camera_muted, Toast.LENGTH_SHORT).show();
            } else if (ConferenceInfo.getInstance().getTimeoutSec() != 0) {
                ErrorReporter.reportError(70007);
                micButton.setEnabled(false);
                uiHandler.sendEmptyMessageDelayed(90, 500);
            } else {
                Toast.makeText(context, R.string.camera_unavailable, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onMessage(int event, Message message) {
        VcLogger.debug(LogMessages.eventReceived() + event);
        switch (event) {
            case 126:
            case 127:
            case 191:
            case 311:
            case 70014:
            case 70015:
            case 70017:
            case 70037:
            case 70203:
            case 80007:
                this.refreshToolbarState();
                break;
            // Works as a show/hide toggle. If the toolbar is marked visible it is reset and
            // hidden; otherwise updateAudioState marks it visible and refreshes.
            case 70016:
                if (CameraManager.getInstance().isVisible()) {
                    this.resetMenus();
                } else {
                    this.updateAudioState();
                }
                break;
            case 70026:
                this.updateAudioState();
                break;
            case 70027:
                this.resetMenus();
                break;
            // Updates the tablet page buttons first, then refreshes. The refresh can still
            // override rightLayout's visibility.
            case 70044:
                this.updateMediaButtons();
                this.refreshToolbarState();
                break;
            case 70072:
                this.dismissAllPopups();
                break;
            case 70091:
                this.updateMediaButtons();
                break;
            case 70200:
                // Only forces main-full, and never switches back.
                if (VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_MAIN_FULL) {
                    VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_MAIN_FULL);
                }
                break;
            // These codes run the same paths as clicking the mic indicator or the
            // btn_toggle_camera view, including their 500 ms lockouts.
            case 70201:
                this.toggleMic();
                break;
            case 70202:
                this.toggleCamera();
                break;
            case 80006:
                // arg1 from the message is passed to the indicator only while the manager is alive
                // and the user's own audio is on.
                if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getMyself().isAudioOn()) {
                    this.micIndicator.setValue(message.arg1);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Has an effect only on tablets. In video main mode both page buttons are hidden. Otherwise
     * exactly one is shown: camToggleButton for video content and viewModeButton for anything
     * else.
     */
    public final void updateMediaButtons() {
        if (ScreenOrientationHelper.isTablet()) {
            MainPagerAdapter.MainMode currentMode = VideoUiManager.getInstance().getMainFragmentMode();
            boolean notVideoMode = currentMode != MainPagerAdapter.MainMode.MAIN_MODE_VIDEO;
            if (notVideoMode) {
                MainPagerAdapter.PageContentType contentType = VideoUiManager.getInstance().getMainFragmentType();
                if (contentType == MainPagerAdapter.PageContentType.VIDEO) {
                    this.viewModeButton.setVisibility(GONE);
                    this.camToggleButton.setVisibility(VISIBLE);
                } else {
                    this.viewModeButton.setVisibility(VISIBLE);
                    this.camToggleButton.setVisibility(GONE);
                }
            } else {
                this.viewModeButton.setVisibility(GONE);
                this.camToggleButton.setVisibility(GONE);
            }
        }
    }

    /**
     * Marks the toolbar as visible, then redraws, so the bars appear.
     */
    public void updateAudioState() {
        CameraManager.getInstance().setVisible(true);
        this.refreshToolbarState();
    }

    /**
     * Rebuilds the whole toolbar from current state and returns at once if the manager is not
     * alive. It sets visibility for each content type, then sets the mic, camera, sound and
     * full-screen icons and enabled states, then the title and the page-left state. Last, it may
     * stop drawing for users without permission 4.
     */
    public final void refreshToolbarState() {
        VcLogger.debug(LogMessages.refreshToolbar());
        if (!AppContext.isManagerAlive()) {
            return;
        }
        boolean toolbarVisible = CameraManager.getInstance().isVisible();
        // An open popup keeps the bars visible even when the toolbar is marked hidden, so a menu
        // never loses its anchor.
        boolean mediaActive = toolbarVisible || this.isPopupShowing();
        switch (VideoUiManager.getInstance().getMainFragmentType()) {
            case VIDEO:
                if (!mediaActive) {
                    VcLogger.debug(LogMessages.videoToolbarHidden());
                    this.topBar.setVisibility(INVISIBLE);
                    this.toolbarLayout.setVisibility(INVISIBLE);
                    this.cameraButton.setVisibility(INVISIBLE);
                    this.drawButton.setVisibility(INVISIBLE);
                    this.pageLeftButton.setVisibility(INVISIBLE);
                    this.fullScreenButton.setVisibility(INVISIBLE);
                    this.bottomLayout.setVisibility(INVISIBLE);
                    this.rightLayout.setVisibility(GONE);
                } else {
                    VcLogger.debug(LogMessages.videoToolbarShown());
                    this.topBar.setVisibility(VISIBLE);
                    this.titleText.setVisibility(INVISIBLE);
                    this.toolbarLayout.setVisibility(VISIBLE);
                    this.cameraButton.setVisibility(VISIBLE);
                    // The draw button is hidden in display mode 1. In any other mode its icon
                    // follows the speaking flag.
                    if (VideoUiManager.getInstance().getDisplayMode() != 1) {
                        if (VideoUiManager.getInstance().isSpeaking()) {
                            this.drawButton.setImageResource(R.drawable.btn_draw_speaking);
                        } else {
                            this.drawButton.setImageResource(R.drawable.btn_draw_normal);
                        }
                        this.drawButton.setVisibility(VISIBLE);
                    } else {
                        this.drawButton.setVisibility(INVISIBLE);
                    }

                    if (ScreenOrientationHelper.isTablet()) {
                        this.rightLayout.setVisibility(VISIBLE);
                    } else {
                        this.rightLayout.setVisibility(GONE);
                    }

                    this.pageLeftButton.setVisibility(INVISIBLE);
                    this.fullScreenButton.setVisibility(VISIBLE);
                    this.bottomLayout.setVisibility(VISIBLE);
                }
                this.docNavigateView.setVisibility(GONE);
                break;
            case DOCUMENT:
                VcLogger.debug(LogMessages.documentToolbar());
                // Drawing mode hides only the top and bottom bars. toolbarLayout, cameraButton and
                // the other buttons keep whatever visibility they had before.
                if (!ContentsManager.getInstance().isDrawingMode()) {
                    if (!mediaActive) {
                        VcLogger.debug(LogMessages.documentToolbarHidden());
                        this.topBar.setVisibility(INVISIBLE);
                        this.toolbarLayout.setVisibility(INVISIBLE);
                        this.cameraButton.setVisibility(INVISIBLE);
                        this.drawButton.setVisibility(INVISIBLE);
                        this.pageLeftButton.setVisibility(INVISIBLE);
                        this.fullScreenButton.setVisibility(INVISIBLE);
                        this.bottomLayout.setVisibility(INVISIBLE);
                        this.rightLayout.setVisibility(GONE);
                        this.docNavigateView.setVisibility(GONE);
                    } else {
                        VcLogger.debug(LogMessages.documentToolbarShown());
                        this.topBar.setVisibility(VISIBLE);
                        this.titleText.setVisibility(VISIBLE);
                        this.toolbarLayout.setVisibility(VISIBLE);
                        this.cameraButton.setVisibility(INVISIBLE);
                        this.drawButton.setVisibility(INVISIBLE);
                        this.pageLeftButton.setVisibility(VISIBLE);
                        this.fullScreenButton.setVisibility(VISIBLE);
                        this.bottomLayout.setVisibility(VISIBLE);
                        if (ScreenOrientationHelper.isTablet()) {
                            // The navigator appears only when a content id is set. With an empty
                            // id it keeps its earlier visibility.
                            if (!TextUtils.isEmpty(ContentsManager.getInstance().getCurrentContentId())) {
                                this.docNavigateView.setVisibility(VISIBLE);
                            }
                            this.rightLayout.setVisibility(VISIBLE);
                        } else {
                            this.rightLayout.setVisibility(GONE);
                            this.docNavigateView.setVisibility(GONE);
                        }
                    }
                } else {
                    VcLogger.debug(LogMessages.drawingToolbar());
                    this.topBar.setVisibility(INVISIBLE);
                    this.bottomLayout.setVisibility(INVISIBLE);
                    this.rightLayout.setVisibility(GONE);
                    this.docNavigateView.setVisibility(GONE);
                }
                break;
            case SCREEN_SHARE:
                if (!mediaActive) {
                    VcLogger.debug(LogMessages.shareToolbarHidden());
                    this.topBar.setVisibility(INVISIBLE);
                    this.toolbarLayout.setVisibility(INVISIBLE);
                    this.cameraButton.setVisibility(INVISIBLE);
                    this.drawButton.setVisibility(INVISIBLE);
                    this.pageLeftButton.setVisibility(INVISIBLE);
                    this.fullScreenButton.setVisibility(INVISIBLE);
                    this.bottomLayout.setVisibility(INVISIBLE);
                    this.rightLayout.setVisibility(GONE);
                    this.docNavigateView.setVisibility(GONE);
                } else {
                    VcLogger.debug(LogMessages.shareToolbarShown());
                    this.topBar.setVisibility(VISIBLE);
                    this.titleText.setVisibility(INVISIBLE);
                    this.toolbarLayout.setVisibility(VISIBLE);
                    this.cameraButton.setVisibility(INVISIBLE);
                    this.drawButton.setVisibility(INVISIBLE);
                    this.pageLeftButton.setVisibility(INVISIBLE);
                    this.fullScreenButton.setVisibility(VISIBLE);
                    this.bottomLayout.setVisibility(VISIBLE);
                    if (ScreenOrientationHelper.isTablet()) {
                        this.docNavigateView.setVisibility(VISIBLE);
                        this.rightLayout.setVisibility(VISIBLE);
                    } else {
                        this.docNavigateView.setVisibility(GONE);
                        this.rightLayout.setVisibility(GONE);
                    }
                }
                break;
            // Other content types leave every view's visibility unchanged and go straight to the
            // icon updates below.
            default:
                break;
        }

        int muteState = AppContext.meetingSession.getVoip().getMuteState();
        CameraManager cameraManager = CameraManager.getInstance();
        this.micButton.setEnabled(true);
        // The icon is chosen by priority: muted first, then camera active, then camera off.
        if (muteState != 0) {
            this.micButton.setImageResource(R.drawable.btn_toolbar_mic_muted);
            this.cameraButton.setEnabled(true);
        } else if (cameraManager.isActive()) {
            this.micButton.setImageResource(R.drawable.btn_toolbar_mic_camera_on);
            this.cameraButton.setEnabled(true);
        } else {
            this.micButton.setImageResource(R.drawable.btn_toolbar_mic_camera_off);
            this.cameraButton.setEnabled(false);
        }

        // This overrides the branch values above, so cameraButton ends up enabled exactly when the
        // camera manager is active.
        this.cameraButton.setEnabled(cameraManager.isActive());
        this.micIndicator.setEnabled(true);
        this.voiceAmplitudeView.setVisibility(GONE);
        // The indicator follows the same order as the mic icon: a mute state other than 0 wins
        // over a locked camera, which wins over on.
        if (muteState != 0) {
            this.micIndicator.setImageResource(R.drawable.mic_indicator_muted);
        } else if (cameraManager.isLocked()) {
            this.micIndicator.setImageResource(R.drawable.mic_indicator_locked);
        } else {
            this.micIndicator.setImageResource(R.drawable.mic_indicator_on);
        }

        AudioPathController.AudioPath audioPath = AppContext.meetingSession.getVoip().getAudioPath();
        // Exactly one output button is shown. The headset and Bluetooth paths show their own icon,
        // and the speaker path or any other path shows the sound button.
        if (audioPath == AudioPathController.AudioPath.AUDIO_PATH_SPEAKER) {
            this.soundButton.setVisibility(VISIBLE);
            bluetoothButton.setVisibility(GONE);
            headsetButton.setVisibility(GONE);
        } else if (audioPath == AudioPathController.AudioPath.AUDIO_PATH_HEADSET) {
            this.soundButton.setVisibility(GONE);
            bluetoothButton.setVisibility(GONE);
            headsetButton.setVisibility(VISIBLE);
        } else if (audioPath == AudioPathController.AudioPath.AUDIO_PATH_BT_HEADSET) {
            this.soundButton.setVisibility(GONE);
            bluetoothButton.setVisibility(VISIBLE);
            headsetButton.setVisibility(GONE);
        } else {
            this.soundButton.setVisibility(VISIBLE);
            bluetoothButton.setVisibility(GONE);
            headsetButton.setVisibility(GONE);
        }

        // Muted wins over the speaker flag when picking the sound icon.
        if (muteState != 0) {
            this.soundButton.setImageResource(R.drawable.btn_sound_muted);
        } else if (AppContext.meetingSession.getVoip().isSpeakerOn()) {
            this.soundButton.setImageResource(R.drawable.btn_sound_on);
        } else {
            this.soundButton.setImageResource(R.drawable.btn_sound_off);
        }

        // Phones choose the icon from the UI type, showing collapse while main-full. Tablets use
        // isFullScreen with the opposite pairing, showing expand while full screen.
        if (!ScreenOrientationHelper.isTablet()) {
            if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
                this.fullScreenButton.setImageResource(R.drawable.btn_full_screen_collapse);
            } else {
                this.fullScreenButton.setImageResource(R.drawable.btn_full_screen_expand);
            }
        } else if (VideoUiManager.getInstance().isFullScreen()) {
            this.fullScreenButton.setImageResource(R.drawable.btn_full_screen_expand);
        } else {
            this.fullScreenButton.setImageResource(R.drawable.btn_full_screen_collapse);
        }

        DocumentItem content = ContentsManager.getInstance().findContent(ContentsManager.getInstance().getCurrentContentId());
        // The title is empty when no content matches the current id.
        this.titleText.setText(content != null ? content.getTitle() : "");
        // Needs all three conditions: permission 4, a non-empty content id and download
        // authorization. If any one is missing, the button is dimmed to 0.4 and disabled.
        if (MeetingStateUtil.hasPermission(4) && !TextUtils.isEmpty(ContentsManager.getInstance().getCurrentContentId()) && ContentsManager.getInstance().isDownloadAuthorized()) {
            this.pageLeftButton.setAlpha(1.0F);
            this.pageLeftButton.setEnabled(true);
        } else {
            this.pageLeftButton.setAlpha(0.4F);
            this.pageLeftButton.setEnabled(false);
        }

        // Users with permission 4 stop here and may keep drawing.
        if (MeetingStateUtil.hasPermission(4)) {
            return;
        }

        // Runs only for a user without permission 4 who is still in drawing mode; everyone else has
        // returned above.
        if (ContentsManager.getInstance().isDrawingMode()) {
            ContentsManager.getInstance().interruptDrawing(ContentsManager.DrawingAction.CHANGE_DRAWROLE);
        }
    }

    /**
     * Any state change simply triggers a full refresh. The state value is not used.
     */
    public void onStateChanged(int state) {
        this.refreshToolbarState();
    }

    /**
     * Row choice from the audio popup. Row 0 opens the request dialog when isControlAvailable
     * passes and returns without setting recording; otherwise it posts 70025. Any other row posts
     * 70067. Example: row 1 posts 70067 and then sets recording on.
     */
    @Override
    public void onItemSelected(int position) {
        if (position != 0) {
            ErrorReporter.reportError(70067);
        } else {
            if (isControlAvailable()) {
                ConferenceDialog.getInstance().showAudioRequestDialog(this.context);
                return;
            }

            ErrorReporter.reportError(70025);
        }

        VideoUiManager.getInstance().setRecording(true);
    }

    /**
     * Closes both popups, so the next refresh no longer counts either one as showing.
     */
    public void onMenuDismissed() {
        this.dismissAllPopups();
    }

}

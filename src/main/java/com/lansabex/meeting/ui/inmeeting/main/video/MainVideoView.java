/*
 * The constructor builds the slot's layers bottom to top: render area, gray placeholder, centered
 * profile image, name at bottom left, status icon at top right and mute icon at bottom right.
 * bindUser and clearUser fill or empty the slot by user id, and member details come from
 * AppContext's current conference. initSurface ties the render area to a surface id from
 * BizLogicAdaptor. setScreenStatus stores the position as the tag, then refreshLayout sizes the
 * slot from VideoUiManager's screen size and refreshPreview fits the video inside it.
 */
package com.lansabex.meeting.ui.inmeeting.main.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansabex.meeting.R;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.lansabex.meeting.ui.util.CachedImageView;

import org.webrtc.videoengine.ViETextureRenderer;

import unnamed.AlphabetIconResolver;
import unnamed.AppContext;
import unnamed.DisplayNameResolver;
import unnamed.MemberInfo;
import unnamed.VideoUiManager;

/**
 * One video slot of the main video screen: the render surface of a participant's video (or the
 * local preview), the profile image shown while that video is off, the name and the status icons.
 * The slot's place on the screen follows its ScreenStatus, which is also kept as the view's tag.
 */
public class MainVideoView extends FrameLayout {

    public enum ScreenStatus {
        HIDDEN,
        MAIN,
        SUB,
        FULL,
        GRID_SPEAKER,
        GRID_MEMBER1,
        GRID_MEMBER2,
        GRID_LOCAL
    }

    public enum VideoIndex {
        NONE,
        LOCAL,
        SPEAKER,
        MEMBER1,
        MEMBER2
    }

    public FrameLayout surfaceArea;
    public View placeholderView;
    public CachedImageView profileView;
    public TextView nameView;
    public ImageView statusIcon;
    public ImageView audioIcon;

    public AppCompatActivity activity;
    public VideoIndex videoIndex = VideoIndex.NONE;
    public String userId;
    /**
     * Id of the renderer registered with BizLogicAdaptor for this slot, where 0 means none.
     * initSurface releases a non-zero id before taking a new one.
     */
    public int surfaceId;
    /**
     * refreshLayout compares this with 2 to choose which screen side the small picture's size is
     * taken from.
     */
    public int orientation = 2;
    public boolean videoLandscape = true;
    /**
     * While this is true, setProfileVisible keeps the profile image shown and the video hidden,
     * whatever it is asked to do.
     */
    public boolean lowBattery = false;

    public MainVideoView(Context context) {
        this(context, null);
    }

    public MainVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);

        surfaceArea = new FrameLayout(context);
        addView(surfaceArea, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        placeholderView = new View(context);
        placeholderView.setBackgroundColor(Color.DKGRAY);
        addView(placeholderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int profileSize = getResources().getDimensionPixelSize(R.dimen.profile_image_size) * 2;
        profileView = new CachedImageView(context, null);
        addView(profileView, new LayoutParams(profileSize, profileSize, Gravity.CENTER));

        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setSingleLine(true);
        nameView.setEllipsize(TextUtils.TruncateAt.END);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        statusIcon = new ImageView(context);
        statusIcon.setVisibility(View.GONE);
        addView(statusIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        audioIcon = new ImageView(context);
        audioIcon.setImageResource(R.drawable.ic_member_mic_muted);
        audioIcon.setVisibility(View.GONE);
        addView(audioIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        // The tag must hold a ScreenStatus before getVideoResolution or refreshLayout casts it.
        // The slot starts hidden and empty.
        setTag(ScreenStatus.HIDDEN);
        clearUser();
    }

    public void attachActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void setVideoIndex(VideoIndex videoIndex) {
        this.videoIndex = videoIndex;
    }

    public VideoIndex getVideoIndex() {
        return videoIndex;
    }

    public FrameLayout getSurfaceArea() {
        return surfaceArea;
    }

    public int getSurfaceId() {
        return surfaceId;
    }

    public void setSurfaceId(int surfaceId) {
        this.surfaceId = surfaceId;
    }

    /**
     * Empties the render area. A remote slot gets a new texture and a surface id from the engine;
     * the local slot's preview texture is added by its owner, which then sets the id.
     */
    public void initSurface() {
        surfaceArea.removeAllViews();
        // A previous id is handed back to BizLogicAdaptor before it is reset, so repeated calls do
        // not leave old ids registered.
        if (surfaceId != 0) {
            BizLogicAdaptor.getInstance().clearSurfaceId(surfaceId);
            surfaceId = 0;
        }
        // The local slot is left with an empty area and a surfaceId of 0 until its owner adds the
        // preview and calls setSurfaceId.
        if (videoIndex == VideoIndex.LOCAL) {
            return;
        }
        TextureView textureView = new TextureView(getContext());
        surfaceArea.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceId = BizLogicAdaptor.getInstance().getSurfaceId(new ViETextureRenderer(textureView));
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(userId);
    }

    public boolean hasUser(String userId) {
        // An empty id never matches, so a cleared slot does not claim a user who has no id.
        return !TextUtils.isEmpty(userId) && userId.equals(this.userId);
    }

    public void bindUser(String userId) {
        this.userId = userId;
        MemberInfo member = findMember();
        // When the conference has no record for the member, the raw user id is shown as the name.
        setName(member != null ? DisplayNameResolver.resolve(member) : userId);
        // A non-empty status message is used as the image URL. Otherwise setProfileImage picks a
        // bundled image based on the member.
        if (member != null && !TextUtils.isEmpty(member.getStatusMessage())) {
            setProfileImageUrl(member.getStatusMessage());
        } else {
            setProfileImage(member);
        }
        // Binding hides the gray placeholder but leaves the profile image's visibility as it was.
        // setProfileVisible or setLowBattery has to show that image again after clearUser has
        // hidden it.
        setPlaceholderVisible(false);
        refreshAudioState();
    }

    public void clearUser() {
        userId = null;
        nameView.setText("");
        statusIcon.setVisibility(View.GONE);
        audioIcon.setVisibility(View.GONE);
        profileView.setVisibility(View.GONE);
        setPlaceholderVisible(true);
    }

    public boolean isLocked() {
        MemberInfo member = findMember();
        return member != null && member.isLocked();
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setActiveSpeaker(MemberInfo member) {
        // Nothing happens unless the member is the one bound to this slot, so calling this on a
        // slot bound to someone else changes nothing.
        if (member != null && hasUser(member.getUserId())) {
            setName(DisplayNameResolver.resolve(member));
            refreshAudioState();
        }
    }

    public void setProfileImage(MemberInfo member) {
        if (member == null) {
            // Three cases: with no member, the default video image is used; an inactive member
            // gets the external-member image; an active member gets an icon from
            // getAlphabetIconResId keyed by seat.
            profileView.setImageResource(AlphabetIconResolver.getDefaultProfileResId(AlphabetIconResolver.AlphabetStyle.VIDEO));
        } else if (!member.isActive()) {
            profileView.setImageResource(R.drawable.ic_external_member_profile);
        } else {
            // The key is 65 plus the seat index minus 1, so seat 1 gives 65 and seat 3 gives 67.
            profileView.setImageResource(AlphabetIconResolver.getAlphabetIconResId(AlphabetIconResolver.AlphabetStyle.VIDEO, 65 + (member.getSeatIndex() - 1)));
        }
    }

    public void setProfileImageUrl(String profileUrl) {
        // Loading is skipped once the attached activity is finishing. With no activity attached,
        // the image always loads.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        profileView.setImageUrl(profileUrl);
    }

    /**
     * The profile image covers the video while it is off; in low battery mode it stays shown.
     */
    public void setProfileVisible(boolean visible) {
        profileView.setVisibility(visible || lowBattery ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the render area laid out at its size while the image
        // covers it.
        surfaceArea.setVisibility(visible || lowBattery ? View.INVISIBLE : View.VISIBLE);
    }

    public void setPlaceholderVisible(boolean visible) {
        placeholderView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setStatusIcon(int drawableId) {
        statusIcon.setImageResource(drawableId);
        // Once shown, the status icon stays visible until clearUser hides it. A later call only
        // replaces the image.
        statusIcon.setVisibility(View.VISIBLE);
    }

    public void setLowBattery(boolean lowBattery) {
        this.lowBattery = lowBattery;
        // Turning low battery off changes nothing at once. The next setProfileVisible call decides
        // what is shown.
        if (lowBattery) {
            setProfileVisible(true);
        }
    }

    /**
     * Shows the muted microphone icon while the bound member's audio is off.
     */
    public void refreshAudioState() {
        MemberInfo member = findMember();
        // An empty slot or a missing member hides the icon.
        audioIcon.setVisibility(member != null && !member.isAudioOn() ? View.VISIBLE : View.GONE);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setIsVideoLandscape(boolean videoLandscape) {
        this.videoLandscape = videoLandscape;
    }

    public void setScreenStatus(ScreenStatus status) {
        // The tag is set first because refreshLayout and getVideoResolution read the status from
        // it.
        setTag(status);
        refreshLayout();
    }

    /**
     * The video layer the slot asks for: the highest for the main or full screen, a middle one in
     * the grid, the lowest for the small picture, none while hidden.
     */
    public int getVideoResolution() {
        switch ((ScreenStatus) getTag()) {
            case MAIN:
            case FULL:
                return 9;
            case GRID_SPEAKER:
            case GRID_MEMBER1:
            case GRID_MEMBER2:
            case GRID_LOCAL:
                return 5;
            case SUB:
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Places the slot in the main area (whose size VideoUiManager keeps) for its ScreenStatus: the
     * whole area, a quarter of it in the grid, or a small picture in the bottom corner.
     */
    public void refreshLayout() {
        ScreenStatus status = (ScreenStatus) getTag();
        if (status == ScreenStatus.HIDDEN) {
            // A hidden slot keeps its old layout params and its surface; only its visibility
            // changes.
            setVisibility(View.GONE);
            return;
        }
        int width = VideoUiManager.getInstance().getScreenWidth();
        int height = VideoUiManager.getInstance().getScreenHeight();
        LayoutParams params;
        switch (status) {
            case SUB: {
                int subWidth;
                int subHeight;
                if (videoLandscape) {
                    // For landscape video with a screen 1920 wide and orientation 2, the picture
                    // is 480 by 270.
                    subWidth = (orientation == 2 ? width : height) / 4;
                    subHeight = subWidth * 9 / 16;
                } else {
                    // For portrait video with a height of 1080 and orientation 2, the picture is
                    // 270 high and 151 wide, because 270 * 9 / 16 = 151.875 is cut to an int.
                    subHeight = (orientation == 2 ? height : width) / 4;
                    subWidth = subHeight * 9 / 16;
                }
                params = new LayoutParams(subWidth, subHeight, Gravity.BOTTOM | Gravity.END);
                break;
            }
            case GRID_SPEAKER:
                // Each grid cell is half the width and half the height, placed in its own corner.
                params = new LayoutParams(width / 2, height / 2, Gravity.TOP | Gravity.START);
                break;
            case GRID_MEMBER1:
                params = new LayoutParams(width / 2, height / 2, Gravity.TOP | Gravity.END);
                break;
            case GRID_MEMBER2:
                params = new LayoutParams(width / 2, height / 2, Gravity.BOTTOM | Gravity.START);
                break;
            case GRID_LOCAL:
                params = new LayoutParams(width / 2, height / 2, Gravity.BOTTOM | Gravity.END);
                break;
            default:
                // MAIN and FULL are the only states left here, and both fill the parent.
                params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
        }
        setLayoutParams(params);
        setVisibility(View.VISIBLE);
        if (status == ScreenStatus.SUB) {
            // Brings the small picture above the sibling views in the same parent so that it is
            // drawn over them.
            bringToFront();
        }
        refreshPreview();
    }

    /**
     * Fits the render surface to the video's shape inside the slot: 16:9 for landscape video, 9:16
     * for portrait, centred.
     */
    public void refreshPreview() {
        // There is nothing to fit while the render area is empty, as in the local slot before its
        // preview is added.
        if (surfaceArea.getChildCount() == 0) {
            return;
        }
        LayoutParams params;
        if (videoLandscape) {
            params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        } else {
            // MATCH_PARENT is negative, so it falls back to the screen height. A slot 1080 high
            // gets a surface 607 wide, from 1080 * 9 / 16 = 607.5.
            int slotHeight = getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : VideoUiManager.getInstance().getScreenHeight();
            params = new LayoutParams(slotHeight * 9 / 16, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        }
        surfaceArea.getChildAt(0).setLayoutParams(params);
    }

    public final MemberInfo findMember() {
        // Returns null while no user is bound or while AppContext.isManagerAlive() is false. Every
        // caller here treats null as having no member.
        if (TextUtils.isEmpty(userId) || !AppContext.isManagerAlive()) {
            return null;
        }
        return AppContext.meetingSession.getConference().findMember(userId);
    }
}

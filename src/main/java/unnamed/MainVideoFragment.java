package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.ResChangeInfo;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.lansabex.meeting.R;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.video.MainVideoSnapshotView;
import com.lansabex.meeting.ui.inmeeting.main.video.MainVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.appcompat.app.AlertDialog;

/**
 * Registered with ErrorReporter for the codes in meetingEventFilter from onCreateView until
 * onDestroyView, and set as the preview TextureView's surface listener in initPreviewSurface. Much
 * of the screen state lives in the views themselves (bound user id, tag read as the current
 * ScreenStatus) and in the VideoUiManager singleton (display mode, pinned ids, primary id,
 * speaking and full-screen flags); the fields here mostly cache counts, mode flags and dialog
 * state between events.
 */
public class MainVideoFragment extends BaseFragment
        implements TextureView.SurfaceTextureListener, ErrorReporter.MessageListener {
    /**
     * Created in onCreateView with cameraAllowed set to the inverse of the conference's
     * security-service flag (true when the manager is not alive) and released in onDestroyView.
     * Local camera, mic, speaker, preview view and media state all go through it, so any method
     * using it assumes onCreateView has run.
     */
    public DeviceManager2 videoController;
    /**
     * Replaced by a new TextureView each time initPreviewSurface runs; onPause and onResume pause
     * or resume media only while its surface is available, and onDestroyView detaches this
     * fragment as its listener.
     */
    public TextureView previewTexture;
    /**
     * Shows the local user's camera or profile; startLocalVideo binds it to the id from
     * MeetingStateUtil.getCurrentMeetingId(), which is the id compared against member ids
     * throughout this class to recognise the local user.
     */
    public MainVideoView localView;
    /**
     * Holds the active speaker in normal mode and the sub speaker in presentation mode; several
     * paths stop its stream and call clearUser on it so a new occupant can be chosen by
     * refreshRemoteViews, checkPinUser or the active-speaker handlers.
     */
    public MainVideoView speakerView;
    /**
     * Shows the left pinned user in normal mode, and the fixed video user or active co-host as the
     * MAIN view in presentation mode.
     */
    public MainVideoView member1View;
    /**
     * Shows the right pinned user in normal mode; presentation mode keeps it hidden and empty.
     */
    public MainVideoView member2View;
    /**
     * Hidden in findViews, made visible and brought to front by event 70056 and hidden again by
     * 70060; the matching full-screen flag lives in VideoUiManager and is set by 70055.
     */
    public MainVideoSnapshotView snapshotView;
    /**
     * Set only by enterLowBatteryMode and cleared by exitLowBatteryMode. While true,
     * startLocalVideo, startRemoteVideo and startRemoteMedia treat video as off, and event 1003
     * never restarts a member's video.
     */
    public boolean lowBatteryMode;
    public View rootView;
    /**
     * Set when events 705/708 arrive while the fragment is not resumed and the mic is off;
     * resumeAllMedia shows the pending toast once and clears the flag.
     */
    public boolean operatorMuteNotice;
    /**
     * True from onStop until the end of the next onStart. It is passed as isBackground to
     * applyAudioState and tells onStart whether surfaces must be built (first start) or only
     * refreshed (restart).
     */
    public boolean isStopped;
    /**
     * The one unmute dialog of either kind; each creating path checks isShowing first, so a
     * showing dialog is not replaced by another.
     */
    public Dialog unmuteDialog;
    /**
     * Requester id from the last event 753 bundle, with its isAll flag kept in unmuteAll; the No
     * button of createUnmuteRequestDialog sends a rejection to this id only when the request was
     * not for all.
     */
    public String requestUserId;
    /**
     * Forwards the display rotation to videoController; enabled in onResume and disabled in
     * onPause, so rotation is tracked only while the fragment is in the foreground.
     */
    public OrientationEventListener orientationListener;
    /**
     * Created at the end of onCreateView, a point reached only when the manager is alive; onResume
     * posts resumeAllMedia to it only after the same check.
     */
    public Handler handler;
    /**
     * Last join or leave toast, kept so the next one cancels it instead of queuing behind it.
     */
    public Toast toast;
    /**
     * Remote participant ids rebuilt by updateRemoteIdList, in the order checkPinUser and
     * pickRemoteUser walk them; call-type-1 members at seq 2 are placed at the front.
     */
    public final List<String> remoteUserIds = new ArrayList<>();
    /**
     * speakerView, member1View and member2View in that order, filled by findViews. Loops that stop
     * at the first match (updateZoomLayout, refreshRemoteLayout, updateProfileImage) therefore
     * prefer the speaker view, then member1.
     */
    public final List<MainVideoView> remoteViews = new ArrayList<>();
    /**
     * Whether this user holds presenter rights as last seen by events: set by permission 3 at
     * creation, events 192/193 and change 191; cleared by events 190/191 and change 191. Change
     * types 191 and 193 read it to show the presentation_authority_is_retrieved message.
     */
    public boolean isPresenter = false;
    /**
     * Participant count last applied by onCreateView, updateRemoteUser, refreshMeetingMode or
     * handlePushChangeIntegration; it is mirrored into VideoUiManager.setPageMode and gates
     * onPinClicked, which does nothing below 1.
     */
    public int remoteCount = 0;
    public boolean unmuteAll = false;
    /**
     * Snapshot of isUnMuteAllowed taken in onResume before createUnmuteDialog disallows unmute;
     * resumeAllMedia reads it to force the audio state and then resets it.
     */
    public boolean audioOnResume = false;
    /**
     * Codes ErrorReporter passes to onMessage; a code handled there has effect only if it is
     * listed here. Several codes this class posts to itself, such as 70028, 70029, 70056, 70060
     * and 70063, come back through this filter.
     */
    public final ErrorReporter.MessageFilter meetingEventFilter = new ErrorReporter.MessageFilter(
            Arrays.asList(
                    70005,
                    70007,
                    70018,
                    70025,
                    700,
                    709,
                    705,
                    708,
                    103,
                    190,
                    191,
                    193,
                    192,
                    104,
                    127,
                    300,
                    720,
                    128,
                    721,
                    722,
                    736,
                    737,
                    133,
                    751,
                    752,
                    753,
                    754,
                    143,
                    144,
                    148,
                    149,
                    139,
                    773,
                    20004,
                    20005,
                    20020,
                    70038,
                    70039,
                    20049,
                    20050,
                    20052,
                    70021,
                    70028,
                    70029,
                    70033,
                    70041,
                    70046,
                    70047,
                    70056,
                    70060,
                    70055,
                    70044,
                    70063,
                    70065,
                    80013,
                    80016,
                    20058,
                    20059
            )
    );
    /**
     * Turns taps on the four video views into events: a tap on the local view while VideoUiManager
     * reports full screen is ignored; a tap on an unlocked view whose tag is SUB posts 70029 with
     * that view's user id, which onMessage hands to updateZoomLayout so the tapped user becomes
     * MAIN; any other tap on a MainVideoView posts 70016. Taps on other view types do nothing.
     */
    public final View.OnClickListener videoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v instanceof MainVideoView) {
                MainVideoView vi = (MainVideoView) v;
                if (vi.getVideoIndex() == MainVideoView.VideoIndex.LOCAL && VideoUiManager.getInstance().isFullScreen()) {
                    return;
                }

                if ((MainVideoView.ScreenStatus) v.getTag() == MainVideoView.ScreenStatus.SUB && !vi.isLocked()) {
                    ErrorReporter.postEventWithObject(70029, vi.getUserId());
                    return;
                }
                ErrorReporter.postEvent(70016);
            }
        }
    };

    /**
     * Presentation-mode counterpart of updateRemoteUser. A join (1000) rebuilds the layout only
     * when the joiner is a known member with role 3 and no fixed video user id is set; a leave
     * (1001) rebuilds only when unpinInactiveRemote actually emptied a view. remoteCount is used
     * for logging only, and an empty userId does nothing.
     */
    public final void handlePresentationUserUpdate(int eventType, int remoteCount, String userId) {
        if (!TextUtils.isEmpty(userId)) {
            if (eventType == 1000) {
                VcLogger.info("[MainVideoFragment]handleUpdatePresentationUser() - JOIN, newRemoteCount : " + remoteCount);
                VcLogger.debug("[MainVideoFragment], userId : " + userId);
                MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(userId);
                String sharerId = AppContext.meetingSession.getConference().getFixedVideoUserId();
                if (memberInfo != null && memberInfo.hasRole(3) && TextUtils.isEmpty(sharerId)) {
                    // Layout first, then bindings: updatePresentationLayout sets statuses from the
                    // fixed user and co-host, and refreshPresentationViews binds and starts
                    // streams for the users placed.
                    this.updatePresentationLayout();
                    this.refreshPresentationViews();
                }
            } else if (eventType == 1001) {
                VcLogger.info("[MainVideoFragment]handleUpdatePresentationUser() - LEAVE, newRemoteCount : " + remoteCount);
                if (this.unpinInactiveRemote()) {
                    this.updatePresentationLayout();
                    this.refreshPresentationViews();
                }
            }
        }
    }

    /**
     * Checks the speaker view first, then member1, and empties at most one per call, stopping its
     * video before clearUser. member2 is not examined; presentation mode keeps it empty through
     * refreshPresentationViews. Returns true when a view was emptied so the caller rebuilds the
     * layout.
     */
    public final boolean unpinInactiveRemote() {
        if (!this.speakerView.isEmpty() && !this.isActiveParticipant(AppContext.meetingSession.getConference().findMember(this.speakerView.getUserId()))) {
            this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
            this.speakerView.clearUser();
            return true;
        } else if (!this.member1View.isEmpty() && !this.isActiveParticipant(AppContext.meetingSession.getConference().findMember(this.member1View.getUserId()))) {
            this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
            this.member1View.clearUser();
            return true;
        }
        return false;
    }

    /**
     * Asks the voip layer whether any member is locked and posts 70053 when so, 70054 otherwise;
     * with no manager alive it only logs a warning and posts nothing.
     */
    public final void updateRecordingStatus() {
        VcLogger.debug("[MainVideoFragment] normal::updateRecordingStatus");
        if (!AppContext.isManagerAlive()) {
            VcLogger.warn("[MainVideoFragment] normal::MainApplication.isManagerAlive()() return false!");
        } else {
            boolean isRecording = AppContext.meetingSession.getVoip().isAnyMemberLocked();
            VcLogger.debug("[MainVideoFragment] normal::updateRecordingStatus isRecording :: " + isRecording);
            if (isRecording) {
                ErrorReporter.postEvent(70053);
            } else {
                ErrorReporter.postEvent(70054);
            }
        }
    }

    /**
     * Normal-mode bookkeeping after a join or leave. The remote id list is rebuilt first because
     * checkPinUser and refreshRemoteViews read it. this.remoteCount keeps the previous count until
     * the end, where the count passed in replaces it, goes to VideoUiManager.setPageMode and 70017
     * is posted. A dead manager makes the whole call a no-op, including the count update.
     */
    public final void updateRemoteUser(int eventType, int remoteCount, String userId) {
        if (AppContext.isManagerAlive()) {
            this.updateRemoteIdList();
            String speakerId;
            boolean isAnother;
            if (eventType == 1000) {
                VcLogger.info("[MainVideoFragment]handleUpdateRemoteUser() - JOIN, newRemoteCount : " + remoteCount);
                VcLogger.debug("[MainVideoFragment], userId : " + userId);
                // Pins are re-checked on a join only when the new count is 2 or 3, each case also
                // posting 70042. Example: a third participant joining (count 3) may fill the right
                // pin, while a join that brings the count to 4 leaves pins alone.
                if (remoteCount != 2) {
                    if (remoteCount == 3) {
                        this.checkPinUser();
                        ErrorReporter.postEvent(70042);
                    }
                } else {
                    this.checkPinUser();
                    ErrorReporter.postEvent(70042);
                }

                this.refreshRemoteViews();
            } else if (eventType == 1001) {
                VcLogger.info("[MainVideoFragment]updateRemoteUser() - LEAVE, newRemoteCount : " + remoteCount);
                VcLogger.debug("[MainVideoFragment], userId : " + userId);
                // Read before checkPinUser, which may empty the speaker view; the value is
                // compared with the local id after the views are refreshed.
                speakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
                this.checkPinUser();
                // While the grid (speaking) layout is shown a leave keeps it; otherwise
                // refreshRemoteLayout re-evaluates the first visible remote view.
                if (!VideoUiManager.getInstance().isSpeaking()) {
                    this.refreshRemoteLayout();
                }

                this.refreshRemoteViews();
                String currentUser = MeetingStateUtil.getCurrentMeetingId();
                isAnother = !TextUtils.isEmpty(speakerId) && !speakerId.equals(currentUser);
                // this.remoteCount still holds the count from before the leave. When others remain
                // and someone other than the local user is the active speaker, a SUB local view
                // and hidden speaker view trade places; otherwise the reverse swap brings the
                // local view back. Example: old count 2, active speaker B, local SUB and speaker
                // HIDDEN, so local becomes HIDDEN and speaker SUB.
                if (this.remoteCount > 0 && isAnother) {
                    if (this.localView.getTag() == MainVideoView.ScreenStatus.SUB && this.speakerView.getTag() == MainVideoView.ScreenStatus.HIDDEN) {
                        this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                        this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                    }
                } else if (this.localView.getTag() == MainVideoView.ScreenStatus.HIDDEN && this.speakerView.getTag() == MainVideoView.ScreenStatus.SUB) {
                    this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                    this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                }
            }

            this.remoteCount = remoteCount;
            VideoUiManager.getInstance().setPageMode(this.remoteCount);
            ErrorReporter.postEvent(70017);
        }
    }

    /**
     * Called from onResume; the conference's participant count is used as updateVideoLayout's
     * remoteNumber, so 0 gives the full local view, 1 the one-to-one layout and 2 or more the
     * grid.
     */
    public final void refreshVideoLayoutFromCount() {
        this.updateVideoLayout(AppContext.meetingSession.getConference().countParticipants());
    }

    /**
     * Central handler for participant events 1000 (join), 1001 (leave), 1002 (audio change) and
     * 1003 (video state change), reached from onMessage and from handleChangeInfo. Nothing happens
     * without a live manager and attached activity; -1 and empty ids are dropped. Joins and leaves
     * are routed to the presentation or normal handler by display mode, then a toast names the
     * member unless its call type is 1.
     */
    public final void handleVoipParticipantUpdate(int eventType, String userId) {
        if (AppContext.isManagerAlive() && this.getActivity() != null) {
            VcLogger.debug("[MainVideoFragment]handleUpdateVoipParticipant() event : " + eventType + ", userId : " + userId);
            if (eventType == -1) {
                return;
            }

            if (TextUtils.isEmpty(userId)) {
                VcLogger.error("[MainVideoFragment]Invalid userID!!!!");
                return;
            }

            MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(userId);
            // Call type 1 join/leave events at seq 1 are ignored here. The video-connection
            // changes they stand for arrive through handlePushChangeIntegration.
            if (memberInfo != null && memberInfo.getCallType() == 1 && (1000 == eventType || 1001 == eventType)) {
                VcLogger.info("[MainVideoFragment]normalicb connection changed");
                if (memberInfo.getSeq() == 1) {
                    VcLogger.info("[MainVideoFragment]normalAC connection changed");
                    return;
                }
            }

            int newCount;
            MemberInfo memberInfo2;
            switch (eventType) {
                case 1000:
                    // The count is read from the conference after it applied the join. In normal
                    // mode, 1 gives the one-to-one layout unless the grid is already shown, and 2
                    // sets speaking and calls updateVideoLayout(2), which takes the grid branch.
                    // Larger counts keep the current layout and only rebind users in
                    // updateRemoteUser.
                    newCount = AppContext.meetingSession.getConference().countParticipants();
                    VcLogger.info("[MainVideoFragment]handleUpdateVoipParticipant(), newCount : " + newCount);
                    if (this.isPresentationMode()) {
                        this.handlePresentationUserUpdate(eventType, newCount, userId);
                    } else {
                        if (newCount == 1) {
                            if (!VideoUiManager.getInstance().isSpeaking()) {
                                this.updateVideoLayout(newCount);
                            }
                        } else if (newCount == 2) {
                            VideoUiManager.getInstance().setSpeaking(true);
                            this.updateVideoLayout(newCount);
                        }

                        this.updateRemoteUser(eventType, newCount, userId);
                    }

                    // Looked up again after the layout work; a member the conference no longer
                    // knows gets no toast.
                    memberInfo2 = AppContext.meetingSession.getConference().findMember(userId);
                    if (memberInfo2 != null) {
                        if (memberInfo2.getCallType() == 1) {
                            VcLogger.info("[MainVideoFragment]normalVC connection changed - JOIN");
                        } else {
                            // The previous join or leave toast is cancelled so rapid events show
                            // only the latest name.
                            if (this.toast != null) {
                                this.toast.cancel();
                            }

                            this.toast = Toast.makeText(this.getActivity(), this.getString(R.string.st_p1ss_entered, DisplayNameResolver.resolve(memberInfo2)), Toast.LENGTH_SHORT);
                            this.toast.show();
                        }
                    }
                    break;
                case 1001:
                    newCount = AppContext.meetingSession.getConference().countParticipants();
                    // 70079 with the leaving user's id is posted before any layout change.
                    ErrorReporter.postEventWithObject(70079, userId);
                    if (this.isPresentationMode()) {
                        this.handlePresentationUserUpdate(eventType, newCount, userId);
                    } else {
                        VcLogger.info("[MainVideoFragment]handleUpdateVoipParticipant(), newCount : " + newCount);
                        this.updateRemoteUser(eventType, newCount, userId);
                    }

                    memberInfo2 = AppContext.meetingSession.getConference().findMember(userId);
                    if (memberInfo2 != null) {
                        if (memberInfo2.getCallType() == 1) {
                            VcLogger.info("[MainVideoFragment]normalVC connection changed - LEAVE");
                        } else if (memberInfo2.getPriority() == 0) {
                            if (this.toast != null) {
                                this.toast.cancel();
                            }

                            this.toast = Toast.makeText(this.getActivity(), this.getString(R.string.st_p1ss_left, DisplayNameResolver.resolve(memberInfo2)), Toast.LENGTH_SHORT);
                            this.toast.show();
                        }
                    }
                    break;
                case 1002:
                    this.handleAudioChange(memberInfo);
                    break;
                case 1003:
                    // Video state 1 restarts that member's video through disableVideoProfileArea,
                    // which shows the profile only if no stream starts. Any other state, or low
                    // battery mode, shows the icon for the member's video-off reason through
                    // changeIconByEvent, which also stops the member's video unless the reason is
                    // 721.
                    if (memberInfo != null) {
                        VcLogger.info("[MainVideoFragment]VideoOffReason : " + memberInfo.getVideoOffReason() + " getVideo State : " + memberInfo.getVideoState());
                        if (memberInfo.getVideoState() == 1 && !this.lowBatteryMode) {
                            this.disableVideoProfileArea(memberInfo.getUserId());
                        } else {
                            this.changeIconByEvent(memberInfo.getUserId(), memberInfo.getVideoOffReason());
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Refreshes only the audio indicators of the four views; statuses and streams are untouched.
     */
    public final void resetVideoViews() {
        this.localView.refreshAudioState();
        this.speakerView.refreshAudioState();
        this.member1View.refreshAudioState();
        this.member2View.refreshAudioState();
    }

    /**
     * For the local user, a stall shows the local profile with a toast and a recovery hides it
     * again, each posting 70017. For a remote user, a stall shows the network icon through
     * changeIconByEvent with 721, the one event there that keeps the stream; a recovery refreshes
     * the profile image and restarts video through disableVideoProfileArea. userId must not be
     * null.
     */
    public final void handleVideoStalled(String userId, boolean enable) {
        this.logDebug("handleVideoStalled userId : " + userId + ", isStalled : " + enable);
        if (enable) {
            if (userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
                this.localView.setProfileVisible(true);
                Toast.makeText(this.getActivity(), R.string.st_video_transmission_has_stopped_due_to_poor_network_performance, Toast.LENGTH_SHORT).show();
                ErrorReporter.postEvent(70017);
            } else {
                this.changeIconByEvent(userId, 721);
            }
        } else if (userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
            this.localView.setProfileVisible(false);
            ErrorReporter.postEvent(70017);
        } else {
            MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(userId);
            if (memberInfo != null) {
                this.updateProfileImage(userId, memberInfo.getStatusMessage());
                this.disableVideoProfileArea(userId);
            }
        }
    }

    /**
     * Normal-mode layout by remote count; full-screen mode forces remoteNumber to 0. 0 or -1 shows
     * only the local view, FULL; 1 shows speaker and local; any other value (2, 3, ...) shows the
     * four-way grid and sets speaking. Presentation mode skips the status changes entirely.
     * updateVideoViews runs last whenever an activity is attached, so the local view is laid out
     * for its new status.
     */
    public final void updateVideoLayout(int remoteNumber) {
        if (this.getActivity() == null) {
            return;
        }
        if (VideoUiManager.getInstance().isFullScreen()) {
            VcLogger.info("[MainVideoFragment]updateVideoLayout() - Snapshot-mode");
            remoteNumber = 0;
        } else {
            VcLogger.info("[MainVideoFragment]updateVideoLayout(" + remoteNumber + ")");
        }

        if (!this.isPresentationMode()) {
            // The member1 placeholder is set by updatePresentationLayout for presentation mode, so
            // normal mode clears it first.
            this.member1View.setPlaceholderVisible(false);
            if (remoteNumber != -1 && remoteNumber != 0) {
                if (remoteNumber != 1) {
                    this.member2View.setScreenStatus(MainVideoView.ScreenStatus.GRID_MEMBER2);
                    this.member1View.setScreenStatus(MainVideoView.ScreenStatus.GRID_MEMBER1);
                    this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.GRID_SPEAKER);
                    this.localView.setScreenStatus(MainVideoView.ScreenStatus.GRID_LOCAL);
                    VideoUiManager.getInstance().setSpeaking(true);
                } else {
                    // The views' tags are read as their current ScreenStatus; when the speaker is
                    // already visible, re-applying both tags keeps a swapped one-to-one layout
                    // (for example local MAIN and speaker SUB) instead of resetting it to speaker
                    // MAIN and local SUB.
                    if (this.speakerView.getTag() != null && MainVideoView.ScreenStatus.HIDDEN != this.speakerView.getTag()) {
                        this.speakerView.setScreenStatus((MainVideoView.ScreenStatus) this.speakerView.getTag());
                        this.localView.setScreenStatus((MainVideoView.ScreenStatus) this.localView.getTag());
                    } else {
                        this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
                        this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                    }
                    this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                    this.member2View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                    VideoUiManager.getInstance().setSpeaking(false);
                }
            } else {
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                this.localView.setScreenStatus(MainVideoView.ScreenStatus.FULL);
                this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                this.member2View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                VideoUiManager.getInstance().setSpeaking(false);
            }
        }

        this.updateVideoViews();
    }

    /**
     * Builds a fresh preview TextureView inside the local view's surface area. The listener is set
     * first, then one surface id from BizLogicAdaptor goes to both videoController (with the view
     * itself) and the local view, so startLocalVideo, which onSurfaceTextureAvailable calls once
     * this texture is ready, can pass localView.getSurfaceId() to updateMediaState. Nothing is
     * built when the activity is gone.
     */
    public final void initPreviewSurface() {
        if (this.getActivity() == null) {
            return;
        }
        this.logInfo("initPreviewSurface()");
        this.localView.initSurface();
        this.previewTexture = null;
        this.previewTexture = new TextureView(this.getActivity());
        this.previewTexture.setSurfaceTextureListener(this);
        // onDestroyView releases this id again through BizLogicAdaptor.clearSurfaceId.
        int surfaceId = BizLogicAdaptor.getInstance().getSurfaceId(this.previewTexture);
        this.videoController.setPreviewView(this.previewTexture);
        this.videoController.setMediaMode(surfaceId);
        // -1 and -1 are MATCH_PARENT for width and height, so the preview fills the surface area.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        this.previewTexture.setLayoutParams(params);
        this.localView.getSurfaceArea().addView(this.previewTexture);
        this.localView.setSurfaceId(surfaceId);
        // Measured with unspecified specs only to log a size; the layout pass decides the real
        // one.
        this.previewTexture.measure(0, 0);
        this.logInfo("[MainVideoFragment]initPreviewSurface (" + this.previewTexture.getMeasuredWidth() + ", " + this.previewTexture.getMeasuredHeight() + ")");
    }

    /**
     * Makes userId the MAIN view and demotes the rest. In presentation mode an empty or null
     * userId promotes member1 and the local id promotes the local view. The normal-mode branch
     * dereferences userId, so callers pass a real id there; onMessage routes an empty id in normal
     * mode to updateVideoLayout(1) instead. Both branches end with updateVideoViews.
     */
    public final void updateZoomLayout(String userId) {
        VcLogger.debug("[MainVideoFragment]updateZoomLayout() : " + userId);
        String speakerId;
        MainVideoView targetView = null;
        if (this.isPresentationMode()) {
            // Local user zoomed in presentation mode: only the first remote view in MAIN is
            // demoted. The speaker view goes to SUB only while its member's audio is on, else
            // HIDDEN; a member view goes to SUB.
            speakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
            MemberInfo info;
            if (!TextUtils.isEmpty(userId) && userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
                for (MainVideoView v : this.remoteViews) {
                    if (v.getTag() != MainVideoView.ScreenStatus.MAIN) {
                        continue;
                    }
                    info = AppContext.meetingSession.getConference().getMember(v.getUserId());
                    if (v.getVideoIndex() == MainVideoView.VideoIndex.SPEAKER) {
                        if (info != null && info.isAudioOn()) {
                            v.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                        } else {
                            v.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                        }
                    } else {
                        v.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                    }
                    break;
                }

                this.localView.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
            } else {
                // Another user zoomed: the current MAIN view is demoted first. A local MAIN
                // becomes SUB, except for a user who is neither the fixed video user nor holds
                // permission 3 and is the active speaker, whose local view becomes SUB only while
                // the mic is on and HIDDEN otherwise.
                if (this.localView.getTag() == MainVideoView.ScreenStatus.MAIN) {
                    if (!this.isOperatorUser(MeetingStateUtil.getCurrentMeetingId()) && !MeetingStateUtil.hasPermission(3)) {
                        if (MeetingStateUtil.getCurrentMeetingId().equals(speakerId)) {
                            if (MeetingStateUtil.isAudioOn()) {
                                this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                            } else {
                                this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                            }
                        } else {
                            this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                        }
                    } else {
                        this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                    }
                } else if (this.member1View.getTag() == MainVideoView.ScreenStatus.MAIN) {
                    targetView = this.member1View;
                } else if (this.speakerView.getTag() == MainVideoView.ScreenStatus.MAIN) {
                    targetView = this.speakerView;
                }

                if (targetView != null) {
                    info = AppContext.meetingSession.getConference().getMember(targetView.getUserId());
                    if (targetView.getVideoIndex() == MainVideoView.VideoIndex.SPEAKER) {
                        if (info != null && info.isAudioOn()) {
                            targetView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                        } else {
                            targetView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                        }
                    } else {
                        targetView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                    }
                }

                // The first remote view, in speaker, member1, member2 order, bound to userId
                // becomes MAIN; an empty id picks member1, which holds the fixed user or the
                // placeholder.
                for (MainVideoView v : this.remoteViews) {
                    if (TextUtils.isEmpty(userId)) {
                        if (v.getVideoIndex() == MainVideoView.VideoIndex.MEMBER1) {
                            v.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
                            break;
                        }
                    } else if (userId.equals(v.getUserId())) {
                        v.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
                        break;
                    }
                }
            }

            this.updateVideoViews();
            return;
        }

        // Normal mode, local user zoomed: with no remote ids the layout drops to local FULL.
        // Otherwise local becomes MAIN and every remote view is hidden except the one that was
        // MAIN, which becomes SUB. If none was MAIN, the active speaker's view becomes SUB,
        // falling back to the first non-empty of speaker, member1, member2. Example: speaker view
        // empty, member1 A, member2 B, active speaker B gives member2 SUB.
        if (userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
            this.updateRemoteIdList();
            if (this.remoteUserIds.isEmpty()) {
                this.updateVideoLayout(0);
                return;
            }
            this.localView.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
            MainVideoView zoomedView = null;
            for (MainVideoView v : this.remoteViews) {
                if (v.getTag() == MainVideoView.ScreenStatus.MAIN) {
                    zoomedView = v;
                    continue;
                }
                v.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            }

            if (zoomedView != null) {
                zoomedView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
            } else {
                speakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
                if (!TextUtils.isEmpty(speakerId) && !TextUtils.equals(this.localView.getUserId(), speakerId)) {
                    if (TextUtils.equals(speakerId, this.speakerView.getUserId())) {
                        targetView = this.speakerView;
                    } else if (TextUtils.equals(speakerId, this.member1View.getUserId())) {
                        targetView = this.member1View;
                    } else if (TextUtils.equals(speakerId, this.member2View.getUserId())) {
                        targetView = this.member2View;
                    }
                }

                if (targetView == null) {
                    if (!this.speakerView.isEmpty()) {
                        targetView = this.speakerView;
                    } else if (!this.member1View.isEmpty()) {
                        targetView = this.member1View;
                    } else if (!this.member2View.isEmpty()) {
                        targetView = this.member2View;
                    }
                }

                if (targetView != null) {
                    targetView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                }
            }
        } else {
            // Normal mode, remote user zoomed: local drops to SUB and the matching view becomes
            // MAIN with the other two hidden; an id that matches no view changes only the local
            // view.
            this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
            if (userId.equals(this.speakerView.getUserId())) {
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
                this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                this.member2View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            } else if (userId.equals(this.member1View.getUserId())) {
                this.member1View.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                this.member2View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            } else if (userId.equals(this.member2View.getUserId())) {
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                this.member2View.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
            }
        }

        this.updateVideoViews();
    }

    /**
     * Prepares the three remote render surfaces and hands each view the host activity, cast to
     * AppCompatActivity, so the host must be one.
     */
    public final void initRemoteSurface() {
        this.logInfo("initRemoteSurface()");
        this.speakerView.initSurface();
        this.member1View.initSurface();
        this.member2View.initSurface();
        this.speakerView.attachActivity((AppCompatActivity) this.getActivity());
        this.member1View.attachActivity((AppCompatActivity) this.getActivity());
        this.member2View.attachActivity((AppCompatActivity) this.getActivity());
    }

    /**
     * Binds the local view and starts local media once per controller, returning false when the
     * manager is down, the conference status is not 1 or the local id is empty. The first start
     * works out whether video may run, sends that with the local surface id and audio state to
     * updateMediaState, asks voip to start audio and marks the controller started; later calls
     * resume media and sync the local profile. It is reached from onSurfaceTextureAvailable, after
     * initPreviewSurface set the surface id it uses.
     */
    public final boolean startLocalVideo() {
        if (!AppContext.isManagerAlive()) {
            return false;
        }
        if (AppContext.meetingSession.getConference().getConferenceInfo().getStatus() != 1) {
            return false;
        }
        String myId = MeetingStateUtil.getCurrentMeetingId();
        if (TextUtils.isEmpty(myId)) {
            VcLogger.error("Invalid My Info!!");
            return false;
        }

        this.localView.bindUser(myId);
        if (!this.videoController.isStarted()) {
            // Video is requested only when the camera is active, low battery mode is off and the
            // MDM check passes.
            boolean isVideoOn = this.isCameraOn();
            if (this.lowBatteryMode) {
                isVideoOn = false;
            }

            // This disables the camera whenever isMdmAllowed() returns false. Elsewhere a
            // false return is handled as the security-policy refusal.
            if (!this.videoController.isMdmAllowed()) {
                isVideoOn = false;
            }

            // 3 is passed only when video is off and the stored resolution is 0 (audio only);
            // every other case passes 0. Example: camera off with resolution 0 gives 3; camera off
            // with resolution 360 gives 0.
            int interval = !isVideoOn && ConferenceInfo.getInstance().getTimeoutSec() == 0 ? 3 : 0;
            this.videoController.updateMediaState(this.localView.getSurfaceId(), this.videoController.isAudioOnState(), isVideoOn, interval);
            AppContext.meetingSession.getVoip().requestStartAudio();
            this.videoController.setStarted(true);
            // After the start request the camera and mic are switched off through toggleCamera and
            // toggleAudio2, which also refresh the local view and post their status events; the
            // camera orientation is synced afterwards.
            this.toggleCamera(false);
            this.toggleAudio2(false);
            this.videoController.updateCameraOrientation();
        } else {
            // Restart path: media are resumed and the local profile shows exactly when the camera
            // is off.
            this.resumeAllMedia();
            this.localView.setProfileVisible(!this.isCameraOn());
        }

        if (this.getActivity() == null) {
        }
        return true;
    }

    /**
     * Binds the four views from the inflated layout and gives each its index, the shared click
     * listener and the fragment's lastOrientation. remoteViews is filled here in speaker, member1,
     * member2 order, the order every loop over it visits.
     */
    public final void findViews() {
        this.localView = (MainVideoView) this.rootView.findViewById(R.id.mv_video_local);
        this.speakerView = (MainVideoView) this.rootView.findViewById(R.id.mv_video_speaker);
        this.member1View = (MainVideoView) this.rootView.findViewById(R.id.mv_video_member1);
        this.member2View = (MainVideoView) this.rootView.findViewById(R.id.mv_video_member2);
        this.snapshotView = (MainVideoSnapshotView) this.rootView.findViewById(R.id.video_snapshot_view);
        this.snapshotView.setVisibility(View.GONE);
        this.localView.setVideoIndex(MainVideoView.VideoIndex.LOCAL);
        this.speakerView.setVideoIndex(MainVideoView.VideoIndex.SPEAKER);
        this.member1View.setVideoIndex(MainVideoView.VideoIndex.MEMBER1);
        this.member2View.setVideoIndex(MainVideoView.VideoIndex.MEMBER2);
        this.localView.setOnClickListener(this.videoClickListener);
        this.speakerView.setOnClickListener(this.videoClickListener);
        this.member1View.setOnClickListener(this.videoClickListener);
        this.member2View.setOnClickListener(this.videoClickListener);
        this.localView.setOrientation(this.lastOrientation);
        this.speakerView.setOrientation(this.lastOrientation);
        this.member2View.setOrientation(this.lastOrientation);
        this.member1View.setOrientation(this.lastOrientation);
        this.remoteViews.add(this.speakerView);
        this.remoteViews.add(this.member1View);
        this.remoteViews.add(this.member2View);
    }

    /**
     * Active means: for call type 1, seq 2 with a status other than 3; for every other member,
     * status 1; null is never active. Example: a call-type-1 member at seq 2 with status 3 is
     * inactive, while one at seq 2 with status 1 is active.
     */
    public final boolean isActiveParticipant(MemberInfo memberInfo) {
        if (memberInfo == null) {
            return false;
        } else if (memberInfo.getCallType() == 1) {
            return memberInfo.getSeq() == 2 && memberInfo.getStatus() != 3;
        } else {
            return memberInfo.getStatus() == 1;
        }
    }

    /**
     * Reads the CameraManager active flag, which toggleCamera sets from the controller's toggle
     * result.
     */
    public boolean isCameraOn() {
        return CameraManager.getInstance().isActive();
    }

    /**
     * True only when userId equals the conference's fixed video user id; false for empty ids or
     * when the manager is not alive.
     */
    public boolean isOperatorUser(String userId) {
        if (AppContext.isManagerAlive() && !TextUtils.isEmpty(userId)) {
            return userId.equals(AppContext.meetingSession.getConference().getFixedVideoUserId());
        }
        return false;
    }

    /**
     * Display mode 1 is presentation mode and 0 normal mode, as set by setMeetingPresentationMode2
     * and setMeetingNormalMode2.
     */
    public final boolean isPresentationMode() {
        return VideoUiManager.getInstance().getDisplayMode() == 1;
    }

    public final void logDebug(String message) {
        VcLogger.debug("[MainVideoFragment]" + message);
    }

    /**
     * Logs at error level; logEvent below logs at warn level.
     */
    public final void logWarning(String message) {
        VcLogger.error("[MainVideoFragment]" + message);
    }

    public final void logInfo(String message) {
        VcLogger.info("[MainVideoFragment]" + message);
    }

    public final void logEvent(String message) {
        VcLogger.warn("[MainVideoFragment]" + message);
    }

    /**
     * Refreshes a member's view after its video came back. A remote member's profile image is
     * updated from its status message; then, unless the stored resolution is 0 (audio only), video
     * is started in whichever view is bound to the member, and that view shows its profile only
     * when no stream started. Unknown members are ignored.
     */
    public final void disableVideoProfileArea(String id) {
        VcLogger.debug("[MainVideoFragment]offVideoProfileAreaById userId : " + id);
        MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(id);
        if (memberInfo == null) {
            return;
        }

        if (!id.equals(MeetingStateUtil.getCurrentMeetingId())) {
            this.updateProfileImage(id, memberInfo.getStatusMessage());
        }

        if (ConferenceInfo.getInstance().getTimeoutSec() == 0) {
            VcLogger.info("[MainVideoFragment] ConferenceVO.WYZ_RESOLUTION_AUDIO_ONLY ");
            return;
        }

        if (id.equals(this.speakerView.getUserId())) {
            this.speakerView.setProfileVisible(!this.startRemoteVideo(id, MainVideoView.VideoIndex.SPEAKER));
        } else if (id.equals(this.member1View.getUserId())) {
            this.member1View.setProfileVisible(!this.startRemoteVideo(id, MainVideoView.VideoIndex.MEMBER1));
        } else if (id.equals(this.member2View.getUserId())) {
            this.member2View.setProfileVisible(!this.startRemoteVideo(id, MainVideoView.VideoIndex.MEMBER2));
        }
    }

    /**
     * Reapplies language-dependent text: the snapshot button labels and the display names of the
     * local and three remote views; empty view ids are skipped by updateVoipParticipantName.
     */
    @Override
    public void onLanguageChanged() {
        if (this.snapshotView != null) {
            this.snapshotView.setButtonTexts();
        }

        this.updateVoipParticipantName(MeetingStateUtil.getCurrentMeetingId());
        this.updateVoipParticipantName(this.member1View.getUserId());
        this.updateVoipParticipantName(this.member2View.getUserId());
        this.updateVoipParticipantName(this.speakerView.getUserId());
    }

    /**
     * Runs when the fragment pauses with a live preview surface or when that surface is destroyed,
     * and is skipped when the conference status is -1. The camera is re-applied with its current
     * state, audio goes through applyAudioState as background without forcing, and remote video,
     * not audio, stops while the views keep their users, so resumeAllMedia can restart the same
     * streams.
     */
    public void pauseAllMedia() {
        this.logInfo("pauseAllMedia()");
        if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getConferenceInfo().getStatus() != -1) {
            this.toggleCamera(this.isCameraOn());
            this.applyAudioState(this.videoController.isAudioOnState(), true, false);
            this.stopAllRemoteVideos();
        }
    }

    /**
     * Reapplies lastOrientation to the remote views and re-sets each one's current status so its
     * layout is recomputed, then refreshes the local view; the rotation argument is not read.
     * Returns early before onCreateView has created the controller and views.
     */
    @Override
    public void onOrientationChanged(int rotation) {
        if (this.videoController != null && this.speakerView != null) {
            if (!AppContext.isManagerAlive()) {
                return;
            }

            this.speakerView.setOrientation(this.lastOrientation);
            this.member2View.setOrientation(this.lastOrientation);
            this.member1View.setOrientation(this.lastOrientation);
            this.member2View.setScreenStatus((MainVideoView.ScreenStatus) this.member2View.getTag());
            this.member1View.setScreenStatus((MainVideoView.ScreenStatus) this.member1View.getTag());
            this.speakerView.setScreenStatus((MainVideoView.ScreenStatus) this.speakerView.getTag());
            this.refreshVideoState();
        }
    }

    /**
     * Pin request from event 70041. In presentation mode a user with permission 2 gets the
     * fixed-user dialog instead. Otherwise it needs at least one remote, a non-empty id other than
     * the local one, and a user not already pinned. The user takes the left pin if free, else the
     * right, else showPinDialog lets the user pick which pin to replace.
     */
    public final void onPinClicked(String pinUser) {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        VcLogger.debug("[MainVideoFragment][PINLogic] pinClicked : " + pinUser);
        if (this.isPresentationMode() && MeetingStateUtil.hasPermission(2)) {
            String primaryId = VideoUiManager.getInstance().getPrimaryId();
            ConferenceDialog.getInstance().showFixedUserDialog(this.getActivity(), pinUser, primaryId);
            return;
        }
        if (this.remoteCount < 1) {
            return;
        }
        if (TextUtils.isEmpty(pinUser)) {
            return;
        }
        if (MeetingStateUtil.getCurrentMeetingId().equals(pinUser)) {
            return;
        }
        String pin1UserId = VideoUiManager.getInstance().getPinnedLeftId();
        String pin2UserId = VideoUiManager.getInstance().getPinnedRightId();
        if (!pinUser.equals(pin1UserId) && !pinUser.equals(pin2UserId)) {
            // Pinning the current speaker: with two remotes the speaker view is emptied so the
            // user can move into a pin; with one remote the request is dropped.
            if (pinUser.equals(AppContext.meetingSession.getVoip().getActiveSpeakerId()) || pinUser.equals(this.speakerView.getUserId())) {
                if (this.remoteCount == 2) {
                    VcLogger.debug("[MainVideoFragment][PINLogic] remove active speaker : " + pinUser);
                    this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
                    this.speakerView.clearUser();
                } else if (this.remoteCount == 1) {
                    return;
                }
            }

            // The pin is stored in VideoUiManager before the view changes, the old member1 stream
            // is stopped before bindUser, and the profile shows when no video starts. Example:
            // remoteCount 3, no pins, tap on C: C becomes the left pin and member1 shows C.
            if (TextUtils.isEmpty(pin1UserId)) {
                VideoUiManager.getInstance().setPinnedLeftId(pinUser);
                ErrorReporter.postEvent(70042);
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
                this.member1View.bindUser(pinUser);
                this.member1View.setProfileVisible(!this.startRemoteVideo(pinUser, MainVideoView.VideoIndex.MEMBER1));
                VcLogger.debug("[MainVideoFragment][PINLogic] pinClicked : set user To PIN1 : " + pinUser);
                return;
            }
            if (TextUtils.isEmpty(pin2UserId)) {
                VideoUiManager.getInstance().setPinnedRightId(pinUser);
                ErrorReporter.postEvent(70042);
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER2, false, true);
                this.member2View.bindUser(pinUser);
                this.member2View.setProfileVisible(!this.startRemoteVideo(pinUser, MainVideoView.VideoIndex.MEMBER2));
                VcLogger.debug("[MainVideoFragment][PINLogic] pinClicked : set user To PIN2 : " + pinUser);
                return;
            }
            // Both pins taken, for example pins A and B with a tap on C, so showPinDialog(C) runs.
            this.showPinDialog(pinUser);
        }
    }

    /**
     * Syncs the camera orientation only while the camera is on, then relays out the local view.
     */
    public final void refreshVideoState() {
        if (this.videoController != null && this.isCameraOn()) {
            this.videoController.updateCameraOrientation();
        }

        this.updateVideoViews();
    }

    /**
     * Presentation-mode binding. member1 gets the fixed video user when active, else the active
     * co-host, but never the local user. The active speaker, ignored when empty or local, goes to
     * the speaker view only if it is neither that user nor already there. member2 ends empty.
     * Streams are stopped before rebinding and started at the end for the new speaker and member1
     * user.
     */
    public final void refreshPresentationViews() {
        String speakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
        MemberInfo presenter = AppContext.meetingSession.getConference().getCoHost();
        MemberInfo fixedMember = AppContext.meetingSession.getConference().getFixedVideoUser();
        String leftUserId = null;
        if (TextUtils.isEmpty(speakerId) || speakerId.equals(MeetingStateUtil.getCurrentMeetingId())) {
            speakerId = null;
        }

        String fixedUser;
        // An active fixed video user wins even when it is the local user; member1 then gets no one
        // rather than falling back to the co-host.
        if (this.isActiveParticipant(fixedMember)) {
            if (!fixedMember.getUserId().equals(MeetingStateUtil.getCurrentMeetingId())) {
                fixedUser = fixedMember.getUserId();
            } else {
                fixedUser = null;
            }
        } else if (this.isActiveParticipant(presenter) && !presenter.getUserId().equals(MeetingStateUtil.getCurrentMeetingId())) {
            fixedUser = presenter.getUserId();
        } else {
            fixedUser = null;
        }

        VcLogger.debug("[MainVideoFragment][PINLogic] refreshPresentationViews() left : " + fixedUser + ", speaker :  " + speakerId);
        String newSpeakerId;
        if (speakerId != null) {
            if (!speakerId.equals(fixedUser) && !speakerId.equals(this.speakerView.getUserId())) {
                VcLogger.debug("[MainVideoFragment][PINLogic] refreshPresentationViews : set speaker : " + speakerId);
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
                this.setSpeakerView(speakerId);
                newSpeakerId = speakerId;
            } else {
                // When the active speaker is the member1 user and already sits in the speaker
                // view, it is removed from there so it appears only in member1.
                if (speakerId.equals(fixedUser) && speakerId.equals(this.speakerView.getUserId()) && speakerId.equals(fixedUser)) {
                    VcLogger.debug("[MainVideoFragment][PINLogic] refreshPresentationViews : exit speaker & set fixedUser : " + speakerId);
                    this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
                    this.speakerView.clearUser();
                }
                newSpeakerId = null;
            }
        } else {
            newSpeakerId = null;
        }

        if (fixedUser != null) {
            VcLogger.debug("[MainVideoFragment][PINLogic] sortRemoteViews : set left : " + fixedUser);
            if (!fixedUser.equals(this.member1View.getUserId())) {
                // The old member1 stream is left running only when no new speaker was set and the
                // active speaker is member1's current occupant; otherwise it is stopped before
                // bindUser.
                if (newSpeakerId != null || speakerId == null || !speakerId.equals(this.member1View.getUserId())) {
                    VcLogger.debug("[MainVideoFragment][PINLogic] refreshPresentationViews - exit left : " + this.member1View.getUserId());
                    this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
                }

                this.member1View.bindUser(fixedUser);
            }

            this.member1View.setPlaceholderVisible(false);
            leftUserId = fixedUser;
        } else {
            if (!TextUtils.isEmpty(this.member1View.getUserId())) {
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
                this.member1View.clearUser();
            }

            // With no fixed user or co-host available, member1 is emptied and shows its
            // placeholder.
            this.member1View.setPlaceholderVisible(true);
        }

        if (!TextUtils.isEmpty(this.member2View.getUserId())) {
            this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER2, false, true);
            this.member2View.clearUser();
        }

        // setProfileVisible receives the inverse of startRemoteVideo, which is false for a null id
        // or any member whose video is not started.
        this.speakerView.setProfileVisible(!this.startRemoteVideo(newSpeakerId, MainVideoView.VideoIndex.SPEAKER));
        this.member1View.setProfileVisible(!this.startRemoteVideo(leftUserId, MainVideoView.VideoIndex.MEMBER1));
        VcLogger.debug("[MainVideoFragment][PINLogic] refreshPresentationViews - Video status - SPEAKER : " + this.speakerView.getUserId());
        VcLogger.debug("[MainVideoFragment][PINLogic] refreshPresentationViews - Video status - LEFT : " + this.member1View.getUserId());
    }

    /**
     * Normal-mode binding: the speaker view takes the active speaker, member1 the left pin and
     * member2 the right pin from VideoUiManager. With no active speaker the first unpinned remote
     * is used; when the active speaker is the local user or a pinned user, a replacement is picked
     * only if the speaker view is empty, otherwise the view keeps its occupant. Views whose pin is
     * empty are stopped and cleared.
     */
    public final void refreshRemoteViews() {
        String speakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
        this.updateRemoteIdList();
        String lastUserId2 = VideoUiManager.getInstance().getPinnedLeftId();
        String lastUserId3 = VideoUiManager.getInstance().getPinnedRightId();
        String lastUserId = speakerId;
        if (!this.remoteUserIds.isEmpty()) {
            if (TextUtils.isEmpty(lastUserId)) {
                // Example: remotes [A, B, C], left pin B, right pin C, local user speaking and
                // speaker view empty: pickRemoteUser skips B and C and returns A.
                lastUserId = this.pickRemoteUser(this.remoteUserIds, false);
            } else if (lastUserId.equals(MeetingStateUtil.getCurrentMeetingId()) || lastUserId.equals(lastUserId2) || lastUserId.equals(lastUserId3)) {
                if (this.speakerView.isEmpty()) {
                    lastUserId = this.pickRemoteUser(this.remoteUserIds, false);
                } else {
                    lastUserId = null;
                }
            }
        } else {
            lastUserId = null;
        }

        VcLogger.debug("[MainVideoFragment][PINLogic] refreshRemoteViews()  lastUserId : " + lastUserId + ", lastUserId2 : " + lastUserId2 + ", lastUserId3 : " + lastUserId3);
        String newSpeakerId;
        if (lastUserId != null) {
            VcLogger.debug("[MainVideoFragment][PINLogic] refreshRemoteViews : set remoteView : " + lastUserId);
            // Only a change of speaker stops the old stream and records a new speaker to start; an
            // unchanged user stays bound and streaming.
            if (!lastUserId.equals(this.speakerView.getUserId())) {
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
                this.setSpeakerView(lastUserId);
                newSpeakerId = lastUserId;
            } else {
                newSpeakerId = null;
            }

            this.speakerView.bindUser(lastUserId);
        } else {
            newSpeakerId = null;
        }

        if (lastUserId2 != null) {
            VcLogger.debug("[MainVideoFragment][PINLogic] sortRemoteViews : set remote2View : " + lastUserId2);
            if (!lastUserId2.equals(this.member1View.getUserId())) {
                // Same rule as in refreshPresentationViews: the old member stream survives only
                // when the speaker view kept its user and that user is the member view's current
                // occupant.
                if (newSpeakerId != null || lastUserId == null || !lastUserId.equals(this.member1View.getUserId())) {
                    this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
                }

                this.member1View.bindUser(lastUserId2);
            }
        } else {
            if (!TextUtils.isEmpty(this.member1View.getUserId())) {
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
                this.member1View.clearUser();
            }

            lastUserId2 = null;
        }

        if (lastUserId3 != null) {
            VcLogger.debug("[MainVideoFragment][PINLogic] sortRemoteViews : set remote3View : " + lastUserId3);
            if (!lastUserId3.equals(this.member2View.getUserId())) {
                if (newSpeakerId != null || lastUserId == null || !lastUserId.equals(this.member2View.getUserId())) {
                    this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER2, false, true);
                }

                this.member2View.bindUser(lastUserId3);
            }
        } else {
            if (!TextUtils.isEmpty(this.member2View.getUserId())) {
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER2, false, true);
                this.member2View.clearUser();
            }

            lastUserId3 = null;
        }

        // The speaker is started only when it changed, but both pinned users are requested on
        // every call whether or not they were already bound.
        this.startRemoteVideo(newSpeakerId, MainVideoView.VideoIndex.SPEAKER);
        this.startRemoteVideo(lastUserId2, MainVideoView.VideoIndex.MEMBER1);
        this.startRemoteVideo(lastUserId3, MainVideoView.VideoIndex.MEMBER2);

        // Profile visibility is finally set from each bound member's video state (shown unless 1),
        // overriding the results of the start calls above.
        for (MainVideoView remoteView : this.remoteViews) {
            if (remoteView.getUserId() != null) {
                MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(remoteView.getUserId());
                if (memberInfo != null) {
                    remoteView.setProfileVisible(memberInfo.getVideoState() != 1);
                }
            }
        }

        VcLogger.debug("[MainVideoFragment][PINLogic] refreshRemoteViews - Video status - SPEAKER : " + this.speakerView.getUserId());
        VcLogger.debug("[MainVideoFragment][PINLogic] refreshRemoteViews - Video status - LEFT : " + this.member1View.getUserId());
        VcLogger.debug("[MainVideoFragment][PINLogic] refreshRemoteViews - Video status - RIGHT : " + this.member2View.getUserId());
    }

    /**
     * Recomputes every view's layout, for event 70033, then refreshes the local view.
     */
    public final void updateAllViewsLayout() {
        this.localView.refreshLayout();
        this.speakerView.refreshLayout();
        this.member1View.refreshLayout();
        this.member2View.refreshLayout();
        this.updateVideoViews();
    }

    /**
     * Sends each bound remote view's requested resolution layer to the voip layer; runs on event
     * 20052, which setVideoResolution posts after a resolution change. Empty views are skipped.
     */
    public final void requestChangeRemote() {
        this.logInfo("requestChangeRemote()");
        if (!AppContext.isManagerAlive()) {
            return;
        }

        for (MainVideoView remoteView : this.remoteViews) {
            String userId = remoteView.getUserId();
            if (!TextUtils.isEmpty(userId)) {
                int layerIndex = remoteView.getVideoResolution();
                AppContext.meetingSession.getVoip().ChangeVideoLayer(userId, layerIndex);
                this.logDebug("userID : " + userId + ", layer : " + layerIndex);
            }
        }
    }

    /**
     * Restores media after a pause. Audio: with a pending unmute (audioOnResume) the current state
     * is forced through applyAudioState; if voip audio is forced, any pending operator-mute toast
     * is shown once and the mic goes off; otherwise the current state is re-applied when sharing
     * is disabled, and the mic ends off when sharing is enabled, since both remaining branches
     * pass false. Then the camera is re-applied, remote streams restarted and profiles reset from
     * video state.
     */
    public void resumeAllMedia() {
        this.logInfo("resumeAllMedia()");
        if (!AppContext.isManagerAlive()) {
            return;
        }

        if (AppContext.meetingSession.getVoip().isAudioForced()) {
            if (this.audioOnResume) {
                this.applyAudioState(this.videoController.isAudioOnState(), this.isStopped, true);
            } else {
                if (this.operatorMuteNotice && !MeetingStateUtil.isAudioOn()) {
                    this.operatorMuteNotice = false;
                    Toast.makeText(this.getActivity(), this.getString(R.string.st_the_operator_muted_turn_on_the_mic_to_speak), Toast.LENGTH_SHORT).show();
                }

                this.toggleAudio2(false);
            }
        } else if (this.audioOnResume) {
            this.applyAudioState(this.videoController.isAudioOnState(), this.isStopped, true);
        } else {
            ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
            if (conferenceInfo != null && !conferenceInfo.isSharingEnabled()) {
                this.toggleAudio2(this.videoController.isAudioOnState());
            } else if (this.videoController.isAudioOnState()) {
                this.toggleAudio2(false);
            } else {
                this.toggleAudio2(this.videoController.isAudioOnState());
            }
        }

        // Cleared so the next resume forces audio only if onResume again sees unmute allowed.
        this.audioOnResume = false;
        this.toggleCamera(this.isCameraOn());
        this.updateRemoteAudioState();
        for (MainVideoView remoteView : this.remoteViews) {
            if (remoteView.getUserId() != null) {
                MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(remoteView.getUserId());
                if (memberInfo != null) {
                    remoteView.setProfileVisible(memberInfo.getVideoState() != 1);
                }
            }
        }
    }

    /**
     * Posts message 20035 with userId and profileURL in its data bundle; the URL may be null or
     * blank when handleProfileChanged passes one.
     */
    public final void sendProfileUpdate(String userId, String url) {
        Message message = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("profileURL", url);
        message.setData(bundle);
        message.what = 20035;
        ErrorReporter.postMessage(message);
    }

    /**
     * Switches to normal mode: display mode 0, both pins and the primary id cleared. Streams are
     * stopped before the three views are cleared, because stopAllRemoteVideos reads the user ids
     * from the views. The id list and pins are then rebuilt and refreshMeetingMode lays out by the
     * conference's meeting mode.
     */
    public final void setMeetingNormalMode2() {
        VideoUiManager.getInstance().setDisplayMode(0);
        VcLogger.info("[MainVideoFragment]--setMeetingNormalMode();");
        VideoUiManager.getInstance().setPinnedLeftId(null);
        VideoUiManager.getInstance().setPinnedRightId(null);
        VideoUiManager.getInstance().setPrimaryId(null);
        this.stopAllRemoteVideos();
        this.member1View.clearUser();
        this.member2View.clearUser();
        this.speakerView.clearUser();
        this.updateRemoteIdList();
        this.checkPinUser();
        this.refreshMeetingMode();
    }

    /**
     * Maps an event to a status icon on the view bound to userId: 1 gives video_cpu_error, 3
     * audio_only, 2 and 721 keep the default video_network_error. Any other value sets no icon and
     * refreshes the profile image instead. The matching view shows its profile in every case, and
     * the user's video is stopped unless the event is 721. Example: 0 refreshes the image, shows
     * the profile and stops the video.
     */
    public final void changeIconByEvent(String userId, int event) {
        this.logInfo("changeIconByEvent event :" + event);
        this.logDebug("userId : " + userId);
        int drawableId = R.drawable.video_network_error_b_1_view;
        if (event == 1) {
            drawableId = R.drawable.video_cpu_error_b_1_view;
        } else if (event == 3) {
            drawableId = R.drawable.audio_only_b_1_view;
        } else if (event != 2 && event != 721) {
            MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(userId);
            if (memberInfo != null) {
                this.updateProfileImage(userId, memberInfo.getStatusMessage());
            }
            drawableId = 0;
        }

        // Only the first matching view in speaker, member1, member2 order is updated; the stop
        // below acts on the user id regardless of views.
        if (userId.equals(this.speakerView.getUserId())) {
            if (drawableId != 0) {
                this.speakerView.setStatusIcon(drawableId);
            }

            this.speakerView.setProfileVisible(true);
        } else if (userId.equals(this.member1View.getUserId())) {
            if (drawableId != 0) {
                this.member1View.setStatusIcon(drawableId);
            }

            this.member1View.setProfileVisible(true);
        } else if (userId.equals(this.member2View.getUserId())) {
            if (drawableId != 0) {
                this.member2View.setStatusIcon(drawableId);
            }

            this.member2View.setProfileVisible(true);
        }

        // 721, sent by handleVideoStalled for a remote stall, keeps the stream; every other event
        // stops the user's video.
        if (event != 721) {
            this.stopRemoteMedia(userId, false, true);
        }
    }

    /**
     * Switches to presentation mode: display mode 1, pins and primary id cleared, streams stopped
     * before the views are cleared (stopAllRemoteVideos reads ids from them), then layout and
     * bindings are rebuilt. Does nothing when the manager is down.
     */
    public final void setMeetingPresentationMode2() {
        if (AppContext.isManagerAlive()) {
            VcLogger.info("[MainVideoFragment]--setMeetingPresentationMode()");
            VideoUiManager.getInstance().setDisplayMode(1);
            VideoUiManager.getInstance().setPinnedLeftId(null);
            VideoUiManager.getInstance().setPinnedRightId(null);
            VideoUiManager.getInstance().setPrimaryId(null);
            this.stopAllRemoteVideos();
            this.member1View.clearUser();
            this.member2View.clearUser();
            this.speakerView.clearUser();
            this.updatePresentationLayout();
            this.refreshPresentationViews();
        }
    }

    /**
     * Resolves the display name and writes it to the local view for the local id, else to every
     * remote view bound to that id; an empty name is logged and still written.
     */
    public final void updateVoipParticipantName(String userId) {
        this.logDebug("updateVoipParticipantName()" + userId);
        if (!TextUtils.isEmpty(userId)) {
            String name = DisplayNameResolver.resolve(AppContext.meetingSession.getConference().findMember(userId));
            if (TextUtils.isEmpty(name)) {
                this.logInfo("Member is null!! / Name is empty");
            }

            if (userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
                this.localView.setName(name);
            } else {
                for (MainVideoView v : this.remoteViews) {
                    if (userId.equals(v.getUserId())) {
                        v.setName(name);
                    }
                }
            }
        }
    }

    /**
     * Pin request from events 70046/70047 for a chosen side. When VideoUiManager.matchesId(userId)
     * holds, resolvePinSide(userId) runs before the new side is stored. checkPinUser then fills
     * any other free pin, refreshRemoteViews binds the views and 70042 is posted. userId must not
     * be null.
     */
    public final void handlePinRequest(VideoUiManager.PinSide side, String userId) {
        if (VideoUiManager.getInstance().matchesId(userId)) {
            VideoUiManager.getInstance().resolvePinSide(userId);
        }

        if (side == VideoUiManager.PinSide.PIN_LEFT) {
            VideoUiManager.getInstance().setPinnedLeftId(userId);
        } else if (side == VideoUiManager.PinSide.PIN_RIGHT) {
            VideoUiManager.getInstance().setPinnedRightId(userId);
        }

        // A user pinned while shown as speaker leaves the speaker view, so refreshRemoteViews can
        // pick a new speaker.
        if (userId.equals(this.speakerView.getUserId())) {
            this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
            this.speakerView.clearUser();
        }

        this.checkPinUser();
        this.refreshRemoteViews();
        ErrorReporter.postEvent(70042);
    }

    /**
     * With no host and the current meeting locked, collects members through arrangeList and shows
     * the waiting dialog when none of them is active; an empty list also counts as all guests and
     * shows the dialog.
     */
    public final void checkAllGuestState() {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        if (AppContext.meetingSession.getConference().getHost() == null && MeetingStateUtil.isCurrentMeetingLocked()) {
            ArrayList<MemberInfo> list = new ArrayList<>();
            boolean isAllGuest = true;
            AttendanceManager.getInstance().arrangeList(list, true, false, true);
            for (MemberInfo item : list) {
                if (item.isActive()) {
                    isAllGuest = false;
                    break;
                }
            }
            if (isAllGuest) {
                ConferenceDialog.getInstance().showWaitingDialog(this.getActivity());
            }

            this.logInfo("isAllGuest : " + isAllGuest);
        }
    }

    /**
     * Chooses SUB or HIDDEN by audio state. For the local id the local view follows
     * videoController's audio state and videoView is untouched; for others videoView is SUB only
     * while that member's audio is on. An empty id or a dead manager changes nothing.
     */
    public final void updateViewStatusForUser(MainVideoView videoView, String userId) {
        if (AppContext.isManagerAlive() && !TextUtils.isEmpty(userId)) {
            if (userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
                if (this.videoController.isAudioOnState()) {
                    this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                } else {
                    this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                }
            } else {
                MemberInfo info = AppContext.meetingSession.getConference().getMember(userId);
                if (info != null && info.isAudioOn()) {
                    videoView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                } else {
                    videoView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                }
            }
        }
    }

    /**
     * Looks at the first remote view shown as MAIN or SUB, in speaker, member1, member2 order. If
     * its user is still active, a MAIN view is re-zoomed and a SUB view left alone; if not, the
     * layout falls back to local FULL when remoteCount is 0 and to the grid otherwise. Either way
     * CameraManager.reportStartEvent runs and the loop ends; with no visible remote view nothing
     * happens.
     */
    public final void refreshRemoteLayout() {
        for (MainVideoView view : this.remoteViews) {
            if (MainVideoView.ScreenStatus.MAIN != view.getTag() && MainVideoView.ScreenStatus.SUB != view.getTag()) {
                continue;
            }
            if (this.isActiveParticipant(AppContext.meetingSession.getConference().findMember(view.getUserId()))) {
                if (MainVideoView.ScreenStatus.MAIN == view.getTag()) {
                    this.updateZoomLayout(view.getUserId());
                }
            } else if (this.remoteCount == 0) {
                this.updateVideoLayout(0);
            } else {
                this.updateVideoLayout(3);
            }
            CameraManager.getInstance().reportStartEvent();
            break;
        }
    }

    /**
     * Maps a layer to the value stored through ConferenceInfo.setTimeoutSec: 1 is 90, 2 is 180, 3
     * is 360, 4 is 720, anything else 0 (audio only). Storing 0 posts 20049, handled by
     * enterAudioOnlyMode. Leaving 0 posts 20050; a change between non-zero values requests it
     * directly. Both non-zero cases post 20052 so requestChangeRemote updates the remote layers.
     * Example: layer 3 with 720 stored stores 360, requests it and posts 20052.
     */
    public final void setVideoResolution(int layer) {
        VcLogger.info("[MainVideoFragment]setVideoResolution-" + layer);
        int conferenceResolution = 0;
        switch (layer) {
            case 1:
                conferenceResolution = 90;
                break;
            case 2:
                conferenceResolution = 180;
                break;
            case 3:
                conferenceResolution = 360;
                break;
            case 4:
                conferenceResolution = 720;
                break;
            default:
                break;
        }

        // The previous value is read before overwriting, since the event posted depends on whether
        // it was 0.
        int before = ConferenceInfo.getInstance().getTimeoutSec();
        ConferenceInfo.getInstance().setTimeoutSec(conferenceResolution);
        if (conferenceResolution == 0) {
            ErrorReporter.postEvent(20049);
            VcLogger.info("[MainVideoFragment]ResolutionSetting - set audio only - before : " + before);
        } else {
            if (before == 0) {
                VcLogger.info("[MainVideoFragment]ResolutionSetting - set " + conferenceResolution + " - before : audio only");
                ErrorReporter.postEvent(20050);
            } else {
                VcLogger.info("[MainVideoFragment]ResolutionSetting - change " + conferenceResolution + " -  before : " + before);
                AppContext.meetingSession.getConference().requestChangeResolution(conferenceResolution);
            }

            ErrorReporter.postEvent(20052);
        }
    }

    /**
     * Posts 70006 when the conference has no host and the meeting is not locked;
     * checkAllGuestState covers the locked case.
     */
    public final void sendStartPreviewEvent() {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        if (AppContext.meetingSession.getConference().getHost() == null && !MeetingStateUtil.isCurrentMeetingLocked()) {
            ErrorReporter.postEvent(70006);
        }
    }

    /**
     * Toasts the new video sharer: the generic presenter label for an empty id, the member's
     * display name otherwise; an unknown member, a finishing activity or a dead manager shows
     * nothing.
     */
    public final void showVideoSharerChanged(String newOperatorId) {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            String name;
            if (TextUtils.isEmpty(newOperatorId)) {
                name = this.getResources().getString(R.string.st_presenter);
            } else {
                MemberInfo memberInfo = AppContext.meetingSession.getConference().findMember(newOperatorId);
                if (memberInfo == null) {
                    return;
                }

                name = DisplayNameResolver.resolve(memberInfo);
            }

            Toast.makeText(this.getActivity(), this.getString(R.string.st_the_operator_has_changed_the_video_sharer_to_p1ss, name), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Keeps both pins valid and filled. An inactive speaker-view user is removed first; then each
     * pin is kept if its member is active, or cleared together with its view if not. Free pins are
     * filled by walking remoteUserIds, skipping the active speaker, the speaker-view user and the
     * other pin. Ends by posting 70042.
     */
    public final void checkPinUser() {
        this.logDebug("[PINLogic] checkPinUser");
        String pin1User = VideoUiManager.getInstance().getPinnedLeftId();
        String pin2User = VideoUiManager.getInstance().getPinnedRightId();
        String activeSpeakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
        boolean needPin2 = true;
        if (!this.speakerView.isEmpty() && !this.isActiveParticipant(AppContext.meetingSession.getConference().findMember(this.speakerView.getUserId()))) {
            this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
            this.speakerView.clearUser();
        }

        // Read after the speaker view may have been emptied, so a removed speaker no longer blocks
        // a pin.
        String speakerId = this.speakerView.getUserId();
        boolean needPin1;
        if (!TextUtils.isEmpty(pin1User)) {
            if (this.isActiveParticipant(AppContext.meetingSession.getConference().findMember(pin1User))) {
                this.logDebug("[PINLogic] checkPinUser - pin1 already set");
                needPin1 = false;
            } else {
                this.logDebug("[PINLogic] checkPinUser - remove PIN1 - " + pin1User);
                VideoUiManager.getInstance().setPinnedLeftId(null);
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
                this.member1View.clearUser();
                pin1User = null;
                needPin1 = true;
            }
        } else {
            needPin1 = true;
        }

        if (!TextUtils.isEmpty(pin2User)) {
            if (!this.isActiveParticipant(AppContext.meetingSession.getConference().findMember(pin2User))) {
                this.logDebug("[PINLogic] checkPinUser - remove PIN2 - " + pin2User);
                VideoUiManager.getInstance().setPinnedRightId(null);
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER2, false, true);
                this.member2View.clearUser();
                pin2User = null;
            } else {
                VcLogger.info("[MainVideoFragment][PINLogic] checkPinUser - pin2 already set");
                needPin2 = false;
            }
        }

        // Starts empty; while there is no active speaker and the speaker view is empty, the first
        // unpinned user is reserved here and not pinned. Example: remotes [A, B, C], no speaker,
        // no pins: A is reserved, B becomes the left pin, C the right pin.
        String lastUserId = "";
        for (String userId : this.remoteUserIds) {
            // A user who is both the active speaker and in the speaker view is never pinned.
            if (!TextUtils.isEmpty(userId) && userId.equals(activeSpeakerId) && userId.equals(speakerId)) {
                VcLogger.info("[MainVideoFragment][PINLogic] : user is a/s");
                continue;
            }
            if (TextUtils.isEmpty(activeSpeakerId) && TextUtils.isEmpty(speakerId) && TextUtils.isEmpty(lastUserId)
                    && !userId.equals(pin1User) && !userId.equals(pin2User)) {
                VcLogger.info("[MainVideoFragment][PINLogic] All ids  are empty");
                VcLogger.debug("[MainVideoFragment][PINLogic] All ids  are empty ==> tempId : " + userId);
                lastUserId = userId;
                continue;
            }
            VcLogger.debug("[MainVideoFragment][PINLogic] for - userId : " + userId + ", activespeaker - " + activeSpeakerId + ", speaker - " + speakerId + " , pin1User : " + pin1User + " , pin2User : " + pin2User);
            // While the left pin is open each user is only tried for it; the right pin is
            // considered from the next user on.
            if (needPin1) {
                if (!userId.equals(activeSpeakerId) && !userId.equals(pin2User) && !userId.equals(speakerId)) {
                    VideoUiManager.getInstance().setPinnedLeftId(userId);
                    pin1User = userId;
                    needPin1 = false;
                }
                continue;
            }
            // Both pins settled, so the walk stops.
            if (!needPin2) {
                break;
            }
            if (!userId.equals(activeSpeakerId) && !userId.equals(pin1User) && !userId.equals(speakerId)) {
                VideoUiManager.getInstance().setPinnedRightId(userId);
                pin2User = userId;
                break;
            }
        }

        ErrorReporter.postEvent(70042);
        VcLogger.debug("[MainVideoFragment][PINLogic] checkPinUser - user1 : " + pin1User + " , user2 : " + pin2User + "activespeaker - " + activeSpeakerId + ", speaker - " + speakerId);
        VcLogger.debug("[MainVideoFragment][PINLogic] checkPinUser - Video status - SPEAKER : " + this.speakerView.getUserId());
        VcLogger.debug("[MainVideoFragment][PINLogic] checkPinUser - Video status - LEFT : " + this.member1View.getUserId());
        VcLogger.debug("[MainVideoFragment][PINLogic] checkPinUser - Video status - RIGHT : " + this.member2View.getUserId());
    }

    /**
     * Shows a non-cancelable notice with a confirm button after disallowing unmute on the
     * conference; getActivity is dereferenced first, so the fragment must be attached.
     */
    public final void showHowlingDialog() {
        VcLogger.info("[MainVideoFragment]showHowlingNotiDialog()");
        if (this.getActivity().isFinishing()) {
            return;
        }

        if (AppContext.isManagerAlive()) {
            AppContext.meetingSession.getConference().setUnMuteAllowed(false);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        builder.setMessage(this.getString(R.string.st_mic_is_howling_due_to_noise));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    AppContext.logException(e);
                }
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Dispatches events in two stages, only while the activity is attached and not finishing. The
     * first switch runs whether or not the fragment is resumed (device toggles, pins, resolution,
     * unmute requests); the second only while resumed (participants, roles, layout, snapshot,
     * battery). A code in neither does nothing. Any exception from a handler is caught and logged,
     * so it does not reach ErrorReporter.
     */
    @Override
    public void onMessage(int eventType, Message msg) {
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            try {
                VcLogger.info("[MainVideoFragment]handleMessage() what : " + eventType);
                String recvUserId;
                switch (eventType) {
                    case 103:
                        this.handleChangeInfo(msg);
                        break;
                    // A user without permission 2 whose controller audio is on gets a toast while
                    // resumed (the operator-muted text, or mic-lock for permission 3 with sharing
                    // enabled), or a deferred notice while paused; others get the mic-lock toast
                    // when sharing is enabled. Then unmute is disallowed, the mic is set to
                    // MeetingStateUtil.isAudioOn() and indicators refresh.
                    case 705:
                    case 708:
                        VcLogger.debug("[MainVideoFragment] normal::BI_RESPONSE_FORCED_SWITCH_AUDIO | BI_RESPONSE_NOTIFY_FORCED_SWITCH_AUDIO_ALL");
                        if (!AppContext.isManagerAlive()) {
                            VcLogger.error("[MainVideoFragment]Manager is null!!");
                            break;
                        }

                        if (!MeetingStateUtil.hasPermission(2) && this.videoController.isAudioOnState()) {
                            if (this.isResumed()) {
                                if (!MeetingStateUtil.isAudioOn()) {
                                    Toast.makeText(this.getActivity(), this.getString(R.string.st_the_operator_muted_turn_on_the_mic_to_speak), Toast.LENGTH_SHORT).show();
                                } else if (MeetingStateUtil.hasPermission(3) && AppContext.meetingSession.getConference().getConferenceInfo().isSharingEnabled()) {
                                    Toast.makeText(this.getActivity(), this.getString(R.string.st_noti_mic_lock), Toast.LENGTH_SHORT).show();
                                }
                            } else if (!MeetingStateUtil.isAudioOn()) {
                                // While paused, the operator-mute notice is kept and shown once on
                                // resume by resumeAllMedia.
                                this.operatorMuteNotice = true;
                            }
                        } else if (AppContext.meetingSession.getConference().getConferenceInfo().isSharingEnabled()) {
                            Toast.makeText(this.getActivity(), this.getString(R.string.st_noti_mic_lock), Toast.LENGTH_SHORT).show();
                        }

                        AppContext.meetingSession.getConference().setUnMuteAllowed(false);
                        this.toggleAudio2(MeetingStateUtil.isAudioOn());
                        this.resetVideoViews();
                        break;
                    // Unmute request, ignored unless the voip call state is 0. The requester and
                    // isAll flag are kept for the dialog's No button. With media mode 1 the mic is
                    // forced on at once; a resumed fragment then shows the notice dialog unless
                    // one is open, and a paused one shows a toast and marks controller audio on.
                    // Otherwise a resumed fragment asks through createUnmuteRequestDialog and a
                    // paused one does nothing.
                    case 753:
                        if (!AppContext.isManagerAlive()) {
                            return;
                        }

                        if (AppContext.meetingSession.getVoip().getCallState() != 0) {
                            this.logDebug("BI_RESPONSE_PUSH_UNMUTE_REQUEST mCallState : " + AppContext.meetingSession.getVoip().getCallState());
                            break;
                        }
                        Bundle unmuteData = msg.getData();
                        this.requestUserId = unmuteData.getString("userId");
                        this.unmuteAll = unmuteData.getBoolean("isAll");
                        ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                        if (conferenceInfo != null && conferenceInfo.getMediaMode() == 1) {
                            this.toggleAudioAll(true, true);
                            if (this.isResumed()) {
                                if (this.unmuteDialog != null && this.unmuteDialog.isShowing()) {
                                    break;
                                }
                                this.unmuteDialog = this.createUnmuteDialog(this.getActivity());
                                this.unmuteDialog.show();
                                break;
                            }
                            Toast.makeText(this.getActivity().getApplicationContext(), this.getString(R.string.st_the_operator_turn_your_mic_on_now), Toast.LENGTH_SHORT).show();
                            this.videoController.setAudioOn(true);
                            break;
                        }
                        if (this.isResumed() && (this.unmuteDialog == null || !this.unmuteDialog.isShowing())) {
                            this.unmuteDialog = this.createUnmuteRequestDialog(this.getActivity());
                            this.unmuteDialog.show();
                        }
                        break;
                    case 773:
                        this.toggleAudio2(false);
                        this.showHowlingDialog();
                        break;
                    case 20058:
                        this.toggleAudio2(false);
                        break;
                    case 20059:
                        this.toggleCamera(false);
                        break;
                    // Flips the camera: off when on, on when off.
                    case 70007:
                        if (this.isCameraOn()) {
                            this.toggleCamera(false);
                            break;
                        }
                        this.toggleCamera(true);
                        break;
                    case 70018:
                        this.switchCamera();
                        break;
                    case 70021:
                        this.refreshVideoState();
                        break;
                    case 70025:
                        this.toggleAudio2(!this.videoController.isAudioOnState());
                        break;
                    case 70041:
                        // msg.obj carries the user id for 70041, 70046 and 70047.
                        this.onPinClicked((String) msg.obj);
                        break;
                    case 70046:
                        this.handlePinRequest(VideoUiManager.PinSide.PIN_LEFT, (String) msg.obj);
                        break;
                    case 70047:
                        this.handlePinRequest(VideoUiManager.PinSide.PIN_RIGHT, (String) msg.obj);
                        break;
                    case 70063:
                        this.videoController.toggleSpeaker();
                        break;
                    // msg.arg1 carries the layer handed to setVideoResolution.
                    case 70065:
                        this.setVideoResolution(msg.arg1);
                        break;
                    case 80013:
                        // Mic off first, then releaseMic clears voip mute and posts 70017.
                        this.toggleAudio2(false);
                        this.releaseMic();
                        break;
                    default:
                        break;
                }

                if (this.isResumed()) {
                    switch (eventType) {
                        case 104:
                            // Handled as a leave of the user in the message bundle, then recording
                            // status refreshes; without a user id only the recording status
                            // updates.
                            if (msg.getData() != null) {
                                recvUserId = msg.getData().getString("userId");
                                if (recvUserId != null) {
                                    this.handleVoipParticipantUpdate(1001, recvUserId);
                                }
                            }

                            this.updateRecordingStatus();
                            break;
                        case 127:
                            MessageDialog messageDialog = new MessageDialog();
                            messageDialog.setMessage(R.string.st_annotation_authority_settings_are_changed);
                            messageDialog.show(this.getActivity());
                            break;
                        case 128:
                            if (!AppContext.isManagerAlive()) {
                                VcLogger.error("[MainVideoFragment]Manager is null!!");
                                break;
                            }

                            // Each changed profile is handled once: after the loop the
                            // conference's map is cleared.
                            Map<String, String> profileChangedUserMap = AppContext.meetingSession.getConference().getProfileImageMap();
                            if (profileChangedUserMap != null && !profileChangedUserMap.isEmpty()) {
                                for (String userId : profileChangedUserMap.keySet()) {
                                    this.handleProfileChanged(userId, profileChangedUserMap.get(userId));
                                }

                                profileChangedUserMap.clear();
                                break;
                            }
                            VcLogger.info("[MainVideoFragment]profileChangedUserMap is null or empty");
                            break;
                        case 133:
                            recvUserId = msg.getData().getString("userId");
                            MemberInfo member = AppContext.meetingSession.getConference().getMember(recvUserId);
                            // Slot 90 gets a toast naming the member; other slots get nothing.
                            if (member.getSlot() == 90) {
                                Toast.makeText(this.getActivity(), this.getString(R.string.st_p1ss_has_set_the_low_resolution_mode, DisplayNameResolver.resolve(member)), Toast.LENGTH_SHORT).show();
                            }
                            break;
                        case 139:
                            this.handlePushChangeIntegration();
                            break;
                        case 143:
                        case 144:
                            this.handleMeetingModeChange();
                            break;
                        case 148:
                            this.handleFixedUserChanged((String) msg.obj);
                            break;
                        case 149:
                            recvUserId = (String) msg.obj;
                            this.showVideoSharerChanged(recvUserId);
                            this.handleFixedUserChanged(recvUserId);
                            break;
                        case 190:
                        case 191:
                            // Both events drop presenter status and, in presentation mode, rebuild
                            // layout and bindings.
                            this.isPresenter = false;
                            if (this.isPresentationMode()) {
                                this.updatePresentationState();
                            }
                            break;
                        case 192:
                            // With permission 2 the user is told it became operator (and with
                            // permission 3 also becomes presenter); without it the message says
                            // another participant already holds that authority. Both go out as
                            // 10011 with the text.
                            if (MeetingStateUtil.hasPermission(2)) {
                                if (MeetingStateUtil.hasPermission(3)) {
                                    this.isPresenter = true;
                                    if (this.isPresentationMode()) {
                                        this.updatePresentationState();
                                    }
                                }

                                ErrorReporter.postEventWithObject(10011, this.getString(R.string.st_you_are_now_the_operator_you_can_handover_operator_authority_to_a_participant_in_participants_list));
                                break;
                            }
                            ErrorReporter.postEventWithObject(10011, this.getString(R.string.st_another_participant_already_announced_the_operator_authority));
                            break;
                        case 193:
                            this.isPresenter = true;
                            MessageDialog.showToast(this.getActivity(), R.string.st_presentation_authority_is_retrieved, 0);
                            if (this.isPresentationMode()) {
                                this.updatePresentationState();
                            }
                            break;
                        case 700:
                            if (!AppContext.isManagerAlive()) {
                                VcLogger.error("[MainVideoFragment]Manager is null!!");
                                break;
                            }

                            // Call state 0 starts voip audio; any other state turns the mic and
                            // camera off and stops audio. The controller is marked started either
                            // way.
                            if (AppContext.meetingSession.getVoip().getCallState() == 0) {
                                AppContext.meetingSession.getVoip().requestStartAudio();
                            } else {
                                this.toggleAudio2(false);
                                this.toggleCamera(false);
                                AppContext.meetingSession.getVoip().requestStopAudio();
                            }

                            this.videoController.setStarted(true);
                            break;
                        case 709:
                            if (!AppContext.isManagerAlive()) {
                                VcLogger.error("[MainVideoFragment]VoipManager is null!!");
                                break;
                            }

                            // Active speaker change; an empty id is ignored, otherwise it is
                            // routed by display mode.
                            String speakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
                            if (speakerId != null && !speakerId.isEmpty()) {
                                if (this.isPresentationMode()) {
                                    this.handleActiveSpeakerPresentation(speakerId);
                                    VcLogger.info("[MainVideoFragment]Active speaker Changed : Presentation Mode");
                                    break;
                                }
                                this.handleActiveSpeakerMeeting(speakerId);
                            }
                            break;
                        case 720:
                            // Marks local video stalled on the controller, tells the user and
                            // turns the camera off.
                            this.videoController.setVideoStalled(true);
                            Toast.makeText(this.getActivity(), R.string.st_video_transmission_has_stopped_due_to_cpu_overload, Toast.LENGTH_SHORT).show();
                            this.toggleCamera(false);
                            break;
                        case 721:
                            if (!AppContext.isManagerAlive()) {
                                break;
                            }
                            Bundle stalledData = msg.getData();
                            stalledData.getString("userId");
                            // The user id comes from the message bundle; 721 reports a stall and
                            // 722 below a recovery to handleVideoStalled.
                            this.handleVideoStalled(stalledData.getString("userId"), true);
                            break;
                        case 722:
                            if (!AppContext.isManagerAlive()) {
                                break;
                            }
                            Bundle resumedData = msg.getData();
                            resumedData.getString("userId");
                            this.handleVideoStalled(resumedData.getString("userId"), false);
                            break;
                        case 736:
                        case 737:
                            this.updateRecordingStatus();
                            break;
                        case 751:
                            ErrorReporter.postEvent(20053);
                            break;
                        case 754:
                            recvUserId = msg.getData().getString("userId");
                            ConferenceDialog.getInstance().showAlertMessage(this.getActivity(), this.getString(R.string.error_rejected) + " : " + DisplayNameResolver.resolve(recvUserId));
                            break;
                        case 20004:
                            this.toggleCamera(!this.isCameraOn());
                            break;
                        case 20005:
                            this.toggleAudio2(!this.videoController.isAudioOnState());
                            break;
                        case 20049:
                            this.logEvent("AUDIO_ONLY");
                            this.enterAudioOnlyMode();
                            break;
                        case 20050:
                            // Leaving audio-only: the camera is re-applied, the stored resolution
                            // requested and remote video restarted.
                            this.toggleCamera(this.isCameraOn());
                            AppContext.meetingSession.getConference().requestChangeResolution(ConferenceInfo.getInstance().getTimeoutSec());
                            this.updateRemoteAudioState();
                            break;
                        case 20052:
                            this.requestChangeRemote();
                            break;
                        case 70028:
                            // Grid layout: speaking is set, then updateVideoLayout(3) takes the
                            // grid branch.
                            VideoUiManager.getInstance().setSpeaking(true);
                            this.updateVideoLayout(3);
                            break;
                        case 70029:
                            // Zoom request. With an id, or in presentation mode, updateZoomLayout
                            // makes that user MAIN; an empty id in normal mode returns to the
                            // one-to-one layout. Without a message, the first non-empty view in
                            // speaker, member1, member2 order is zoomed, or local FULL when there
                            // are no remote ids.
                            VideoUiManager.getInstance().setSpeaking(false);
                            if (msg != null) {
                                recvUserId = (String) msg.obj;
                                if (!this.isPresentationMode() && (recvUserId == null || TextUtils.isEmpty(recvUserId))) {
                                    this.updateVideoLayout(1);
                                    break;
                                }
                                this.updateZoomLayout(recvUserId);
                                break;
                            }
                            this.updateRemoteIdList();
                            if (this.remoteUserIds.isEmpty()) {
                                this.updateVideoLayout(0);
                                break;
                            }
                            if (!this.speakerView.isEmpty()) {
                                this.updateZoomLayout(this.speakerView.getUserId());
                                break;
                            }
                            if (!this.member1View.isEmpty()) {
                                this.updateZoomLayout(this.member1View.getUserId());
                                break;
                            }
                            if (!this.member2View.isEmpty()) {
                                this.updateZoomLayout(this.member2View.getUserId());
                                break;
                            }
                            this.updateVideoLayout(0);
                            break;
                        case 70033:
                            this.updateAllViewsLayout();
                            break;
                        case 70038:
                            this.logEvent("LOW_BATTERY");
                            this.enterLowBatteryMode();
                            break;
                        case 70039:
                            this.logEvent("RECOVER_BATTERY");
                            this.exitLowBatteryMode();
                            break;
                        case 70044:
                            // msg.obj is the main pager's current page: leaving the VIDEO page
                            // stops remote video, returning restarts it through
                            // updateRemoteAudioState.
                            if (!((MainPagerAdapter.PageContentType) msg.obj).equals(MainPagerAdapter.PageContentType.VIDEO)) {
                                this.stopAllRemoteVideos();
                                break;
                            }
                            this.updateRemoteAudioState();
                            break;
                        case 70055:
                            // Snapshot request: blocked with a toast when the MDM check fails,
                            // refused with a toast while the camera is off, and otherwise sets
                            // full screen and posts 70056 to show the snapshot layout.
                            if (!this.videoController.isMdmAllowed()) {
                                Toast.makeText(this.getActivity(), R.string.st_you_cannot_use_a_camera_due_to_the_security_policy_of_the_company, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            if (this.isCameraOn()) {
                                VideoUiManager.getInstance().setFullScreen(true);
                                ErrorReporter.postEvent(70056);
                                break;
                            }
                            Toast.makeText(this.getActivity(), R.string.st_continue_after_turning_on_the_camera, Toast.LENGTH_SHORT).show();
                            break;
                        case 70056:
                            // Snapshot layout: local FULL, remotes hidden, snapshot view visible
                            // on top and reset; 70027 is posted afterwards.
                            this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                            this.localView.setScreenStatus(MainVideoView.ScreenStatus.FULL);
                            this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                            this.member2View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                            this.updateVideoViews();
                            this.snapshotView.setVisibility(View.VISIBLE);
                            this.snapshotView.resetSnapshot();
                            this.snapshotView.bringToFront();
                            ErrorReporter.postEvent(70027);
                            break;
                        case 70060:
                            // Leaving snapshot: presentation mode relays out directly, and normal
                            // mode re-posts 70028 or 70029 so those cases rebuild the grid or the
                            // zoomed layout.
                            this.snapshotView.setVisibility(View.GONE);
                            if (this.isPresentationMode()) {
                                this.updatePresentationLayout();
                                break;
                            }
                            if (VideoUiManager.getInstance().isSpeaking()) {
                                ErrorReporter.postEvent(70028);
                                break;
                            }
                            ErrorReporter.postEvent(70029);
                            break;
                        case 80016:
                            recvUserId = (String) msg.obj;
                            // Toasts the formatted message with the member's display name; empty
                            // or unknown ids show nothing.
                            if (!TextUtils.isEmpty(recvUserId)) {
                                MemberInfo recvMember = AppContext.meetingSession.getConference().findMember(recvUserId);
                                if (recvMember != null) {
                                    String message = String.format(AppContext.context.getResources().getString(R.string.st_left_because_bad_network), DisplayNameResolver.resolve(recvMember));
                                    Toast.makeText(this.getActivity(), message, Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                AppContext.logException(e);
            }
        }
    }

    /**
     * Prepares the pin-replacement choice: posts 70027, then 70049 when the main page is not
     * VIDEO, 70028 when the grid is not shown (onMessage switches to the grid for it), and finally
     * 70045 with the user id.
     */
    public final void showPinDialog(String userId) {
        VcLogger.debug("[MainVideoFragment][PINLogic] showPinDialog");
        ErrorReporter.postEvent(70027);
        if (VideoUiManager.getInstance().getMainFragmentType() != MainPagerAdapter.PageContentType.VIDEO) {
            ErrorReporter.postEvent(70049);
        }
        if (!VideoUiManager.getInstance().isSpeaking()) {
            ErrorReporter.postEvent(70028);
        }
        ErrorReporter.postEventWithObject(70045, userId);
    }

    /**
     * Elapsed minutes from the conference info, truncated to int; 0 when the manager or the info
     * is missing. Change type 107 shows its toast only for values above 0.
     */
    public final int getConferenceExtendMinutes() {
        if (AppContext.isManagerAlive()) {
            ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
            if (conferenceInfo != null) {
                return (int) conferenceInfo.getElapsedMinutes();
            }
        }
        return 0;
    }

    /**
     * Restarts video for whoever each remote view holds and shows the profile where no stream
     * started; empty views show their profile.
     */
    public final void updateRemoteAudioState() {
        this.speakerView.setProfileVisible(!this.startRemoteVideo(this.speakerView.getUserId(), MainVideoView.VideoIndex.SPEAKER));
        this.member1View.setProfileVisible(!this.startRemoteVideo(this.member1View.getUserId(), MainVideoView.VideoIndex.MEMBER1));
        this.member2View.setProfileVisible(!this.startRemoteVideo(this.member2View.getUserId(), MainVideoView.VideoIndex.MEMBER2));
    }

    /**
     * getFirst returns the first id; otherwise the first id that is neither pin in VideoUiManager.
     * Null for a null or empty list or when every id is pinned. Example: [A, B] with left pin A
     * returns B.
     */
    public final String pickRemoteUser(List<String> userList, boolean getFirst) {
        if (userList != null && !userList.isEmpty()) {
            if (getFirst) {
                return userList.get(0);
            }
            for (String user : userList) {
                if (!user.equals(VideoUiManager.getInstance().getPinnedLeftId()) && !user.equals(VideoUiManager.getInstance().getPinnedRightId())) {
                    return user;
                }
            }
        }

        return null;
    }

    /**
     * Returns true only when a video stream for userId was requested and accepted. An empty id, an
     * unknown member, a video state other than 1, low battery mode or resolution 0 return false
     * without calling startRemoteMedia; otherwise that call decides, with audio not requested.
     */
    public final boolean startRemoteVideo(String userId, MainVideoView.VideoIndex index) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(userId);
        if (memberInfo == null) {
            return false;
        }

        boolean isVideo = memberInfo.getVideoState() == 1;
        if (this.lowBatteryMode) {
            isVideo = false;
        }

        if (ConferenceInfo.getInstance().getTimeoutSec() == 0) {
            isVideo = false;
        }

        return isVideo && this.startRemoteMedia(userId, false, isVideo, index);
    }

    /**
     * Rebuilds remoteUserIds from AttendanceManager's full list. Call-type-1 members count only at
     * seq 2 and are inserted at the front, so several of them end up in reverse list order; other
     * members need status 1 and, outside presentation mode, a seq other than 4.
     */
    public final void updateRemoteIdList() {
        ArrayList<MemberInfo> list = new ArrayList<>();
        if (!AppContext.isManagerAlive()) {
            VcLogger.error("[MainVideoFragment]Manager is null!!");
            return;
        }
        AttendanceManager.getInstance().arrangeListFull(list, true, false, false, true);
        // Cleared only after the manager check, so an early return keeps the previous ids.
        this.remoteUserIds.clear();
        for (MemberInfo item : list) {
            VcLogger.debug("[MainVideoFragment]getRemoteIdList() userId : " + item.getUserId() + ", layoutId : " + item.getTimestamp() + ", videoState : " + item.getVideoState() + ", status : " + item.getStatusText() + ", isICB : " + item.getCallType());
            if (item.getCallType() == 1) {
                if (item.getSeq() == 2) {
                    this.remoteUserIds.add(0, item.getUserId());
                }
            } else if ((this.isPresentationMode() || item.getSeq() != 4) && item.getStatus() == 1) {
                this.remoteUserIds.add(item.getUserId());
            }
        }
    }

    /**
     * Requests a remote stream into the surface of the given index and returns whether video was
     * enabled and the request returned 0. Video is off under low battery, resolution 0, or a main
     * page other than VIDEO. When video is asked, the status icon is refreshed first; for video
     * state 1 that runs changeIconByEvent with 0, which stops the user's video before the request
     * below. handleAudioChange uses index NONE for audio-only requests.
     */
    public final boolean startRemoteMedia(String userId, boolean isAudio, boolean isVideo, MainVideoView.VideoIndex index) {
        VcLogger.info("[MainVideoFragment]startRemoteMedia() isAudio : " + isAudio + " isVideo : " + isVideo + " VideoIndex : " + index);
        VcLogger.debug("[MainVideoFragment]userId : " + userId);
        if (!AppContext.isManagerAlive()) {
            return false;
        }
        boolean videoEnabled = this.lowBatteryMode ? false : isVideo;

        MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(userId);
        if (memberInfo == null) {
            return false;
        }
        if (isVideo) {
            // Video state 0 shows the member's video-off reason icon; state 1 uses event 0, which
            // sets no icon and refreshes the profile image.
            if (memberInfo.getVideoState() == 0) {
                this.changeIconByEvent(memberInfo.getUserId(), memberInfo.getVideoOffReason());
            } else if (memberInfo.getVideoState() == 1) {
                this.changeIconByEvent(memberInfo.getUserId(), 0);
            }
        }

        int viewId;
        // LOCAL and NONE map to surface 0.
        switch (index) {
            case SPEAKER:
                viewId = this.speakerView.getSurfaceId();
                break;
            case MEMBER1:
                viewId = this.member1View.getSurfaceId();
                break;
            case MEMBER2:
                viewId = this.member2View.getSurfaceId();
                break;
            default:
                viewId = 0;
                break;
        }

        int resolution = ConferenceInfo.getInstance().getTimeoutSec();
        if (resolution == 0) {
            videoEnabled = false;
        }

        if (videoEnabled) {
            // Example: if convertResolution gives 3 and the view asks for 2, layer 2 is requested;
            // a view asking for 4 is capped to 3. NONE keeps the default 5 and sends no layer
            // change.
            int maxLayer = AppContext.meetingSession.getConference().convertResolution(resolution);
            int slotResolution = 5;
            switch (index) {
                case SPEAKER:
                    slotResolution = this.speakerView.getVideoResolution();
                    break;
                case MEMBER1:
                    slotResolution = this.member1View.getVideoResolution();
                    break;
                case MEMBER2:
                    slotResolution = this.member2View.getVideoResolution();
                    break;
                default:
                    break;
            }

            // request the lower of the session limit and the view's layer
            int layerIndex = Math.min(maxLayer, slotResolution);
            switch (index) {
                case SPEAKER:
                case MEMBER1:
                case MEMBER2:
                    AppContext.meetingSession.getVoip().ChangeVideoLayer(userId, layerIndex);
                    VcLogger.debug("[MainVideoFragment]Video : " + index.toString() + ", userID : " + userId + ", layer : " + layerIndex);
                    break;
                default:
                    break;
            }
        }

        VcLogger.debug("[MainVideoFragment]startRemoteMedia -" + userId + ", isAudio : " + isAudio + ", isVideo : " + videoEnabled + ", index : " + index.toString());
        // The layer change above is sent even off the VIDEO page; only the media request itself
        // drops video there.
        if (VideoUiManager.getInstance().getMainFragmentType() != MainPagerAdapter.PageContentType.VIDEO) {
            videoEnabled = false;
        }

        // A non-zero result or disabled video both count as not started, so callers show the
        // profile.
        return AppContext.meetingSession.getVoip().requestStartRemoteMedia(userId, isAudio, videoEnabled, viewId) == 0 && videoEnabled;
    }

    /**
     * Builds, without showing, the operator-unmuted notice dialog; null for a null context or a
     * finishing activity, while a non-Activity context passes. Unmute is disallowed on the
     * conference first, so onResume's isUnMuteAllowed check does not create it again.
     */
    public final Dialog createUnmuteDialog(Context context) {
        VcLogger.info("[MainVideoFragment]getUnMuteDialog()");
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            if (AppContext.isManagerAlive()) {
                AppContext.meetingSession.getConference().setUnMuteAllowed(false);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(this.getString(R.string.st_the_operator_turn_your_mic_on_now));
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        AppContext.logException(e);
                    }
                }
            });
            Dialog unmuteDialog = builder.create();
            unmuteDialog.setCanceledOnTouchOutside(false);
            return unmuteDialog;
        }
        return null;
    }

    /**
     * Stops video only, keeping audio, for every bound remote view; the views keep their users.
     */
    public final void stopAllRemoteVideos() {
        for (MainVideoView remoteView : this.remoteViews) {
            if (!TextUtils.isEmpty(remoteView.getUserId())) {
                this.stopRemoteMediaByIndex(remoteView.getVideoIndex(), false, true);
            }
        }
    }

    /**
     * Builds the unmute-request dialog. Yes forces the mic on through toggleAudioAll(true, true);
     * No sends a rejection to requestUserId unless the request was for all, logs a negative result
     * and dismisses. Null for a null context or a finishing activity.
     */
    public final Dialog createUnmuteRequestDialog(Context context) {
        VcLogger.info("[MainVideoFragment]getUnMuteRequestDialog()");
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(this.getString(R.string.st_the_operator_has_requested_unmute_do_you_want_to_accept_it) + " " + this.getString(R.string.st_if_yes_the_microphone_will_be_automatically_turned_on));
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.st_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MainVideoFragment.this.toggleAudioAll(true, true);
                }
            });
            builder.setNegativeButton(R.string.st_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The rejection is sent only for an individual request; a negative result
                        // is logged and the dialog still dismisses.
                        if (!MainVideoFragment.this.unmuteAll && AppContext.meetingSession.getConference().requestUnMuteReject2(MainVideoFragment.this.requestUserId) < 0) {
                            VcLogger.error("[MainVideoFragment]requestUnMuteReject return!!");
                        }

                        dialog.dismiss();
                    } catch (Exception e) {
                        AppContext.logException(e);
                    }
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
        return null;
    }

    /**
     * Resolves the index to its view's user and stops that user's media; LOCAL and NONE resolve to
     * an empty id, which stopRemoteMedia ignores. Every caller here runs it before clearUser on
     * the same view.
     */
    public final void stopRemoteMediaByIndex(MainVideoView.VideoIndex index, boolean stopAudio, boolean stopVideo) {
        if (!AppContext.isManagerAlive()) {
            return;
        }

        VcLogger.info("[MainVideoFragment]stopRemoteMedia -" + index.toString());
        String userId;
        switch (index) {
            case SPEAKER:
                userId = this.speakerView.getUserId();
                break;
            case MEMBER1:
                userId = this.member1View.getUserId();
                break;
            case MEMBER2:
                userId = this.member2View.getUserId();
                break;
            default:
                userId = "";
                break;
        }

        this.stopRemoteMedia(userId, stopAudio, stopVideo);
    }

    /**
     * Turns the camera off and stops remote video for every view, showing each remote profile;
     * entered from onCreateView when the stored resolution is 0 and from event 20049. Audio is
     * untouched.
     */
    public final void enterAudioOnlyMode() {
        this.toggleCamera(false);
        this.stopAllRemoteVideos();
        this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
        this.speakerView.setProfileVisible(true);
        this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
        this.member1View.setProfileVisible(true);
        this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER2, false, true);
        this.member2View.setProfileVisible(true);
        if (this.getActivity() == null) {
        }
    }

    /**
     * Stops the user's audio and/or video in the voip layer. After a video stop, any remote view
     * showing this user as SUB is marked landscape and its SUB status re-applied so it is laid out
     * again. Empty ids and a dead manager do nothing.
     */
    public final void stopRemoteMedia(String userId, boolean stopAudio, boolean stopVideo) {
        VcLogger.debug("[MainVideoFragment]stopRemoteMedia -" + userId + ", isAudio : " + stopAudio + ", isVideo : " + stopVideo);
        if (!AppContext.isManagerAlive()) {
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            return;
        }

        AppContext.meetingSession.getVoip().requestStopRemoteMedia(userId, stopAudio, stopVideo);
        if (stopVideo) {
            for (MainVideoView view : this.remoteViews) {
                // Only views currently in SUB are re-laid out; MAIN, grid and hidden views keep
                // their layout.
                if (userId.equals(view.getUserId()) && MainVideoView.ScreenStatus.SUB.equals((MainVideoView.ScreenStatus) view.getTag())) {
                    view.setIsVideoLandscape(true);
                    view.setScreenStatus((MainVideoView.ScreenStatus) view.getTag());
                }
            }
        }
    }

    /**
     * Normal-mode active speaker change. The local user never replaces the speaker view. The
     * speaker view's current user goes to setNoteText before any change. A user already in any of
     * the three views causes no change; otherwise an occupied speaker view has its stream stopped
     * and switches to the new user, while an empty speaker view stays empty here.
     */
    public final void handleActiveSpeakerMeeting(String userId) {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerMeeting() userId : " + userId + ", remote count : " + this.remoteCount);
        if (userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
            VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerMeeting() no action : myId");
            return;
        }
        String speakerId = this.speakerView.getUserId();
        VideoUiManager.getInstance().setNoteText(speakerId);
        if (this.speakerView.hasUser(userId)) {
            VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerMeeting() no action");
            return;
        }
        if (!this.member1View.hasUser(userId) && !this.member2View.hasUser(userId)) {
            if (!this.speakerView.isEmpty()) {
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
                this.speakerView.clearUser();
                this.speakerView.bindUser(userId);
                this.speakerView.setProfileVisible(!this.startRemoteVideo(userId, MainVideoView.VideoIndex.SPEAKER));
            }
        } else {
            VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerMeeting() no action & reset ID");
        }
    }

    /**
     * Restarts capture through the controller's startVideo with the host activity; used for event
     * 70018.
     */
    public final boolean switchCamera() {
        return this.videoController.startVideo(this.getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Inflates the layout, registers for events, starts the capturer and builds the controller
     * before findViews and the orientation listener, since both use the controller or its
     * activity. Without a live manager the view is returned with no count, dialogs or handler set.
     * Otherwise presenter status comes from permission 3, the grid flag is preset when more than
     * one participant is counted, and remoteCount seeds the page mode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_main_video, container, false);
        ErrorReporter.register(this, this.meetingEventFilter);
        if (AppContext.isManagerAlive()) {
            AppContext.meetingSession.getVoip().requestInitCapturer();
        }

        // The camera is allowed unless the conference's security service is on; with no manager it
        // defaults to allowed.
        boolean cameraAllowed = AppContext.isManagerAlive() ? !AppContext.meetingSession.getConference().isSecurityServiceOn() : true;

        this.videoController = new DeviceManager2((BaseCompatActivity) this.getActivity(), cameraAllowed);
        this.findViews();
        // Passes the display rotation, not the sensor degrees, to the controller; exceptions are
        // logged.
        this.orientationListener = new OrientationEventListener(this.getActivity()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (MainVideoFragment.this.getActivity() != null && AppContext.isManagerAlive() && MainVideoFragment.this.videoController != null) {
                    try {
                        int rotation = MainVideoFragment.this.getActivity().getWindowManager().getDefaultDisplay().getRotation();
                        MainVideoFragment.this.videoController.onDisplayRotationChanged(rotation);
                    } catch (Exception e) {
                        AppContext.logException(e);
                    }
                }
            }
        };
        if (!AppContext.isManagerAlive()) {
            return this.rootView;
        }
        if (MeetingStateUtil.hasPermission(3)) {
            this.isPresenter = true;
        }

        int count = AppContext.meetingSession.getConference().countParticipants();
        // Example: with a count of 2 the speaking flag is preset, so refreshMeetingMode in onStart
        // picks updateVideoLayout(3) in normal mode.
        if (count > 1) {
            VideoUiManager.getInstance().setSpeaking(true);
        }

        this.remoteCount = count;
        VideoUiManager.getInstance().setPageMode(this.remoteCount);
        this.sendStartPreviewEvent();
        this.checkAllGuestState();
        // A TCP-only preference shows the unstable-network dialog on entry.
        if (PreferenceUtil.getInstance().isTcpOnly()) {
            ConferenceDialog.getInstance().showUnstableNetworkDialog(this.getActivity());
        }

        // Resolution 0 stored on entry starts the screen in audio-only mode.
        if (ConferenceInfo.getInstance().getTimeoutSec() == 0) {
            this.enterAudioOnlyMode();
        }

        this.handler = new Handler();
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistered first so no event reaches the views during teardown; then the four surface
        // ids from BizLogicAdaptor are released, the preview texture loses its listener and the
        // controller is released before the base class finishes.
        ErrorReporter.unregister(this);
        VcLogger.error("[MainVideoFragment]onDestroyView()");
        BizLogicAdaptor.getInstance().clearSurfaceId(this.localView.getSurfaceId());
        BizLogicAdaptor.getInstance().clearSurfaceId(this.speakerView.getSurfaceId());
        BizLogicAdaptor.getInstance().clearSurfaceId(this.member1View.getSurfaceId());
        BizLogicAdaptor.getInstance().clearSurfaceId(this.member2View.getSurfaceId());
        if (this.previewTexture != null) {
            this.previewTexture.setSurfaceTextureListener(null);
        }

        this.videoController.release();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        this.logInfo("onPause()");

        // The orientation listener is disabled and media pause only when the preview surface is
        // available; exceptions are logged and super.onPause still runs.
        try {
            if (this.orientationListener != null) {
                this.orientationListener.disable();
            }

            if (this.previewTexture.isAvailable()) {
                this.pauseAllMedia();
            }
        } catch (Exception e) {
            AppContext.logException(e);
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returns early with no activity or manager. resumeAllMedia is posted to the handler
        // rather than called, so it runs after the rest of this method, including the unmute
        // dialog creation. The layout is refreshed from the participant count, a pending unmute is
        // shown as a dialog unless one is open, and recording status is refreshed.
        try {
            if (this.getActivity() == null) {
                return;
            }

            if (this.orientationListener != null) {
                this.orientationListener.enable();
            }

            if (!AppContext.isManagerAlive()) {
                return;
            }

            // Read before the posted resume runs, so resumeAllMedia sees whether an unmute notice
            // was pending.
            this.audioOnResume = AppContext.meetingSession.getConference().isUnMuteAllowed();
            if (this.previewTexture.isAvailable()) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        MainVideoFragment.this.resumeAllMedia();
                    }
                });
            }

            this.refreshVideoLayoutFromCount();
            if (AppContext.meetingSession.getConference().isUnMuteAllowed() && (this.unmuteDialog == null || !this.unmuteDialog.isShowing())) {
                this.unmuteDialog = this.createUnmuteDialog(this.getActivity());
                this.unmuteDialog.show();
            }

            this.updateRecordingStatus();
        } catch (Exception e) {
            AppContext.logException(e);
        }
    }

    @Override
    public void onStart() {
        // A first start builds the preview and remote surfaces and posts 70026; a restart after
        // onStop only syncs the local profile with the camera. Mode and layout are then refreshed.
        // isStopped is cleared last, so during a restart refreshMeetingMode still sees true and a
        // single remote goes to refreshRemoteLayout instead of updateVideoLayout(1).
        super.onStart();
        this.logInfo("onStart()");
        if (this.isStopped) {
            this.localView.setProfileVisible(!this.isCameraOn());
        } else {
            this.initPreviewSurface();
            this.initRemoteSurface();
            ErrorReporter.postEvent(70026);
        }

        if (!AppContext.isManagerAlive()) {
            return;
        }

        if (this.getActivity() == null) {
            return;
        }

        this.refreshMeetingMode();
        // Only on a first start when the intent carries fromPreview true: exit reasons 3 and 5
        // each show their own banned-dialog message.
        if (!this.isStopped && this.getActivity().getIntent().getBooleanExtra("fromPreview", false)) {
            int errType = MeetingStateUtil.getExitReason();
            if (errType == 3) {
                ConferenceDialog.getInstance().showBannedDialog(this.getActivity(), R.string.st_the_operator_has_removed_you_from_the_conference_the_conference_has_ended);
            } else if (errType == 5) {
                ConferenceDialog.getInstance().showBannedDialog(this.getActivity(), R.string.st_network_connection_to_the_server_is_disconnected_the_conference_is_ended);
            }
        }

        this.isStopped = false;
    }

    @Override
    public void onStop() {
        this.logInfo("onStop()");
        // Set before the base call; onStart reads it to skip surface creation on a restart.
        this.isStopped = true;
        super.onStop();
    }

    /**
     * The preview texture from initPreviewSurface is ready, which is the trigger for
     * startLocalVideo.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.logInfo("onSurfaceTextureAvailable() surface : " + surface + ", width : " + width + ", height : " + height);
        this.startLocalVideo();
    }

    /**
     * Pauses media; returning false tells TextureView not to release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        this.logInfo("onSurfaceTextureDestroyed() surface : " + surface);
        this.pauseAllMedia();
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.logInfo("onSurfaceTextureSizeChanged() surface : " + surface + ", width : " + width + ", height : " + height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Presentation-mode active speaker change. Full screen or the local user speaking only re-runs
     * the layout. A user already in the speaker view is brought back to SUB if hidden, hiding a
     * SUB local or member1 view. A user in member1 becomes MAIN there while the speaker view is
     * emptied and hidden and local hidden. Anyone else replaces the speaker view's user; when that
     * view was hidden it becomes SUB and the MAIN view is re-chosen.
     */
    public final void handleActiveSpeakerPresentation(String userId) {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        if (VideoUiManager.getInstance().isFullScreen()) {
            VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerPresentation() : Snapshot mode");
            this.updatePresentationLayout();
            return;
        }
        VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerPresentation() userId : " + userId + ", remote count : " + this.remoteCount);
        if (userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
            VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerPresentation() - active: LOCAL");
            this.updatePresentationLayout();
            return;
        }
        if (this.speakerView.hasUser(userId)) {
            VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerPresentation() - no action");
            if (this.speakerView.getTag() == MainVideoView.ScreenStatus.HIDDEN) {
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                if (this.localView.getTag() == MainVideoView.ScreenStatus.SUB) {
                    this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                }

                if (this.member1View.getTag() == MainVideoView.ScreenStatus.SUB) {
                    this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                }
            }
            return;
        }
        if (this.member1View.hasUser(userId)) {
            VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerPresentation() - Speaker : LEFT");
            if (!this.speakerView.isEmpty()) {
                this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
                this.speakerView.clearUser();
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            }

            this.member1View.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
            if (this.localView.getTag() != MainVideoView.ScreenStatus.HIDDEN) {
                this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            }
            return;
        }
        if (!this.speakerView.isEmpty()) {
            VcLogger.debug("[MainVideoFragment]handleChangeActiveSpeakerPresentation() - Speaker : OTHER");
            this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
            this.speakerView.clearUser();
        }

        if (this.speakerView.getTag() == MainVideoView.ScreenStatus.HIDDEN) {
            this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
            MemberInfo leader = AppContext.meetingSession.getConference().getCoHost();
            MemberInfo operator = AppContext.meetingSession.getConference().getFixedVideoUser();
            String fixedUserId = null;
            if (this.isActiveParticipant(operator)) {
                fixedUserId = operator.getUserId();
            } else if (this.isActiveParticipant(leader)) {
                fixedUserId = leader.getUserId();
            }

            // Local user is the fixed user: local MAIN; member1 holds the fixed user: member1
            // MAIN; no fixed user or co-host: member1 MAIN with its placeholder. A fixed user
            // shown nowhere leaves these statuses unchanged.
            if (MeetingStateUtil.getCurrentMeetingId().equals(fixedUserId)) {
                this.localView.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
                this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            } else if (this.member1View.hasUser(fixedUserId)) {
                this.member1View.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
                this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            } else if (TextUtils.isEmpty(fixedUserId)) {
                this.member1View.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
                this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            }
        }

        this.speakerView.bindUser(userId);
        this.speakerView.setProfileVisible(!this.startRemoteVideo(userId, MainVideoView.VideoIndex.SPEAKER));
    }

    /**
     * Applies the mic state without forcing, treating a stopped fragment as background.
     */
    public final boolean toggleAudio2(boolean isAudioOn) {
        return this.applyAudioState(isAudioOn, this.isStopped, false);
    }

    /**
     * Starts or stops only this member's audio (index NONE, no video) and refreshes indicators. In
     * presentation mode outside full screen, a SUB speaker view hides when its user mutes and
     * returns as SUB on unmute only if that user is the active speaker; a member view not in MAIN
     * becomes SUB. Null members are ignored.
     */
    public final void handleAudioChange(MemberInfo memberInfo) {
        if (memberInfo == null) {
            return;
        }
        VcLogger.debug("[MainVideoFragment]handleChangeAudio() : " + memberInfo.getUserId());
        if (memberInfo.isAudioOn()) {
            this.startRemoteMedia(memberInfo.getUserId(), true, false, MainVideoView.VideoIndex.NONE);
        } else {
            this.stopRemoteMedia(memberInfo.getUserId(), true, false);
        }
        this.resetVideoViews();
        if (this.isPresentationMode() && !VideoUiManager.getInstance().isFullScreen()) {
            for (MainVideoView view : this.remoteViews) {
                if (!memberInfo.getUserId().equals(view.getUserId())) {
                    continue;
                }
                if (view.getVideoIndex() == MainVideoView.VideoIndex.SPEAKER) {
                    if (!memberInfo.isAudioOn() && view.getTag() == MainVideoView.ScreenStatus.SUB) {
                        view.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                        continue;
                    }
                    if (memberInfo.isAudioOn() && view.getTag() == MainVideoView.ScreenStatus.HIDDEN) {
                        String speakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
                        if (memberInfo.getUserId().equals(speakerId)) {
                            view.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                        }
                    }
                    continue;
                }
                if (view.getTag() != MainVideoView.ScreenStatus.MAIN) {
                    view.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                }
            }
        }
    }

    /**
     * turnOn is the requested mic state and isAudioOn is passed as applyAudioState's forceUpdate;
     * the callers here pass (true, true) to force the mic on.
     */
    public final boolean toggleAudioAll(boolean turnOn, boolean isAudioOn) {
        return this.applyAudioState(turnOn, this.isStopped, isAudioOn);
    }

    /**
     * Presentation mode only: stores the new primary id, posts 70042 and rebuilds layout and
     * bindings.
     */
    public final void handleFixedUserChanged(String primaryId) {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        if (!this.isPresentationMode()) {
            return;
        }
        VideoUiManager.getInstance().setPrimaryId(primaryId);
        VcLogger.debug("[MainVideoFragment]Fixed video user change - userId : " + primaryId);
        ErrorReporter.postEvent(70042);
        this.updatePresentationLayout();
        this.refreshPresentationViews();
    }

    /**
     * Applies the local audio state. The return value is MeetingStateUtil.isAudioOn() read after the
     * controller toggle, not the requested value.
     */
    public final boolean applyAudioState(boolean shouldEnable, boolean isBackground, boolean forceUpdate) {
        // The controller toggle runs first, so the MeetingStateUtil.isAudioOn() read below sees
        // its effect.
        VcLogger.debug("[MainVideoFragment]toggleAudio() - turnOn:" + shouldEnable + ", isStoppedAll:" + isBackground);
        this.videoController.toggleAudio(shouldEnable, forceUpdate);
        // In the foreground, an enable while VideoUiManager's sharing flag is unset and the voip
        // speaker is off posts 70063, which onMessage handles by toggling the speaker; any enable
        // then sets the flag, so later enables skip this while it stays set.
        if (!isBackground) {
            VcLogger.debug("isVoipAudioConnected() : " + VideoUiManager.getInstance().isSharing());
            if (shouldEnable && !VideoUiManager.getInstance().isSharing() && !AppContext.meetingSession.getVoip().isSpeakerOn()) {
                ErrorReporter.postEvent(70063);
            }

            if (shouldEnable) {
                VideoUiManager.getInstance().setSharing(true);
            }
        }

        boolean isAudioOnBefore = MeetingStateUtil.isAudioOn();
        // In the background the requested state is stored on the controller; in the foreground the
        // state read back from MeetingStateUtil is stored.
        if (isBackground) {
            VcLogger.debug("[MainVideoFragment]toggleAudio() - isAudioOnBefore" + shouldEnable);
            this.videoController.setAudioOn(shouldEnable);
        } else {
            this.videoController.setAudioOn(isAudioOnBefore);
        }

        this.localView.refreshAudioState();
        ErrorReporter.postEvent(70042);
        // Presentation mode outside full screen: after a mute with the local view SUB, the view
        // ends HIDDEN whenever someone is the active speaker, and otherwise SUB for a user who is
        // neither fixed user nor permission 3. After an unmute with the local view hidden, it
        // returns as SUB when the local user is the active speaker.
        if (this.isPresentationMode() && !VideoUiManager.getInstance().isFullScreen()) {
            String fixedSpeakerId;
            if (!isAudioOnBefore && this.localView.getTag() == MainVideoView.ScreenStatus.SUB) {
                fixedSpeakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
                if (!this.isOperatorUser(MeetingStateUtil.getCurrentMeetingId()) && !MeetingStateUtil.hasPermission(3)) {
                    if (MeetingStateUtil.getCurrentMeetingId().equals(fixedSpeakerId)) {
                        if (MeetingStateUtil.isAudioOn()) {
                            this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                        } else {
                            this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                        }
                    } else {
                        this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                    }
                }

                if (!TextUtils.isEmpty(fixedSpeakerId)) {
                    this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                }
            } else if (isAudioOnBefore && this.localView.getTag() == MainVideoView.ScreenStatus.HIDDEN) {
                fixedSpeakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
                if (MeetingStateUtil.getCurrentMeetingId().equals(fixedSpeakerId)) {
                    this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
                }
            }

            this.updateVideoViews();
        }

        return isAudioOnBefore;
    }

    /**
     * Layout first, then bindings, the pair used by every presentation refresh in this class.
     */
    public final void updatePresentationState() {
        this.updatePresentationLayout();
        this.refreshPresentationViews();
    }

    /**
     * Requests the camera state from the controller and updates the local view: when
     * MeetingStateUtil.isMeetingModeOne() holds, the profile hides and the landscape flag is set
     * only for lastOrientation 2; otherwise the view goes landscape with the profile shown.
     * Returns the controller's result and posts 70017 and 70042 after relayout.
     */
    public final boolean toggleCamera(boolean shouldOn) {
        boolean result = this.videoController.toggleCamera(shouldOn);
        boolean cameraOn = MeetingStateUtil.isMeetingModeOne();
        if (cameraOn) {
            if (this.lastOrientation == 2) {
                this.localView.setIsVideoLandscape(true);
            } else {
                this.localView.setIsVideoLandscape(false);
            }

            this.localView.setProfileVisible(false);
        } else {
            this.localView.setIsVideoLandscape(true);
            this.localView.setProfileVisible(true);
        }

        this.localView.refreshLayout();
        VcLogger.info("[MainVideoFragment]toggleCamera - req:" + shouldOn + ",result:" + cameraOn);
        // The result requested from the controller is stored, not MeetingStateUtil.isMeetingModeOne(); the two
        // can differ.
        CameraManager.getInstance().setActive(result);
        this.updateVideoViews();
        ErrorReporter.postEvent(70017);
        ErrorReporter.postEvent(70042);
        return result;
    }

    /**
     * A non-blank URL is loaded first and the update sent only from the load callback; otherwise
     * the update goes out at once, and for a null or empty URL updateProfileImage falls back to
     * the member record.
     */
    public final void handleProfileChanged(String userId, String value) {
        if (AppContext.isManagerAlive() && this.getActivity() != null && !this.getActivity().isFinishing()) {
            if (value != null && !TextUtils.isEmpty(value.trim())) {
                ImageUtils.loadBitmap(value, new ImageUtils.BitmapCallback() {
                    @Override
                    public void onBitmapLoaded(String url, Bitmap bitmap) {
                        MainVideoFragment.this.sendProfileUpdate(userId, value);
                        MainVideoFragment.this.updateProfileImage(userId, value);
                    }
                });
            } else {
                this.sendProfileUpdate(userId, value);
                this.updateProfileImage(userId, value);
            }
        }
    }

    /**
     * Clears voip mute and posts 70017; event 80013 runs it right after turning the mic off.
     */
    public final void releaseMic() {
        AppContext.meetingSession.getVoip().setMute(false);
        ErrorReporter.postEvent(70017);
    }

    /**
     * Sets the flag the start paths check, marks VideoUiManager and all four views, turns the
     * camera off and stops remote video with profiles shown; snapshot controls are disabled only
     * while an activity is attached.
     */
    public final void enterLowBatteryMode() {
        this.lowBatteryMode = true;
        VideoUiManager.getInstance().setLowBattery(true);
        this.localView.setLowBattery(true);
        this.speakerView.setLowBattery(true);
        this.member1View.setLowBattery(true);
        this.member2View.setLowBattery(true);
        this.toggleCamera(false);
        this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.SPEAKER, false, true);
        this.speakerView.setProfileVisible(true);
        this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER1, false, true);
        this.member1View.setProfileVisible(true);
        this.stopRemoteMediaByIndex(MainVideoView.VideoIndex.MEMBER2, false, true);
        this.member2View.setProfileVisible(true);
        if (this.getActivity() == null) {
            return;
        }
        this.snapshotView.disableControls();
    }

    /**
     * Logs the member's pin index and order and hands it to the speaker view; null does nothing.
     */
    public final void updateActiveSpeakerView(MemberInfo item) {
        if (item != null) {
            VcLogger.debug("[MainVideoFragment]updateActiveSpeaker - " + item.getUserId() + ", layer : " + item.getPinIndex() + "/" + item.getOrder());
            this.speakerView.setActiveSpeaker(item);
        }
    }

    /**
     * Processes every change entry of the ResMeeting in msg.obj. While the fragment is not
     * resumed, the first entry whose type is not 705 ends processing of the rest. Types 704/705
     * become video/audio updates, 101 a join, 102/103 a leave, 104 a full media stop and session
     * resume, 107 an extension toast, 122 name refreshes, 190 to 193 role messages. An invalid
     * member on 101 to 103 also ends the whole batch.
     */
    public final void handleChangeInfo(Message msg) {
        if (AppContext.isManagerAlive() && this.getActivity() != null) {
            for (ResChangeInfo changeInfo : ((ResMeeting) msg.obj).getChangeinfoList()) {
                VcLogger.info("[MainVideoFragment]onNotifyMeetingInfo() *** ChangeInfo Event Type : " + changeInfo.getEventType());
                if (changeInfo.getEventType() != 705 && !this.isResumed()) {
                    return;
                }

                MemberInfo memberInfo = null;
                Member member;
                switch (changeInfo.getEventType()) {
                    case 107:
                        int extendTime = this.getConferenceExtendMinutes();
                        if (extendTime > 0) {
                            Toast.makeText(this.getActivity(), this.getResources().getString(R.string.st_the_conference_is_extended_for_p1sd_minutes, Integer.valueOf(extendTime)), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 122:
                        this.handleNameChanged();
                        break;
                    case 704:
                        this.handleVoipParticipantUpdate(1003, changeInfo.getUserId());
                        break;
                    case 705:
                        this.handleVoipParticipantUpdate(1002, changeInfo.getUserId());
                        break;
                    case 101:
                        // Takes only the first participant in the list; a change with an empty
                        // list throws and is logged by onMessage.
                        member = (Member) changeInfo.getParticipantIDList().get(0);
                        if (member != null) {
                            memberInfo = AppContext.meetingSession.getConference().getMember(member.getUserId());
                        }

                        // The first listed participant must be known and have status 1 to count as
                        // joined.
                        if (memberInfo != null && memberInfo.getUserId() != null && memberInfo.getStatus() == 1) {
                            this.handleVoipParticipantUpdate(1000, memberInfo.getUserId());
                            break;
                        }
                        VcLogger.error("[MainVideoFragment]Invalid MemberInfo!!!!");
                        return;
                    case 102:
                    case 103:
                        member = (Member) changeInfo.getParticipantIDList().get(0);
                        if (member != null) {
                            memberInfo = AppContext.meetingSession.getConference().getMember(member.getUserId());
                        }

                        // A leave needs a known member that is no longer active. For call types
                        // other than 1, msg.arg1 of 1 ends the batch without a leave; otherwise
                        // the start-preview event is re-checked before the leave is handled.
                        if (memberInfo != null && memberInfo.getUserId() != null && !this.isActiveParticipant(memberInfo)) {
                            if (memberInfo.getCallType() != 1) {
                                if (msg.arg1 == 1) {
                                    VcLogger.info("[MainVideoFragment]normalcancel invite");
                                    return;
                                }

                                this.sendStartPreviewEvent();
                            }

                            this.handleVoipParticipantUpdate(1001, memberInfo.getUserId());
                            this.updateRecordingStatus();
                            break;
                        }
                        VcLogger.error("[MainVideoFragment]Invalid MemberInfo!!!!");
                        return;
                    case 104:
                        // Stops audio and video of every bound remote view, turns the local mic
                        // and camera off, then has the host, cast to BaseCompatActivity, resume
                        // the session.
                        for (MainVideoView remoteView : this.remoteViews) {
                            if (!TextUtils.isEmpty(remoteView.getUserId())) {
                                this.stopRemoteMediaByIndex(remoteView.getVideoIndex(), true, true);
                            }
                        }

                        this.toggleAudio2(false);
                        this.toggleCamera(false);
                        ((BaseCompatActivity) this.getActivity()).onResumeSession();
                        break;
                    case 190:
                        // Each participant with role type 3 triggers a presentation refresh in
                        // presentation mode. A user with permission 2 is then told the authority
                        // was handed over; others see the host named, if there is one.
                        for (Member participant : changeInfo.getParticipantIDList()) {
                            if (participant.getRoleType() == 3) {
                                VcLogger.debug("[MainVideoFragment]normalchange role type - presenter");
                                if (this.isPresentationMode()) {
                                    this.updatePresentationState();
                                }
                            }
                        }

                        if (MeetingStateUtil.hasPermission(2)) {
                            ErrorReporter.postEventWithObject(10011, this.getString(R.string.st_the_operator_authority_is_handed_over_to_you));
                            break;
                        }

                        memberInfo = AppContext.meetingSession.getConference().getHost();
                        if (memberInfo != null) {
                            MessageDialog.showMessage(this.getActivity(), this.getString(R.string.st_p1ss_became_the_operator, DisplayNameResolver.resolve(memberInfo)), "");
                        }
                        break;
                    case 191:
                        // With permission 3 the user is told and becomes presenter; otherwise the
                        // co-host is named, a former presenter is told authority was retrieved,
                        // and presenter status is dropped. Presentation mode rebuilds in both
                        // cases.
                        if (MeetingStateUtil.hasPermission(3)) {
                            ErrorReporter.postEventWithObject(10011, this.getString(R.string.st_you_became_the_presenter));
                            this.isPresenter = true;
                            if (this.isPresentationMode()) {
                                this.updatePresentationState();
                            }
                            break;
                        }
                        memberInfo = AppContext.meetingSession.getConference().getCoHost();
                        if (memberInfo != null) {
                            MessageDialog.showMessage(this.getActivity(), this.getString(R.string.st_p1ss_became_the_presenter, DisplayNameResolver.resolve(memberInfo)), "");
                        }

                        if (this.isPresenter) {
                            MessageDialog.showMessage(this.getActivity(), this.getString(R.string.st_presentation_authority_is_retrieved), "");
                        }

                        this.isPresenter = false;
                        if (this.isPresentationMode()) {
                            this.updatePresentationState();
                        }
                        break;
                    case 192:
                        // Only with a host: role type 2 participants tell a permission-2 user it
                        // became operator, and role type 3 participants refresh the presentation
                        // layout.
                        if (AppContext.meetingSession.getConference().getHost() != null) {
                            for (Member participant : changeInfo.getParticipantIDList()) {
                                if (participant.getRoleType() == 2 && MeetingStateUtil.hasPermission(2)) {
                                    VcLogger.info("[MainVideoFragment]normalNotifyMeetingInfo - BI_REQUEST_DECLARE_LEADER (안 찍히는게 정상)");
                                    ErrorReporter.postEventWithObject(10011, this.getString(R.string.st_you_became_the_operator));
                                }

                                if (participant.getRoleType() == 3 && this.isPresentationMode()) {
                                    this.updatePresentationState();
                                }
                            }
                        }
                        break;
                    case 193:
                        // A current presenter is told authority was retrieved, others see the
                        // co-host named; isPresenter itself is not changed here.
                        if (this.isPresenter) {
                            MessageDialog.showMessage(this.getActivity(), this.getString(R.string.st_presentation_authority_is_retrieved), "");
                        } else {
                            memberInfo = AppContext.meetingSession.getConference().getCoHost();
                            if (memberInfo != null) {
                                MessageDialog.showMessage(this.getActivity(), this.getString(R.string.st_p1ss_became_the_presenter, DisplayNameResolver.resolve(memberInfo)), "");
                            }
                        }

                        if (this.isPresentationMode()) {
                            this.updatePresentationState();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Looks up the member and passes it to updateActiveSpeakerView; an unknown id changes nothing.
     */
    public final void setSpeakerView(String userId) {
        this.updateActiveSpeakerView(AppContext.meetingSession.getConference().getMember(userId));
    }

    /**
     * Reacts to a conference meeting-mode change: the primary id and fixed video user id are
     * reset, full screen is left by posting 70060 to restore the layout, and mode 0 or 1 switches
     * the display; any other mode only posts 70017 and 70042.
     */
    public final void handleMeetingModeChange() {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        int meetingMode = AppContext.meetingSession.getConference().getMeetingMode();
        VideoUiManager.getInstance().setPrimaryId("");
        AppContext.meetingSession.getConference().setFixedVideoUserId("");
        if (VideoUiManager.getInstance().isFullScreen()) {
            VideoUiManager.getInstance().setFullScreen(false);
            ErrorReporter.postEvent(70060);
        }
        if (meetingMode == 0) {
            this.setMeetingNormalMode2();
        } else if (meetingMode == 1) {
            this.setMeetingPresentationMode2();
        }
        ErrorReporter.postEvent(70017);
        ErrorReporter.postEvent(70042);
    }

    /**
     * Brings the display in line with the conference meeting mode. In mode 0 with the normal
     * display, the layout is chosen (grid when speaking, local FULL with no remotes, one-to-one
     * with exactly one remote while not stopped, else refreshRemoteLayout), then pins, count and
     * bindings update. A mismatch switches through the set*Mode2 methods; any non-zero meeting
     * mode is handled as presentation.
     */
    public final void refreshMeetingMode() {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        int count = AppContext.meetingSession.getConference().countParticipants();
        int meetingMode = AppContext.meetingSession.getConference().getMeetingMode();
        String fixedUserId = AppContext.meetingSession.getConference().getFixedVideoUserId();
        // The conference's fixed user becomes the primary id before any layout reads it.
        VideoUiManager.getInstance().setPrimaryId(fixedUserId);
        if (meetingMode == 0) {
            if (!this.isPresentationMode()) {
                this.updateRemoteIdList();
                if (VideoUiManager.getInstance().isSpeaking()) {
                    this.updateVideoLayout(3);
                } else if (this.remoteUserIds.isEmpty()) {
                    this.updateVideoLayout(0);
                } else if (this.remoteUserIds.size() == 1 && !this.isStopped) {
                    this.updateVideoLayout(1);
                } else {
                    this.refreshRemoteLayout();
                }
                this.checkPinUser();
                this.remoteCount = count;
                VideoUiManager.getInstance().setPageMode(this.remoteCount);
                this.refreshRemoteViews();
            } else {
                VideoUiManager.getInstance().setDisplayMode(0);
                this.setMeetingNormalMode2();
            }
        } else if (this.isPresentationMode()) {
            this.updatePresentationLayout();
            this.refreshPresentationViews();
        } else {
            VideoUiManager.getInstance().setDisplayMode(1);
            this.setMeetingPresentationMode2();
        }
    }

    /**
     * Applies video-connection changes for the conference's active participants: seq 2 is treated
     * as a join and seq 1 as a leave, each routed by display mode, while other seqs are skipped.
     * Every item uses the same participant count, which is stored at the end. An empty or null
     * list only logs a warning.
     */
    public final void handlePushChangeIntegration() {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        this.logInfo("handlePushChangeIntegration()");
        List<MemberInfo> list = AppContext.meetingSession.getConference().getActiveParticipants();
        if (list != null && !list.isEmpty()) {
            int count = AppContext.meetingSession.getConference().countParticipants();
            for (MemberInfo item : list) {
                if (item.getSeq() == 2) {
                    this.logInfo("handlePushChangeIntegration() - VC JOIN, newCount : " + count);
                    if (this.isPresentationMode()) {
                        this.handlePresentationUserUpdate(1000, count, item.getUserId());
                        continue;
                    }
                    this.updateRemoteUser(1000, count, item.getUserId());
                    continue;
                }
                if (item.getSeq() == 1) {
                    this.logInfo("handlePushChangeIntegration() - VC LEAVE, newCount : " + count);
                    if (this.isPresentationMode()) {
                        this.handlePresentationUserUpdate(1001, count, item.getUserId());
                        continue;
                    }
                    this.updateRemoteUser(1001, count, item.getUserId());
                }
            }
            this.remoteCount = count;
            VideoUiManager.getInstance().setPageMode(this.remoteCount);
            return;
        }
        this.logWarning("There is no ICB!!!");
    }

    /**
     * Relays out the local view only. With the camera on it is landscape when the camera
     * orientation is a multiple of 180, so 0 or 180 gives landscape and 90 or 270 does not; with
     * the camera off it is landscape.
     */
    public final void updateVideoViews() {
        this.localView.setOrientation(this.lastOrientation);
        if (this.isCameraOn()) {
            this.localView.setIsVideoLandscape(this.videoController.getCameraOrientation() % 180 == 0);
        } else {
            this.localView.setIsVideoLandscape(true);
        }
        this.localView.refreshLayout();
        this.localView.refreshPreview();
    }

    /**
     * Clears the flag on VideoUiManager and every view, restarts remote video for each bound view
     * and resets profiles from video state; the local camera is left as it is.
     */
    public final void exitLowBatteryMode() {
        this.lowBatteryMode = false;
        VideoUiManager.getInstance().setLowBattery(false);
        this.localView.setLowBattery(false);
        this.speakerView.setLowBattery(false);
        this.member1View.setLowBattery(false);
        this.member2View.setLowBattery(false);
        this.startRemoteVideo(this.speakerView.getUserId(), MainVideoView.VideoIndex.SPEAKER);
        this.startRemoteVideo(this.member1View.getUserId(), MainVideoView.VideoIndex.MEMBER1);
        this.startRemoteVideo(this.member2View.getUserId(), MainVideoView.VideoIndex.MEMBER2);
        for (MainVideoView remoteView : this.remoteViews) {
            MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(remoteView.getUserId());
            if (memberInfo != null) {
                remoteView.setProfileVisible(memberInfo.getVideoState() != 1);
            }
        }
    }

    /**
     * Presentation layout. MAIN goes to the active fixed video user, else the active co-host,
     * shown in member1, or in the local view when that user is local; with neither, member1 is
     * MAIN with its placeholder. SUB goes to local when the local user speaks or no one does, else
     * to the speaker view unless that speaker is the member1 user. Full screen instead shows local
     * FULL alone.
     */
    public final void updatePresentationLayout() {
        VcLogger.info("[MainVideoFragment]--updatePresentationLayout()");
        if (VideoUiManager.getInstance().isFullScreen()) {
            VcLogger.info("[MainVideoFragment]updatePresentationLayout() - Snapshot-mode");
            this.localView.setScreenStatus(MainVideoView.ScreenStatus.FULL);
            this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            this.member2View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            this.updateVideoViews();
            return;
        }
        MemberInfo operator = AppContext.meetingSession.getConference().getFixedVideoUser();
        MemberInfo leader = AppContext.meetingSession.getConference().getCoHost();
        boolean isLeft = true;
        String fixedUserId = null;
        // The fixed video user counts only when active; it is then recorded as VideoUiManager's
        // primary id.
        if (this.isActiveParticipant(operator)) {
            fixedUserId = operator.getUserId();
            VideoUiManager.getInstance().setPrimaryId(fixedUserId);
        }

        VcLogger.debug("[MainVideoFragment]--updatePresentationLayout() : FIXED user : " + fixedUserId);
        MainVideoView.VideoIndex mainIndex;
        if (!TextUtils.isEmpty(fixedUserId)) {
            if (!TextUtils.equals(fixedUserId, MeetingStateUtil.getCurrentMeetingId())) {
                mainIndex = MainVideoView.VideoIndex.MEMBER1;
            } else {
                mainIndex = MainVideoView.VideoIndex.LOCAL;
                fixedUserId = null;
            }
        } else if (this.isActiveParticipant(leader)) {
            if (!TextUtils.equals(leader.getUserId(), MeetingStateUtil.getCurrentMeetingId())) {
                mainIndex = MainVideoView.VideoIndex.MEMBER1;
                fixedUserId = leader.getUserId();
            } else {
                mainIndex = MainVideoView.VideoIndex.LOCAL;
                fixedUserId = null;
            }
        } else {
            mainIndex = MainVideoView.VideoIndex.MEMBER1;
            isLeft = false;
            fixedUserId = null;
        }

        this.member1View.setPlaceholderVisible(!isLeft);
        // Example: fixed user X remote and active, X speaking: mainIndex is MEMBER1 and subIndex
        // stays null, so member1 is MAIN and local and speaker are hidden. With no fixed user or
        // co-host and B speaking, isLeft is false, so subIndex is SPEAKER and B's view is SUB
        // while B's audio is on.
        MainVideoView.VideoIndex subIndex = null;
        String speakerId = AppContext.meetingSession.getVoip().getActiveSpeakerId();
        if (!TextUtils.isEmpty(speakerId)) {
            if (speakerId.equals(MeetingStateUtil.getCurrentMeetingId())) {
                subIndex = MainVideoView.VideoIndex.LOCAL;
            } else if (!isLeft || !speakerId.equals(fixedUserId)) {
                subIndex = MainVideoView.VideoIndex.SPEAKER;
            }
        } else {
            subIndex = MainVideoView.VideoIndex.LOCAL;
        }

        // member2 is hidden in every presentation layout.
        this.member2View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
        if (mainIndex == MainVideoView.VideoIndex.LOCAL) {
            VcLogger.info("[MainVideoFragment]--updatePresentationLayout() - MAIN : Local");
            this.localView.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
            this.member1View.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            if (subIndex == MainVideoView.VideoIndex.SPEAKER) {
                VcLogger.info("[MainVideoFragment]--updatePresentationLayout() - SUB : Speaker");
                this.updateViewStatusForUser(this.speakerView, speakerId);
            } else {
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            }
        } else if (mainIndex == MainVideoView.VideoIndex.MEMBER1) {
            VcLogger.info("[MainVideoFragment]--updatePresentationLayout() - MAIN : FIXED or Presenter");
            this.member1View.setScreenStatus(MainVideoView.ScreenStatus.MAIN);
            if (subIndex == MainVideoView.VideoIndex.LOCAL) {
                VcLogger.info("[MainVideoFragment]--updatePresentationLayout() - SUB : Local");
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                this.localView.setScreenStatus(MainVideoView.ScreenStatus.SUB);
            } else if (subIndex == MainVideoView.VideoIndex.SPEAKER) {
                VcLogger.info("[MainVideoFragment]--updatePresentationLayout() - SUB : Speaker");
                this.updateViewStatusForUser(this.speakerView, speakerId);
                this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            } else {
                this.localView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
                this.speakerView.setScreenStatus(MainVideoView.ScreenStatus.HIDDEN);
            }
        }

        this.updateVideoViews();
    }

    /**
     * Consumes the conference's pending name-change list, walking from the end so each remove(i)
     * leaves the unvisited lower indexes in place; every id gets its views renamed and the list
     * ends empty.
     */
    public final void handleNameChanged() {
        List<String> changedUsers = AppContext.meetingSession.getConference().getPendingUserIds();
        if (changedUsers != null && !changedUsers.isEmpty()) {
            for (int i = changedUsers.size() - 1; i >= 0; --i) {
                this.updateVoipParticipantName(changedUsers.get(i));
                changedUsers.remove(i);
            }
            return;
        }
        this.logInfo("nameChangedUserIdList is empty");
    }

    /**
     * Writes a profile image to the view showing userId: the URL when given, else the member
     * record looked up by id. The local id updates the local view; other ids update only the first
     * bound remote view in list order. Nothing happens for an empty id, a dead manager or a
     * finishing activity.
     */
    public final void updateProfileImage(String userId, String profileUrl) {
        if (AppContext.isManagerAlive() && this.getActivity() != null && !this.getActivity().isFinishing()) {
            VcLogger.info("[MainVideoFragment]updateProfileImage()");
            VcLogger.debug("[MainVideoFragment]userId : " + userId);
            if (TextUtils.isEmpty(userId)) {
                return;
            }

            MemberInfo memberInfo = null;
            // The member record is fetched only when no URL is given, the one case that uses it.
            if (TextUtils.isEmpty(profileUrl)) {
                memberInfo = AppContext.meetingSession.getConference().getMember(userId);
            }

            if (userId.equals(MeetingStateUtil.getCurrentMeetingId())) {
                if (!TextUtils.isEmpty(profileUrl)) {
                    this.localView.setProfileImageUrl(profileUrl);
                    return;
                }
                this.localView.setProfileImage(memberInfo);
                return;
            }

            // Finds the first remote view bound to userId; with none, nothing is updated.
            Iterator<MainVideoView> iterator = this.remoteViews.iterator();
            MainVideoView view;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                view = iterator.next();
            } while (!userId.equals(view.getUserId()));

            if (!TextUtils.isEmpty(profileUrl)) {
                view.setProfileImageUrl(profileUrl);
                return;
            }
            view.setProfileImage(memberInfo);
        }
    }
}

/*
 * Shows a remote participant's shared screen inside a fragment and keeps the meeting's voice/video
 * session told when that view starts, pauses, resumes or ends. onCreateView finds the views and
 * registers for a filtered set of message ids. onResume then creates the renderer and its surface
 * id, and starts, resumes or tears down the share, depending on who the current presenter is
 * compared with userId. onMessage reacts to member changes, stall state, main-page switches,
 * watermark updates and cursor moves. onPause and onDestroyView pause the share or end it.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.ResChangeInfo;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.lansabex.meeting.R;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.lansabex.meeting.ui.WaterMarkViewForDocument;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.PopupTextView;
import com.lansabex.meeting.ui.inmeeting.main.screenshare.ScreenShareCursorView;
import com.lansabex.meeting.ui.inmeeting.main.screenshare.ScreenShareTextureView;

import java.util.Arrays;

import org.webrtc.videoengine.ViEScreenRenderer;

public class ScreenShareFragment	extends BaseFragment
        implements ErrorReporter.MessageListener {
    /**
     * Only these message ids reach onMessage; each has its own case in the switch there.
     */
    public final ErrorReporter.MessageFilter messageFilter = new ErrorReporter.MessageFilter(Arrays.asList(103, 711, 740, 741, 70044, 80014));
    
    public WaterMarkViewForDocument watermarkView;
    public RelativeLayout stalledLayout;
    public ScreenShareCursorView cursorView;
    public PopupTextView zoomRatioView;
    public ViEScreenRenderer renderer;
    public ScreenShareTextureView textureView;
    /**
     * Set to true in onResume and never reset here; onDestroyView uses it to tell whether a
     * surface may have been made.
     */
    public boolean resumed = false;
    /**
     * Returned by BizLogicAdaptor for the current renderer; it is passed to start and resume and
     * cleared again in destroyScreenShareSurface.
     */
    public int surfaceId;
    /**
     * Id of the presenter being shown; null or empty means the next onResume treats the share as a
     * fresh start.
     */
    public String userId = null;
    /**
     * Once true, destroyScreenShareSurface returns at once, so the renderer is terminated and the
     * end notified at most once per fragment.
     */
    public boolean destroyed = false;
    
    public ScreenShareFragment() {
        this.setLogTag("[ScreenShareFragmentV2]");
    }
    
    public final void destroyScreenShareSurface() {
        VcLogger.debug("[ScreenShareFragmentV2]destroyScreenShareSurface() isDestroyed : " + this.destroyed + "   :" + this.hashCode());
        if (this.destroyed) {
            VcLogger.warn("[ScreenShareFragmentV2]destroyScreenShareSurface()::isDestroyed");
            return;
        }
        // The renderer is terminated before the session is told the share ended and before the
        // surface id is cleared.
        if (this.renderer != null) {
            this.renderer.terminateRenderer();
        }
        this.destroyed = true;
        if (AppContext.meetingSession != null && AppContext.meetingSession.getVoip() != null) {
            VcLogger.info("[ScreenShareFragmentV2]destroyScreenShareSurface()::requestNotifyScreenShareEnd:" + this.hashCode());
            AppContext.meetingSession.getVoip().requestNotifyScreenShareEnd();
        }
        BizLogicAdaptor.getInstance().clearSurfaceId(this.surfaceId);
    }
    
    /**
     * Needs textureView to be set already, which onCreateView does. It builds the renderer on the
     * texture view and registers it to get a surface id, then wires the callbacks that keep the
     * texture view, cursor overlay and zoom popup in step with the incoming stream.
     */
    public final void makeScreenShareSurface() {
        VcLogger.debug("[ScreenShareFragmentV2]makeScreenShareSurface:" + this.hashCode());
        this.renderer = new ViEScreenRenderer(this.textureView);
        this.surfaceId = BizLogicAdaptor.getInstance().getSurfaceId(this.renderer);
        this.renderer.setOnChangedScreenResolutionListener(new ResolutionChangeListener() {
            @Override
            public void onScreenResolutionChanged(final int width, final int height) {
                if (ScreenShareFragment.this.textureView != null) {
                    ScreenShareFragment.this.textureView.setContentSize(width, height);
                }
            }
        });
        this.textureView.setOnMatrixChangeListener(new ScreenShareTextureView.MatrixChangeListener() {
            @Override
            public void onLayoutChanged(final Point screenSize, final Point prevScreenSize, final Rect cropSize, final float aspectRatio, final int rotation, final int rotationExif) {
                // Reads the texture view's accumulated transform, so the cursor overlay follows
                // the same scale and pan as the picture.
                final CachedMatrix acc = ScreenShareFragment.this.textureView.getAccMatrix();
                if (ScreenShareFragment.this.cursorView != null) {
                    ScreenShareFragment.this.cursorView.updateCursorPosition(acc.getScaleX(), acc.getTranslateX(), acc.getTranslateY(), false);
                }
            }
            
            @Override
            public void onScaleChanged(final int percent) {
                // Shows the zoom level as text such as "150%" in the popup.
                ScreenShareFragment.this.zoomRatioView.showText(percent + "%");
            }
            
            @Override
            public void onTap() {
                try {
                    if (ScreenShareFragment.this.getActivity() == null) {
                        return;
                    }
                    // Taps are posted as an event and not handled here; any failure is logged and
                    // reported as a generic error event.
                    ErrorReporter.sendEvent(70016);
                } catch (Exception e) {
                    VcLogger.writeLog(e);
                    ErrorReporter.sendEvent(90001);
                }
            }
        });
    }
    
    /**
     * Does nothing when the manager is not alive. Otherwise it asks the session to pause the share
     * for userId and hides the stalled overlay, because a paused view has no stall to show.
     */
    public final void requestPause() {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        VcLogger.debug("[ScreenShareFragmentV2]:: requestNotifyScreenSharePause userId ::" + this.userId);
        AppContext.meetingSession.getVoip().requestNotifyScreenSharePause(this.userId);
        if (this.stalledLayout != null) {
            this.stalledLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * The watermark is shown only when a current user exists, that user is in the waiting room,
     * and flip mirroring has not been granted; in all other cases it is hidden.
     */
    public final void updateWatermark() {
        final MemberInfo info = ContentsManager.getInstance().getCurrentUser();
        if (info == null || !info.isWaitingRoom() || WifiDirectFlipManager.getInstance().isFlipMirrorGranted()) {
            this.watermarkView.setVisibility(View.GONE);
            return;
        }
        this.watermarkView.setVisibility(View.VISIBLE);
    }
    
    public final void resumeScreenShare() {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        // The watermark is updated before the page check, so it is refreshed even when the resume
        // is skipped.
        this.updateWatermark();
        if (VideoUiManager.getInstance().getMainFragmentType() != MainPagerAdapter.PageContentType.SCREEN_SHARE) {
            VcLogger.warn("[ScreenShareFragmentV2]::[resumeScreenShare] :: Showing Fragment is NOT FRAGMENT_TYPE.SCREEN_SHARE!! SKIP RESUME!");
            return;
        }
        VcLogger.debug("[ScreenShareFragmentV2]:: requestNotifyScreenShareResume");
        // The resume is sent only when the screen-share page is the main fragment; the transform
        // is then reapplied to the texture view.
        AppContext.meetingSession.getVoip().requestNotifyScreenShareResume(this.surfaceId, this.userId);
        if (this.textureView != null) {
            this.textureView.updateTransform();
        }
    }
    
    @Override
    public void onOrientationChanged(final int orientation) {
        if (this.zoomRatioView != null) {
            this.zoomRatioView.hidePopup();
        }
    }
    
    @Override
    public void onLanguageChanged() {
    }
    
    @Override
    public void finalize() throws Throwable {
        super.finalize();
        VcLogger.info("[ScreenShareFragmentV2]finalize() :: " + this.hashCode());
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            VcLogger.debug("[ScreenShareFragmentV2]onCreateView():" + this.hashCode());
            if (this.getActivity() == null) {
                return null;
            }
            final RelativeLayout v = (RelativeLayout)inflater.inflate(R.layout.fragment_screen_share_mode, container, false);
            // The root layout draws nothing itself; only its children draw.
            v.setWillNotDraw(true);
            this.textureView = (ScreenShareTextureView)v.findViewById(R.id.screenshare_surface_area);
            this.cursorView = (ScreenShareCursorView)v.findViewById(R.id.screenshare_cursor);
            v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
                    // Passes the new size on only when the bounds actually changed; for example,
                    // going from 0,0,1080,1920 to 0,0,1920,1080 sets the view size to 1920 by
                    // 1080.
                    if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
                        if (ScreenShareFragment.this.textureView != null) {
                            ScreenShareFragment.this.textureView.setViewSize(right - left, bottom - top);
                        }
                    }
                }
            });
            this.watermarkView = (WaterMarkViewForDocument)v.findViewById(R.id.doc_watermark);
            this.zoomRatioView = (PopupTextView)v.findViewById(R.id.tv_zoom_ratio);
            this.stalledLayout = (RelativeLayout)v.findViewById(R.id.rl_screenshare_stalled);
            // Registered here and unregistered in onDestroyView, so messages arrive only while the
            // view exists.
            ErrorReporter.register(this, this.messageFilter);
            return (View)v;
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.sendEvent(90001);
            // On any failure the fragment has no view, and the error is logged and reported.
            return null;
        }
    }
    
    @Override
    public void onDestroyView() {
        try {
            VcLogger.debug("[ScreenShareFragmentV2]onDestroyView():" + this.hashCode());
            // The surface is torn down only if onResume has run at some point.
            if (this.resumed) {
                this.destroyScreenShareSurface();
            }
            ErrorReporter.unregister(this);
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.sendEvent(90001);
        }
        super.onDestroyView();
    }
    
    @Override
    public void onPause() {
        try {
            VcLogger.info("[ScreenShareFragmentV2]onPause()");
            this.requestPause();
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.sendEvent(90001);
        }
        super.onPause();
    }
    
    @Override
    public void onResume() {
        VcLogger.debug("[ScreenShareFragmentV2]onResume():" + this.hashCode());
        super.onResume();
        // Set before the manager check, so onDestroyView still tries to tear down even if this
        // resume returns early.
        this.resumed = true;
        try {
            if (!AppContext.isManagerAlive()) {
                return;
            }
            final MemberInfo screenShareHost = ContentsManager.getInstance().getCurrentUser();
            if (screenShareHost != null) {
                VcLogger.debug("[ScreenShareFragmentV2]onResume() :: exist screenShareHost : userId : " + screenShareHost.getUserId());
                // The renderer and surface id are made once and then reused on later resumes.
                if (this.renderer == null) {
                    VcLogger.debug("[ScreenShareFragmentV2]onResume() :: mScreenRenderer is null :: MAKE SURFACE!!");
                    this.makeScreenShareSurface();
                }
                // Three cases. With no userId yet, the presenter's id is stored, the share is
                // started and then resumed. With the same presenter, the share is only resumed.
                // With a different presenter, the surface is torn down.
                if (TextUtils.isEmpty((CharSequence)this.userId)) {
                    VcLogger.debug("[ScreenShareFragmentV2]onResume() :: mUserId Initial start ScreenShare! ");
                    this.userId = screenShareHost.getUserId();
                    AppContext.meetingSession.getVoip().requestNotifyScreenShareStart(this.surfaceId, this.userId);
                    this.resumeScreenShare();
                    final ScreenShareState info = ContentsManager.getInstance().getScreenShareInfo();
                    // A toast tells the viewer when the presenter is recording the shared screen.
                    if (info != null && info.isRecording()) {
                        ImageUtils.showToast(R.string.st_the_presenter_is_recording_the_shared_screen, 0);
                    }
                }
                else if (TextUtils.equals((CharSequence)this.userId, (CharSequence)screenShareHost.getUserId())) {
                    VcLogger.debug("[ScreenShareFragmentV2]onResume() :: Same ScreenShareHost");
                    this.resumeScreenShare();
                }
                else {
                    VcLogger.debug("[ScreenShareFragmentV2]onResume() :: ScreenShareHost CHANGED!!");
                    VcLogger.debug("[ScreenShareFragmentV2]onResume() :: PRE ScreenShareHost : " + this.userId);
                    VcLogger.debug("[ScreenShareFragmentV2]onResume() :: NEW ScreenShareHost : " + screenShareHost.getUserId());
                    this.destroyScreenShareSurface();
                }
                // The stalled overlay follows the share's network status: a status of 2 shows it
                // and any other value hides it.
                if (ContentsManager.getInstance().getScreenShareInfo().getNetworkStatus() == 2) {
                    this.stalledLayout.setVisibility(View.VISIBLE);
                }
                else {
                    this.stalledLayout.setVisibility(View.GONE);
                }
            }
            else {
                if (!TextUtils.isEmpty((CharSequence)this.userId)) {
                    VcLogger.debug("[ScreenShareFragmentV2]onResume() :: UNEXPECTED ERROR!!! : userId : " + this.userId);
                }
                // With no current presenter there is nothing to show, so the surface is torn down.
                this.destroyScreenShareSurface();
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.sendEvent(90001);
        }
    }
    
    @Override
    public void onMessage(final int messageId, final Message msg) {
        // Messages are ignored when the fragment has no activity, is being removed or detached, or
        // the manager is gone.
        if (this.getActivity() == null) {
            return;
        }
        if (this.isRemoving() || this.isDetached()) {
            return;
        }
        if (!AppContext.isManagerAlive()) {
            VcLogger.debug("[ScreenShareFragmentV2]Manager is not available!!!");
            return;
        }
        switch (messageId) {
            case 103: {
                final MemberInfo screenShareHost = ContentsManager.getInstance().getCurrentUser();
                if (screenShareHost == null) {
                    VcLogger.debug("[ScreenShareFragmentV2]::BI_RESPONSE_NOTIFY_MEETING_INFO::share userId is null");
                }
                else {
                    VcLogger.debug("[ScreenShareFragmentV2]::BI_RESPONSE_NOTIFY_MEETING_INFO::share userId : " + screenShareHost.getUserId());
                }
                // For this id, msg.obj holds a ResMeeting whose change list is walked in order.
                final ResMeeting resMeeting = (ResMeeting)msg.obj;
                for (final ResChangeInfo resChange : resMeeting.getChangeinfoList()) {
                    VcLogger.info("[ScreenShareFragmentV2]onNotifyMeetingInfo() *** ChangeInfo Event Type : " + resChange.getEventType());
                    // a member left: stop sharing if it was the current presenter
                    if (resChange.getEventType() == 102) {
                        // Only the first participant in the change is checked.
                        final Member member = (Member) resChange.getParticipantIDList().get(0);
                        MemberInfo leaveMember = null;
                        if (member != null) {
                            leaveMember = AppContext.meetingSession.getConference().findMember(member.getUserId());
                        }
                        if (leaveMember == null || leaveMember.getUserId() == null || leaveMember.getStatus() == 1) {
                            VcLogger.debug("[ScreenShareFragmentV2]Invalid MemberInfo!!!!");
                            // This returns from onMessage, not just the loop, so any later change
                            // entries in the same message are skipped.
                            return;
                        }
                        // If the presenter being shown is the one who left, the session is told
                        // the share ended and userId is cleared, so the next onResume starts again
                        // as a fresh share.
                        if (leaveMember.getUserId().equals(this.userId)) {
                            VcLogger.info("[ScreenShareFragmentV2]Member Leave Meeting : mUserId : " + this.userId);
                            AppContext.meetingSession.getVoip().requestNotifyScreenShareEnd();
                            this.userId = null;
                        }
                    }
                }
                break;
            }
            case 740: {
                VcLogger.debug("[ScreenShareFragmentV2]::BI_RESPONSE_NOTIFY_SCREEN_SHARE_STALLED::");
                if (this.stalledLayout != null) {
                    this.stalledLayout.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            }
            case 741: {
                VcLogger.debug("[ScreenShareFragmentV2]::BI_RESPONSE_NOTIFY_SCREEN_SHARE_UNSTALLED::");
                if (this.stalledLayout != null) {
                    this.stalledLayout.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 70044: {
                // msg.obj names the new main page; switching away from screen share pauses, and
                // switching back resumes.
                if (msg.obj instanceof MainPagerAdapter.PageContentType) {
                    VcLogger.debug("[ScreenShareFragmentV2]::UI_NOTIFY_MAIN_FRAGMENT_CHANGED::" + msg.obj);
                    if (AppContext.meetingSession != null && AppContext.meetingSession.getVoip() != null) {
                        if (msg.obj != MainPagerAdapter.PageContentType.SCREEN_SHARE) {
                            VcLogger.debug("[ScreenShareFragmentV2]::UI_NOTIFY_MAIN_FRAGMENT_CHANGED::requestNotifyScreenSharePause");
                            this.requestPause();
                            break;
                        }
                        VcLogger.debug("[ScreenShareFragmentV2]::UI_NOTIFY_MAIN_FRAGMENT_CHANGED::requestNotifyScreenShareResume");
                        this.resumeScreenShare();
                        break;
                    }
                    break;
                }
                break;
            }
            case 80014: {
                this.updateWatermark();
                break;
            }
            case 711: {
                // Cursor moves are applied only while the fragment is resumed and the share is not
                // paused; the cursor is made visible and placed using the texture view's current
                // transform.
                if (this.isResumed()) {
                    final ScreenShareState state = ContentsManager.getInstance().getScreenShareInfo();
                    if (!state.isScreenPaused()) {
                        if (this.cursorView != null && this.cursorView.getVisibility() != View.VISIBLE) {
                            this.cursorView.setVisibility(View.VISIBLE);
                        }
                        final CachedMatrix matrix = this.textureView.getAccMatrix();
                        if (this.cursorView != null) {
                            this.cursorView.updateCursorPosition(matrix.getScaleX(), matrix.getTranslateX(), matrix.getTranslateY(), true);
                            break;
                        }
                        break;
                    }
                    break;
                }
                break;
            }
        }
    }
}

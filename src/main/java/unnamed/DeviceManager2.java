/*
 * Tracks the local camera, microphone and speaker state of a meeting and turns switch requests
 * into calls on AppContext.meetingSession's voip layer. The constructor stores the activity and
 * the MDM flag and picks a camera through detectCameras. toggleAudio and toggleCamera run a fixed
 * chain of checks before asking voip to start media, and otherwise fall back to stopMyAudio or
 * turnOffVideo. updateCameraOrientation derives the camera rotation from the display rotation and
 * the voip camera's orientation, and onDisplayRotationChanged re-runs it when the rotation differs
 * from the stored one. After release the activity is cleared, so the methods that need it return
 * early.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;

import java.util.LinkedHashMap;

public class DeviceManager2 {

    /**
     * Defaults to true, but the constructor always overwrites it. When it is false, startVideo and
     * toggleCamera refuse the camera and show a toast (toggleCamera only when needToCheck).
     */
    public boolean isMdmActivated = true;
    public boolean isVideoOn = false;
    public boolean isAudioOn = false;
    /**
     * Set from outside through setVideoStalled. toggleCamera consumes it once, turning video off
     * with reason 1 and clearing it.
     */
    public boolean isVideoStalled;
    public boolean isStarted;

    public TextureView previewView;

    /**
     * -1 means no camera was picked, and onDisplayRotationChanged does nothing in that case.
     * updateMediaState passes this value to requestVideoCall.
     */
    public int cameraId = -1;
    /**
     * Last rotation sent to voip by updateCameraOrientation, stored whether or not that request
     * succeeded.
     */
    public int cameraOrientation;
    /**
     * Display rotation constant last read by updateCameraOrientation; onDisplayRotationChanged
     * compares new values against it.
     */
    public int currentRotation;
    /**
     * Stays -1 until setMediaMode is called, and is passed to requestStartMedia for both audio and
     * video.
     */
    public int mediaMode  = -1;

    public BaseCompatActivity activity;

    public DeviceManager2(BaseCompatActivity activity, boolean isMdmActivated) {
        this.activity = activity;
        setMdmActivated(isMdmActivated);

        // The camera is chosen at construction, so cameraId is set before any media request uses
        // it.
        detectCameras();
    }

    public int getCameraId() {
        return cameraId;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    public boolean isAudioOnState() {
        return isAudioOn;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public boolean isMdmAllowed() {
        return isMdmActivated;
    }

    public boolean isVideoOnState() {
        return isVideoOn;
    }

    /**
     * Updates only when a camera was detected, the value differs from the stored rotation, and
     * CameraManager is active.
     */
    public void onDisplayRotationChanged(int rotationValue) {
        if (getCameraId() != -1) {
            if (currentRotation != rotationValue && CameraManager.getInstance().isActive()) {
                VcLogger.info("[DeviceManager]onOrientationChanged() crrent rotation : " + currentRotation + ", rotation : " + rotationValue);
                updateCameraOrientation();
            }
        }
    }

    public void release() {
        activity = null;
    }

    /**
     * Passes the chosen cameraId and the video-priority preference along with the caller's state.
     * AppContext.meetingSession must exist.
     */
    public void updateMediaState(int mediaState, boolean isAudioOn, boolean isVideoOn, int videoOffReason) {
        AppContext.meetingSession.getVoip().requestVideoCall(mediaState, isAudioOn, isVideoOn, cameraId, videoOffReason, PreferenceUtil.getInstance().isVideoPriority());
    }

    public void setAudioOn(boolean isAudioOn) {
        this.isAudioOn = isAudioOn;
    }

    public void setMdmActivated(boolean isMDMActivated) {
        this.isMdmActivated = isMDMActivated;
    }

    public void setVideoStalled(boolean isVideoStalled) {
        this.isVideoStalled = isVideoStalled;
    }

    public void setStarted(boolean isStarted) {
        this.isStarted = isStarted;
    }

    public void setPreviewView(TextureView previewView) {
        this.previewView = previewView;
    }

    public void setVideoOn(boolean isVideoOn) {
        this.isVideoOn = isVideoOn;
    }

    public void setMediaMode(int mediaMode) {
        this.mediaMode = mediaMode;
    }

    // Does nothing.
    public void onCameraStateChanged(boolean isOn) {}

    /**
     * Cameras are keyed by facing, so a later camera with the same facing replaces an earlier one.
     * A front camera wins; otherwise a camera is picked only when a single facing exists. Example:
     * 0 back and 1 front gives 1, 0 back and 2 back gives 2, and no cameras leaves cameraId
     * unchanged.
     */
    public void detectCameras() {
        LinkedHashMap<Integer, Integer> cameraMap = new LinkedHashMap<>();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int index = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            VcLogger.info("[DeviceManager]CamInfo facing : " + cameraInfo.facing + ", orientation : "  + cameraInfo.orientation);
            cameraMap.put(cameraInfo.facing, i);
            // index ends up holding the facing of the last camera, which is the only key when the
            // map has one entry.
            index = cameraInfo.facing;
        }

        if (cameraMap.containsKey(Camera.CameraInfo.CAMERA_FACING_FRONT)) {
            cameraId = (int)cameraMap.get(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } else if (cameraMap.size() == 1) {
            cameraId = (int)cameraMap.get(index);
        }
    }

    public int updateCameraOrientation() {

        BaseCompatActivity activity = this.activity;

        // Returns -1 without touching currentRotation when the session manager is gone or release
        // has run.
        if (!AppContext.isManagerAlive() || activity == null) {
            return -1;
        }

        Display display = activity.getWindowManager().getDefaultDisplay();
        currentRotation = display.getRotation();
        VcLogger.info("setCameraOrientation() mCurrentDisplayRotation : " + currentRotation);

        int degrees = 0;
        // Unknown rotation values leave degrees at 0.
        switch (currentRotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }

        VcLogger.info("setCameraOrientation() facing : " + AppContext.meetingSession.getVoip().getCameraFacing() + ", camOrientation : " + AppContext.meetingSession.getVoip().getCameraOrientation());
        int result;
        // The front camera adds the display angle and other cameras subtract it, wrapping into 0
        // to 359. Example: camera orientation 270 with display rotation 90 gives 0 for front and
        // 180 for back.
        if (AppContext.meetingSession.getVoip().getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (AppContext.meetingSession.getVoip().getCameraOrientation() + degrees) % 360;
        } else {
            result = (AppContext.meetingSession.getVoip().getCameraOrientation() - degrees + 360) % 360;
        }

        VcLogger.info("[DeviceManager]setCameraOrientation - result : " + result);

        // Stored before the request, so getCameraOrientation reports this value even if voip
        // fails; the voip result is returned unchanged.
        cameraOrientation = result;
        return AppContext.meetingSession.getVoip().requestSetCameraRotation(result);
    }

    /**
     * activity is used only for the toast. The method returns true once the switch is requested,
     * whatever updateCameraOrientation returns.
     */
    public boolean startVideo(Activity activity) {

        if (!isMdmActivated) {
            Toast.makeText(activity, R.string.st_you_cannot_use_a_camera_due_to_the_security_policy_of_the_company, Toast.LENGTH_SHORT).show();
            return false;
        }

        AppContext.meetingSession.getVoip().requestSwitchCamera();

        updateCameraOrientation();

        return true;

    }

    /**
     * The stop request goes out only when the user's own member entry reports audio on. The mute,
     * the 70017 report and clearing isAudioOn happen on every call.
     */
    public final void stopMyAudio() {
        if (AppContext.meetingSession.getConference().getMyself().isAudioOn()) {
            VcLogger.info("[DeviceManager]stopMyAudio() :: OK!");
            AppContext.meetingSession.getVoip().requestStopLocalMedia(true, false, 0);
        }

        CameraManager.getInstance().setMuted(true);
        ErrorReporter.reportError(70017);

        isAudioOn = false;
    }

    /**
     * A stop is sent when video is in state 1 or when the stored off reason differs from
     * videoOffReason, so repeating the same reason on stopped video sends nothing new.
     * CameraManager is deactivated and 70017 is reported on every call.
     */
    public final void turnOffVideo(int videoOffReason) {
        MemberInfo mMyMemberInfo = AppContext.meetingSession.getConference().getMyself();

        if(mMyMemberInfo.getVideoState() == 1 || mMyMemberInfo.getVideoOffReason() != videoOffReason) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Turn off my video :: REASON :: " + videoOffReason);
            AppContext.meetingSession.getVoip().requestStopLocalMedia(false, true, videoOffReason);
        }

        CameraManager.getInstance().setActive(false);

        ErrorReporter.reportError(70017);
    }

    /**
     * Returns true only when audio is on or was started. Every off path also runs stopMyAudio.
     */
    public boolean toggleAudio(boolean isRequestOn, boolean isRequest) {

        if (!AppContext.isManagerAlive()) {
            VcLogger.warn("[DeviceManager]normal::toggleAudio :: Fail to toggleAudio :: isManagerAvailable is NULL!");
            return false;
        }

        Activity activity = this.activity;

        if (activity == null) {
            VcLogger.warn("[DeviceManager]normal::toggleAudio :: Fail to toggleAudio :: getActivity is NULL!");
            return false;

        }

        MemberInfo mMyMemberInfo = AppContext.meetingSession.getConference().getMyself();

        // A request to turn audio off, or any call state other than 0, stops audio and returns
        // false.
        if(!isRequestOn) {
            VcLogger.warn("[DeviceManager]normal::toggleAudio :: Turn off my audio :: turnOn is false!");
            stopMyAudio();
            return false;
        }

        if(AppContext.meetingSession.getVoip().getCallState() != 0) {
            VcLogger.warn("[DeviceManager]normal::toggleAudio :: Turn off my audio :: mCallState :: " + AppContext.meetingSession.getVoip().getCallState());
            stopMyAudio();
            return false;
        }

        // Start is requested only while the user's own audio is off, and isRequest is passed
        // through. If audio is already on, the method returns true without sending a request.
        if (!mMyMemberInfo.isAudioOn()) {
            VcLogger.info("[DeviceManager]startMyAudio() :: OK!");
            AppContext.meetingSession.getVoip().requestStartMedia(true, false, mediaMode, isRequest);
            CameraManager.getInstance().setMuted(false);
            ErrorReporter.reportError(70017);
        }

        return true;
    }

    /**
     * Checks run in order and the first match decides: missing manager or activity, timeout 0
     * (off, reason 3), the stalled flag (reason 1), video state 2 (reason 2, returns true), call
     * state not 0, low battery, MDM off, preview unavailable (returns true), isPendingLockScreen
     * false (returns needToCheck), and needToCheck false. Only after all of them pass is the
     * capturer prepared and video started.
     */
    public boolean toggleCamera(boolean needToCheck) {

        if(!AppContext.isManagerAlive()) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to toggleCamera :: isManagerAvailable is NULL!");
            return false;
        }

        BaseCompatActivity activity = this.activity;

        if (activity == null) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to toggleCamera :: getActivity is NULL!");
            return false;
        }

        if(ConferenceInfo.getInstance().getTimeoutSec() == 0) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Turn off my video :: VIDEO_OFF_BY_AUDIO_ONLY!");
            turnOffVideo(3);
            return false;
        }

        MemberInfo mMyMemberInfo = AppContext.meetingSession.getConference().getMyself();

        if (isVideoStalled) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Turn off my video :: VIDEO_OFF_BY_CPU!");
            turnOffVideo(1);
            isVideoStalled = false;
            return false;
        }

        if(mMyMemberInfo != null && mMyMemberInfo.getVideoState() == 2) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Turn off my video :: VIDEO_STATE_STALLED!");
            turnOffVideo(2);
            return true;
        }

        if(AppContext.meetingSession.getVoip().getCallState() != 0) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to turn on my video :: mCallState is NOT 'CALL_STATE_IDLE'!");
            turnOffVideo(0);
            return false;
        }

        if(VideoUiManager.getInstance().isLowBattery()) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to turn on my video :: LowBattery");

            // needToCheck also decides whether the user sees a toast; video is turned off either
            // way.
            if (needToCheck) {
                Toast.makeText(activity, R.string.st_only_audio_conference_is_available_due_to_low_battery, Toast.LENGTH_SHORT).show();
            }

            turnOffVideo(0);
            return false;
        }

        if(!isMdmActivated) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to turn on my video :: mIsMDMActivated");

            if (needToCheck) {
                Toast.makeText(activity, R.string.st_you_cannot_use_a_camera_due_to_the_security_policy_of_the_company, Toast.LENGTH_SHORT).show();
            }

            turnOffVideo(0);
            return false;
        }

        if(previewView == null || !previewView.isAvailable()) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to turn on my video :: mTvLocalSurface.isAvailable() is false");
            turnOffVideo(0);
            return true;
        }

        if(!activity.isPendingLockScreen()) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to turn on my video :: isResumed() is false");
            turnOffVideo(0);
            return needToCheck;
        }

        if(!needToCheck) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Turn off my video :: mIsVideoOn is false!");
            turnOffVideo(0);
            return false;
        }

        // The capturer is initialized only once. Success marks it as started, while a failure
        // returns false without turning video off.
        if (!AppContext.meetingSession.getConference().isCapturerReady()) {
            int capturerResult = AppContext.meetingSession.getVoip().requestInitCapturer();

            if(capturerResult < 0){
                VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to turn on my video :: requestInitCapturer return error :: " + capturerResult);
                return false;
            }

            AppContext.meetingSession.getConference().setCapturerStarted(true);
        }

        // The start is skipped when video state is already 1, but the orientation is still updated
        // and true is returned.
        if(mMyMemberInfo.getVideoState() != 1) {
            VcLogger.warn("[DeviceManager]normal::toggleCamera :: Turn on my video");

            int startResult = AppContext.meetingSession.getVoip().requestStartMedia(false, true, mediaMode, false);

            if (startResult < 0) {
                VcLogger.warn("[DeviceManager]normal::toggleCamera :: Fail to turn on my video :: requestStartVideo return error :: " + startResult);
                return false;
            }
        }

        updateCameraOrientation();

        return true;
    }

    /**
     * Flips the speaker only in call state 0; in any other state it logs and reports 70017 without
     * switching. A NullPointerException from the session is logged through AppContext.logException
     * instead of propagating.
     */
    public void toggleSpeaker() {
        try {

            if (!AppContext.isManagerAlive()) {
                return;
            }

            boolean isSpeakerOn = AppContext.meetingSession.getVoip().isSpeakerOn();
            VcLogger.info("[DeviceManager]toggleMute - callState : " + AppContext.meetingSession.getVoip().getCallState() + ", isSpeakerOn : " + isSpeakerOn);

            if (AppContext.meetingSession.getVoip().getCallState() == 0) {
                if (isSpeakerOn) {
                    AppContext.meetingSession.getVoip().requestSwitchSpeaker(false);
                } else {
                    AppContext.meetingSession.getVoip().requestSwitchSpeaker(true);
                }
            }

            VcLogger.info("[DeviceManager]toggleMute after toggle - isSpeakerOn : " + AppContext.meetingSession.getVoip().isSpeakerOn());
            ErrorReporter.reportError(70017);

        } catch (NullPointerException e) {
            AppContext.logException(e);
        }
    }

}

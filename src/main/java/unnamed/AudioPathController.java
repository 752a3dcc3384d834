/*
 * Picks the audio route for a joined meeting: Bluetooth SCO, wired headset, speakerphone or
 * receiver. Broadcasts enter through onBluetoothIntentReceived, which updates scoState or
 * headsetPlugState and then calls refreshAudioPath. refreshAudioPath reads those fields, the VoIP
 * call state and the previous route, then informs MeetingController and AudioManager.
 * setAudioMode2(true) posts a delayed main-thread message that sets communication mode, requests
 * focus and starts SCO, while setAudioMode2(false) restores normal mode and abandons focus.
 * isBluetoothConnecting is raised when SCO starts and cleared by SCO state updates, and
 * speakerphone changes are held back while it is set.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

public class AudioPathController {
  /**
   * Null on a device with no Bluetooth adapter; the constructor then requests no proxy and
   * destroy2 closes none.
   */
  public BluetoothAdapter bluetoothAdapter;
  /**
   * Set asynchronously by profileListener once the headset profile proxy binds, and cleared when
   * it unbinds; while it is null, hasConnectedBluetoothDevice returns false and startBluetoothSco2
   * does nothing.
   */
  public BluetoothHeadset headset;
  /**
   * Stays -1 until the first SCO broadcast. refreshAudioPath treats only
   * SCO_AUDIO_STATE_CONNECTED as a Bluetooth route.
   */
  public int scoState = -1;    // Bluetooth SCO 상태
  /**
   * Mode read just before the start-SCO message switches to MODE_IN_COMMUNICATION; it is only
   * written to the log, and turning the conference off sets MODE_NORMAL directly.
   */
  public int savedAudioMode = -1;

  // 이전 오디오 포커스 상태
  public int prevAudioFocusState = 0;

  // 이어폰 연결 상태
  public int headsetPlugState = 0;

  // 블루투스 SCO 연결 중 여부
  public boolean isBluetoothConnecting;

  /**
   * Assigned once in the constructor; this same instance is passed to both the focus request in
   * eventHandler and the abandon calls in setAudioMode2.
   */
  public final AudioManager.OnAudioFocusChangeListener audioFocusListener;

  // 스피커로 변경 요청 여부
  public boolean speakerOnRequested = false;

  /**
   * Route chosen by the last refreshAudioPath that passed the meeting check; refreshAudioPath
   * compares against it to pick the next route, and handleHeadsetEvent reads it to ignore wired
   * events while Bluetooth is in use.
   */
  public AudioPath currentAudioPath = AudioPath.UNKNOWN;

  /**
   * Resolved when the object is built, so AppContext.context must already be set before
   * construction.
   */
  public final AudioManager audioManager = (AudioManager)AppContext.context.getSystemService(Context.AUDIO_SERVICE);

  /**
   * Private message codes for eventHandler; setAudioMode2 removes pending messages by this code.
   */
  private static final int MSG_START_BLUETOOTH_SCO = 9999;
  private static final int MSG_REFRESH_AUDIO_PATH = 9998;

  /**
   * AUDIO_PATH_CALL_STATE means a phone call was active at the last refresh, so the route was left
   * unchanged.
   */
  public enum AudioPath {
    UNKNOWN,
    AUDIO_PATH_SPEAKER,
    AUDIO_PATH_RECEIVER,
    AUDIO_PATH_HEADSET,
    AUDIO_PATH_BT_HEADSET,
    AUDIO_PATH_CALL_STATE
  }

  /**
   * Bound to the main looper, so the delayed SCO start and any refresh it triggers run on the main
   * thread.
   */
  public final Handler eventHandler = new Handler(Looper.getMainLooper()) {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case MSG_START_BLUETOOTH_SCO:
          savedAudioMode = audioManager.getMode();
          // Order is mode, then focus, then SCO start, all within one message.
          audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
          logInfo("EVENT_SET_AUDIO_MODE : conf on, cur audioMode : " + savedAudioMode
              + ", new audioMode : " + audioManager.getMode());

          int ret = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
          // API 26 and later use an AudioFocusRequest carrying the voice-call legacy stream; older
          // releases use the stream-type overload. Both ask for AUDIOFOCUS_GAIN with the same
          // listener.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ret = audioManager.requestAudioFocus(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                    .build())
                .setOnAudioFocusChangeListener(audioFocusListener)
                .build());
            logInfo("O or Later result : " + ret);
          } else {
            ret = audioManager.requestAudioFocus(audioFocusListener,
                AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
            logInfo("Lower than O result : " + ret);
          }
          // The focus result is only logged, and the SCO start below runs whether focus was
          // granted or not.
          if (ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            logInfo("AUDIOFOCUS_REQUEST_GRANTED");
          } else if (ret == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            logInfo("AUDIOFOCUS_REQUEST_FAILED");
          }

          // Returns early when no headset is connected or SCO is already on, so the message is
          // harmless without Bluetooth.
          startBluetoothSco2();

          // Only debuggable builds refresh right away; other builds wait for the SCO state
          // broadcast to trigger the refresh.
          if (AppContext.isDebuggable()) {
            refreshAudioPath("handleMessage 1 ");
          }
          break;
        case MSG_REFRESH_AUDIO_PATH: {
          refreshAudioPath("handleMessage 2");
          break;
        }
        default:
          break;
      }
      super.handleMessage(msg);
    }
  };

  /**
   * Receives the proxy requested in the constructor; the cast to BluetoothHeadset holds because
   * only the HEADSET profile is requested.
   */
  public final BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
      logInfo("onServiceConnected() profile : " + profile);
      headset = (BluetoothHeadset)proxy;
    }

    @Override
    public void onServiceDisconnected(int profile) {
      logInfo("onServiceDisconnected()");
      headset = null;
    }
  };

  /**
   * Asks for the headset proxy, which arrives later in profileListener, and reads the current
   * wired plug state from the sticky ACTION_HEADSET_PLUG broadcast. The registerReceiver call with
   * a null receiver only returns that last broadcast and registers nothing. If no such broadcast
   * exists, headsetPlugState stays 0; if the "state" extra is missing, it becomes -1.
   */
  public AudioPathController() {
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    if (bluetoothAdapter != null) {
      bluetoothAdapter.getProfileProxy(AppContext.context, profileListener, BluetoothProfile.HEADSET);
    }

    // Only records the latest focus change; a focus loss does not change the route.
    audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
      @Override
      public void onAudioFocusChange(int focusChange) {
        logInfo("onAudioFocusChange() " + "focusChange : " + focusChange + ", mPrevAudioFocusState : " + prevAudioFocusState);
        prevAudioFocusState = focusChange;
      }
    };

    IntentFilter filter = new IntentFilter(android.content.Intent.ACTION_HEADSET_PLUG);
    Intent intent = AppContext.context.registerReceiver(null, filter);
    if (intent != null) {
      headsetPlugState = intent.getIntExtra("state", -1);
    }
  }

  /**
   * Stops SCO and switches the speakerphone off only when the VoIP call state is 0, leaving
   * routing alone during a phone call. Any exception from closing the headset proxy is logged and
   * swallowed so teardown still finishes.
   */
  public void destroy2() {
    logInfo("destroy()");

    if (AppContext.meetingSession.getVoip().getCallState() == 0) {
      audioManager.setBluetoothScoOn(false);
      audioManager.stopBluetoothSco();
      setSpeakerphoneOn(false);
    }

    try {
      if (bluetoothAdapter != null) {
        bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, headset);
      }
    } catch (Exception e) {
      VcLogger.error(VcLogger.stackTraceToString(e));
    }
  }

  public AudioPath getCurrentAudioPath() {
    return currentAudioPath;
  }

  public void onBluetoothAudioStateChanged(int state) {

  }

  /**
   * The plug state is stored even before the meeting is joined, so a later refresh sees it. The
   * route is re-evaluated only while the conference info exists with status 1 and Bluetooth is not
   * the current route, so a wired plug event does not take over from SCO.
   */
  public final void handleHeadsetEvent(int state, String name, int micPhone) {
    logInfo("handleHeadSetEvent() state : " + state + ", name : " + name + ", micPhone : " + micPhone);
    headsetPlugState = state;

    if (AppContext.meetingSession.getConference().getConferenceInfo() == null
        || AppContext.meetingSession.getConference().getConferenceInfo().getStatus() != 1) {
      logError("handleHeadSetEvent :: Not joined video meeting yet!!");
      return;
    }

    if (currentAudioPath == AudioPath.AUDIO_PATH_BT_HEADSET) {
      logInfo("handleHeadSetEvent :: BT connted.");
      return;
    }
    refreshAudioPath("handleHeadSetEvent");
  }

  /**
   * Returns true when the bound headset proxy lists at least one connected device, after logging
   * each device; returns false while the proxy is not bound.
   */
  public boolean hasConnectedBluetoothDevice() {
    if (headset != null) {
      List<BluetoothDevice> list = headset.getConnectedDevices();
      for (BluetoothDevice device : list) {
        logInfo("name : " + device.getName() + ", boundstate : " + device.getBondState());
      }

      if (!list.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  public final void logError(String message) {
    VcLogger.error("[AudioPathController] " + message);
  }

  public final void logInfo(String message) {
    VcLogger.info("[AudioPathController] " + message);
  }

  /**
   * Dispatches on the intent action. isCurrentMeetingJoined and callState are used only in the
   * connection-state branch, while the SCO and headset-plug branches rely on the meeting check
   * inside refreshAudioPath.
   */
  public void onBluetoothIntentReceived(Intent intent, boolean isCurrentMeetingJoined, int callState) {
    if (intent == null) {
      logError("onReceiveBlueToothIntent :: Error!! intent is null");
      return;
    }
    String action = intent.getAction();
    logInfo("onReceiveBlueToothIntent action : " + action);

    if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
      final int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
      logInfo("onReceiveBlueToothIntent :: EXTRA_SCO_AUDIO_STATE : " + state);
      setScoAudioState(state);
      // CONNECTING is stored but starts no refresh; the route is re-evaluated on the following
      // CONNECTED, DISCONNECTED or ERROR update.
      if (state != AudioManager.SCO_AUDIO_STATE_CONNECTING) {
        refreshAudioPath("ACTION_SCO_AUDIO_STATE_UPDATED");
      }
    } else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(action)) {
      logInfo("onReceiveBlueToothIntent :: EXTRA_STATE : " + intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1));
      final int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
      onBluetoothAudioStateChanged(state);
      refreshAudioPath("ACTION_AUDIO_STATE_CHANGED");

    } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
      logInfo("onReceiveBlueToothIntent() :: EXTRA_STATE : " + intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1));
      // A new headset connection starts SCO only while a meeting is joined and no phone call is on.
      if (isCurrentMeetingJoined && callState == 0) {
        // On connect, SCO is started before the refresh, so scoState is still not CONNECTED and
        // the wired/speaker/receiver branch runs. Its speakerphone change is skipped because
        // isBluetoothConnecting is now true, and the SCO broadcast later moves the route to
        // Bluetooth.
        if (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) == BluetoothHeadset.STATE_CONNECTED) {
          startBluetoothSco2();
          refreshAudioPath("ACTION_CONNECTION_STATE_CHANGED :: BluetoothProfile.STATE_CONNECTED");
        } else if (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) == BluetoothHeadset.STATE_DISCONNECTED) {
          refreshAudioPath("ACTION_CONNECTION_STATE_CHANGED :: BluetoothProfile.STATE_DISCONNECTED");
        }
      }
    } else if (AudioManager.ACTION_HEADSET_PLUG.equals(action)) {
      // Standard wired-headset extras; a missing int extra becomes -1 and a missing name becomes
      // null.
      final int state = intent.getIntExtra("state", -1);
      String name = intent.getStringExtra("name");
      int micPhone = intent.getIntExtra("microphone", -1);
      handleHeadsetEvent(state, name, micPhone);
    }
  }

  /**
   * Does nothing unless the conference info exists with status 1. With no phone call (callState
   * 0), the priority is a connected SCO link, then a plugged wired headset, then speaker or
   * receiver according to speakerOnRequested. Example: previous route HEADSET, headset unplugged
   * and no SCO, so speakerOnRequested becomes true and the speaker is used. Previous route
   * CALL_STATE with a Bluetooth device still connected, so the flag is cleared and the receiver is
   * used, which keeps audio off the speaker until SCO returns.
   */
  public void refreshAudioPath(String caller) {
    if (AppContext.meetingSession.getConference().getConferenceInfo() == null
        || AppContext.meetingSession.getConference().getConferenceInfo().getStatus() != 1) {
      logError("refreshCurrentAudioPath()::Not joined video meeting yet!!");
      return;
    }
    // Snapshot of the previous route, taken before the branches below overwrite currentAudioPath.
    AudioPath audpath = currentAudioPath;
    MeetingController meetingController = AppContext.meetingSession.getVoip();
    int callState = meetingController.getCallState();
    logInfo("refreshCurrentAudioPath() :: caller :: " + caller + "  mCurrentAudioPath : " + currentAudioPath + " callState : " + callState);

    // 일반 전화 중이 아닐 때만 오디오 경로를 설정한다
    if (callState == 0) {
      if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
        // 블루투스 연결됨
        logError("refreshAudioPath()::블루투스 연결됨");
        // The Bluetooth branch leaves the AudioManager speakerphone setting as it is.
        meetingController.requestSwitchSpeaker(true);
        currentAudioPath = AudioPath.AUDIO_PATH_BT_HEADSET;
      } else if (headsetPlugState == 1) {
        // 이어폰 연결된 경우
        logError("refreshAudioPath()::이어폰이 연결됨");
        meetingController.requestSwitchSpeaker(true);
        setSpeakerphoneOn(false);
        currentAudioPath = AudioPath.AUDIO_PATH_HEADSET;

        // When the route falls from Bluetooth to a wired headset, one SCO start is attempted;
        // startBluetoothSco2 exits early if no headset device is still connected.
        if (audpath == AudioPath.AUDIO_PATH_BT_HEADSET) {
          logError("refreshAudioPath()::블루투스 연결 상태에서 USB-C 이어폰이 연결됨 BT의 startSco를 한 번 시도한다.");
          startBluetoothSco2();
        }
      } else {
        if (audpath == AudioPath.AUDIO_PATH_BT_HEADSET || audpath == AudioPath.AUDIO_PATH_HEADSET) {
          // 마지막 상태가 블루투스 또는 이어폰이면 스피커폰을 켭니다.
          logError("refreshAudioPath()::마지막 상태가 " + audpath + "였기 때문에 스피커를 켭니다.!");
          // The flag persists, so later refreshes keep the speaker until setSpeakerOn(false)
          // clears it.
          speakerOnRequested = true;
        } else if ((audpath == AudioPath.AUDIO_PATH_CALL_STATE)) {
          if (hasConnectedBluetoothDevice()) {
            logError("refreshAudioPath()::블루투스 연결 상태에서 전화가 끊어지고 다시 블루투스가 연결되는 사이에 스피커모드로 변경되지 않도록 방어 처리");
            speakerOnRequested = false;
          }
        }
        if (speakerOnRequested) {
          // 스피커로 변경요청
          logError("refreshAudioPath()::스피커 켜짐");
          meetingController.requestSwitchSpeaker(true);
          setSpeakerphoneOn(true);
          currentAudioPath = AudioPath.AUDIO_PATH_SPEAKER;
        } else {
          // 리시버 사용
          logError("refreshAudioPath()::스피커 꺼짐");
          meetingController.requestSwitchSpeaker(false);
          setSpeakerphoneOn(false);// 현재 음성 경로를 리시버로 변경
          currentAudioPath = AudioPath.AUDIO_PATH_RECEIVER;
        }
      }
    } else {
      // 일반 전화 중이면 오디오 경로를 바꾸지 않는다.
      logError("refreshAudioPath()::일반전화 중 동작 SKIP!!");
      meetingController.requestSwitchSpeaker(false);
      currentAudioPath = AudioPath.AUDIO_PATH_CALL_STATE;
    }
    // Runs after every refresh that passes the meeting check, in both call-state branches.
    ErrorReporter.reportError(70203);
  }

  /**
   * Stores the user's choice and lets refreshAudioPath decide. While SCO is connected or a wired
   * headset is plugged in, the flag has no effect on the route.
   */
  public void setSpeakerOn(boolean isOn) {
    speakerOnRequested = isOn;
    refreshAudioPath("setSpeakerOn");
  }

  /**
   * Stores the raw state. CONNECTED, DISCONNECTED and ERROR clear isBluetoothConnecting, which
   * re-enables setSpeakerphoneOn, while CONNECTING leaves it set. DISCONNECTED also calls
   * stopBluetoothSco to release this client's SCO request. Any other value, such as -1, is only
   * stored.
   */
  public void setScoAudioState(int state) {
    scoState = state;
    if (AudioManager.SCO_AUDIO_STATE_CONNECTED == state) {
      isBluetoothConnecting = false;
      logError("setSCOAudioState() 블루투스 연결됨!!");
    } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
      isBluetoothConnecting = false;
      logError("setSCOAudioState() 블루투스 연결 끊어짐");
      audioManager.stopBluetoothSco();
    } else if (AudioManager.SCO_AUDIO_STATE_ERROR == state) {
      isBluetoothConnecting = false;
      logError("setSCOAudioState() 블루투스 연결 오류!!");
    } else if (AudioManager.SCO_AUDIO_STATE_CONNECTING == state) {
      logError("setSCOAudioState() 블루투스 연결 중...........");
    }
  }

  /**
   * Skipped entirely while SCO is connecting. Otherwise it calls AudioManager only when the
   * current speakerphone state differs from the one requested.
   */
  public final void setSpeakerphoneOn(boolean on) {
    if (isBluetoothConnecting) {
      logError("setAudioManagerSpeakerOn()::isBluetoothConnecting :: SKIP!!");
      return;
    }
    logError("setAudioManagerSpeakerOn()");

    if (on) {
      if (!audioManager.isSpeakerphoneOn()) {
        audioManager.setSpeakerphoneOn(true);
        logError("setAudioManagerSpeakerOn():: 오디오매니저 :: 스피커 모드로 변경합니다.");
      }
    } else {
      if (audioManager.isSpeakerphoneOn()) {
        audioManager.setSpeakerphoneOn(false);
        logError("setAudioManagerSpeakerOn():: 오디오매니저 :: 리시버 모드로 변경합니다.");
      }
    }
  }

  // 오디오 설정
  public void setAudioMode2(boolean isConferenceOn) {
    // 회의가 시작되면 audio mode를 설정하고 audio focus를 요청함

    logInfo("setAudioMode() isOn : " + isConferenceOn);

    // Clearing first leaves at most one start pending after repeated calls, and turning the
    // conference off cancels a start that has not run yet.
    eventHandler.removeMessages(MSG_START_BLUETOOTH_SCO);

    if (isConferenceOn) { // 회의 시작됨
      // The mode, focus and SCO sequence runs on the main thread one second later.
      eventHandler.sendEmptyMessageDelayed(MSG_START_BLUETOOTH_SCO, 1000L);
    } else {
      logInfo("conf off, audioMode : " + audioManager.getMode());

      // The off path runs immediately rather than through the handler.
      audioManager.setMode(AudioManager.MODE_NORMAL);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        logInfo("abandonAudioFocusRequest");
        // A new request is built for the abandon call, carrying the same listener that was used
        // for the request.
        audioManager.abandonAudioFocusRequest(new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setOnAudioFocusChangeListener(audioFocusListener).build());
      } else {
        logInfo("abandonAudioFocus");
        audioManager.abandonAudioFocus(audioFocusListener);
      }
    }
  }

  /**
   * Guards, in order: off-call SCO support, a connected headset device, and SCO not already on.
   * isBluetoothConnecting is raised before the start, so speakerphone changes wait until
   * setScoAudioState sees a final SCO state.
   */
  public void startBluetoothSco2() {
    if (!audioManager.isBluetoothScoAvailableOffCall()) {
      logError("startBluetoothSco : Don`t support BT!!");
      return;
    }
    if (!hasConnectedBluetoothDevice()) {
      logInfo("startBluetoothSco : BT is not connected!!");
      return;
    }

    if (audioManager.isBluetoothScoOn()) {
      logError("startBluetoothSco()::isBluetoothScoOn() true :: SKIP!!");
      return;
    }

    isBluetoothConnecting = true;
    logError("startBluetoothSco()::Call :: startBluetoothSco!!");
    audioManager.setBluetoothScoOn(true);
    audioManager.startBluetoothSco();
  }
}

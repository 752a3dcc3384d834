/*
 * Looks up a conference room device by an id read from a QR code and either invites it into the
 * current conference or hands it to the activity for selection. fetchDeviceName sends a name
 * search for that one id and branches on the response's error code and the device's status. On the
 * invite path it calls inviteDevice, which posts an add-device request and calls acceptAndClose on
 * the activity when the add succeeds. Both requests read the recording mode from the current
 * conference info and return early, without a request, when that info is null. Both subscriptions
 * go into one shared CompositeSubscription, so clearSubscriptions cancels outstanding requests
 * together.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.QRReaderActivity;
import com.lansabex.meeting.web.model.vo.conference.DeviceAddInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceNameSearchInfo;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;

import java.util.ArrayList;
import java.util.List;
import rx.subscriptions.CompositeSubscription;

public class QrReaderPresenter {
    public final QRReaderActivity activity;
    /**
     * Holds the request subscriptions of this presenter; with RxJava's CompositeSubscription,
     * anything added after unsubscribe has run is unsubscribed at once, so requests made after
     * clearSubscriptions never deliver results.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public QrReaderPresenter(QRReaderActivity activity) {
        this.activity = activity;
    }

    /**
     * Leaves pending requests running; only clearSubscriptions cancels them.
     */
    public void detach() {
    }

    public void clearSubscriptions() {
        subscriptions.unsubscribe();
    }

    /**
     * inviteDirectly decides what happens to a found device whose status is neither 1 nor 2: true
     * invites it at once through inviteDevice, false passes the VcDevice to activity.selectDevice.
     */
    public void fetchDeviceName(final int deviceId, final boolean inviteDirectly) {
        // The recording mode from this conference info is sent with the search, so without it no
        // request is made.
        ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        if (conferenceInfo == null) {
            logMessage("getDeviceName() ConferenceInfo is null");
            return;
        }

        // The service takes a list, so the single id is wrapped; the response may still hold
        // several devices, which is why onNext searches it for the matching id.
        List<Integer> deviceIdList = new ArrayList<>();
        deviceIdList.add(deviceId);
        subscriptions.add(AppContext.conferenceService.searchDeviceNames(conferenceInfo.getRecordingMode(), deviceIdList).subscribe(new ApiSubscriber<DeviceNameSearchInfo>() {

            @Override
            public void onNext(DeviceNameSearchInfo deviceNameSearchInfo) {

                // Every nonzero code is logged here; codes not listed in the switch below cause no
                // visible change beyond this log.
                if (deviceNameSearchInfo.getErrorCode() != 0) {
                    logMessage("QRReaderPresenter.getDeviceName : " + deviceNameSearchInfo.getErrorCode() + " " + deviceNameSearchInfo.getErrorMessage());
                }

                switch (deviceNameSearchInfo.getErrorCode()) {
                    case 0:
                        // A null or empty list, or one with no device of the requested id, leaves
                        // vcDevice null and ends in the invalid-room hint.
                        List<VcDevice> vcDeviceList = deviceNameSearchInfo.getDeviceList();
                        VcDevice vcDevice = null;
                        if (vcDeviceList != null && !vcDeviceList.isEmpty()) {
                            for (VcDevice device : vcDeviceList) {
                                if (deviceId == device.getDeviceId()) {
                                    vcDevice = device;
                                    break;
                                }
                            }
                        }
                        if (vcDevice != null) {
                            String strDeviceName = vcDevice.getDeviceName();
                            // A found device with an empty name gets the same hint as a missing
                            // one.
                            if (TextUtils.isEmpty(strDeviceName)) {
                                activity.showErrorHint(activity.getString(R.string.st_invalid_conference_room));
                            } else {
                                activity.setStatusText2(strDeviceName);
                                // Status 1 and status 2 each stop the flow with a toast; any other
                                // value continues, for example status 0 with inviteDirectly true
                                // goes on to inviteDevice(deviceId).
                                int status = vcDevice.getStatus();

                                if (status == 1) {
                                    activity.showToast(R.string.st_room_is_in_use);
                                } else if (status == 2) {
                                    activity.showToast(R.string.st_not_available_company_security_policy);
                                } else {
                                    if (inviteDirectly) {
                                        inviteDevice(deviceId);
                                    } else {
                                        activity.selectDevice(vcDevice);
                                    }
                                }
                            }
                        } else {
                            logMessage("There's no VC Device of Device Id " + deviceId);
                            activity.showErrorHint(activity.getString(R.string.st_invalid_conference_room));
                        }
                        break;

                    case 900:
                        // With the manager alive only a toast is shown; otherwise the full account
                        // dialog appears when the activity is a BaseCompatActivity.
                        if (AppContext.isManagerAlive()) {
                            activity.showToast(activity);
                        } else {
                            if (activity instanceof BaseCompatActivity) {
                                ((BaseCompatActivity) activity).showAccountDialog(activity);
                            }
                        }
                        break;

                    // Same split as code 900, but with the simpler account dialog.
                    case 601:
                        if (AppContext.isManagerAlive()) {
                            activity.showToast(activity);
                        } else {
                            if (activity instanceof BaseCompatActivity) {
                                ((BaseCompatActivity) activity).showAccountDialogSimple(activity);
                            }
                        }
                        break;

                    // Code 502 gets the same invalid-room hint as a missing device.
                    case 502:
                        activity.showErrorHint(activity.getString(R.string.st_invalid_conference_room));
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request is logged and a toast is shown, with no retry.
                logMessage("getDeviceName() e : " + e.getMessage());
                activity.showToast(activity);
            }

            @Override
            public void onCompleted() {
            }
        }));
    }

    public void inviteDevice(int tappedDeviceId) {
        // Checked before AppContext.meetingSession is dereferenced on the next step.
        if (AppContext.isManagerAlive() == false) {
            logMessage("inviteDevice() Manager is null");
            return;
        }

        ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        if (conferenceInfo == null) {
            logMessage("inviteDevice() ConferenceInfo is null");
            return;
        }

        List<Integer> deviceIds = new ArrayList<>();
        deviceIds.add(tappedDeviceId);
        // Progress is shown before subscribing, and onNext, onError and onCompleted each hide it,
        // so it is cleared whichever way the request ends.
        activity.setProgressVisible(true);
        subscriptions.add(AppContext.conferenceService.addDevice(conferenceInfo.getRecordingMode(), deviceIds).subscribe(new ApiSubscriber<DeviceAddInfo>() {

            @Override
            public void onNext(DeviceAddInfo createInfo) {
                activity.setProgressVisible(false);
                logMessage("QRReaderPresenter.inviteDevice() errorCode : " + createInfo.getErrorCode() + " errorMessage : " + createInfo.getErrorMessage());

                // Code 0 means the device was added; 636 opens the reserved-device dialog with the
                // list from the response and the signed-in user's time zone; 900 and 601 fall back
                // to account dialogs when the manager is gone; every other code gets an error
                // dialog keyed by that code.
                switch (createInfo.getErrorCode()) {
                    case 0:
                        activity.acceptAndClose();
                        break;

                    case 900:
                        if (AppContext.isManagerAlive()) {
                            activity.showErrorDialog(createInfo.getErrorCode());
                        } else {
                            if (activity instanceof BaseCompatActivity) {
                                ((BaseCompatActivity) activity).showAccountDialog(activity);
                            }
                        }
                        break;

                    case 636:
                        ConferenceDialog.getInstance().showAlreadyReservedDeviceDialog(activity, 0, createInfo.getReservedDeviceList(), AppContext.accountService.getSignInInfo().getMyTimeZone());
                        break;

                    case 601:
                        if (AppContext.isManagerAlive()) {
                            activity.showErrorDialog(createInfo.getErrorCode());
                        } else {
                            if (activity instanceof BaseCompatActivity) {
                                ((BaseCompatActivity) activity).showAccountDialogSimple(activity);
                            }
                        }
                        break;

                    default:
                        activity.showErrorDialog(createInfo.getErrorCode());
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                logMessage("inviteDevice() e : " + e.getMessage());
                activity.setProgressVisible(false);
            }

            @Override
            public void onCompleted() {
                activity.setProgressVisible(false);
            }
        }));
    }

    /**
     * Prefixes the class tag and logs at error level, also for routine messages.
     */
    public final void logMessage(String logMsg) {
        String tag = "[QRReaderPresenter] ";
        VcLogger.error(tag + logMsg);
    }
}

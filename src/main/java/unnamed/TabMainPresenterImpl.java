/*
 * Sends the conference tab's server requests and turns each reply into a call on TabMainFragment.
 * Each request is an Rx subscription added to one CompositeSubscription, so onRefresh must run
 * first to create it, and onDestroy unsubscribes whatever is still pending. A thrown error shows
 * an error dialog or a failure toast. A reply with an error code is routed by that code: 601 opens
 * the main screen, and 900 or SERVICE_UNAVAILABLE navigates back.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceEntranceInfo;
import com.lansabex.meeting.web.model.vo.conference.RoomNoByPIMSInfo;
import com.lansabex.meeting.web.ui.conference.TabMainFragment;

import java.util.HashMap;

import rx.subscriptions.CompositeSubscription;

public class TabMainPresenterImpl implements ConfListCallback {
    private final TabMainFragment view;

    /**
     * Null until onRefresh runs. onReload, onRoomSelected and onScheduleSelected all add to it
     * without a check, so calling them earlier throws NullPointerException.
     */
    private CompositeSubscription subscriptions;

    public TabMainPresenterImpl(TabMainFragment view) {
        this.view = view;
    }

    @Override
    public void onRefresh() {
        // Creates the set that later requests join; onDestroy unsubscribes it as one unit.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void onReload() {
        VcLogger.debug("[TabMainPresenterImpl]requestImmediatelyStartConference");
        // The immediate-start request is sent with an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        subscriptions.add(AppContext.conferenceService.requestImmediatelyStartConference(params).subscribe(new ApiSubscriber<AppConferenceInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any failure, whatever its cause, is reported as NETWORK_ERROR with an empty
                // message.
                view.showErrorDialog(ErrorCode.NETWORK_ERROR.getCode(), "");
            }

            @Override
            public void onNext(AppConferenceInfo appConferenceInfo) {
                // This check only logs; the branches below decide what the view does.
                if(appConferenceInfo.getErrorCode() != ErrorCode.NO_ERROR.getCode()) {
                    VcLogger.error("[TabMainPresenterImpl]getCode ==> " + appConferenceInfo.getCode() + " , errorCode --> "+appConferenceInfo.getErrorCode());
                }
                // Code 0 hands the new room number to the view. For example, a reply with
                // errorCode 601 skips submitCode and opens the main screen instead, and any code
                // not matched shows a dialog with the server's own message.
                if (appConferenceInfo.getErrorCode() == 0) {
                    view.submitCode(appConferenceInfo.getRoomNo());
                }else if(appConferenceInfo.getErrorCode() == 601) {
                    view.openMainScreen();
                }else if(appConferenceInfo.getErrorCode() == ErrorCode.SERVICE_UNAVAILABLE.getCode()) {
                    view.navigateBack();
                }else {
                    view.showErrorDialog(appConferenceInfo.getErrorCode(), appConferenceInfo.getErrorMessage());
                }
            }
        }));
    }

    @Override
    public void onRoomSelected(String roomNo) {
        subscriptions.add(AppContext.conferenceService.getConferenceEntrance(roomNo)
                .subscribe(new ApiSubscriber<ConferenceEntranceInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        VcLogger.error("[TabMainPresenterImpl]" + e.getMessage());
                        view.showFailureToast();
                    }

                    @Override
                    public void onNext(ConferenceEntranceInfo conferenceEntranceInfo) {
                        if (conferenceEntranceInfo.getErrorCode() == 0) {
                            // On success the entrance parameters from the reply are passed, with
                            // the view, to AppEventBus to launch the conference.
                            AppEventBus.getInstance().launch(view, conferenceEntranceInfo.getWyzProParam());
                        } else {
                            VcLogger.error("TabMainPresenterImpl.requestConfInfo : " +
                                    conferenceEntranceInfo.getErrorCode() + " " + conferenceEntranceInfo.getErrorMessage());

                            // Unlike onScheduleSelected, code 616 has no case here and ends in the
                            // generic failure toast.
                            switch (conferenceEntranceInfo.getErrorCode()) {
                                case 601:
                                    view.openMainScreen();
                                    break;
                                case 900:
                                    view.navigateBack();
                                    break;
                                default:
                                    view.showFailureToast();
                                    break;
                            }
                        }
                    }
                }));
    }

    @Override
    public void onScheduleSelected(String scheduleId, String calendarId, boolean isCreate) {
        VcLogger.debug("scheduleId : " + scheduleId + " / calendarId : " + calendarId);
        subscriptions.add(
                AppContext.conferenceService.getRoomNoByPims(scheduleId, calendarId)
                        .subscribe(new ApiSubscriber<RoomNoByPIMSInfo>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                VcLogger.error(e.getMessage());
                                view.showFailureToast();
                            }

                            @Override
                            public void onNext(RoomNoByPIMSInfo roomNoByPIMSInfo) {
                                if (roomNoByPIMSInfo.getErrorCode() != 0) {
                                    VcLogger.error("TabMainPresenterImpl.goToConfDetailByScheduleId : " +
                                            roomNoByPIMSInfo.getErrorCode() + " " + roomNoByPIMSInfo.getErrorMessage());
                                }

                                // The code is routed even after the log above, so a failing reply
                                // that reaches the default case is logged twice.
                                switch (roomNoByPIMSInfo.getErrorCode()) {
                                    case 0:
                                        // isCreate is passed to the view unchanged, together with
                                        // the looked-up room number.
                                        view.enterConference(roomNoByPIMSInfo.getRoomNo(), isCreate);
                                        break;
                                    case 601:
                                        view.openMainScreen();
                                        break;
                                    case 616:
                                        // Code 616 shows a localized notice, read through the
                                        // application context, that the user is not a registered
                                        // participant.
                                        String msg = AppContext.context.getString(R.string.st_you_are_not_a_registered_participant);
                                        view.showToast(msg);
                                        break;
                                    case 900:
                                        view.navigateBack();
                                        break;
                                    default:
                                        VcLogger.error(roomNoByPIMSInfo.getErrorCode() + " " + roomNoByPIMSInfo.getErrorMessage());
                                        view.showFailureToast();
                                        break;
                                }
                            }
                        }));
    }

    @Override
    public void onDestroy() {
        // Null when onRefresh never ran, in which case there is nothing to cancel.
        if(subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}

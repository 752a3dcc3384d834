/*
 * Presenter that sends four kinds of conference requests to AppContext.conferenceService and turns
 * each RxJava reply into calls on the LoginView. start() must run first, because it creates the
 * CompositeSubscription that every request method adds its subscription to. onDestroy()
 * unsubscribes them all, so pending replies stop reaching the view. In every method, the error
 * code of a reply picks one view call, and every nonzero code is logged first. Some methods also
 * switch the view's loading state around the request.
 */
package unnamed;

import android.content.DialogInterface;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.EditAttendeeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;

public class ExternalParticipantApprovalPresenterImpl implements LoginContract {


	/**
	 * Every result and error is reported through this view, which is fixed at construction.
	 */
	public final LoginView view;
	/**
	 * This is null until start() runs. The request methods add to it without a null check, so
	 * calling any of them before start() throws a NullPointerException.
	 */
	public CompositeSubscription subscriptions;

	public ExternalParticipantApprovalPresenterImpl(LoginView view) {
		this.view = view;
	}

	@Override
	public void start() {
		this.subscriptions = new CompositeSubscription();
	}


	/**
	 * 참석자 정보 수정 요청
	 *
	 * @param param
	 */
	@Override
	public void openMainPage(Map<String, Object> param) {
		VcLogger.debug("[ExternalParticipantApprovalPresenterImpl]requestEditAttendee()");
		// Loading is turned on here and turned off again in each of the three callbacks.
		view.setLoading(true);

		// An absent key leaves 0. A key that is present but holds null or a non-Integer value
		// fails the cast with a NullPointerException or ClassCastException, and then no request is
		// sent.
		int conferenceNo = 0;
		if (param.containsKey("roomNo")) {
			conferenceNo = (int) param.get("roomNo");
		}

		int vRoomNo = 0;
		if (param.containsKey("vRoomNo")) {
			vRoomNo = (int) param.get("vRoomNo");
		}

		// The participants are copied into a new list, which stays empty when the key is absent. A
		// value that is not a List makes the cast throw.
		List temp = new ArrayList<>();
		if (param.containsKey("participantList")) {
			temp.addAll((List) param.get("participantList"));
		}

		String aprvlReason = null; //승인 제공사유 null일수있음.
		if (param.containsKey("approvalOpinion")) {
			aprvlReason = (String) param.get("approvalOpinion");
		}

		List listEditEnums = null;
		if (param.containsKey("approvalUserList")) { //null일수있음
			listEditEnums = (List) param.get("approvalUserList");
		}


		// The fourth argument is the literal true. The returned subscription is kept so that
		// onDestroy can cancel it.
		subscriptions.add(AppContext.conferenceService.editAttendee(
				temp,
				conferenceNo,
				vRoomNo,
				true,
				aprvlReason,
				listEditEnums).subscribe(new ApiSubscriber<EditAttendeeInfo>() {
			@Override
			public void onFailure(Throwable e) {
				view.setLoading(false);
				VcLogger.error(e.getMessage());
				// A transport failure reuses 500 as the alert code, so it ends in the same
				// showAlertRes call that a server reply of 500 would reach through the default
				// branch.
				view.showAlertRes(500);
			}

			@Override
			public void onResponse(EditAttendeeInfo item) {
				// Loading is cleared before the switch and again in onCompleted, so it ends off
				// whichever callbacks run.
				view.setLoading(false);
				if (item.getErrorCode() != 0) {
					VcLogger.error("ExternalParticipantApprovalPresenterImpl.requestEditAttendee : " + item.getErrorCode() + " " + item.getErrorMessage());
				}

				// Example: error code 0 calls finishView, 601 calls hideLoading, 900 calls
				// showLoading, and any other code, such as 700, is passed unchanged to
				// showAlertRes.
				switch (item.getErrorCode()) {

					case 0: //success
						view.finishView();
						break;
					case 601:
						view.hideLoading();
						break;
					case 900:
						view.showLoading();
						break;
					default:
					    view.showAlertRes(item.getErrorCode());
						break;
				}
			}

			@Override
			public void onCompleted() {
				view.setLoading(false);
			}
		}));

	}


	/**
	 * 회의 예약 요청
	 *
	 * @param param
	 */
	@Override
	public void openAgreementPage(Map<String, Object> param) {
		// Unlike the other requests, this one never calls setLoading, and its onCompleted does
		// nothing.
		VcLogger.debug(param.toString());
		subscriptions.add(AppContext.conferenceService.requestConference(param).subscribe(new ApiSubscriber<AppConferenceInfo>() {
			@Override
			public void onFailure(Throwable e) {
				VcLogger.error(e.getMessage());
				view.showError(500,"");
			}

			@Override
			public void onResponse(AppConferenceInfo item) {
				if (item.getErrorCode() != 0) {
					VcLogger.error("ExternalParticipantApprovalPresenterImpl.requestReserveConference : " + item.getErrorCode() + " " + item.getErrorMessage());
				}
				// Success calls showAlert with 0 and an empty string. The codes that the ErrorCode
				// constants LOGGED_OUT and SERVICE_ERROR return call hideLoading and showLoading,
				// and any other code goes to showError with the server message.
				if (item.getErrorCode() == 0) {
					view.showAlert(0,"");
				} else if (item.getErrorCode() == ErrorCode.LOGGED_OUT.getCode()) {
					view.hideLoading();
				} else if (item.getErrorCode() == ErrorCode.SERVICE_ERROR.getCode()) {
					view.showLoading();
				} else {

				    view.showError(item.getErrorCode(),item.getErrorMessage());
				}
			}

			@Override
			public void onCompleted() {

			}
		}));
	}

	/**
	 * 회의 수정 요청
	 *
	 * @param pageState
	 * @param param
	 */
	@Override
	public void openPage(int pageState, Map<String, Object> param) {

		view.setLoading(true);


		// pageState and the map are passed straight to getAppConference. Loading stays on until a
		// callback clears it.
		subscriptions.add(AppContext.conferenceService.getAppConference(pageState, param).subscribe(new ApiSubscriber<AppConferenceInfo>() {
			@Override
			public void onFailure(Throwable e) {
				VcLogger.error(e.getMessage());
				view.setLoading(false);
				view.showToast(500,"");
			}

			@Override
			public void onResponse(AppConferenceInfo item) {
				view.setLoading(false);
				if (item.getErrorCode() != 0) {
					VcLogger.error("ExternalParticipantApprovalPresenterImpl.requestModificationConference : " + item.getErrorCode() + " " + item.getErrorMessage());
				}

				switch (item.getErrorCode()) {
					case 0:
						view.showServerError();
						break;
					case 601:
						view.hideLoading();
						break;
					case 665:
						// One message is built from two resources, with the second filled in with
						// the site name from the reply. It is shown in a dialog whose confirm
						// button only dismisses it.
						String replaced = AppContext.context.getString(R.string.st_reserved_in_knoxmeeting_can_be_modified)
								+ " "
								+ AppContext.context.getString(R.string.st_modify_in_reserved_site, item.getSiteName());


						view.showDialog(replaced, R.string.st_confirm, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialogInterface, int i) {
										dialogInterface.dismiss();
									}
								},
								R.string.st_null, null, true);
						break;
					case 900:
						view.showLoading();
						break;
					default:
						view.showToast(item.getErrorCode(),item.getErrorMessage());
						break;
				}
			}

			@Override
			public void onCompleted() {
                                // This clears loading a second time after onResponse, so it is off
                                // whichever callbacks run.
                                view.setLoading(false);
			}
		}));
	}

	/**
	 * 즉시 회의 시작 요청
	 *
	 * @param param
	 */
	@Override
	public void openSsoPage(Map<String, Object> param) {
		VcLogger.debug("[ExternalParticipantApprovalPresenterImpl]requestImmediatelyStartConference");
		subscriptions.add(AppContext.conferenceService.requestImmediatelyStartConference(param)
				.subscribe(new ApiSubscriber<AppConferenceInfo>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onFailure(Throwable e) {
					    // A failure reports 500 with an empty message and never logs the
					    // throwable.
					    view.showError(500,"");
					}

					@Override
					public void onResponse(AppConferenceInfo item) {
						if (item.getErrorCode() != ErrorCode.SUCCESS.getCode()) {
							VcLogger.error("[ExternalParticipantApprovalPresenterImpl]getCode ==> " + item.getCode() + " , errorCode --> " + item.getErrorCode());
						}
						// On success, the room number from the reply goes to showAlert with first
						// argument 1, where openAgreementPage passes 0 and an empty string.
						if (item.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
							view.showAlert(1, item.getRoomNo());
						} else if (item.getErrorCode() == ErrorCode.LOGGED_OUT.getCode()) {
							view.hideLoading();
						} else if (item.getErrorCode() == ErrorCode.SERVICE_ERROR.getCode()) {
							view.showLoading();
						} else {

							view.showError(item.getErrorCode(),item.getErrorMessage());

						}
					}
				}));

	}


	@Override
	public void onDestroy() {
		// The null check covers onDestroy running when start() never created the container.
		if (subscriptions != null) {
			subscriptions.unsubscribe();
		}
	}
}

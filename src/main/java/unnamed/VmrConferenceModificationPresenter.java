/*
 * Sends a personal-conference modification request and routes the reply to the owning fragment.
 * initSubscription must run before requestModifyVmrConference, which adds the call to the shared
 * CompositeSubscription; cancelRequest unsubscribes whatever is pending. The progress indicator is
 * turned on before the call and off in each callback.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.ModifyVmrConfInfo;
import com.lansabex.meeting.web.ui.conference.VmrConferenceModificationFragment;

import java.util.Locale;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * 개인회의 설정 Presenter
 */
public class VmrConferenceModificationPresenter {
    public final VmrConferenceModificationFragment fragment;
    public CompositeSubscription subscription;

    public VmrConferenceModificationPresenter(VmrConferenceModificationFragment fragment) {
        this.fragment = fragment;
    }

    public void initSubscription() {
        subscription = new CompositeSubscription();
    }

    public void cancelRequest() {
        if (subscription != null) {
            // clear unsubscribes pending calls but leaves the composite usable for later requests.
            subscription.clear();
        }
    }

    public void requestModifyVmrConference(final int roomPk, final Map<String, Object> params) {
        VcLogger.debug("[CreateVMRConfFragment]requestModifyVMRConference");
        // Writes the token and locale into the caller's map itself, so that map still carries them
        // afterwards.
        params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

        // Maps the device language to a server locale code: "ko" gives KOR, "zh" gives ZHO, and
        // anything else, such as "ja", gives ENG.
        switch (Locale.getDefault().getLanguage()) {
            case "ko":
                params.put("localeInfo", "KOR");
                break;
            case "zh":
                params.put("localeInfo", "ZHO");
                break;
            default:
                params.put("localeInfo", "ENG");
                break;
        }
        fragment.setProgressVisible(true);

        subscription.add(AppContext.conferenceService.modifyVmrConf(roomPk, params).subscribe(new ApiSubscriber<ModifyVmrConfInfo>() {
            @Override
            public void onResponse(ModifyVmrConfInfo result) {
                fragment.setProgressVisible(false);
                if (result.getErrorCode() != ErrorCode.SUCCESS.getCode()) {
                    VcLogger.error("VmrConferenceModificationPresenter.requestModifyVMRConference : " + result.getErrorCode() + " " + result.getErrorMessage());
                }
                // Success returns to the detail screen, the confirm and cancel codes have their
                // own fragment callbacks, and any other code shows the server's message.
                if (result.getErrorCode() == ErrorCode.SUCCESS.getCode()) { // modify success.
                    fragment.navigateBackToDetail();
                } else if (result.getErrorCode() == ErrorCode.CONFIRM.getCode()) {
                    fragment.onConfirmed();
                }else if (result.getErrorCode() == ErrorCode.CANCEL.getCode()) {
                    fragment.onCancelled();
                } else {
                    fragment.showErrorMessage(result.getErrorCode(), result.getErrorMessage());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                fragment.setProgressVisible(false);
                // A failed call shows the fixed code 500 with an empty message.
                fragment.showErrorMessage(500, "");
            }

            @Override
            public void onCompleted() {
                fragment.setProgressVisible(false);
            }
        }));
    }
}

/*
 * Checks a chosen conference time by sending the picker's parameters to the conference service and
 * mapping the result onto the picker view's callbacks. init must run before checkPossibleTime,
 * which adds each request to the subscription that init creates.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.CheckConfTimeInfo;
import com.lansabex.meeting.web.ui.conference.TimePickerDialogFragment;

import java.util.Map;
import rx.subscriptions.CompositeSubscription;

public class TimePickerPresenter implements TimePickerContract {
  private CompositeSubscription subscription;
  private final TimePickerContract.TimePickerView view;

  public TimePickerPresenter(TimePickerDialogFragment fragment) {
    this.view = fragment;
  }

  @Override
  public void init() {
    subscription = new CompositeSubscription();
  }

  @Override
  public void checkPossibleTime(Map<String, String> param) {
    subscription.add(AppContext.conferenceService.checkConfTime(param).subscribe(new ApiSubscriber<CheckConfTimeInfo>() {
      @Override public void onCompleted() {
      }

      @Override public void onFailure(Throwable e) {
        view.showError(ErrorCode.REQUEST_FAILED.getCode());
      }

      @Override public void onResponse(CheckConfTimeInfo info) {
        // Error code 0 confirms. Two known codes request cancel or dismiss, and any other nonzero
        // code is logged and shown as an error.
        if (info.getErrorCode() != 0) {
          VcLogger.error("TimePickerPresenter.checkPossibleTimeInfo Error : " + info.getErrorCode());
        }
        if (info.getErrorCode() == 0) {
          view.onConfirm();
        } else if (info.getErrorCode() == ErrorCode.CANCEL_REQUESTED.getCode()) {
          view.onCancelRequested();
        } else if (info.getErrorCode() == ErrorCode.DISMISS_REQUESTED.getCode()) {
          view.onDismissRequested();
        } else {
          view.showError(info.getErrorCode());
        }
      }
    }));
  }
}

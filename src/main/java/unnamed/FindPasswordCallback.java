/*
 * Receives the result of one find-password request and shows the outcome through the presenter's
 * view. The three inputs are kept so FindPasswordRetryListener can send the same request again.
 * Error code 0 shows the sent notice, whose confirm button goes through
 * FindPasswordConfirmListener, and records the account on AccountActivity. Any other code offers a
 * retry, and a thrown failure shows the server error.
 */
package unnamed;

import android.content.DialogInterface;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.FindPasswordInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;

public class FindPasswordCallback extends ApiSubscriber<FindPasswordInfo> {

    public final FindPasswordPresenter presenter;
    public final String account;
    public final String id;
    public final String email;

    public FindPasswordCallback(FindPasswordPresenter presenter, String account, String id, String email) {
        this.presenter = presenter;
        this.account = account;
        this.id = id;
        this.email = email;
    }

    @Override
    public void onResponse(FindPasswordInfo result) {
        // Loading is hidden in each of the three callbacks, so it clears whichever one ends the
        // request.
        FindPasswordPresenter.getView(presenter).showLoading(false);
        if (result.getErrorCode() == 0) {
            FindPasswordPresenter.getView(presenter).showAlertDialogWithResId(
                    R.string.st_temporary_password_is_sent,
                    R.string.st_confirm,
                    new FindPasswordConfirmListener(this),
                    R.string.st_null, null, false);

            if (FindPasswordPresenter.getView(presenter).getActivity() instanceof AccountActivity) {
                ((AccountActivity) FindPasswordPresenter.getView(presenter).getActivity()).setLastError(account);
            }
        } else {
            // Yes resends through FindPasswordRetryListener; No only dismisses the dialog.
            FindPasswordPresenter.getView(presenter).showAlertDialogWithResId(
                    R.string.st_failed_to_send_a_temporary_password,
                    R.string.st_yes,
                    new FindPasswordRetryListener(this),
                    R.string.st_no, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    }, true);
        }
    }

    @Override
    public void onCompleted() {
        FindPasswordPresenter.getView(presenter).showLoading(false);
    }

    @Override
    public void onFailure(Throwable e) {
        VcLogger.error(e.getMessage());
        FindPasswordPresenter.getView(presenter).showLoading(false);
        FindPasswordPresenter.getView(presenter).showServerError();
    }

}

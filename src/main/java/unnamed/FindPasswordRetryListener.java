/*
 * Resends the find-password request with the inputs kept in the callback. The argument order
 * follows findPassword(id, account, email), not the callback's constructor, which takes account
 * before id.
 */
package unnamed;

import android.content.DialogInterface;

public class FindPasswordRetryListener implements DialogInterface.OnClickListener {

    public final FindPasswordCallback callback;

    public FindPasswordRetryListener(FindPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.presenter.findPassword(callback.id, callback.account, callback.email);
    }

}

/*
 * Dismisses the temporary-password notice, then calls requestAuth(0, false) on the find-account
 * view reached through the callback's presenter.
 */
package unnamed;

import android.content.DialogInterface;

public class FindPasswordConfirmListener implements DialogInterface.OnClickListener {

    public final FindPasswordCallback callback;

    public FindPasswordConfirmListener(FindPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FindPasswordPresenter.getView(callback.presenter).requestAuth(0, false);
    }

}

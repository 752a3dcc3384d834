/*
 * Declares the login screen's page-opening and lifecycle operations. A nested LoginView lists what
 * the view must offer: dialogs, toasts, loading indicators and error or alert display.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Map;

public interface LoginContract {
    void start();

    void openMainPage(Map<String, Object> extras);
    void openPage(int pageOpenReason, Map<String, Object> extras);
    void openAgreementPage(Map<String, Object> extras);

    void openSsoPage(Map<String, Object> extras);

    void onDestroy();

    interface LoginView {

        /**
         * Takes two buttons, each given by a resource id with its own listener, and a flag for
         * whether the dialog can be cancelled.
         */
        void showDialog(String message, int id, DialogInterface.OnClickListener listener, int id2, DialogInterface.OnClickListener listener2, boolean cancellable);

        void showToast(int duration, String msg);

        void showAlertRes(final int resId);

        void showLoading();

        void hideLoading();

        void finishView();

        void setLoading(boolean visible);

        void showError(int errCode, String errMsg);

        void showAlert(int code, String message);


        void showServerError();
    }
}

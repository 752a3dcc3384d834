/*
 * requestSignIn starts the account service sign-in and hands the result to a SignInCallback. On
 * success that callback resets the static requestCount to 1 and calls makeProcessAfterLogin. That
 * method walks numbered steps, moving to the next by incrementing requestCount. It pauses at the
 * expiry alert until the user confirms, and it stops at the terms dialog. The latest request's
 * subscription is kept so cancelRequest can drop it.
 */
package unnamed;

import android.content.DialogInterface;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.ResendAuthEmailInfo;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.ui.account.LoginFragment;

import java.util.HashMap;
import java.util.Map;
import rx.Subscription;

public class LoginPresenter {

  public final LoginFragment fragment;

  /**
   * Static, so the step number is shared by every presenter instance. It is reset to 1 on each
   * successful sign-in.
   */
  public static int requestCount = 1;
  public Subscription subscription;

  public LoginPresenter(LoginFragment fragment) {
    this.fragment = fragment;
  }

  public final void logDebug(String msg) {
    VcLogger.debug("LoginPresenter " + msg);
  }

  public final void logError(String msg) {
    VcLogger.error("LoginPresenter " + msg);
  }

  /**
   * Example: count 1 with no expiry warning goes to 2, then 3; with the terms agreed it goes to 4,
   * which falls to the default case and opens dialog 8. An expiring account first shows an alert,
   * and the next step runs only after confirm is pressed.
   */
  public final void makeProcessAfterLogin(int processId, SignInInfo memberInfo) {
    VcLogger.info("makeProcessAfterLogin : " + processId);
    switch (processId) {
      case 1: {
        if (memberInfo.isUserGoingToBeExpired()) {
          String alertMsg = fragment.getString(R.string.st_ur_account_will_be_expired) + "\n"
              + fragment.getString(R.string.st_expiry_date) + " : "
              + memberInfo.getUserExpirationDate();

          fragment.showAlertDialog(alertMsg, R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              makeProcessAfterLogin(incrementRequestCount(), memberInfo);
            }
          }, -1, null, false);

          return;
        } else {
          makeProcessAfterLogin(incrementRequestCount(), memberInfo);
          return;
        }
      }
      case 2: {

        makeProcessAfterLogin(incrementRequestCount(), memberInfo);
        return;
      }
      case 3: {
        if (!memberInfo.isTermsAndConditionsAgreed()) {
          Map<String, Object> options = new HashMap<>();
          options.put("pageOpenReason", 2);
          // When the terms are not agreed the chain stops here, after opening dialog 3 with
          // pageOpenReason 2.
          fragment.openDialog(3, true, options);
          return;
        } else {
          makeProcessAfterLogin(incrementRequestCount(), memberInfo);
          return;
        }
      }
      default: {
        fragment.openDialog(8, true, null);
        return;
      }
    }
  }

  /**
   * Only the most recent request can be cancelled, because each request overwrites subscription.
   */
  public void cancelRequest() {
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  public void requestSignIn(String userId, String userPw, boolean isAdvancedLogin) {
    // Progress is turned off again by the callback's onNext, onError or onCompleted.
    fragment.showProgress(true);
    subscription = AppContext.accountService.signIn(userId, userPw, isAdvancedLogin)
        .subscribe(new SignInCallback(this, userId, userPw));
  }

  public static int getRequestCount() {
    return requestCount;
  }

  /**
   * Returns the value just stored, so it can be used inline.
   */
  public static int setRequestCount(int requestCount) {
    LoginPresenter.requestCount = requestCount;
    return requestCount;
  }

  public static int incrementRequestCount() {
    return ++requestCount;
  }

  /**
   * Static forwarders that let the callback and listener classes reach this presenter's members.
   */
  public static void callMakeProcessAfterLogin(LoginPresenter loginPresenter, int processId,
                                                SignInInfo memberInfo) {
    loginPresenter.makeProcessAfterLogin(processId, memberInfo);
  }

  public static void callResendAuthEmail(LoginPresenter loginPresenter, String userId) {
    loginPresenter.resendAuthEmail(userId);
  }

  public static void callLogDebug(LoginPresenter loginPresenter, String msg) {
    loginPresenter.logDebug(msg);
  }

  public static void callLogError(LoginPresenter loginPresenter, String msg) {
    loginPresenter.logError(msg);
  }

  public static LoginFragment getFragment(LoginPresenter loginPresenter) {
    return loginPresenter.fragment;
  }

  /**
   * Hides progress on error, on result and on completion. A nonzero error code in the result is
   * only logged and nothing is shown to the user.
   */
  public final void resendAuthEmail(String userId) {
    fragment.showProgress(true);
    subscription = AppContext.accountService.resendAuthEmail(userId).subscribe(
        new ApiSubscriber<ResendAuthEmailInfo>() {
          @Override
          public void onError(Throwable throwable) {
            VcLogger.error(throwable.getMessage());
            getFragment(LoginPresenter.this).showProgress(false);
            getFragment(LoginPresenter.this).showServerError();
          }

          @Override
          public void onNext(ResendAuthEmailInfo resendAuthEmailInfo) {
            getFragment(LoginPresenter.this).showProgress(false);
            if (resendAuthEmailInfo.getErrorCode() != 0) {
              callLogError(LoginPresenter.this,
                  "LoginPresenter.resendAuthEmail : " + resendAuthEmailInfo.getErrorCode() + " "
                      + resendAuthEmailInfo.getErrorMessage());
            }

          }

          @Override
          public void onCompleted() {
            getFragment(LoginPresenter.this).showProgress(false);
          }
        });
  }


}

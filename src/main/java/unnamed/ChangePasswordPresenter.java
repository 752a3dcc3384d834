/*
 * Checks a new password against local rules and submits password changes through
 * AppContext.accountService, reflecting progress and results in a PasswordView. changePassword
 * runs the empty, match and rule checks, in that order, before sending anything; checkSamePassword
 * sends the SSO change with no local checks. The latest request's Subscription is kept so
 * cancelPendingRequest can unsubscribe it. Response code 0 means success, 900 and 601 open account
 * dialogs when the activity is a BaseCompatActivity, and other codes show an error.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.lock.LockScreenActivity;
import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.account.ChangePasswordInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import rx.Subscription;

public class ChangePasswordPresenter {

  public final PasswordView view;
  /**
   * Holds only the most recently started request; each new request replaces it.
   */
  public Subscription subscription;

  public ChangePasswordPresenter(PasswordView view) {
    this.view = view;
  }

  public final void logError(String message) {
    VcLogger.error("ChangingPwPresenter " + message);
  }

  /**
   * Does nothing when no request has been started; the field is not cleared afterwards.
   */
  public void cancelPendingRequest() {
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  /**
   * Clears the view's errors, then sends accountId and newPassword to changePasswordWithSso.
   */
  public void checkSamePassword(String accountId, String newPassword) {
    view.clearErrors();
    view.resetFieldErrors();

    view.setLoading(true);

    subscription = AppContext.accountService.changePasswordWithSso(accountId, newPassword
            ).subscribe(new ApiSubscriber<WebResponse>() {
      @Override
      public void onError(Throwable e) {
        VcLogger.error(e.getMessage());
        // Loading is cleared in onError, onNext and onCompleted, so whichever terminal path runs,
        // the indicator goes off.
        view.setLoading(false);
        view.showErrorMessage();
      }

      @Override
      public void onNext(WebResponse webResponse) {
        view.setLoading(false);

        if (webResponse.getCode() != 0) {
          logError("ChangingPwPresenter.checkSamePassword : " + webResponse.getCode() + " " + webResponse.getMessage());
        }

        switch (webResponse.getCode()) {
          case 0:
            view.setPasswordChangeSuccess(true);
            break;
          case 900:
            // The dialog is shown only when the host activity is a BaseCompatActivity; otherwise
            // this code has no visible effect.
            if (view.getActivity() instanceof BaseCompatActivity) {
              ((BaseCompatActivity) view.getActivity()).showAccountDialogSimple(
                  (BaseCompatActivity) view.getActivity());
            }
            break;
          case 601:
            if (view.getActivity() instanceof BaseCompatActivity) {
              ((BaseCompatActivity) view.getActivity()).showAccountDialog((BaseCompatActivity) view.getActivity());
            }
            break;
          default:
            // Unlike changePassword, the unknown code is passed on to the view.
            view.showServerError(webResponse.getCode());
            break;
        }
      }


      @Override
      public void onCompleted() {
        view.setLoading(false);
      }
    });
  }

  /**
   * Sets all four rule indicators and returns true only when all pass; an empty or null password
   * marks all four as failed. Example: "Abcd12!x" has 8 characters, a letter, a digit and a
   * symbol, no triple character, and no three-digit run, so it passes. "Abc123!@" fails the
   * sequence rule because of 123.
   */
  public boolean isValidPassword(String password) {
    if (TextUtils.isEmpty(password)) {
      view.setLengthValid(false);
      view.setComplexityValid(false);
      view.setNoRepeatValid(false);
      view.setNoSequenceValid(false);
      return false;
    }

    // The backreference matches one allowed character repeated three times in a row, such as "aaa"
    // or "111".
    Pattern continuousPattern = Pattern.compile("([a-zA-Z0-9!@#$%^&*?_~()])\\1\\1");

    // 길이 8~12
    boolean lengthValid = password.matches("^.{8,12}$");
    // 영문, 숫자, 특수문자가 각각 하나씩은 포함
    boolean complexityValid = password.matches("^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[!@#$%^&*?_~()]).*$");
    // Removing every allowed character must leave nothing, so a space, '+' or any letter outside
    // a-z and A-Z fails the complexity rule.
    complexityValid = complexityValid && password.replaceAll("[a-zA-Z0-9!@#$%^&*?_~()]", "").isEmpty() ;
    // 동일 문자 3개 이상 연속 사용 금지
    boolean noConsequence = !continuousPattern.matcher(password).find();
    // 연속으로 증가하는 숫자 3개 사용 금지 (예: 123, 890)
    boolean noSequence = !hasSequentialDigits(password);

    view.setLengthValid(lengthValid);
    view.setComplexityValid(complexityValid);
    view.setNoRepeatValid(noConsequence);
    view.setNoSequenceValid(noSequence);

    return lengthValid && complexityValid && noConsequence && noSequence;
  }

  /**
   * Returns false unless the password holds a run of at least three digits. The walk then tracks
   * diff = previous char minus current char. A non-digit makes parseInt throw, which resets the
   * tracking. For "123", '2' gives -1 after a diff of -49, so nothing happens; '3' gives -1 after
   * a diff of -1, so the method returns true. For "890", '0' after '9' gives 9 with a previous
   * diff of -1, so it returns true. Descending runs such as "321" are not flagged.
   */
  public final boolean hasSequentialDigits(String password) {
    Pattern digitOnlyPattern = Pattern.compile("[0-9]{3,}");
    Matcher matcher = digitOnlyPattern.matcher(password);
    if (!matcher.find()){
      return false;
    }
    int diff = 0;
    int i =0;

    char[] chars = password.toCharArray();
    char preChar = '\0';
    for (int index = 0; index < chars.length; index++){
      char nowChar = chars[index];
      try {
        if (Integer.parseInt(Character.toString(nowChar))==-1){
          i=0;
          diff =0;
          preChar = '\0';
          continue;
        }
      }catch(NumberFormatException e){
        VcLogger.error(e.getMessage());
        i=0;
        diff =0;
        preChar = '\0';
        continue;
      }finally {

      }
      // 이전 숫자보다 1 큰 숫자
      if (preChar-nowChar==(-1) && index>0 ){
        if (preChar-nowChar == diff){
          i++;
        }else{
          i=0;
        }
        if (i>0 ){
          return true;
        }
      }
      if (index>0 && preChar-nowChar==9){// 9 다음 0 (예: 890)
        if (-1==diff){
          i++;
        }else{
          i=0;
        }
        if (i>0 ){
          return true;
        }
      }

      diff = preChar-nowChar;
      preChar = nowChar;
    }
    return false;
  }

  /**
   * Marks field 0 (new) and field 1 (confirm) and stops at the first failing stage with its
   * message. Only a matching, rule-valid password is sent, together with oldPassword, which is not
   * checked locally.
   */
  public void changePassword(String newPassword, String confirmPassword,String oldPassword) {
    view.resetFieldErrors();

    boolean hasError = false;

    if (TextUtils.isEmpty(newPassword)) {
      view.markFieldError(0);
      hasError = true;
    }

    if (TextUtils.isEmpty(confirmPassword)) {
      view.markFieldError(1);
      hasError = true;
    }

    if (hasError) {
      view.showMessageRes(R.string.st_fill_in_both_new_password_and_check_password);
      return;
    }

    // TextUtils.equals accepts nulls, although both values are already known to be non-empty here.
    if (!TextUtils.equals(newPassword, confirmPassword)) {
      view.markFieldError(1);
      view.showMessageRes(R.string.st_passwords_do_not_match);
      return;
    }

    // Both fields are marked because they already hold the same text.
    if (!isValidPassword(newPassword)) {
      view.markFieldError(0);
      view.markFieldError(1);
      view.showMessageRes(R.string.st_this_is_not_a_valid_password_format);
      return;
    }

    view.setLoading(true);
    subscription = AppContext.accountService
        .changePassword(newPassword, oldPassword)
        .subscribe(new ApiSubscriber<ChangePasswordInfo>() {
          @Override
          public void onError(Throwable e) {
            VcLogger.error(e.getMessage());
            view.setLoading(false);
            view.showErrorMessage();
          }

          @Override
          public void onNext(ChangePasswordInfo info) {
            view.setLoading(false);

            if (info.getErrorCode() != 0) {
              logError("ChangingPwPresenter.requestChangePassword : " + info.getErrorCode() + " " + info.getErrorMessage());
            }

            switch (info.getErrorCode()) {
              case 0:
                // go to next page
                if (!AppContext.accountService.getSignInInfo().isTermsAndConditionsAgreed()) {
                  Map<String, Object> params = new HashMap<>();
                  params.put("pageOpenReason", 2);
                  view.navigatePage(3, false, params);
                } else if(!TextUtils.isEmpty(PreferenceUtil.getInstance().getWyzToken())){
                  // 저장된 토큰이 있으면 현재 화면에 맞게 다음 화면으로 이동한다.
                  if (view.getActivity() instanceof AccountActivity) {
                    ((AccountActivity)view.getActivity()).navigateToTabMain();
                  }
                  else if (view.getActivity() instanceof LockScreenActivity) {
                    ((LockScreenActivity)view.getActivity()).openNextScreen();
                  }
                }else {
                  view.navigatePage(8, false, null);
                }
                break;
              case 601:
                if (view.getActivity() instanceof BaseCompatActivity) {
                  ((BaseCompatActivity) view.getActivity()).showAccountDialog((BaseCompatActivity) view.getActivity());
                }
                break;
              case 900:
                if (view.getActivity() instanceof BaseCompatActivity) {
                  ((BaseCompatActivity) view.getActivity()).showAccountDialogSimple(
                      (BaseCompatActivity) view.getActivity());
                }
                break;
              default:
                // Any other code shows the generic error message without the code.
                view.showErrorMessage();
                break;
            }
          }

          @Override
          public void onCompleted() {
            view.setLoading(false);
          }
        });
  }
}

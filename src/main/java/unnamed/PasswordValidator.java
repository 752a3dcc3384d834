package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.UserJoinInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.subscriptions.CompositeSubscription;

/**
 * Checks the sign-up password rules and pushes each result to the fragment's condition checks.
 */
public class PasswordValidator {
    public final CompositeSubscription helper = new CompositeSubscription();

    public final SignUpPasswordFragment callback;

    public PasswordValidator(SignUpPasswordFragment callback) {
        this.callback = callback;
    }

    /**
     * Sign-up: with both entries equal, joins the e-mail id with the password; success goes back
     * to the login page (0) with the id filled in.
     */
    public void onChecked(final String email, String password, String passwordCheck, boolean agreeWithPhoneNumStore) {
        if (!TextUtils.equals(password, passwordCheck)) {
            callback.showError(2);
            callback.showWrongMessage();
            return;
        }
        helper.add(AppContext.accountService.joinUser(email, password, "", agreeWithPhoneNumStore, false)
                .subscribe(new ApiSubscriber<UserJoinInfo>() {
                    @Override
                    public void onResponse(UserJoinInfo userJoinInfo) {
                        switch (userJoinInfo.getErrorCode()) {
                            case 0:
                                if (callback.getActivity() instanceof AccountActivity) {
                                    ((AccountActivity) callback.getActivity()).setLastError(email);
                                }
                                callback.notifyResult(0, null);
                                break;
                            case 603:
                            case 617:
                            case 651:
                                callback.showAlertDialogWithResId(R.string.st_mail_address_is_invalid_or_already_use, R.string.st_confirm, null, -1, null, true);
                                break;
                            default:
                                VcLogger.error("PasswordValidator.onChecked : " + userJoinInfo.getErrorCode() + " " + userJoinInfo.getErrorMessage());
                                callback.showServerError();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        VcLogger.error(e.getMessage());
                        callback.showServerError();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * Returns true only when all five conditions pass. The callback gets four flags, with
     * conditions 2 and 3 merged into one.
     */
    public boolean validate(String password){
        //비번 null
        if(TextUtils.isEmpty(password)){
            callback.setCondition1Checked(false); // 자리수
            callback.setCondition2Checked(false); // 조합
            callback.setCondition3Checked(false); // 같은 영문자, 특수문자, 숫자 나열
            callback.setCondition4Checked(false); // 연속된 숫자나열
            return false;
        }

        Pattern pattern;

        // 같은 문자나 기호값 3개이상 검사정규식 111, !!! 등 찾아냄.
        pattern = Pattern.compile("([a-zA-Z0-9!@#$%^&*?_~()])\\1\\1");

        //condition 1. 8~12자리수 Check
        boolean cond1 = password.matches("^.{8,12}$");

        //Condition 2. 영문,특수문자,숫자 포함여부 1개 이상 Check
        boolean cond2 = password.matches("^(?=.*[a-zA-Z])(?=.*\\d)(?=.*[!@#$%^&*?_~()]).*$");

        //condition 3. 비밀번호안에 영문,특수문자,숫자 이외에 다른값이 있는지 검사
        //  정상 패턴일 경우 비밀번호 내의 문자, 숫자, 특수문자 이외의 다른 문자가 없기 때문에 체크 패턴 스트링이 없어야함.
        String checkPatternString = password.replaceAll("[a-zA-Z0-9!@#$%^&*?_~()]", "");
        // Anything left after removing the allowed characters means the password has a character
        // that is not allowed.
        boolean cond3 = checkPatternString.isEmpty();

        //condition 4. 같은패턴 3자리이상 Check (예: 111, ~~~, !!! 불가능)
        Matcher matcher = pattern.matcher(password);
        boolean cond4 = !matcher.find();

        //condition 5. 연속된 숫자 Check
        boolean cond5 = !hasSequentialDigits(password);

        callback.setCondition1Checked(cond1); // 자리수
        callback.setCondition2Checked(cond2 && cond3); // 종류
        callback.setCondition3Checked(cond4); // 같은 영문자, 특수문자, 숫자 나열
        callback.setCondition4Checked(cond5); // 연속된 숫자나열

        return cond1 && cond2 && cond3 && cond4 && cond5;
    }

    /**
     * 연속된 숫자가 사용되었나?
     *  Ex) 123, 12345, 890 등과 같은 오름차순 연속 숫자가 비밀번호에 들어 있는지 검사.
     *
     * @param password 검사할 비밀번호
     * @return true 값이 있음
     */
    public final boolean hasSequentialDigits( String password) {
        // Quick exit: without three digits in a row, no sequence is possible.
        Pattern regex = Pattern.compile("[0-9]{3,}");
        Matcher matcher = regex.matcher( password );
        if(!matcher.find()) {
            //3자리 이상의 숫자가 없어서 검사대상이 아님.
            return false;
        }

        // Finds three ascending digits in a row, with 9 followed by 0 counted as a step. "123" and
        // "890" match, "901" does not, and descending runs are ignored. A non-digit resets the
        // run.
        char prevChar = '\0';
        int prevCharInterval = 0;
        int countDigit = 0;
        for ( int i=0; i<password.length(); i++) {
            char inputChar = password.charAt( i );
            int prevCharInt = -1;
            try {
                prevCharInt = Integer.parseInt( Character.toString( inputChar ) );
            } catch (NumberFormatException e) {
                VcLogger.error( e.getMessage() );
                prevChar = 0;
                prevCharInterval = 0;
                countDigit = 0;
                continue;
            }
            int currentInterval = prevChar - inputChar;
            if ( i > 0 && currentInterval == -1) {
                if (currentInterval == prevCharInterval) {
                    countDigit += 1;
                }else {
                    countDigit = 0;
                }

                if(countDigit > 0) return true;
            }

            if ( i > 0 && currentInterval == 9) {
                if (-1 == prevCharInterval) {
                    countDigit += 1;
                }else {
                    countDigit = 0;
                }

                if(countDigit > 0) return true;
            }

            prevChar =  inputChar;
            prevCharInterval = currentInterval;
        }

        return false;
    }

    /**
     * Clears the subscriptions held in helper.
     */
    public void reset() {
        if (helper != null) helper.clear();
    }
}

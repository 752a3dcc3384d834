/*
 * Runs the two-step password entry of sign-up: step 1 takes a password and enables Next only when
 * PasswordValidator accepts it, and step 2 asks for it again and hands both values to the
 * validator on Finish. The step field drives which layout and title are visible, and back presses
 * or language changes both act on the current step. Text watchers and validation listeners on the
 * two ClearableEditText fields show and hide the error markers and the mismatch message. The email
 * and phone-number consent flag arrive through the arguments built by newInstance and are passed
 * on unchanged when the form is submitted.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.util.Map;

public class SignUpPasswordFragment extends AccountBaseFragment implements View.OnClickListener, ConditionCheck {
    private Toolbar toolbar;
    private ClearableEditText passwordEdit;
    private ClearableEditText passwordCheckEdit;
    private TextView wrongMessageText;
    private Button nextButton;
    private Button finishButton;
    private CheckBox lengthCheckBox;
    private CheckBox mixCheckBox;
    private CheckBox sameCharCheckBox;
    private CheckBox consecutiveCheckBox;
    private RelativeLayout validationLayout;
    private RelativeLayout confirmationLayout;
    private TextView titleText;
    private View container;

    /**
     * 1 shows the rule checkboxes and the first field; 2 shows the confirmation field; setStep is
     * the only method that changes it.
     */
    private int step = 1;

    private final PasswordValidator presenter = new PasswordValidator(this);
    /**
     * These defaults hold only when there are no arguments; with arguments, a missing "userEmail"
     * key yields null instead.
     */
    private String email = "";
    private boolean agreeWithPhoneNumStore = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            email = getArguments().getString("userEmail");
            agreeWithPhoneNumStore = getArguments().getBoolean("isAgreeWithPhoneNumStore");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The parent ViewGroup is kept because notifyResult uses its id as the target for the next
        // fragment, so notifyResult needs onCreateView to have run first.
        View view = inflater.inflate(R.layout.fragment_account_registration_form, container, false);
        this.container = container;

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.st_sign_up);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard2();
                notifyResult(AccountActivity.RESULT_CANCELED, null);
            }
        });
        passwordEdit = (ClearableEditText) view.findViewById(R.id.cet_user_pw);
        passwordCheckEdit = (ClearableEditText) view.findViewById(R.id.cet_user_pw_check);
        wrongMessageText = (TextView) view.findViewById(R.id.tv_wrong_pw_check_msg);
        nextButton = (Button) view.findViewById(R.id.btn_pw_next);
        nextButton.setOnClickListener(this);
        finishButton = (Button) view.findViewById(R.id.btn_pw_check_finish);
        finishButton.setOnClickListener(this);
        lengthCheckBox = (CheckBox) view.findViewById(R.id.cb_condition_check_1);
        mixCheckBox = (CheckBox) view.findViewById(R.id.cb_condition_check_2);
        sameCharCheckBox = (CheckBox) view.findViewById(R.id.cb_condition_check_3);
        consecutiveCheckBox = (CheckBox) view.findViewById(R.id.cb_condition_check_4);
        // Edits to the first password re-run validation and send the form back to step 1, so any
        // confirmation typed earlier is cleared and must be entered again.
        passwordEdit.addTextChangedListener(new TextWatcher() {

            private String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentText = s.toString();
                // Skips callbacks where the text is unchanged, for example when the same value is
                // set again, so step and button state are not reset needlessly.
                if (TextUtils.equals(currentText, previousText))
                    return;

                hideWrongMessage();
                nextButton.setEnabled(presenter.validate(passwordEdit.getText().toString()));
                setStep(1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEdit.setOnCheckValidation(new ClearableEditText.OnCheckValidationListener() {
            @Override
            public void onValidationChecked(boolean isValidate) {

                // The first field's error is shown only when the callback reports true and the
                // field has lost focus, so nothing is flagged while the user is still typing.
                if (isValidate && !passwordEdit.hasFocus()) {
                    showError(1);
                }
            }

            @Override
            public boolean isValid() {
                // Uses the same validator call as the text watcher, so the error state and the
                // Next button follow one rule.
                return presenter.validate(passwordEdit.getText().toString());
            }
        });

        passwordCheckEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String current = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hideWrongMessage();
                hideError(2);
                // Finish needs only a non-empty confirmation; whether the two values match is left
                // to presenter.onChecked.
                finishButton.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordCheckEdit.setOnCheckValidation(new ClearableEditText.OnCheckValidationListener() {
            @Override
            public void onValidationChecked(boolean isValidate) {

                // The mismatch message appears only when the check reports true and the
                // confirmation field is not focused; otherwise it is hidden.
                if (!isValidate || passwordCheckEdit.hasFocus()) {
                    hideWrongMessage();
                } else {
                    showWrongMessage();
                }
            }

            @Override
            public boolean isValid() {
                String pw = passwordEdit.getText().toString();
                String pwCheck = passwordCheckEdit.getText().toString();

                // An empty field never counts as a mismatch, so the message stays hidden until
                // both fields hold text; "abc" against "abd" returns false, and "abc" against ""
                // returns true.
                if (TextUtils.isEmpty(pwCheck) || TextUtils.isEmpty(pw)) {
                    return true;
                }

                return TextUtils.equals(pw, pwCheck);
            }
        });

        validationLayout = (RelativeLayout) view.findViewById(R.id.rl_pw_validation);
        confirmationLayout = (RelativeLayout) view.findViewById(R.id.rl_pw_confirmation);
        titleText = (TextView) view.findViewById(R.id.tv_title_pw);
        new ProgressDialog(getContext());
        // Sets the initial layout visibility and title and clears the confirmation field.
        setStep(1);
        return view;
    }

    @Override
    public void onDestroy() {
        // The validator is reset before the base class tears the fragment down.
        presenter.reset();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // The fragment is registered as the activity's back handler only while resumed; onPause
        // clears it before calling super, so a paused fragment never receives back presses.
        if (activity instanceof AccountActivity) {
            ((AccountActivity) activity).setBackHandler(this);
        }
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        if (activity instanceof AccountActivity) {
            ((AccountActivity) activity).setBackHandler(null);
        }

        super.onPause();
    }

    @Override
    public boolean isEnabled() {
        // Step 1 pops this fragment off the back stack and step 2 returns to step 1, both
        // returning true; any other step does nothing and returns false.
        switch (step) {
            case 1:
                hideKeyboard2();
                getFragmentManager().popBackStack();
                break;
            case 2:
                hideKeyboard2();
                setStep(1);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Each of these four setters only ticks the matching rule checkbox; no method in this class
     * calls them.
     */
    public void setCondition1Checked(boolean isChecked) {
        lengthCheckBox.setChecked(isChecked);
    }

    public void setCondition2Checked(boolean isChecked) {
        mixCheckBox.setChecked(isChecked);
    }

    public void setCondition3Checked(boolean isChecked) {
        sameCharCheckBox.setChecked(isChecked);
    }

    public void setCondition4Checked(boolean isChecked) {
        consecutiveCheckBox.setChecked(isChecked);
    }

    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        toolbar.setTitle(R.string.st_sign_up);

        // The title follows the same step rule as setStep, so a language change keeps the current
        // step's wording.
        if (step == 2)
            titleText.setText(R.string.st_enter_pw_again);
        else
            titleText.setText(R.string.st_set_password);

        passwordEdit.setHint(R.string.st_password);
        passwordCheckEdit.setHint(R.string.st_check_password);
        wrongMessageText.setText(R.string.st_passwords_do_not_match);

        lengthCheckBox.setText(R.string.st_the_password_must_be_8_12_characters);
        mixCheckBox.setText(R.string.st_mix_english_characters_and_numbers_or_special_characters_and_numbers);
        sameCharCheckBox.setText(R.string.st_same_numbers_or_letters_cannot_be_continued_for_3_or_more_digits);
        consecutiveCheckBox.setText(R.string.st_more_than_three_consecutive_numbers_cannot_be_used);

        nextButton.setText(R.string.st_next);
        finishButton.setText(R.string.st_complete);
    }

    public void notifyResult(int result, Map<String, Object> resultMap) {
        // A cancel pops this fragment first; in every case showFragment is then called with type
        // 5, the result code and the map, inside the saved container.
        if (result == AccountActivity.RESULT_CANCELED) {
            getFragmentManager().popBackStack();
        }

        showFragment(5, result, container.getId(), false, resultMap, false);
    }

    public static SignUpPasswordFragment newInstance(String email, boolean agreeWithPhoneNumStore) {
        SignUpPasswordFragment fragment = new SignUpPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userEmail", email);
        bundle.putBoolean("isAgreeWithPhoneNumStore", agreeWithPhoneNumStore);

        fragment.setArguments(bundle);

        return fragment;
    }

    public void showWrongMessage() {
        wrongMessageText.setVisibility(View.VISIBLE);
    }

    public void hideWrongMessage() {
        // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift when
        // the message toggles.
        wrongMessageText.setVisibility(View.INVISIBLE);
    }

    public void setStep(int step) {
        this.step = step;
        if (step == 2) {
            validationLayout.setVisibility(View.INVISIBLE);
            confirmationLayout.setVisibility(View.VISIBLE);
            titleText.setText(R.string.st_enter_pw_again);
            // Focus moves to the confirmation field so typing continues there after Next.
            passwordCheckEdit.requestFocus();
        } else {
            validationLayout.setVisibility(View.VISIBLE);
            confirmationLayout.setVisibility(View.INVISIBLE);
            titleText.setText(R.string.st_set_password);
            hideError(2);
            // Clearing the field fires its text watcher, which hides the mismatch message and
            // error and disables Finish because the length is then 0.
            passwordCheckEdit.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pw_check_finish:
                // Both raw field values go to the validator together with the email and consent
                // flag from the arguments; the result is handled outside this class.
                String password = passwordEdit.getText().toString();
                String passwordCheck = passwordCheckEdit.getText().toString();
                presenter.onChecked(email, password, passwordCheck, agreeWithPhoneNumStore);
                break;

            case R.id.btn_pw_next:
                // Next is enabled only while the validator accepts the first password, so step 2
                // is reached only with a valid password.
                setStep(2);
                break;
        }
    }

    public void showError(int type) {
        // Type 1 marks the password field and type 2 the confirmation field; any other value is
        // ignored, and hideError follows the same mapping.
        switch (type) {
            case 1:
                passwordEdit.showError();
                break;
            case 2:
                passwordCheckEdit.showError();
                break;
        }
    }

    public void hideError(int type) {
        switch (type) {
            case 1:
                passwordEdit.hideError();
                break;
            case 2:
                passwordCheckEdit.hideError();
                break;
        }
    }
}

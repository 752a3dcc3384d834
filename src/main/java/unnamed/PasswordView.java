/*
 * Change-password screen: it builds the fields and check boxes, forwards typing and focus loss to
 * ChangePasswordPresenter, and exposes small setters through which the presenter shows progress,
 * errors, rule results and the enabled state of the change button. Typing always disables the
 * button and hides the message. Leaving the new-password field with text either marks it invalid
 * or sends it for a server check tied to the signed-in user. m0 stores the old password and open
 * reason in the arguments, and onCreate reads them back.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.ClearableEditText;

import java.util.Map;

/**
 * Change password (usage 7 of the account screens): the current password when the caller did not
 * pass it, the new password with its four rules, and the new password again. The new password is
 * checked with the server when its field is left, which enables the change button.
 */
public class PasswordView extends AccountBaseFragment {
    /**
     * Created with the fragment itself so the presenter can call the setters below; it exists
     * before any view does.
     */
    public final ChangePasswordPresenter presenter = new ChangePasswordPresenter(this);
    public Toolbar toolbar;
    public ViewGroup container;
    public ClearableEditText currentPasswordEdit;
    public ClearableEditText newPasswordEdit;
    public ClearableEditText newPasswordCheckEdit;
    public CheckBox lengthCheckBox;
    public CheckBox mixCheckBox;
    public CheckBox sameCharCheckBox;
    public CheckBox consecutiveCheckBox;
    public TextView messageText;
    public Button changeButton;
    public ProgressDialog progressDialog;
    public String oldPassword;
    public int pageOpenReason;

    /**
     * Arguments survive fragment recreation, so the old password and open reason are kept across
     * it.
     */
    public static PasswordView m0(String oldPwd, int pageOpenReason) {
        PasswordView fragment = new PasswordView();
        Bundle args = new Bundle();
        args.putString("KEY_OLD_PWD", oldPwd);
        args.putInt("pageOpenReason", pageOpenReason);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments oldPassword stays null, so the current-password field is shown, and
        // pageOpenReason stays 0.
        if (getArguments() != null) {
            oldPassword = getArguments().getString("KEY_OLD_PWD");
            pageOpenReason = getArguments().getInt("pageOpenReason");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_changing_pw, container, false);
        // Kept so navigatePage can place the next page in the same container id.
        this.container = container;

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.st_change_pw);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard2();
                getActivity().onBackPressed();
            }
        });

        currentPasswordEdit = (ClearableEditText) view.findViewById(R.id.cet_current_pw);
        // A null or empty old password shows the field; a supplied one hides it, so the user is
        // not asked again.
        currentPasswordEdit.setVisibility(TextUtils.isEmpty(oldPassword) ? View.VISIBLE : View.GONE);
        newPasswordEdit = (ClearableEditText) view.findViewById(R.id.cet_new_pw);
        newPasswordCheckEdit = (ClearableEditText) view.findViewById(R.id.cet_new_pw_check);
        lengthCheckBox = (CheckBox) view.findViewById(R.id.cb_condition_check_1);
        mixCheckBox = (CheckBox) view.findViewById(R.id.cb_condition_check_2);
        sameCharCheckBox = (CheckBox) view.findViewById(R.id.cb_condition_check_3);
        consecutiveCheckBox = (CheckBox) view.findViewById(R.id.cb_condition_check_4);
        messageText = (TextView) view.findViewById(R.id.tv_pw_error_msg);
        changeButton = (Button) view.findViewById(R.id.btn_change_pw);
        // The button starts disabled; only setPasswordChangeSuccess(true) enables it.
        changeButton.setEnabled(false);
        changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard2();
                // The supplied old password wins over anything typed, since the field is hidden in
                // that case.
                String currentPassword = TextUtils.isEmpty(oldPassword) ? currentPasswordEdit.getText().toString() : oldPassword;
                presenter.changePassword(newPasswordEdit.getText().toString(), newPasswordCheckEdit.getText().toString(), currentPassword);
            }
        });

        newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit voids an earlier check: the message is hidden, the button disabled, and
                // the local rules rerun, whose boolean result is ignored here.
                clearErrors();
                setPasswordChangeSuccess(false);
                presenter.isValidPassword(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        newPasswordEdit.setOnCheckValidation(new ClearableEditText.OnCheckValidationListener() {
            @Override
            public void onValidationChecked(boolean isInvalid) {
                // Acts only once the field has lost focus and holds text, so typing alone never
                // starts a server check.
                if (newPasswordEdit.hasFocus() || newPasswordEdit.getText().length() == 0) {
                    return;
                }
                if (isInvalid) {
                    markFieldError(0);
                } else {
                    // The local rules passed, so the server checks the password together with the
                    // signed-in user's id.
                    presenter.checkSamePassword(AppContext.accountService.getSignInInfo().getUserId(), newPasswordEdit.getText().toString());
                }
            }

            @Override
            public boolean isValid() {
                return presenter.isValidPassword(newPasswordEdit.getText().toString());
            }
        });

        progressDialog = new ProgressDialog(getContext());
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels any request the presenter still has open before the fragment is torn down.
        presenter.cancelPendingRequest();
        super.onDestroy();
    }

    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        // Re-sets every visible text from resources so the screen follows the new language without
        // being rebuilt.
        toolbar.setTitle(R.string.st_change_pw);
        currentPasswordEdit.setHint(R.string.st_enter_the_pw_you_are_currently_using);
        newPasswordEdit.setHint(R.string.st_enter_new_password);
        newPasswordCheckEdit.setHint(R.string.st_check_the_new_password);
        lengthCheckBox.setText(R.string.st_the_password_must_be_8_12_characters);
        mixCheckBox.setText(R.string.st_mix_english_characters_and_numbers_or_special_characters_and_numbers);
        sameCharCheckBox.setText(R.string.st_same_numbers_or_letters_cannot_be_continued_for_3_or_more_digits);
        consecutiveCheckBox.setText(R.string.st_more_than_three_consecutive_numbers_cannot_be_used);
        changeButton.setText(R.string.st_change_pw);
    }

    public void setLoading(boolean show) {
        if (show) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void clearErrors() {
        // INVISIBLE keeps the message's space, so the layout does not jump when the message
        // appears.
        messageText.setVisibility(View.INVISIBLE);
    }

    public void resetFieldErrors() {
        currentPasswordEdit.hideError();
        newPasswordEdit.hideError();
        newPasswordCheckEdit.hideError();
    }

    /**
     * Field 0 is the new password, 1 its repetition.
     */
    public void markFieldError(int field) {
        // Any value other than 0 or 1 is ignored.
        if (field == 0) {
            newPasswordEdit.showError();
        } else if (field == 1) {
            newPasswordCheckEdit.showError();
        }
    }

    public void showMessageRes(int resId) {
        messageText.setText(resId);
        messageText.setVisibility(View.VISIBLE);
    }

    public void showErrorMessage() {
        showMessageRes(R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later);
    }

    /**
     * The server refused the new password with this code.
     */
    public void showServerError(int code) {
        markFieldError(0);
        // The code is appended in parentheses, e.g. code 17 shows the format message followed by "
        // (17)".
        messageText.setText(getString(R.string.st_this_is_not_a_valid_password_format) + " (" + code + ")");
        messageText.setVisibility(View.VISIBLE);
    }

    public void setPasswordChangeSuccess(boolean success) {
        // Enables or disables the change button only; nothing else changes.
        changeButton.setEnabled(success);
    }

    public void setLengthValid(boolean valid) {
        lengthCheckBox.setChecked(valid);
    }

    public void setComplexityValid(boolean valid) {
        mixCheckBox.setChecked(valid);
    }

    public void setNoRepeatValid(boolean valid) {
        sameCharCheckBox.setChecked(valid);
    }

    public void setNoSequenceValid(boolean valid) {
        consecutiveCheckBox.setChecked(valid);
    }

    public void navigatePage(int usage, boolean addToBackStack, Map<String, Object> params) {
        // Passes a fixed 7, the caller's usage and back-stack choice, this container's id, and
        // always false last.
        showFragment(7, usage, container.getId(), addToBackStack, params, false);
    }
}

/*
 * Shows the e-mail step of sign-up. Every edit clears the error state and enables Next only while
 * the trimmed text matches the e-mail pattern. Clicking Next either passes the address to
 * UserIdCheckPresenter or shows the error. The presenter is built with this fragment and disposed
 * in onDestroy; proceedToNextStep and showProgress are not called inside this class. While
 * resumed, the fragment is the back handler of an AccountActivity host.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.util.Map;

public class SignUpIdFragment extends AccountBaseFragment implements ConditionCheck, View.OnClickListener {
    public View container;
    public ClearableEditText cetUserId;
    public Button nextButton;
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    public TextView tvTitleView;
    public TextView tvWrongIdMsg;
    /**
     * Created along with the fragment, before any view exists, and released in onDestroy.
     */
    public final UserIdCheckPresenter presenter = new UserIdCheckPresenter(this);
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Any edit first clears the message and the field's error state, then recomputes the
            // button. Empty text trims to "" and fails the pattern, so Next stays disabled.
            SignUpIdFragment.this.hideErrorMessage();
            SignUpIdFragment.this.resetIdInput(0);
            SignUpIdFragment.this.nextButton.setEnabled(SignUpIdFragment.this.isValidEmail(charSequence.toString().trim()));
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Only i == 0 has an effect: it puts the field into its error state; other values do nothing.
     */
    public void clearIdInput(int i) {
        if (i == 0) {
            this.cetUserId.showError();
        }
    }

    /**
     * Only i == 0 has an effect, removing the field's error state.
     */
    public void resetIdInput(int i) {
        if (i == 0) {
            this.cetUserId.hideError();
        }
    }

    public void showErrorMessage() {
        // 0 is View.VISIBLE.
        this.tvWrongIdMsg.setVisibility(0);
    }

    /**
     * With i == 0 the current back-stack entry is popped first. The next screen is then requested
     * in every case, placed in the saved container's id, with i and the map passed along.
     */
    public void proceedToNextStep(int i, Map<String, Object> map) {
        if (i == 0) {
            getFragmentManager().popBackStack();
        }
        showFragment(4, i, this.container.getId(), true, map, false);
    }

    public void hideErrorMessage() {
        // 4 is View.INVISIBLE, so the message keeps its layout space and the form does not shift.
        this.tvWrongIdMsg.setVisibility(4);
    }

    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        this.toolbar.setTitle(R.string.st_sign_up);
        this.tvTitleView.setText(R.string.st_enter_mail);
        this.cetUserId.setHint(R.string.st_id_example_com);
        this.tvWrongIdMsg.setText(R.string.st_mail_address_is_invalid_or_already_use);
        this.nextButton.setText(R.string.st_next);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_account_registration_form_id, viewGroup, false);
        // Saved so proceedToNextStep can target this container's id.
        this.container = viewGroup;
        Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        toolbar.setTitle(R.string.st_sign_up);
        this.toolbar.setNavigationIcon(R.drawable.back);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignUpIdFragment.this.hideKeyboard2();
                SignUpIdFragment.this.getActivity().onBackPressed();
            }
        });
        this.cetUserId = (ClearableEditText) inflate.findViewById(R.id.cet_user_id);
        this.tvWrongIdMsg = (TextView) inflate.findViewById(R.id.tv_wrong_id_msg);
        Button button = (Button) inflate.findViewById(R.id.btn_id_next);
        this.nextButton = button;
        button.setOnClickListener(this);
        // Added after nextButton is assigned, because onTextChanged dereferences it.
        this.cetUserId.addTextChangedListener(this.textWatcher);
        this.tvTitleView = (TextView) inflate.findViewById(R.id.tv_title_id);
        this.progressDialog = new ProgressDialog(getContext());
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Registered here and cleared in onPause, so the host routes back presses here only while
        // this fragment is resumed.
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
    public void onDestroy() {
        this.presenter.dispose();
        super.onDestroy();
    }

    public void showProgress(boolean z) {
        ProgressDialog progressDialog = this.progressDialog;
        // Calling this before onCreateView does nothing. Dismiss runs only when the dialog is
        // actually showing.
        if (progressDialog == null) {
            return;
        }
        if (z) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_id_next) {
            String trim = this.cetUserId.getText().toString().trim();
            if (isValidEmail(trim)) {
                this.presenter.requestUserIdCheck(trim);
            } else {
                showErrorMessage();
                clearIdInput(0);
            }
        }
    }

    public final boolean isValidEmail(String str) {
        return str.matches("^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$");
    }

    @Override
    public boolean isEnabled() {
        // Hides the keyboard, pops the back stack and always returns true.
        hideKeyboard2();
        getFragmentManager().popBackStack();
        return true;
    }
}

/*
 * Shows the account's id and registered phone number and lets the user request a temporary
 * password by email or SMS through FindPasswordPresenter. newInstance packs the four account
 * values into arguments, and onCreate copies them into fields. onCreateView then inflates the
 * layout, wires the buttons and fills the views through setUserId and setPhoneNumber.
 * setPhoneNumber keeps hasPhoneNumber so that onLanguageChanged can pick the matching mobile
 * description. The view fields are set only in onCreateView, so the methods that use them must run
 * after it.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.meeting.R;

public class FindAccountFragment extends AccountBaseFragment {

    public String userName;
    public String userAccount;
    public String userEmail;
    public String userPhoneNum;

    public ProgressDialog loadingDialog;
    public boolean hasPhoneNumber = true;

    public View container;
    public View rootView;
    public Toolbar toolbar;

    public TextView userIdText;
    public TextView phoneNumText;
    public Button emailButton;
    public Button smsButton;
    public TextView mobileAuthDesc;
    public RelativeLayout mobileAreaLayout;
    /**
     * Created with the fragment itself; onDestroy cancels it before the fragment is torn down.
     */
    public final FindPasswordPresenter presenter = new FindPasswordPresenter(this);

    public static FindAccountFragment newInstance(String userName, String userAccount, String userEmail, String userPhoneNum) {
        FindAccountFragment fragment = new FindAccountFragment();
        Bundle args = new Bundle();
        args.putString("userName", userName);
        args.putString("userAccount", userAccount);
        args.putString("userEmail", userEmail);
        args.putString("userPhoneNum", userPhoneNum);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets every visible text to the current language. It reads view fields, so it is valid only
     * after onCreateView.
     */
    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();

        toolbar.setTitle(R.string.st_find_id_pw);
        emailButton.setText(R.string.st_send_temporary_password);
        smsButton.setText(R.string.st_send_temporary_password);

        TextView authDesc = (TextView)rootView.findViewById(R.id.tv_auth_desc);
        authDesc.setText(R.string.st_select_authentication_method);

        TextView emailAuthTitle = (TextView)rootView.findViewById(R.id.tv_email_auth_title);
        emailAuthTitle.setText(R.string.st_email_authentication);

        TextView mobileAuthTitle = (TextView)rootView.findViewById(R.id.tv_mobile_auth_title);
        mobileAuthTitle.setText(R.string.st_mobile_authentication);

        if(hasPhoneNumber) {
            mobileAuthDesc.setText(R.string.st_sms_is_only_sent_to_subscribers_of_korean_mobile_carriers);
        }
        else {
            mobileAuthDesc.setText(R.string.st_no_registered_mobile_number);
        }
    }

    /**
     * Shows screen 11 in the container this fragment was inflated into, passing authType and
     * showPast through to showFragment.
     */
    public void requestAuth(int authType, boolean showPast) {
        showFragment(11, authType, container.getId(), showPast, null, false);
    }

    /**
     * An empty or null id clears the text and disables the email button, so no email request can
     * be sent without an id.
     */
    public final void setUserId(String userId) {
        if(TextUtils.isEmpty(userId)) {
            userIdText.setText("");
            emailButton.setEnabled(false);
        }
        else {
            userIdText.setText(userId);
            emailButton.setEnabled(true);
        }
    }

    /**
     * With no number, the text is cleared, SMS is disabled, and the mobile area is hidden with
     * INVISIBLE, which keeps its space in the layout. hasPhoneNumber records the outcome for
     * onLanguageChanged.
     */
    public final void setPhoneNumber(String phoneNum) {
        if(TextUtils.isEmpty(phoneNum)) {
            mobileAuthDesc.setText(R.string.st_no_registered_mobile_number);
            phoneNumText.setText("");
            smsButton.setEnabled(false);

            hasPhoneNumber = false;
            mobileAreaLayout.setVisibility(View.INVISIBLE);
        }
        else {
            phoneNumText.setText(phoneNum);
            smsButton.setEnabled(true);

            hasPhoneNumber = true;
            mobileAreaLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing before onCreateView creates loadingDialog; hiding dismisses the dialog only
     * while it is showing.
     */
    public void showLoading(boolean show) {
        if(loadingDialog == null) {
            return;
        }

        if(show) {
            loadingDialog.show();
        }
        else {
            if(loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments all four fields stay null, which leaves the id empty, email disabled
        // and the mobile area hidden.
        if (getArguments() != null) {
            userName = getArguments().getString("userName");
            userAccount = getArguments().getString("userAccount");
            userEmail = getArguments().getString("userEmail");
            userPhoneNum = getArguments().getString("userPhoneNum");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_authentication, container, false);
        this.container = container;

        toolbar = (Toolbar)rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.st_find_id_pw);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        userIdText = (TextView)rootView.findViewById(R.id.tv_user_id);
        phoneNumText = (TextView)rootView.findViewById(R.id.tv_user_phone_num);

        emailButton = (Button)rootView.findViewById(R.id.btn_send_email);
        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email button passes "E" and the SMS button "S" as the third argument, each
                // with the same name and account.
                presenter.findPassword(userName, userAccount, "E");
            }
        });

        smsButton = (Button)rootView.findViewById(R.id.btn_send_sms);
        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.findPassword(userName, userAccount, "S");
            }
        });

        mobileAuthDesc = (TextView)rootView.findViewById(R.id.tv_mobile_auth_desc);
        mobileAreaLayout = (RelativeLayout)rootView.findViewById(R.id.rl_mobile_area);

        loadingDialog = new ProgressDialog(getContext());
        // The id text is filled from userEmail. Both setters run after every view is looked up,
        // because they touch the buttons and layouts.
        setUserId(userEmail);
        setPhoneNumber(userPhoneNum);

        return rootView;
    }

    @Override
    public void onDestroy() {
        presenter.cancel();

        super.onDestroy();
    }
}

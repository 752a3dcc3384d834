/*
 * Shows a privacy-policy consent screen: a WebView loads the policy page from the server, a
 * checkbox gates the agree button, and pressing the button asks the presenter to request the user
 * join. newInstance packs the credentials, flags and close listener into the fragment; onCreate
 * reads the arguments back, and onCreateView binds the views, then calls setEuVisible before
 * setupWebView, which makes the first load. Setup, radio changes and language changes all go
 * through loadPrivacyPolicy, whose URL depends on both isEuPrivacyPolicy and the current isEu
 * selection. closeFragment pops the back stack and notifies the listener on a later turn of the
 * message loop.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.meeting.R;

import java.util.Map;

/**
 * <p> PIN 이용자 개인정보 약관 동의 Fragment </P>
 */
public class MeetingPpFragment extends AccountBaseFragment implements View.OnClickListener {
    /**
     * Callback that closeFragment runs after requesting the back-stack pop; the toolbar back arrow
     * pops without calling it.
     */
    public interface PageCloseListener {
        void onClosed();
    }
    public View parentContainer;
    public View rootView;
    public Toolbar toolbar;
    public CheckBox agreeCheckBox;
    public TextView descText;
    public Button agreeButton;
    public WebView webView;
    public RadioGroup radioGroup;
    public ProgressDialog progressDialog;
    public PageCloseListener listener;
    /**
     * Defaults to true, so the EU variant stays selected until the radio group reports otherwise;
     * it only changes the URL when isEuPrivacyPolicy is also true.
     */
    public boolean isEu = true;
    public String userId = "";
    public String userPw = "";
    public String ssoToken = "";
    public boolean isEuPrivacyPolicy = false;
    public String urlPrefix = "";
    /**
     * Defaults to 1; only the value 2 changes behavior, by passing true as the last argument of
     * requestJoinUser.
     */
    public int pageOpenReason = 1;
    /**
     * Bound to this fragment at construction and unsubscribed in onDestroy.
     */
    public final AgreementMeetingPresenter presenter = new AgreementMeetingPresenter(this);

    /**
     * Values go into the arguments bundle and are read back in onCreate; the listener is kept only
     * in the field, not in the bundle.
     */
    public static MeetingPpFragment newInstance(String aUserId, String aUserPw, String aSsoToken, boolean aIsEuPrivacyPolicy, String aUrlPrefix, int aPageOpenReason, final PageCloseListener aListener) {
        MeetingPpFragment meetingPpFragment = new MeetingPpFragment();
        Bundle args = new Bundle();
        args.putString("userId", aUserId);
        args.putString("userPw", aUserPw);
        args.putString("ssoToken", aSsoToken);
        // The key "isEuPrivacyPolicyYn" must match the key read in onCreate.
        args.putBoolean("isEuPrivacyPolicyYn", aIsEuPrivacyPolicy);
        args.putString("urlPrefix", aUrlPrefix);
        args.putInt("pageOpenReason", aPageOpenReason);
        meetingPpFragment.setArguments(args);
        meetingPpFragment.setListener(aListener);
        return meetingPpFragment;
    }

    @Override
    public void onLanguageChanged() {
        // Dereferences the toolbar, text and button fields without null checks, so it relies on
        // onCreateView having run.
        super.onLanguageChanged();

        toolbar.setTitle(R.string.st_agree_pp_required);
        StringBuffer timezoneDescSb = new StringBuffer();
        // The second line is a format string filled with a fixed timezone label, not the device's
        // timezone.
        timezoneDescSb.append(getString(R.string.st_need_to_agree_pp))
                .append("\n")
                .append(getString(R.string.st_agree_pp_timezone_is_automatically_set, "GMT+09:00, Korea Time(Seoul)"));
        descText.setText(timezoneDescSb.toString());
        agreeCheckBox.setText(R.string.st_agree_pp_required);
        agreeButton.setText(R.string.st_agree);
        ((RadioButton) rootView.findViewById(R.id.rb_for_eu)).setText(R.string.st_for_eu);
        ((RadioButton) rootView.findViewById(R.id.rb_for_others)).setText(R.string.st_for_non_eu);

        // Reloading makes the lang query parameter pick up the new language code.
        loadPrivacyPolicy();
    }

    /**
     * Loading the URL into the same view and returning true keeps link navigation inside this
     * WebView instead of handing it to another app.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    public void setupWebView() {
        webView = (WebView) rootView.findViewById(R.id.wv_privacy_policy);
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        // Requests focus on touch down or up so the WebView can take focus, and returns false so
        // the WebView still handles the touch; on an exception it logs, reports 90001 and returns
        // true, consuming the event.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            || event.getAction() == MotionEvent.ACTION_UP) {
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                    }

                } catch (Exception e) {
                    VcLogger.writeLog(e);
                    ErrorReporter.reportError(90001);
                    return true;
                }
                return false;
            }
        });
        // webView 폰트크기 설정
        if (Build.VERSION.SDK_INT < 14) {
            webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        } else {
            webView.getSettings().setTextZoom(100);
        }

        // First load; webView was just assigned, so the null guard in loadPrivacyPolicy passes.
        loadPrivacyPolicy();
    }

    public void sendAgreement(int cmd, boolean isAnimate, Map<String, Object> aData) {
        // Uses the fixed id 14 and the container id saved in onCreateView, so the next fragment
        // replaces this one in the same container; calling this before onCreateView would hit a
        // null parentContainer.
        showFragment(14, cmd, parentContainer.getId(), isAnimate, aData, false);
    }

    public void loadPrivacyPolicy() {
        // Loading is skipped until setupWebView has assigned the WebView.
        if (webView != null) {
            StringBuilder url = new StringBuilder()
                    .append(ServerConfig.serverUrl)
                    .append("/mobile/registerPrivacyInfo.wyz")
                    .append("?lang=")
                    .append(FeatureFlags.getLanguageCode())
                    .append("&type=0&isIncludePrevInfo=false");


            // The prefix is added only when both flags are true; for example, with
            // isEuPrivacyPolicy true but the Others tab selected, the URL has no url_prefix
            // parameter.
            if (isEuPrivacyPolicy && isEu) {
                url.append("&url_prefix=")
                        .append(urlPrefix);
            }

            webView.loadUrl(url.toString());
        }
    }

    public void closeFragment() {
        // The listener call is posted, so it runs after this method returns and the pop has been
        // requested; new Handler() binds to the calling thread's looper, so this must be called on
        // a looper thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onClosed();
                }
            }
        });
        getFragmentManager().popBackStack();
    }

    public void setListener(PageCloseListener aListener) {
        listener = aListener;
    }

    public void setEuVisible(boolean aVisible) {

        // Showing the selector forces isEu to true; hiding it leaves isEu unchanged, which does
        // not matter because the URL ignores isEu when isEuPrivacyPolicy is false.
        if (aVisible) {
            isEu = true;
            radioGroup.setVisibility(View.VISIBLE);
        } else {
            radioGroup.setVisibility(View.GONE);
        }
    }

    public void showProgress(boolean aVisible) {
        // The dialog is created in onCreateView, so earlier calls do nothing.
        if (progressDialog == null) {
            return;
        }
        if (aVisible) {
            progressDialog.show();
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_agree_with_pp:
                // The button's enabled state follows the checkbox on each click; its initial state
                // comes from the layout.
                agreeButton.setEnabled(agreeCheckBox.isChecked());
                break;
            case R.id.btn_agree:
                presenter.requestJoinUser(userId, userPw, ssoToken, true, pageOpenReason == 2);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the fields keep their defaults; getString returns null for an absent
        // key, which replaces the empty-string defaults.
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            userPw = getArguments().getString("userPw");
            ssoToken = getArguments().getString("ssoToken");
            isEuPrivacyPolicy = getArguments().getBoolean("isEuPrivacyPolicyYn");
            urlPrefix = getArguments().getString("urlPrefix");
            // The fallback of 1 matches the field's default.
            pageOpenReason = getArguments().getInt("pageOpenReason", 1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_agree_meeting_pp, container, false);
        // Saved so that sendAgreement can use the container's id.
        parentContainer = container;
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.st_title_meeting_pp);

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops directly, so PageCloseListener is not notified on this path.
                getFragmentManager().popBackStack();
            }
        });

        descText = (TextView) rootView.findViewById(R.id.tv_agree_meeting_pp_desc);
        StringBuffer timezoneDescSb = new StringBuffer();
        timezoneDescSb.append(getString(R.string.st_need_to_agree_pp))
                .append("\n")
                .append(getString(R.string.st_agree_pp_timezone_is_automatically_set, "GMT+09:00, Korea Time(Seoul)"));
        descText.setText(timezoneDescSb.toString());

        agreeCheckBox = (CheckBox) rootView.findViewById(R.id.cb_agree_with_pp);
        agreeCheckBox.setOnClickListener(this);
        agreeButton = (Button) rootView.findViewById(R.id.btn_agree);
        agreeButton.setOnClickListener(this);

        VcLogger.info("[AgreementMeetingPPFragment] is for EU : " + isEuPrivacyPolicy);

        radioGroup = (RadioGroup) rootView.findViewById(R.id.rg_terms_selector);
        // Records the selected tab in isEu and reloads the policy for that choice.
        final RadioGroup.OnCheckedChangeListener ml = new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_for_eu) {
                    isEu = true;
                    VcLogger.debug("[AgreementMeetingPPFragment] EU Tab is selected.");
                } else {
                    isEu = false;
                    VcLogger.debug("[AgreementMeetingPPFragment] Others Tab is selected.");
                }
                loadPrivacyPolicy();
            }
        };
        radioGroup.setOnCheckedChangeListener(ml);

        // Created here, so showProgress only has an effect after the view has been created.
        progressDialog = new ProgressDialog(getActivity());

        // Order matters: isEu is settled by setEuVisible before setupWebView makes the first load.
        setEuVisible(isEuPrivacyPolicy);
        setupWebView();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter before the fragment is torn down, so no presenter callback
        // reaches it afterwards.
        presenter.unsubscribe();
        super.onDestroy();
    }
}

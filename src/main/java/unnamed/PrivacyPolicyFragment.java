/*
 * Shows the privacy-policy consent screen. One WebView loads the terms page from the server in the
 * current language, and for pledge conferences a second WebView renders security-pledge HTML
 * passed in through the arguments. newInstance packs the room, account, pledge id, pledge text and
 * pledge flag into a Bundle, and onCreate unpacks it before onCreateView builds the views.
 * Checkbox clicks and onResume recompute whether the agree button is enabled. Agreeing sends the
 * pledge through the presenter when needed and then launches the next step on the app event bus.
 * While resumed, the fragment registers itself as the AccountActivity back handler, and it clears
 * that registration in onPause.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.io.UnsupportedEncodingException;

public class PrivacyPolicyFragment extends AccountBaseFragment implements View.OnClickListener, ConditionCheck {
    /**
     * The %s is filled with FeatureFlags.getLanguageCode() in both loadPrivacyPolicy and
     * onLanguageChanged, so every load of this page asks for the app's current language.
     */
    public static final String TERMS_URL = ServerConfig.serverUrl + "/mobile/nonMemberTerms.wyz?lang=%s&type=0";

    public View rootView;
    public View container;
    public Toolbar toolbar;
    public CheckBox privacyCheckBox;
    public CheckBox securityCheckBox;
    public Button openSourceButton;
    public Button agreeButton;
    public WebView privacyWebView;

    public String userAccount;
    public String roomNo;
    /**
     * Stays 0 when the fragment has no arguments; otherwise it is parsed from the string that
     * newInstance stored.
     */
    public int pledgeId = 0;
    public String securityPledgeContent;
    /**
     * When true, both checkboxes must be ticked, the pledge area is shown, and agreeing also sends
     * the pledge.
     */
    public boolean pledgeConference = false;
    /**
     * Set only in onCreateView for pledge conferences, from the decrypted sign-in parameter;
     * otherwise it stays null when passed on.
     */
    public String proParam;
    public final PrivacyPolicyPresenter presenter = new PrivacyPolicyPresenter(this);

    /**
     * Loading the URL into the same view and returning true keeps link navigation inside the terms
     * WebView instead of handing it to another app.
     */
    public final WebViewClient privacyPolicyClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Same behavior as the terms client, kept as a separate instance for the pledge WebView.
     */
    public final WebViewClient securityPledgeClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * pledgeId is stored as a string, so onCreate must parse it back with Integer.parseInt; these
     * keys must match the ones read there.
     */
    public static PrivacyPolicyFragment newInstance(String roomNo, String userAccount, int pledgeId, String securityPledgeContent, boolean pledgeConference) {
        PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomNo", roomNo);
        bundle.putString("userAccount", userAccount);
        bundle.putString("pledgeId", String.valueOf(pledgeId));
        bundle.putString("contentMsg", securityPledgeContent);
        bundle.putBoolean("isPledgeConference", pledgeConference);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        // Sets every label again in the new language, so onCreateView must already have created
        // these views.
        toolbar.setTitle(R.string.st_privacy_policy);
        openSourceButton.setText(R.string.st_open_source_license);
        agreeButton.setText(R.string.st_agree);
        privacyCheckBox.setText(R.string.st_personal_information_collection_and_usage_agreement_required);
        securityCheckBox.setText(R.string.st_agree_to_security_agreement_required);

        // privacyWebView is only assigned once loadPrivacyPolicy has run, so before that the
        // reload is skipped.
        if (privacyWebView != null) {
            String convertedUrl = String.format(TERMS_URL, FeatureFlags.getLanguageCode());
            privacyWebView.loadUrl(convertedUrl);
        }
    }

    public void loadPrivacyPolicy() {
        // Kept in a field so onLanguageChanged can reload the page later.
        privacyWebView = rootView.findViewById(R.id.wv_privacy_policy);
        privacyWebView.setWebViewClient(privacyPolicyClient);

        WebSettings webSettings = privacyWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // On press and on release the view asks for focus if it lacks it; returning false still
        // lets the WebView handle the touch itself. If anything throws, the error is logged and
        // reported and the event is consumed.
        privacyWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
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

        // Pins text scaling at 100 percent; releases older than ICE_CREAM_SANDWICH lack
        // setTextZoom and use the NORMAL text size instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        } else {
            webSettings.setTextZoom(100);
        }

        String convertedUrl = String.format(TERMS_URL, FeatureFlags.getLanguageCode());
        privacyWebView.loadUrl(convertedUrl);
    }

    public void loadSecurityPledge() {
        // Held only in a local, so a language change does not re-render the pledge.
        WebView webView = rootView.findViewById(R.id.wv_security_pledge);
        webView.setWebViewClient(securityPledgeClient);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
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

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        } else {
            webSettings.setTextZoom(100);
        }

        // Wraps the raw pledge HTML in a UTF-8 page; for example, content "<p>A</p>" ends up
        // unchanged inside the body tag.
        String content = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" /><head><body>" + this.securityPledgeContent + "</body></html>";
        try {
            // Passing the page as base64 keeps characters such as '#' and '%' in the pledge text
            // from being read as URL syntax by loadData. If the encoding fails, the error is only
            // logged and nothing is loaded.
            webView.loadData(Base64.encodeToString(content.getBytes("UTF-8"), Base64.DEFAULT), "text/html; charset=utf-8", "base64");
        } catch (UnsupportedEncodingException e) {
            VcLogger.writeLog(e);
        }
    }

    /**
     * Example: with pledgeConference true, privacy ticked and security unticked gives false. With
     * pledgeConference false only the privacy box counts, so the same ticks give true.
     */
    public boolean isAgreeEnabled() {
        if (pledgeConference) {
            if (privacyCheckBox.isChecked() && securityCheckBox.isChecked()) {
                return true;
            } else {
                return false;
            }
        } else if (privacyCheckBox.isChecked()) {
            return true;
        } else {
            return false;
        }
    }

    public void openDocument(int documentType, boolean addToBackStack) {
        // Places the requested document in the same container this fragment was inflated into,
        // optionally adding it to the back stack.
        showFragment(2, documentType, container.getId(), addToBackStack, null, false);
    }

    /**
     * Switches both the enabled state and the text color together, so a disabled button also looks
     * disabled.
     */
    public void updateAgreeButton() {
        if (isAgreeEnabled()) {
            agreeButton.setEnabled(true);
            agreeButton.setTextColor(Color.parseColor("#FFFFFFFF"));
        } else {
            agreeButton.setEnabled(false);
            agreeButton.setTextColor(Color.parseColor("#66000000"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_open_source_license:
                // Added to the back stack so that going back returns to this consent screen.
                openDocument(10, true);
                break;
            case R.id.btn_agree:
                // The pledge is only sent for pledge conferences; the launch below runs in both
                // cases during the same click.
                if (pledgeConference) {
                    presenter.setPledge(roomNo, userAccount, proParam, pledgeId);
                }
                AppEventBus.getInstance().launch(this, AppContext.accountService.getExtSignInInfo().getWyzProParam());
                break;
            // A checkbox has already toggled by the time its click listener runs, so
            // updateAgreeButton sees the new state.
            case R.id.cb_agree_with_pp:
            case R.id.cb_agree_with_cp:
                updateAgreeButton();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist they must hold a numeric pledgeId string, as newInstance stores, or
        // parseInt throws; without arguments pledgeId stays 0 and pledgeConference false.
        if (getArguments() != null) {
            roomNo = getArguments().getString("roomNo");
            userAccount = getArguments().getString("userAccount");
            pledgeId = Integer.parseInt(getArguments().getString("pledgeId"));
            securityPledgeContent = getArguments().getString("contentMsg");
            pledgeConference = getArguments().getBoolean("isPledgeConference");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_account_privacy_policy, viewGroup, false);
        // The parent's id is what openDocument uses to place the next fragment.
        container = viewGroup;

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.st_privacy_policy);
        toolbar.setNavigationIcon(R.drawable.back);
        // Hides the keyboard before popping, so it does not stay open over the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard2();
                getFragmentManager().popBackStack();
            }
        });

        openSourceButton = rootView.findViewById(R.id.btn_open_source_license);
        openSourceButton.setOnClickListener(this);

        agreeButton = rootView.findViewById(R.id.btn_agree);
        agreeButton.setOnClickListener(this);

        privacyCheckBox = rootView.findViewById(R.id.cb_agree_with_pp);
        privacyCheckBox.setOnClickListener(this);

        securityCheckBox = rootView.findViewById(R.id.cb_agree_with_cp);
        securityCheckBox.setOnClickListener(this);

        RelativeLayout pledgeArea = rootView.findViewById(R.id.rl_pledge_area);
        // pledgeConference was already set by onCreate, and the pledge page is loaded before the
        // privacy page.
        if (pledgeConference) {
            pledgeArea.setVisibility(View.VISIBLE);
            loadSecurityPledge();
            proParam = ConferenceInfo.getInstance().decryptRoomField(AppContext.accountService.getExtSignInInfo().getWyzProParam());
        } else {
            pledgeArea.setVisibility(View.GONE);
        }

        loadPrivacyPolicy();

        return rootView;
    }

    @Override
    public void onPause() {
        FragmentActivity activity = getActivity();
        // Clears the back handler so the activity stops routing back presses here while paused;
        // onResume sets it again.
        if (activity instanceof AccountActivity) {
            ((AccountActivity) activity).setBackHandler(null);
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; any other code returns without effect.
        boolean hasAllPermissions = true;
        switch (requestCode) {
            case 1:
                int i = 0;
                // Stops at the first denied result: for example, [GRANTED, DENIED] sets false at
                // index 1, while an empty array leaves it true.
                while (true) {
                    if (i < grantResults.length) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            hasAllPermissions = false;
                            break;
                        } else {
                            i++;
                        }
                    } else {
                        break;
                    }
                }
                if (hasAllPermissions) {
                    AppEventBus.getInstance().post(PermissionHelper.permissionCheckEnabled);
                } else {
                    // Otherwise the user is asked: confirm opens the app settings and cancel only
                    // closes the dialog.
                    showAlertDialogWithResId(R.string.st_if_any_of_the_authorization_is_not_allowed_the_application_use_can_be_restricted_after_selecting_the_application_in_settings_application_manager_please_activate_the_authorization, R.string.st_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openAppSettings();
                        }
                    }, R.string.st_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }, true);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Brings the button in line with the checkboxes each time the fragment becomes visible,
        // including the first time, before any checkbox click.
        updateAgreeButton();

        FragmentActivity activity = getActivity();
        if (activity instanceof AccountActivity) {
            ((AccountActivity) activity).setBackHandler(this);
        }
    }

    @Override
    public boolean isEnabled() {
        // As the back handler, it pops the back stack itself and reports true to the caller.
        getFragmentManager().popBackStack();
        return true;
    }
}

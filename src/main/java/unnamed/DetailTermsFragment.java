/*
 * Shows a terms page in a WebView under a toolbar with a back button, taking title, URL, join-user
 * info and an open reason from the arguments that newInstance packs. onCreate unpacks them;
 * onCreateView decides whether the EU variant applies, wires the EU/other radio tabs, then
 * setupWebView loads the first page. The euTerms, euSelected and urlPrefix fields are shared by
 * the tab listener and setupWebView: the URL gets "&url_prefix=" plus the prefix only while both
 * flags are true.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.CheckJoinUserInfo;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;

public class DetailTermsFragment extends AccountBaseFragment{
	public String title = "";
	public String termsUrl = "";
	public CheckJoinUserInfo joinUserInfo = null;
	/**
	 * Reason 2 checks the signed-in account for EU terms and 1 checks the join-user info; other
	 * values never show EU terms, and 1 is the default.
	 */
	public int pageOpenReason = 1;
	public boolean euTerms = false;
	public boolean euSelected = true;
	public String urlPrefix = "";
	public View rootView;
	public Toolbar toolbar;
	public RadioGroup termsSelector;
	public WebView webView;
	/**
	 * Returning true after loading keeps every link inside this WebView instead of handing it to
	 * another app.
	 */
	public final WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	};
	
	public DetailTermsFragment() {
	}

	public static DetailTermsFragment newInstance(String title, String terms_url, CheckJoinUserInfo joinUserInfo, int pageOpenReason) {
		DetailTermsFragment fragment = new DetailTermsFragment();
		Bundle args = new Bundle();
		args.putString("termsTitle",title);
		args.putString("termsUrl",terms_url);
		args.putSerializable("joinUserInfo", joinUserInfo);
		args.putInt("pageOpenReason",pageOpenReason);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			title = getArguments().getString("termsTitle");
			termsUrl = getArguments().getString("termsUrl");
			CheckJoinUserInfo info = (CheckJoinUserInfo) getArguments().getSerializable("joinUserInfo");
			if (info != null) {
				joinUserInfo = info;
			}
			pageOpenReason = getArguments().getInt("pageOpenReason", 1);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_account_detail_terms,container,false);
		toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
		toolbar.setTitle(title);
		toolbar.setNavigationIcon(R.drawable.back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard2();
				getActivity().onBackPressed();
			}
		});
		SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
		// Reason 2 needs an EU-flagged account and a URL without the checked path fragment; each
		// EU branch copies the prefix that is appended later.
		if (pageOpenReason == 2
				&& signInInfo != null
				&& signInInfo.isEuPrivacyPolicyYn()
				&& !termsUrl.contains("/mobile/joinAgree.wyz?lang=")) {
			euTerms = true;
			urlPrefix = signInInfo.getUrlPrefix();
		} else if (pageOpenReason == 1){
			if (joinUserInfo != null && joinUserInfo.isEuPrivacyPolicyYn()) {
				euTerms = true;
				urlPrefix = joinUserInfo.getUrlPrefix();
			} else {
				euTerms = false;
			}
		} else {
			euTerms = false;
		}
		VcLogger.info("DetailTermsFragment is for EU : "+ euTerms);
		
		termsSelector = (RadioGroup) rootView.findViewById(R.id.rg_terms_selector);
		// Reloads on each tab change, adding the prefix only for the EU tab of an EU page; it uses
		// webView, which setupWebView assigns later in this method.
		termsSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb_for_eu) {
					euSelected = true;
					VcLogger.debug("DetailTermsFragment EU Tab is selected.");
				} else {
					euSelected = false;
					VcLogger.debug("DetailTermsFragment Others Tab is selected.");
				}
				String loadUrl = termsUrl;
				if (euTerms && euSelected) {
					// For URL T and prefix P this gives T&url_prefix=P, so T should already hold a
					// query string.
					loadUrl = new StringBuffer(termsUrl).append("&url_prefix=").append(urlPrefix).toString();
				}
				webView.loadUrl(loadUrl);
			}
		});
		// Must follow the EU decision: it forces the EU tab on and shows the selector, or hides
		// the selector for non-EU pages.
		updateTabVisibility(euTerms);

		setupWebView();
		return rootView;
	}
	
	@Override
	public void onLanguageChanged() {
		super.onLanguageChanged();
		// The title is not re-read from resources, so only the tab labels pick up the new locale's
		// strings.
		toolbar.setTitle(title);
		((RadioButton)rootView.findViewById(R.id.rb_for_eu)).setText(R.string.st_for_eu);
		((RadioButton)rootView.findViewById(R.id.rb_for_others)).setText(R.string.st_for_non_eu);
	}
	
	public void setupWebView() {
		webView = (WebView) rootView.findViewById(R.id.wv_web);
		webView.setWebViewClient(webViewClient);
		webView.getSettings().setJavaScriptEnabled(true);
		
		// Focus on press and release lets fields in the page take keyboard input; returning false
		// leaves the touch to the WebView, while a failure is logged, reported and the touch
		// consumed.
		webView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {
				try {
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
						case MotionEvent.ACTION_UP:
							if (!view.hasFocus()) {
								view.requestFocus();
							}
							break;
					}
				} catch (Exception e) {
					VcLogger.writeLog(e);
					ErrorReporter.reportError(90001);
					return true;
				}
				return false;
			}
		});
		
		// Pins page text at 100% so it ignores the system font scale.
		if (Build.VERSION.SDK_INT < 14) {
			webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
		} else {
			webView.getSettings().setTextZoom(100);
		}
		String loadUrl = termsUrl;
		if (euTerms && euSelected) {
			loadUrl = new StringBuffer(termsUrl).append("&url_prefix=").append(urlPrefix).toString();
		}
		// An empty title or URL leaves the WebView blank.
		if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(loadUrl)) {
			webView.loadUrl(loadUrl);
		}
	}

	public void updateTabVisibility(boolean euTerms) {
		if (euTerms) {
			euSelected = true;
			termsSelector.setVisibility(View.VISIBLE);
		} else {
			termsSelector.setVisibility(View.GONE);
		}
	}
}

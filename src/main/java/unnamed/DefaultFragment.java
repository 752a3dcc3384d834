/*
 * Shows a page bundled in the app's assets inside a WebView, under a toolbar whose back arrow
 * hides the keyboard and returns to the previous screen. onCreateView inflates the layout, assigns
 * rootView and toolbar, and then calls initWebView, which needs rootView to be set already. Links
 * tapped in the page go through webViewClient, so web and mail links leave the app and other URLs
 * stay in this WebView.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

import androidx.appcompat.widget.Toolbar;

import com.lansabex.meeting.R;

public class DefaultFragment extends AccountBaseFragment {
    /**
     * Assigned in onCreateView before initWebView runs, because initWebView looks up the WebView
     * inside this view.
     */
    public View rootView;
    public WebView webView;
    public Toolbar toolbar;


    // Web and mail links are handed to other apps; any other scheme loads in place.
    public final WebViewClient webViewClient = new WebViewClient() {
        // Every branch returns true, so the WebView never follows a link on its own and the
        // in-place case works only through the explicit loadUrl. When no app can handle the
        // intent, the ActivityNotFoundException from startActivity is caught and logged.
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        VcLogger.writeLog(e);
                    }
                } else if (url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        VcLogger.writeLog(e);
                    }

                } else {
                    view.loadUrl(url);
                }

                    return true;
                }
            };

    public void initWebView() {
        webView = (WebView) rootView.findViewById(R.id.wv_web);
        webView.setWebViewClient(webViewClient);
        // Gives the WebView focus on each press or release, so content in the page that needs
        // focus reacts to the first touch. Returning false leaves the event to the WebView. The
        // event is consumed only if this code throws, after the error is logged and reported with
        // code 90001.
        webView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                    }
                } catch (Exception e) {
                    VcLogger.writeLog(e);
                    ErrorReporter.reportError(90001); return true;
                }
                return false;
            }
        });
		// Keeps page text at normal size. setTextZoom exists only from API 14, so older devices
		// use the TextSize setting instead.
		if(Build.VERSION.SDK_INT<14){
			webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
		} else {
			webView.getSettings().setTextZoom(100);
		}
        if(!TextUtils.isEmpty("file:///android_asset/2_2_Menu_settings_10_open_source_license_android.html")) {
        	webView.loadUrl("file:///android_asset/2_2_Menu_settings_10_open_source_license_android.html");
		}
    }

    @Override
    public void onLanguageChanged() {
        super.onLanguageChanged();
        // Sets the title again so it is read from resources in the new language. This relies on
        // toolbar having been assigned in onCreateView.
        toolbar.setTitle(R.string.st_open_source_license);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_account_detail_terms, container, false);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.st_open_source_license);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard2();
                getActivity().onBackPressed();
            }
        });

        // The shared layout contains a selector that this screen does not use. GONE also removes
        // the space it would take.
        View radioGroup = rootView.findViewById(R.id.rg_terms_selector);
        radioGroup.setVisibility(View.GONE);

        initWebView();

        return rootView;
    }
}

// Stand-in for the Baidu push SDK's rich-media viewer (SDK not served): shows the page its intent's
// data URI points at.
package com.baidu.android.pushservice.richmedia;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MediaViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        if (getIntent().getData() != null) {
            webView.loadUrl(getIntent().getData().toString());
        }
    }
}

package nikhil.reddy.MNB.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import b.c0.a.b_2;
import b.c0.a.c_2;

import app.proxy.a_2;

import app.listeners.UrlWebChromeClient;
import app.util.BaseDrawerActivity;

import nikhil.reddy.MNB.R;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

@SuppressWarnings("deprecation")
public class URLWebView extends BaseDrawerActivity {
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.web_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int Ver = android.os.Build.VERSION.SDK_INT;
        super.onCreate(savedInstanceState);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (WebView) findViewById(R.id.webView1);

        String url = getIntent().getStringExtra("url");

        if (url.contains("http://")) {
            url = url.replace("http://", "https://");
        }

        if (!url.contains("https://")) {
            url = "https://" + url;
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new UrlWebChromeClient(this));
        webView.setWebViewClient(new UrlWebViewClient(null));
        webView.loadUrl(url);

        // Force dark either through the framework or through the WebView APK
        b_2 s = b_2.a("FORCE_DARK");
        int minSdk = s.d;
        if ((minSdk != -1 && Ver >= minSdk) || s.b()) {
            WebSettings webSettings = this.webView.getSettings();
            b_2 s2 = b_2.a("FORCE_DARK");
            int minSdk2 = s2.d;
            if (minSdk2 != -1 && Ver >= minSdk2) {
                webSettings.setForceDark(2);
            } else if (s2.b()) {
                a_2.a(WebSettingsBoundaryInterface.class, c_2.a.a.convertSettings(webSettings)).setForceDark(2);
            } else {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
        }

        setTitleAndDrawer(true, this, new SpannableString(getResources().getString(R.string.app_name)));
    }

    public class UrlWebViewClient extends WebViewClient {

        public UrlWebViewClient(UrlWebChromeClient urlWebChromeClient) {

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(myIntent);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // go back
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}

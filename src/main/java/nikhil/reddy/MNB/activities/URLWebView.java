/*
 * Opens the address passed in the "url" intent extra in an in-app WebView with JavaScript and zoom
 * enabled, and requests dark rendering where the feature is supported. The address is moved to
 * https before it loads. UrlWebViewClient shows the progress bar when a page starts and hands
 * links that are not http or https to other apps. The back key steps back through the WebView
 * history before it closes the screen.
 */
package nikhil.reddy.MNB.activities;

import android.content.ActivityNotFoundException;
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

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import app.listeners.UrlWebChromeClient;
import app.util.BaseDrawerActivity;

import nikhil.reddy.MNB.R;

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

        // The intent must carry a "url" string extra; no default value is applied.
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
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettings webSettings = this.webView.getSettings();
            WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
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
            // Links with another scheme, such as "tel:123", are sent to ACTION_VIEW and return
            // true, so the WebView does not load them. If no app can handle the link, it is only
            // logged. http and https links return false and load in place.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(myIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed; every other key or action goes to the default
        // handling.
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

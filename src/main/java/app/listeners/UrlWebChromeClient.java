/*
 * Mirrors a WebView's page-load progress onto the URLWebView screen's progress bar. The bar is
 * hidden with View.GONE (8) once progress reaches 100, and the value is still set after it is
 * hidden.
 */
package app.listeners;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import nikhil.reddy.MNB.activities.URLWebView;

public class UrlWebChromeClient extends WebChromeClient {
    public final URLWebView webView;

    public UrlWebChromeClient(URLWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        if (progress == 100)
            this.webView.progressBar.setVisibility(8);

        this.webView.progressBar.setProgress(progress);
    }
}

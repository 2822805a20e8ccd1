/*
 * Checks the in-app web screen. The link from the url extra is loaded over https; the web client
 * keeps http and https links in the page and hands other schemes to a VIEW intent; the progress
 * bar follows loading; and back steps through page history before closing the screen. Each test
 * builds the screen through open.
 */
package nikhil.reddy.MNB.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class URLWebViewTest {

    // onCreate only: onResume decodes
    private static URLWebView open(String url) {
        // The link is passed under the extra key "url".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), URLWebView.class).putExtra("url", url);
        return Robolectric.buildActivity(URLWebView.class, intent).create().get();
    }

    @Test
    public void loadsTheGivenLinkOverHttps() {
        // Only the leading scheme is upgraded; the "http" inside the query is left as it is.
        assertEquals("https://mnb.example/a?b=http", shadowOf(open("http://mnb.example/a?b=http").webView).getLastLoadedUrl());
        assertEquals("https://mnb.example/a", shadowOf(open("https://mnb.example/a").webView).getLastLoadedUrl());
        // A bare host gets the https prefix, with no trailing slash added.
        assertEquals("https://mnb.example", shadowOf(open("mnb.example").webView).getLastLoadedUrl());
    }

    @Test
    public void otherSchemesLeaveThePageAndTheBarFollowsLoading() {
        URLWebView screen = open("mnb.example");
        ShadowWebView web = shadowOf(screen.webView);
        WebViewClient client = web.getWebViewClient();
        // false means the WebView loads the link itself.
        assertFalse(client.shouldOverrideUrlLoading(screen.webView, "https://mnb.example/b"));
        assertFalse(client.shouldOverrideUrlLoading(screen.webView, "http://mnb.example/b"));
        // true means the screen took the link; here it starts ACTION_VIEW with the link as its
        // data.
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "tel:9876543210"));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:9876543210", started.getDataString());
        // With activity checking on, Robolectric throws when no activity resolves an intent, yet
        // the market link still returns true, so the screen reports the link as handled even when
        // starting it fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(screen.webView, "market://details?id=x"));

        // Below 100 the bar stays shown.
        web.getWebChromeClient().onProgressChanged(screen.webView, 60);
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        web.getWebChromeClient().onProgressChanged(screen.webView, 100);
        // At 100 the bar is hidden but keeps the final progress value.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        assertEquals(100, screen.progressBar.getProgress());
        // A new page start shows the bar again.
        client.onPageStarted(screen.webView, "https://mnb.example/b", null);
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
    }

    @Test
    public void backGoesBackInThePageHistoryElseCloses() {
        URLWebView screen = open("mnb.example");
        ShadowWebView web = shadowOf(screen.webView);
        // setCanGoBack sets what the shadow's canGoBack returns, and that picks the branch
        // onKeyDown takes.
        web.setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both branches consume the back key by returning true.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        web.setCanGoBack(false);
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(screen.isFinishing());
    }
}

/*
 * Checks, under Robolectric, that InterceptingWebViewClient leaves a URL it does not intercept to
 * the WebView's own loading.
 */
package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterceptingWebViewClientTest {

    @Test
    public void aUrlThatNamesNeitherFileGoesToTheBase() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        InterceptingWebViewClient client = new InterceptingWebViewClient();
        view.setWebViewClient(client);
        String url = "https://example.org/ads/Page.HTML";
        assertFalse(client.isInterceptedUrl(url));
        // A null from shouldInterceptRequest tells the WebView to load the URL itself.
        assertNull(client.shouldInterceptRequest(view, url));
    }
}

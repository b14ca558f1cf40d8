/*
 * Stand-in for the ad SDK's web view client, which can't be had here: a plain WebViewClient
 * that intercepts no URL of its own.
 */
package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    public boolean isInterceptedUrl(String url) {
        return false;
    }
}

/*
 * Serves a fixed in-memory response to a WebView for any URL whose last path segment matches one
 * of two decoded names, and passes every other request to the base client.
 */
package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import unnamed.MessageResolver;

/**
 * Answers requests for two specific file names with a fixed in-memory response.
 */
public class InterceptingWebViewClient extends BaseWebViewClient {

    private static final String primaryFileName = MessageResolver.decode("");
    private static final String secondaryFileName = MessageResolver.decode("");
    private static final String responseBody = MessageResolver.decode("");

    private WebResourceResponse buildInterceptedResponse() {
        // A new stream is built on each call, so every response is read from its start; the body
        // bytes use the platform default charset.
        final ByteArrayInputStream data = new ByteArrayInputStream(responseBody.getBytes());
        return new WebResourceResponse(MessageResolver.decode(""), MessageResolver.decode(""), data);
    }

    @Override
    public boolean isInterceptedUrl(final String url) {
        // Lower-casing the whole URL makes the comparison see a lower-cased segment; a path with
        // no segments gives null, which matches neither name.
        final Uri uri = Uri.parse(url.toLowerCase(Locale.US));
        return primaryFileName.equals(uri.getLastPathSegment()) || secondaryFileName.equals(uri.getLastPathSegment());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        // Matching requests are answered locally instead of being loaded.
        if (isInterceptedUrl(url))
            return buildInterceptedResponse();
        else
            return super.shouldInterceptRequest(view, url);
    }

}

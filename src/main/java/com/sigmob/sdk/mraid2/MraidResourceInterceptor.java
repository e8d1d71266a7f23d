/*
 * Serves a fixed local response for selected WebView resource requests. When the inherited
 * shouldIntercept check accepts a URL, the request is answered from in-memory decoded text; any
 * other request is handed to the base handler.
 */
package com.sigmob.sdk.mraid2;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;

import com.sigmob.sdk.base.BaseWebRequestHandler;
import unnamed.StringDecoder;

public class MraidResourceInterceptor extends BaseWebRequestHandler {

    private final static String mimeType = StringDecoder.huren("");
    private final static String encoding = StringDecoder.huren("");
    private final static String responseBody = StringDecoder.huren("");


    private WebResourceResponse buildResponse() {
        // A new stream is built on each call, so every response reads its body from the start; the
        // bytes use the platform default charset.
        ByteArrayInputStream responseBodyStream = new ByteArrayInputStream(responseBody.getBytes());

        return new WebResourceResponse(StringDecoder.huren(""), StringDecoder.huren(""), responseBodyStream);
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view,
                                                      final String url) {
        if (shouldIntercept(url)) {
            return buildResponse();
        }

        // URLs that are not intercepted fall back to the base handler's response.
        return super.shouldInterceptRequest(view, url);
    }
}

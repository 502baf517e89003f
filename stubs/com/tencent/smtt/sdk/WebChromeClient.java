/*
 * Stand-in for Tencent's X5 WebChromeClient (a renderer that can't be had here): Android's own, its callbacks
 * handed on with the X5 WebView type the app's overrides take.
 */
package com.tencent.smtt.sdk;

/**
 * X5's own WebChromeClient does not extend Android's WebChromeClient.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        onProgressChanged((WebView) view, newProgress);
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
        onReceivedTitle((WebView) view, title);
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}

/*
 * Stand-in for Tencent's X5 WebViewClient (a renderer that can't be had here): Android's own.
 */
package com.tencent.smtt.sdk;

/**
 * X5's does not extend Android's.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}

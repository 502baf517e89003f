/*
 * Lets WebViewHelper report when a page finishes loading and when a non-null page title arrives.
 */
package com.obvadex.web.helper

/**
 * 网页加载的回调
 */
interface WebViewCallback {
    /** The page has loaded. */
    fun onReady()

    fun onReceivedTitle(title: String)
}

/*
 * Sets up a WebView with JavaScript and DOM storage, and ties it to optional loading, progress and
 * error views and a WebViewCallback, all held by the Builder. When a page starts, the loading view
 * shows and the error view hides. When it finishes, loading hides and onReady is called. A
 * main-frame error swaps loading for the error view, and a click on that view reloads the url. The
 * progress bar shows only while progress is under 100.
 */
package com.obvadex.web.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * 网页设置：加载中、加载进度、出错页（点击重试）与标题回调
 */
class WebViewHelper private constructor(private val builder: Builder) {

    @SuppressLint("SetJavaScriptEnabled")
    private fun setup() {
        // If no WebView was set through Builder.webView, setup does nothing, and the error view
        // never gets its retry click.
        val webView = builder.webView ?: return
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            // cacheEnabled is true by default and uses the normal cache; false makes every load
            // skip the cache.
            cacheMode = if (builder.cacheEnabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                builder.errorView?.visibility = View.GONE
                builder.loadingView?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                builder.loadingView?.visibility = View.GONE
                builder.callback?.onReady()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors in sub-resources such as images are ignored, so one failed file does not
                // hide a page that did load.
                if (request.isForMainFrame) {
                    builder.loadingView?.visibility = View.GONE
                    builder.errorView?.visibility = View.VISIBLE
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                builder.progressBar?.let {
                    it.progress = newProgress
                    it.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                title?.let { builder.callback?.onReceivedTitle(it) }
            }
        }
        // The error page retries the page.
        builder.errorView?.setOnClickListener { webView.loadUrl(builder.url) }
    }

    fun destroy(webView: WebView) {
        // Loading stops, and the view leaves its parent, before WebView.destroy, because that call
        // expects a WebView already removed from the view tree.
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    class Builder {
        internal var webView: WebView? = null
        internal var errorView: View? = null
        internal var context: Context? = null
        internal var cacheEnabled = true
        internal var url = ""
        internal var progressBar: ProgressBar? = null
        internal var loadingView: View? = null
        internal var callback: WebViewCallback? = null

        fun webView(webView: WebView, errorView: View) = apply {
            this.webView = webView
            this.errorView = errorView
        }

        fun context(context: Context) = apply { this.context = context }

        fun cacheEnabled(enabled: Boolean) = apply { cacheEnabled = enabled }

        fun url(url: String) = apply { this.url = url }

        fun progressBar(progressBar: ProgressBar) = apply { this.progressBar = progressBar }

        fun loadingView(loadingView: View) = apply { this.loadingView = loadingView }

        fun callback(callback: WebViewCallback) = apply { this.callback = callback }

        /**
         * setup runs before build returns, so the WebView settings, the cache mode and the retry
         * click are fixed here; the views and the callback are read from the builder again at each
         * event.
         */
        fun build(): WebViewHelper = WebViewHelper(this).also { it.setup() }
    }
}

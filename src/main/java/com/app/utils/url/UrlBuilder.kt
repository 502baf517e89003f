/*
 * Appends the query string UrlParams builds to a URL; hasQuery is passed on to
 * UrlParams.buildQuery unchanged.
 */
package com.app.utils.url

import com.obvadex.common.url.UrlParams

/**
 * 为接口地址拼接公共参数
 */
object UrlBuilder {

    fun buildUrl(url: String, hasQuery: Boolean): String = url + UrlParams.buildQuery(hasQuery)
}

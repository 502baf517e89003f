/*
 * ARouter service that opens a URL in a web activity; the title is optional.
 */
package com.obvadex.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 网页服务（ARouter）
 */
interface IWebProvider : IProvider {
    fun openWebActivity(url: String, title: String?)
}

/*
 * Forwards Unity requests to open a web page to IWebProvider, which ARouter resolves on first call
 * and which is then reused.
 */
package com.obvadex.unity.interfaces.impl

import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.provider.IWebProvider
import com.obvadex.unity.interfaces.IUnityWebInterface

class UnityWebImpl : IUnityWebInterface {

    private val webProvider by lazy { ARouter.getInstance().navigation(IWebProvider::class.java) }

    override fun openWebActivity(url: String, title: String?) {
        webProvider.openWebActivity(url, title)
    }
}

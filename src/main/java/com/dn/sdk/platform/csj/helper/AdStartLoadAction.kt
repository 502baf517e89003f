/*
 * Wraps a splash listener as a no-argument function that reports loading has started.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 请求开始
 */
class AdStartLoadAction(
    private val splashListener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        splashListener?.onAdStartLoad()
    }
}

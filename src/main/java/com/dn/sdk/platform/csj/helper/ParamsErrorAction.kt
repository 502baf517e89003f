/*
 * Wraps a splash listener as a no-argument function that reports the blank-ad-ID error with its
 * code and message.
 */
package com.dn.sdk.platform.csj.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.splash.IAdSplashListener

/**
 * 请求为传入广告ID错误
 */
class ParamsErrorAction(
    private val listener: IAdSplashListener?
) : () -> Unit {
    override fun invoke() {
        // A null listener makes this a no-op.
        listener?.onAdError(
            AdCustomError.ParamsAdIdNullOrBlank.code,
            AdCustomError.ParamsAdIdNullOrBlank.errorMsg
        )
    }
}

/*
 * ARouter service for YSDK: setup with an optional portrait flag, a listener for its events,
 * forwarded activity results and guest login.
 */
package com.obvadex.common.provider

import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider
import com.obvadex.common.ysdk.YSDKListener

/**
 * 应用宝 SDK 服务（ARouter）
 */
interface IYSDKProvider : IProvider {
    fun initAndSetupYSDK(isPortrait: Boolean?)
    fun setYSDKListener(listener: YSDKListener?)
    fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onYSDKGuestLogin()
}

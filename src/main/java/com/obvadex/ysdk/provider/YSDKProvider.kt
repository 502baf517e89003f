/*
 * Exposes YSDK setup, listener wiring, activity-result forwarding and guest login through
 * IYSDKProvider, and is registered under an ARouter route path.
 */
package com.obvadex.ysdk.provider

import android.content.Context
import android.content.Intent
import app.zenvario.AntiAddictHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.common.provider.IYSDKProvider
import com.obvadex.common.ysdk.YSDKListener
import com.obvadex.ysdk.YSdkListenerApi
import com.tencent.ysdk.api.YSDKApi
import com.tencent.ysdk.framework.common.ePlatform

@Route(path = "/ysdk/ysdkProvider")
class YSDKProvider : IYSDKProvider {
    override fun init(context: Context?) {

    }

    /**
     * A null orientation is treated as not portrait. One AntiAddictHandler instance is shared by
     * all four listener setters, and anti-addiction logging is switched off.
     */
    override fun initAndSetupYSDK(isPortrait: Boolean?) {
        //初始化
        YSDKApi.init(isPortrait ?: false)
        //设置监听
        val antiAddictHandler = AntiAddictHandler()
        YSDKApi.setUserListener(antiAddictHandler)
        YSDKApi.setAntiAddictListener(antiAddictHandler)
        YSDKApi.setBuglyListener(antiAddictHandler)
        YSDKApi.setAntiRegisterWindowCloseListener(antiAddictHandler)
        //设置日志输出
        YSDKApi.setAntiAddictLogEnable(false)
    }

    override fun setYSDKListener(ysdkListener: YSDKListener?) {
        YSdkListenerApi.setListener(ysdkListener)
    }

    /**
     * The host activity must forward its onActivityResult here so the SDK receives results of
     * activities it started.
     */
    override fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        YSDKApi.onActivityResult(requestCode, resultCode, data)
    }

    override fun onYSDKGuestLogin() {
        YSDKApi.login(ePlatform.Guest)
    }
}

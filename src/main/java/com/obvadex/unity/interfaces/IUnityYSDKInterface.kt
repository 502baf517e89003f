/*
 * YSDK calls for the game: setup with an optional agreement flag, guest login, forwarded activity
 * results and a listener.
 */
package com.obvadex.unity.interfaces

import android.content.Intent
import com.obvadex.common.ysdk.YSDKListener

/**
 * 游戏可调用的应用宝 SDK 方法
 */
interface IUnityYSDKInterface {
    fun initAndSetupYSDK(isAgree: Boolean?)
    fun onYSDKGuestLogin()
    fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun setYSDKListener(listener: YSDKListener?)
}

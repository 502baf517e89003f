/*
 * Exposes Unity messaging through the IUnityProvider interface. It is registered under an ARouter
 * path, so other modules can reach it without depending on this class. init does nothing.
 */
package com.obvadex.unity.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.common.provider.IUnityProvider
import com.unity3d.player.UnityPlayer
import app.kit.tools.helper.Logger

@Route(path = "/unity/unityProvider")
class UnityProvider : IUnityProvider {

    override fun init(context: Context?) {

    }

    /**
     * 发送消息
     * 调用 Unity 中 GameObject 的方法
     */
    override fun sendMessage(gameObject: String, methodName: String, message: String?) {
        Logger.log("$gameObject,$methodName,$message")
        // A null message is sent to Unity as an empty string.
        UnityPlayer.UnitySendMessage(gameObject, methodName, message ?: "")
    }

}

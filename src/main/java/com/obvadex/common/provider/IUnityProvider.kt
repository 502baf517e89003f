package com.obvadex.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Implemented as an ARouter service; callers may omit message, which defaults to null.
 */
interface IUnityProvider : IProvider {

    /**
     * 发送消息给unity
     * @param gameObject 接收者gameobject名称
     * @param methodName 方法名称
     * @param message 消息内容
     */
    fun sendMessage(gameObject: String, methodName: String, message: String? = null)

}

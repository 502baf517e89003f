/*
 * Declares token access and the login calls, which report back through a listener.
 */
package com.obvadex.unity.interfaces

import com.obvadex.unity.listener.UnityLoginListener

/**
 * getUserToken and isLogin answer synchronously, while the login and refresh calls take a nullable
 * UnityLoginListener.
 */
interface IUnityLoginInterface {


    /**
     * 获取用户Token
     * @return String
     */
    fun getUserToken(): String?

    /**
     * 是否登陆过
     * @return Boolean
     */
    fun isLogin(): Boolean

    /**
     * 根据微信登陆
     */
    fun loginByWeChat(listener: UnityLoginListener?)

    /**
     * 根据设备ID登陆
     */
    fun loginByDeviceId(listener: UnityLoginListener?)

    /**
     * 刷新Token
     */
    fun refreshToken(listener: UnityLoginListener?)
}

/*
 * Gives the Unity layer login and session access by delegating to ILoginProvider and reading state
 * from UserSession. Every successful login result is serialized to JSON with the shared Gson, so
 * Unity receives a string rather than a UserInfo. After a WeChat login or token refresh succeeds,
 * a YSDK login is also started, with the route chosen by the openZenvaRio config flag. Device-id
 * login starts no YSDK login.
 */
package com.obvadex.unity.interfaces.impl

import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.login.LoginListener
import com.obvadex.common.provider.ILoginProvider
import com.obvadex.common.provider.IYSDKProvider
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.unity.interfaces.IUnityLoginInterface
import com.obvadex.unity.listener.UnityLoginListener
import com.obvadex.ysdk.YSdkListenerApi
import app.config.AppConfigManager
import app.user.UserSession
import app.session.GsonHolder

class UnityLoginImpl : IUnityLoginInterface {

    /**
     * Both providers are fetched through ARouter lazily, on their first use.
     */
    private val loginProvider by lazy { ARouter.getInstance().navigation(ILoginProvider::class.java) }
    private val ysdkProvider by lazy { ARouter.getInstance().navigation(IYSDKProvider::class.java) }


    /**
     * Unlike the other members, this is not part of IUnityLoginInterface.
     */
    fun getUserId(): String? {
        return UserSession.getUserId()
    }

    override fun getUserToken(): String? {
        return UserSession.getCurrentToken()
    }

    override fun isLogin(): Boolean {
        return UserSession.isLoggedIn()
    }

    /**
     * A null listener still lets the login run, but its result is dropped. Failure messages pass
     * through unchanged.
     */
    override fun loginByDeviceId(listener: UnityLoginListener?) {
        loginProvider.loginByDeviceId(object : LoginListener{
            override  fun onSuccess(userInfo: UserInfo) {
                listener?.onSuccess(GsonHolder.gson.toJson(userInfo))
            }

            override  fun onFailed(msg: String) {
                listener?.onFailed(msg)
            }

        })
    }

    override fun loginByWeChat(listener: UnityLoginListener?) {
        loginProvider.loginByWeChat(object : LoginListener{
            override  fun onSuccess(userInfo: UserInfo) {
                listener?.onSuccess(GsonHolder.gson.toJson(userInfo))
                // The caller hears of success before the YSDK login starts; openZenvaRio
                // picks guest login through the provider or a direct YSDK login.
                if (AppConfigManager.getConfig().openZenvaRio) {
                    ysdkProvider.onYSDKGuestLogin()
                } else {
                    YSdkListenerApi.login()
                }
            }

            override  fun onFailed(msg: String) {
                listener?.onFailed(msg)
            }

        })
    }

    override fun refreshToken(listener: UnityLoginListener?) {
        loginProvider.refreshToken(object : LoginListener{
            override  fun onSuccess(userInfo: UserInfo) {
                listener?.onSuccess(GsonHolder.gson.toJson(userInfo))
                // The config is read on each success, so a changed flag applies to the next
                // refresh. The branching is the same as in loginByWeChat.
                if (AppConfigManager.getConfig().openZenvaRio) {
                    ysdkProvider.onYSDKGuestLogin()
                } else {
                    YSdkListenerApi.login()
                }
            }

            override  fun onFailed(msg: String) {
                listener?.onFailed(msg)
            }

        })
    }
}

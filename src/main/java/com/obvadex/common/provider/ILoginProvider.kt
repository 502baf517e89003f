/*
 * Login service found through ARouter: device id login, WeChat login and token refresh, each
 * reporting to a LoginListener.
 */
package com.obvadex.common.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.obvadex.common.login.LoginListener

/**
 * 登录服务（ARouter）
 */
interface ILoginProvider : IProvider {
    fun loginByDeviceId(listener: LoginListener)
    fun loginByWeChat(listener: LoginListener)
    fun refreshToken(listener: LoginListener)
}

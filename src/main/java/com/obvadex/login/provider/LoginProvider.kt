/*
 * Exposes login through the ILoginProvider interface under an ARouter route path, so callers reach
 * it by route lookup; each login or token call hands its listener straight to LoginRepository, and
 * the class keeps no state of its own.
 */
package com.obvadex.login.provider

import android.content.Context
import app.login.LoginRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.common.login.LoginListener
import com.obvadex.common.provider.ILoginProvider

@Route(path = "/login/loginProvider")
class LoginProvider : ILoginProvider {
    override fun loginByDeviceId(listener: LoginListener) {
        LoginRepository.loginAsDevice(listener)
    }

    override fun loginByWeChat(listener: LoginListener) {
        LoginRepository.loginWithWechat(listener)
    }

    override fun refreshToken(listener: LoginListener) {
        LoginRepository.refreshToken(listener)
    }

    override fun init(context: Context?) {
    }

}

/*
 * Reports a login's outcome: the user's info on success, a message on failure.
 */
package com.obvadex.common.login

import com.obvadex.common.usercenter.entity.UserInfo

/**
 * 登录结果
 */
interface LoginListener {
    fun onSuccess(userInfo: UserInfo)
    fun onFailed(msg: String)
}

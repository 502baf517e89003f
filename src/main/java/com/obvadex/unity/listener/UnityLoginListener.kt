/*
 * Both outcomes reach the game as plain strings: a message on failure, user info as JSON on
 * success.
 */
package com.obvadex.unity.listener

/**
 * 登录结果（游戏实现）：成功时为用户信息 JSON
 */
interface UnityLoginListener {
    fun onSuccess(json: String)
    fun onFailed(msg: String)
}

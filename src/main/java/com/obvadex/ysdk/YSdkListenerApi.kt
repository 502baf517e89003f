/*
 * Keeps the game's one YSDKListener and passes it true on login or false on logout; with no
 * listener set, both do nothing. finishGame finishes the top activity and those below it with the
 * same affinity.
 */
package com.obvadex.ysdk

import app.core.activity.ActivityTracker
import com.obvadex.common.ysdk.YSDKListener

/**
 * 把应用宝登录的结果告诉游戏（游戏设置的 YSDKListener）
 */
object YSdkListenerApi {

    private var listener: YSDKListener? = null

    fun setListener(listener: YSDKListener?) {
        this.listener = listener
    }

    /** The YSDK login went through: the game may go on. */
    fun login() {
        listener?.onYSDKLogin(true)
    }

    /** The YSDK user is logged out: the game must log in again. */
    fun logout() {
        listener?.onYSDKLogin(false)
    }

    /** Closes the game, as anti-addiction requires. */
    fun finishGame() {
        ActivityTracker.getTopActivity()?.finishAffinity()
    }
}

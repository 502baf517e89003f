/*
 * Callbacks from YSDK to the game: share requests for a picture or a web page, an activity to
 * start, and the login result.
 */
package com.obvadex.common.ysdk

import android.content.Intent

/**
 * 应用宝 SDK 事件（游戏实现）
 */
interface YSDKListener {
    fun onSharePicCall(title: String?, desc: String?, path: String?, ext: String?)
    fun onShareWebCall(title: String?, desc: String?, webUrl: String?, ext: String?)
    fun onStartActivity(intent: Intent?)
    fun onYSDKLogin(success: Boolean)
}

/*
 * A failure carries only a message text, with no status code.
 */
package com.obvadex.unity.listener

/**
 * 网络请求结果（游戏实现）：成功时为响应体
 */
interface UnityHttpCallback {
    fun onSuccess(data: String)
    fun onFailed(msg: String)
}

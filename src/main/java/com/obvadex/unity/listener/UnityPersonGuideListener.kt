/*
 * The user's answer to the privacy guide: agreed or disagreed.
 */
package com.obvadex.unity.listener

/**
 * 隐私协议弹窗的选择
 */
interface UnityPersonGuideListener {
    fun onAgree()
    fun onDisagree()
}

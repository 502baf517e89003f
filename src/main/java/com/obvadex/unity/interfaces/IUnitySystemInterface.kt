/*
 * Vibration for the game: for a time, by pattern, or stopped.
 */
package com.obvadex.unity.interfaces

/**
 * 游戏可调用的系统方法（震动）
 */
interface IUnitySystemInterface {
    fun vibrate(time: Long)
    fun vibrate(pattern: LongArray, repeat: Int)
    fun cancel()
}

/*
 * One flag shared across the process; it stays false until set.
 */
package com.obvadex.unity.ad

/**
 * 热启动标记：应用从后台回到前台而打开的开屏
 */
object HotStartUtils {
    private var hotStart = false

    fun isHotStart(): Boolean = hotStart

    fun setHotStart(hotStart: Boolean) {
        this.hotStart = hotStart
    }
}

/*
 * Each stage becomes one AdLogger line, such as "interstitial half: show", so a run's half-screen
 * interstitial sequence reads in order.
 */
package app.ad.manager

import ad.util.log.AdLogger

/**
 * 半屏插屏的加载与展示记录（广告日志）
 */
object HalfScreenAdRecorder {

    fun recordStartLoad() = record("start load")

    fun recordLoad() = record("load")

    fun recordShow() = record("show")

    fun recordClose() = record("close")

    fun recordError() = record("error")

    private fun record(event: String) {
        AdLogger.log("interstitial half: $event")
    }
}

/*
 * Each function returns one fixed event-name string, so every caller spells an ad event the same
 * way.
 */
package ad.report

/**
 * 广告事件名
 */
object AdEventNames {
    fun load() = "ad_load"

    fun show() = "ad_show"

    fun click() = "ad_click"

    fun close() = "ad_close"

    fun preload() = "ad_preload"

    fun loadDirect() = "ad_load_direct"

    fun result() = "ad_result"
}

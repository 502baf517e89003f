/*
 * Carries an eCPM and ad id plus extra pairs; extras keep insertion order and a repeated key
 * overwrites its earlier value.
 */
package com.dn.sdk.bean

/**
 * 发放奖励时上报的参数，监听可追加自己的参数
 */
class EcpmParam(val ecpm: String, val adId: String) {
    val extraParams: MutableMap<String, String> = LinkedHashMap()

    fun addExtraParams(key: String, value: String) {
        extraParams[key] = value
    }
}

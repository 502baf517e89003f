/*
 * Stores the wall-clock time of the last ad-id change; 0 means none has been recorded yet.
 */
package app.ad.util

import common.storage.KeyValueStore

/**
 * 记录广告位 id 最近一次更新的时间（毫秒）
 */
object AdTimeRecorder {

    private const val KEY = "ad_id_update_time"

    fun getLastUpdateTime(): Long = KeyValueStore.getLong(KEY, 0)

    fun recordUpdate() {
        KeyValueStore.put(KEY, System.currentTimeMillis())
    }
}

package app.session

import common.storage.KeyValueStore

/**
 * 记录登录时间
 */
object LoginTimeTracker {

    /**
     * 记录登录时间
     */
    fun recordLogin() {
        //当前时间
        val currentTimeMillis = System.currentTimeMillis()
        //上次登录时间,默认是0
        val finalLoginTime = KeyValueStore.getLong("finally_log_in_time", 0)
        // Compares exact millisecond values; any other stored time, including the default 0, takes
        // the else branch and clears the flag.
        if (finalLoginTime == currentTimeMillis) {
            KeyValueStore.put("first_login_today", true)
        } else {
            //记录本次登录时间，同时清除标记
            KeyValueStore.put("finally_log_in_time", currentTimeMillis)
            KeyValueStore.put("first_login_today", false)
        }
    }

    /**
     * 今日是否登录过
     */
    fun isLoggedInToday(): Boolean {
        //当前时间
        val currentTimeMillis = System.currentTimeMillis()
        //上次登录时间
        val finalLoginTime = KeyValueStore.getLong("finally_log_in_time", 0)
        val firstLoginToday = KeyValueStore.getBoolean("first_login_today", false)
        // True only when the stored time equals the current millisecond and the flag is unset.
        return finalLoginTime == currentTimeMillis &&
                firstLoginToday != true
    }

}

package app.session

import app.date.isSameDay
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
        // A login earlier today sets the flag; the first login of a day (the default 0 included)
        // records the time and clears it.
        if (isSameDay(finalLoginTime)) {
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
        //上次登录时间
        val finalLoginTime = KeyValueStore.getLong("finally_log_in_time", 0)
        val firstLoginToday = KeyValueStore.getBoolean("first_login_today", false)
        // True when the recorded login is today's and the flag is unset.
        return isSameDay(finalLoginTime) &&
                firstLoginToday != true
    }

}

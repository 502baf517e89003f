/*
 * Throttles clicks with one timestamp kept in the companion, so every caller shares a single 300
 * ms window.
 */
package app.withdraw.widget

/**
 * 限制快速重复点击。
 */
internal class ClickThrottle {
    companion object {
        /** 两次被允许的点击之间的最短间隔（毫秒）。 */
        private const val intervalMillis = 300L

        /** 最近一次点击的时间戳。 */
        private var lastTimeMillis = -1L

        /**
         * 记录本次点击，并判断距上次点击是否已超过最短间隔。
         *
         * @return 当前点击是否被允许
         */
        fun isIntervalElapsed(): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            // Every call updates lastTimeMillis, whether allowed or not. With calls at 1000, 1200
            // and 1450 ms, only 1000 passes (the 1200 and 1450 calls are 200 and 250 ms after the
            // previous one). The initial -1 lets the first call pass.
            val allowed = currentTimeMillis - lastTimeMillis >= intervalMillis
            lastTimeMillis = currentTimeMillis
            return allowed
        }
    }
}

/*
 * Holds process-wide static state: whether the app is in the foreground and the elapsedRealtime
 * taken at start(); init() resets them to false and 0.
 */
package app.kit.tools.helper;

import android.os.SystemClock;

/**
 * 应用前后台状态
 */
public class AppForegroundState {

    private static boolean foreground;
    private static long startedAt;

    public static void init() {
        foreground = false;
        startedAt = 0;
    }

    public static void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public static void setForeground(boolean isForeground) {
        foreground = isForeground;
    }
}

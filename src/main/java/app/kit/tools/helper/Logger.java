/*
 * Writes debug messages to logcat under one tag; a null message is logged as the text null.
 */
package app.kit.tools.helper;

import android.util.Log;

/**
 * 调试日志
 */
public class Logger {

    public static boolean debug = false;

    private static final String TAG = "Logger";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}

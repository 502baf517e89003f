/*
 * Stand-in for Bugly's crash reporter (an outside crash-report service, not rebuilt). Where Bugly would upload a
 * caught exception, it writes the exception's message to the log under the tag "CrashReport", where a run or a
 * test reads it.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    /**
     * Bugly uploads the exception; this only logs its message.
     */
    public static void postCatchedException(Throwable thr) {
        Log.w("CrashReport", thr.getMessage());
    }
}

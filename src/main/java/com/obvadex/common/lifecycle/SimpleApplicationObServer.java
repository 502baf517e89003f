/*
 * Handles app-wide lifecycle callbacks: it stamps the time of each move to the foreground, mirrors
 * the foreground flag into AppForegroundState, and schedules a deferred install.
 */
package com.obvadex.common.lifecycle;

import android.os.Handler;

import com.obvadex.common.download.DownloadHelper;

import app.kit.tools.helper.AppForegroundState;

public class SimpleApplicationObServer extends ApplicationObserver {

    /**
     * Wall-clock millis of the latest onForeground. It stays 0 until the first one.
     */
    public static long foregroundTimeMillis = 0;

    @Override
    public void onAppCreate() {

    }

    @Override
    public void scheduleInstall() {
        // Handler() uses the calling thread's looper, so installApp runs there five seconds later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                DownloadHelper.installApp();
            }
        }, 5000);
    }

    @Override
    public void onForeground() {
        foregroundTimeMillis = System.currentTimeMillis();
        AppForegroundState.setForeground(true);
    }

    @Override
    public void onBackground() {
        AppForegroundState.setForeground(false);
    }

    @Override
    public void onAppDestroy() {

    }
}

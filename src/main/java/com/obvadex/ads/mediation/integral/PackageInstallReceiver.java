/*
 * Reacts to a package being installed. It fires the waiting ad listener and deletes the downloaded
 * APK file. Both are kept in static maps keyed by package name. Two paths drain these maps:
 * onReceive on a package-added broadcast, and a background poll started by
 * waitForInstallAndCleanup. Each path removes entries atomically, so whichever runs first gets the
 * listener and calls onInstalled once. The other path finds nothing.
 */
package com.obvadex.ads.mediation.integral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;

import ads.integral.sdk.core.internal.IntegralLog;
import ads.integral.sdk.core.internal.PackageUtils;
import ads.integral.sdk.core.internal.TaskExecutors;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class PackageInstallReceiver extends BroadcastReceiver {

    /**
     * Listener awaiting install, per package name. An entry is removed when it fires.
     */
    public static ConcurrentHashMap<String, DnIntegralAdListener> pendingListeners = new ConcurrentHashMap<>();
    /**
     * Path of the APK file to delete after install, per package name.
     */
    public static ConcurrentHashMap<String, String> pendingApkPaths = new ConcurrentHashMap<>();

    public static void waitForInstallAndCleanup(final Context context, final String packageName) {
        TaskExecutors.Pool.executor.execute(() -> {
            int waitForInstall = 0;
            // Polls every 2000 ms. The counter is checked before each sleep, so it gives up after
            // 31 sleeps, about 62 s, without firing anything.
            while (!PackageUtils.isInstalled(context, packageName)) {
                if (waitForInstall > 30) {
                    return;
                }
                try {
                    Thread.sleep(2000);
                    waitForInstall++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            final DnIntegralAdListener listener = pendingListeners.remove(packageName);
            if (listener != null) {
                listener.onInstalled();

                // On this path the APK is deleted only when a listener was still pending. The
                // broadcast path deletes it either way.
                String apkPath = pendingApkPaths.remove(packageName);
                if (!TextUtils.isEmpty(apkPath)) {
                    try {
                        File file = new File(apkPath);
                        if (file.exists()) {
                            file.delete();
                        }
                    } catch (Exception e) {
                        IntegralLog.error(e);
                    }
                }
            }
        });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;

        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            IntegralLog.debug("DnIntegralReceiver " + intent.getAction());

            Uri uri = intent.getData();
            if (uri != null) {
                // For a data URI of package:com.x, the scheme-specific part is com.x, the key used
                // in both maps.
                String packageName = uri.getSchemeSpecificPart();
                IntegralLog.debug("DnIntegralReceiver packageName: " + packageName);

                // If the poll already consumed the listener, remove returns null and nothing fires
                // twice.
                DnIntegralAdListener listener = pendingListeners.remove(packageName);
                if (listener != null) {
                    listener.onInstalled();
                }

                // If there is no stored path, or it is empty, there is nothing to delete. A failed
                // delete is only logged.
                String apkPath = pendingApkPaths.remove(packageName);
                if (TextUtils.isEmpty(apkPath)) {
                    return;
                }

                try {
                    File file = new File(apkPath);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    IntegralLog.error(e);
                }
            }
        }
    }
}

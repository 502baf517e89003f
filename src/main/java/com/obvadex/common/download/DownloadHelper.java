/*
 * Holds the last downloaded update package and hands it to the system package installer.
 * DownloadManager records the file once its download completes. Until then, or if the file has
 * since been deleted, installApp does nothing.
 */
package com.obvadex.common.download;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

import app.core.ApplicationInject;

/**
 * 安装已下载完成的更新包
 */
public class DownloadHelper {

    /**
     * Static, so it lasts as long as the process; each new download replaces it.
     */
    private static File downloadedApk;

    public static void setDownloadedApk(File apk) {
        downloadedApk = apk;
    }

    /** Starts the system installer for the update downloaded last, if there is one. */
    public static void installApp() {
        File apk = downloadedApk;
        if (apk == null || !apk.exists()) {
            return;
        }
        Application app = ApplicationInject.INSTANCE.getApplication();
        // The installer reads the file through the app's file provider (see the manifest); a file:// uri may
        // not leave the app.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        // NEW_TASK is needed because the application context starts the activity. The read grant
        // lets the installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        app.startActivity(intent);
    }
}

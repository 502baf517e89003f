package com.obvadex.common.download;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.core.ApplicationInject;

/**
 * 安装已下载完成的更新包
 */
public class DownloadHelper {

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
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ApplicationInject.INSTANCE.getApplication().startActivity(intent);
    }
}

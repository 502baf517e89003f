/*
 * Downloads an update package over the shared HTTP client into the app's cache directory,
 * asynchronously. Call setImmInstall before start, because the callback reads the flag only when
 * the download ends. On success the file is handed to DownloadHelper on the main thread and, if
 * asked, installed at once. Any failure is only logged.
 */
package com.obvadex.common.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.kit.http.ApiRequestFactory;
import app.kit.tools.helper.Logger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载更新包到应用缓存目录；下载完成后可立即安装
 */
public class DownloadManager {

    private final Context context;
    private final String packageName;
    private final String url;
    private final String fileName;
    private boolean immInstall;

    /**
     * @param fileName the name to save the APK under; null names it after the package
     */
    public DownloadManager(Context context, String packageName, String url, String fileName) {
        this.context = context;
        this.packageName = packageName;
        this.url = url;
        this.fileName = fileName;
    }

    /** Install as soon as the download finishes. */
    public DownloadManager setImmInstall(boolean immInstall) {
        this.immInstall = immInstall;
        return this;
    }

    public void start() {
        // The same name is reused each time, so a new download overwrites the previous file.
        File apk = new File(context.getCacheDir(), fileName != null ? fileName : packageName + ".apk");
        Request request = new Request.Builder().url(ApiRequestFactory.getInstance().resolve(url)).build();
        ApiRequestFactory.getInstance().client().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response, its body stream and the file are all closed whatever happens
                // inside the block.
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    in.transferTo(out);
                } catch (IOException e) {
                    // A status outside 200 to 299 becomes an IOException, so it takes the same
                    // logged path as a network failure. Returning here skips recording the file.
                    onFailure(call, e);
                    return;
                }
                // Posted to the main looper so that recording the file and starting the installer
                // happen on the main thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    DownloadHelper.setDownloadedApk(apk);
                    if (immInstall) {
                        DownloadHelper.installApp();
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Logger.log("update download failed: " + e.getMessage());
            }
        });
    }
}

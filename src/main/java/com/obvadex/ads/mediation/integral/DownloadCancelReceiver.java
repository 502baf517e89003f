/*
 * Cancels a download when a broadcast carrying the app-scoped cancel action arrives. The download
 * to stop is named by the TAG extra and cancelled through DownloadCenter. A missing or empty tag
 * does nothing. Any Throwable from cancelling is swallowed, so the receiver never fails.
 */
package com.obvadex.ads.mediation.integral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import ads.integral.sdk.core.internal.DownloadCenter;
import ads.integral.sdk.core.internal.DownloadRuntime;

public class DownloadCancelReceiver extends BroadcastReceiver {

    private static final String TAG = "Download-" + DownloadCancelReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action is compared after DownloadRuntime scopes it to this context, so a bare
        // unscoped action does not match.
        if (DownloadRuntime.INSTANCE.scopedAction(context, "com.download.cancelled").equals(action)) {
            try {
                String tag = intent.getStringExtra("TAG");
                if (!TextUtils.isEmpty(tag)) {
                    DownloadCenter.get(context).cancel(tag);
                }
            } catch (Throwable e) {
                // a failed cancel is ignored
            }
        }
    }
}

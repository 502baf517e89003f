/*
 * Stand-in for Pangle's (CSJ) ad loader (an ad service, not rebuilt). A splash load answers with a splash ad
 * whose view is a plain placeholder; a blank code id fails as the SDK does.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored and onTimeout never fires, whereas Pangle calls it when loading takes
     * longer than the timeout.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        MAIN.post(() -> {
            if (slot.getCodeId() == null || slot.getCodeId().trim().isEmpty()) {
                listener.onError(40004, "code id is empty");
            } else {
                listener.onSplashAdLoad(new TTSplashAd(context));
            }
        });
    }
}

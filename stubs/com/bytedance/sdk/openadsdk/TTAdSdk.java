/*
 * Stand-in for Pangle's (CSJ) SDK entry point (an ad service, not rebuilt): init with the app id, then the ad
 * manager that makes TTAdNative instances.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdManager manager;

    /**
     * Ignores the context and app id; any call enables getAdManager.
     */
    public static void init(Context context, String appId) {
        manager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        if (manager == null) {
            throw new IllegalStateException("TTAdSdk.init() was not called");
        }
        return manager;
    }
}

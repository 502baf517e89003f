/*
 * Stand-in for the ad-mediation SDK's entry point (the SDK is an ad service, not rebuilt): init with the app's
 * ad app id, then one ObvaDexAdNative per ad.
 */
package com.obvadex.ads.mediation.v2.api;

import android.content.Context;

public final class ObvaDexAdManagerHolder {
    private static final ObvaDexAdManagerHolder INSTANCE = new ObvaDexAdManagerHolder();
    private String appId;

    public static void init(Context context, String appId) {
        INSTANCE.appId = appId;
    }

    public static ObvaDexAdManagerHolder get() {
        return INSTANCE;
    }

    public ObvaDexAdNative createObvaDexAdNative() {
        if (appId == null) {
            throw new IllegalStateException("ObvaDexAdManagerHolder.init() was not called");
        }
        return new ObvaDexAdNative();
    }
}

/*
 * Stand-in for GroMore's SDK entry point (an ad service, not rebuilt): ads load only after initialize.
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;

public final class GMMediationAdSdk {
    private static boolean initialized;

    /**
     * Context and app id are ignored here, whereas GroMore sets up its networks with them.
     */
    public static void initialize(Context context, String appId) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

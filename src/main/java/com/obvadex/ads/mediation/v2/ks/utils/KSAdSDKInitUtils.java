/*
 * Gives one shared instance, created on first getInstance call through the nested holder class,
 * which starts KsAdSDK once while its flag stays unset and logs the SDK version on every initSDK
 * call.
 */
package com.obvadex.ads.mediation.v2.ks.utils;

import android.content.Context;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public final class KSAdSDKInitUtils {

    public static class SingletonHolder {
        private static final KSAdSDKInitUtils sInstance = new KSAdSDKInitUtils();

        private SingletonHolder() {}
    }

    private KSAdSDKInitUtils() {

    }

    public static KSAdSDKInitUtils getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * Set to true on the first initSDK call, so later calls skip KsAdSDK.init even when given
     * another context or appId.
     */
    public boolean isAlreadInit = false;

    public void initSDK(Context context, String appId) {
        if (!isAlreadInit) {
            isAlreadInit = true;
            KsAdSDK.init(context, new SdkConfig.Builder().appId(appId).appName(DnGlobalVariableParams.getInstance().appName)
                    .showNotification(true).debug(true).build());
        }

        // Runs on every call, including calls that skip init.
        DnLogUtils.d("KS SDK Version：" + KsAdSDK.getSDKVersion());
    }
}

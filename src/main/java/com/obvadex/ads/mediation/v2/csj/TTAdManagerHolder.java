/*
 * Starts the TTAdSdk once per process and hands out its TTAdManager. doInit first pushes the
 * personalized-ads setting into the SDK config, then calls TTAdSdk.init with a config built from
 * the app id and the global params. The static isInit flag is set only in the success callback. It
 * makes later doInit calls report success at once, and it gates get(), which throws until init has
 * succeeded.
 */
package com.obvadex.ads.mediation.v2.csj;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.csj.listener.DnCsjInitListener;

import org.json.JSONArray;
import org.json.JSONObject;

public class TTAdManagerHolder {

    /**
     * Becomes true only after the SDK reports init success; a failed init leaves it false, so the
     * next doInit call tries again.
     */
    private static boolean isInit;

    private static TTAdConfig buildConfig(String appid) {
        return new TTAdConfig.Builder()
                .appId(appid)
                .useTextureView(true)
                .appName(DnGlobalVariableParams.getInstance().appName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(DnGlobalConfigParams.getInstance().supportCSJMultiProcess)
                .build();
    }

    /**
     * 初始化
     */
    public static void doInit(Context context, String appid, DnCsjInitListener dnCsjInitCallBack) {
        // The personal-ads data goes to TTAdSdk.updateAdConfig before TTAdSdk.init is called, so
        // the setting is already in place when init starts.
        if (!isInit) {
            updatePersonalData();
            TTAdSdk.init(context, buildConfig(appid), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    DnLogUtils.dPrint("CSJ init success");
                    isInit = true;
                    dnCsjInitCallBack.initSuccess();
                }

                @Override
                public void fail(int code, String msg) {
                    DnLogUtils.dPrint("CSJ init fail:" + msg);
                    dnCsjInitCallBack.initFail(msg);
                }
            });
        } else {
            DnLogUtils.dPrint("CSJ init success");
            dnCsjInitCallBack.initSuccess();
        }
        DnLogUtils.dPrint("CSJ SDK Version：" + TTAdSdk.getAdManager().getSDKVersion());
    }

    /**
     * Callers must wait for initSuccess from doInit; calling this earlier, or after a failed init,
     * throws a RuntimeException.
     */
    public static TTAdManager get() {
        if (!isInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * Maps personal_ads_type to the SDK flag: 2 gives value 0, while 1 and any other value give 1.
     * For type 2 the result is a one-element JSON array holding an object with name
     * personal_ads_type and value 0. If building the JSON throws, the stack trace is printed and
     * an empty string is returned.
     */
    private static String getData() {
        try {
            int value = 1;
            if (DnGlobalConfigParams.getInstance().personal_ads_type == 1) {
                value = 1;
            } else if (DnGlobalConfigParams.getInstance().personal_ads_type == 2) {
                value = 0;
            }
            JSONObject personalAdsType = new JSONObject();
            personalAdsType.put("name", "personal_ads_type");
            personalAdsType.put("value", value);
            JSONArray arr = new JSONArray();
            arr.put(personalAdsType);
            return arr.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static void updatePersonalData() {
        TTAdConfig config = new TTAdConfig.Builder()
                .data(getData())
                .build();
        TTAdSdk.updateAdConfig(config);
    }

}

/*
 * Initializes the SDK. initSdk first checks that the AndroidX ContextCompat class exists, then
 * stores the context and device details in DnGlobalVariableParams and initializes the support
 * library and GMAdManagerHolder. It then fetches the app configuration, directly or after an OAID
 * lookup when the stored OAID is empty. The success and error callbacks of that fetch both start
 * the Opt SDK initialization on a ThreadUtils thread. That step is governed by openIntOpt in
 * DnGlobalConfigParams and records its outcome in optInitSuccess. The retry of cached reports and
 * the optional safety setup are also handed to ThreadUtils, so initSdk does not wait for any of
 * this background work.
 */
package com.obvadex.ads.mediation.v2.mix.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.common.utils.GMAdManagerHolder;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;
import com.obvadex.ads.mediation.v2.framework.listener.DnOaidCallBack;
import com.obvadex.ads.mediation.v2.safe.init.DnSafeInit;
import com.obvadex.ads.mediation.v2.mix.config.AdReporter;
import com.obvadex.ads.mediation.v2.mix.config.ConfigFetcher;
import com.obvadex.ads.mediation.v2.mix.config.EnvironmentConfig;

import sdk.support.core.base.device.common.util.DeviceInfoUtils;
import sdk.support.core.base.device.common.util.LibraryInitializer;
import sdk.support.core.base.device.common.util.OaidHelper;
import sdk.support.core.base.device.common.util.ThreadUtils;

/**
 * SDK的初始化方法
 */
public class SdkInit {

    /**
     * Only fetches the configuration. initSdk calls it from both OAID callbacks, so a failed OAID
     * lookup does not stop initialization.
     */
    public static void startInit(Context context) {
        requestConfig(context);
    }

    /**
     * 该方法和接口未对外使用,用于初始化AndroidID和应用名称
     */
    private static void initDeviceInfo(Context context) {
        // Concatenating with an empty string turns a null Android ID into the text "null" instead
        // of leaving the field null.
        DnGlobalVariableParams.getInstance().androidId = "" + DeviceInfoUtils.getAndroidId(context);
        DnGlobalVariableParams.getInstance().appName = DeviceInfoUtils.getAppName(context);
    }

    private static void initLibrary(Context context) {
        LibraryInitializer.init(context);
    }

    private static void initSafeVerify(Context context) {
        //安全认证初始化，开关打开时在子线程中执行
        try {
            if (DnGlobalConfigParams.getInstance().safetyOn) {
                // safetyOn is read once, when initSdk reaches this step. When it is true the setup
                // runs on a ThreadUtils thread; when it is false the setup is skipped.
                ThreadUtils.getInstance().execute(() -> initSafety(context));
            }
            DnLogUtils.dPrint("DnSdk Safe Verify switch OpenOrClose: " + DnGlobalConfigParams.getInstance().safetyOn);
        } catch (Exception e) {
            // An Exception here is printed and swallowed, so it does not abort initSdk.
            e.printStackTrace();
        }
    }

    private static void initSafety(Context context) {
        DnSafeInit.getInstance().init(context);
    }

    /**
     * 请求App的配置参数的接口，无论成功或失败都会进行Opt广告的初始化。
     */
    private static void requestConfig(Context context) {
        // Both callbacks start the Opt initialization, so a failed fetch still initializes it,
        // using whatever openIntOpt value DnGlobalConfigParams holds at that moment.
        ConfigFetcher.fetchConfig(context, new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                initOptSdk(context, DnGlobalConfigParams.getInstance().openIntOpt);
                DnLogUtils.dPrint("DnSdk init onSuccess and call opt init");
            }

            @Override
            public void onError(DnErrorInfo info) {
                initOptSdk(context, DnGlobalConfigParams.getInstance().openIntOpt);
                DnLogUtils.dPrint("DnSdk init onError and call opt init");
            }
        });
    }

    /**
     * 初始化Opt广告
     */
    public static void initOptSdk(Context context, boolean openLocalOpt) {
        // Returns at once; the work runs later in doOptInit on a ThreadUtils thread.
        initOptAsync(context, openLocalOpt);
    }

    public static void initSdk(Context context, String appId) {
        //环境描述，当前未输出
        String environmentDesc;
        if (EnvironmentConfig.baseUrl.equals("https://api.dev.example")) {
            environmentDesc = "DnSdk NetWork Environment is TestEnvironment,SdkVersionCode: " + DnGlobalVariableParams.getInstance().sdkVersion;
        } else {
            environmentDesc = "DnSdk NetWork Environment is ProductionEnvironment,SdkVersionCode: " + DnGlobalVariableParams.getInstance().sdkVersion;
        }
        //检查SupportV4或AndroidX的依赖包
        boolean classIsExist = DnReflectUtils.classIsExist("androidx.core.content.ContextCompat");
        // The check runs before any global state is set, so a missing class throws a
        // RuntimeException to the caller and nothing has been stored.
        if (!classIsExist) {
            throw new RuntimeException("当前App缺少SupportV4包支持或者AndroidX编译环境包支持，请看SDK文档说明！");
        }
        DnGlobalVariableParams.getInstance().context = context;
        initDeviceInfo(context);
        initLibrary(context);
        GMAdManagerHolder.init(context, appId);
        DnGlobalVariableParams.getInstance().initDeviceParams(context);

        // An empty OAID delays the configuration fetch until OaidHelper answers. onFail and
        // onSuccess both call startInit, and the value passed to onSuccess is not used here.
        if (TextUtils.isEmpty(DnGlobalVariableParams.getInstance().oaid)) {
            DnLogUtils.dPrint("DnSdk OaId value is null,sdk try again obtain OaId value");
            OaidHelper.obtainOaid(context, new DnOaidCallBack() {
                @Override
                public void onFail() {
                    startInit(context);
                }

                @Override
                public void onSuccess(String value) {
                    startInit(context);
                }
            });
        } else {
            requestConfig(context);
        }

        //在子线程中执行上报任务
        initOptTask();

        //SafeInit任务
        initSafeVerify(context);
    }

    private static void initOptAsync(final Context context, final boolean local) {
        ThreadUtils.getInstance().execute(() -> doOptInit(local, context));
    }

    private static void initOptTask() {
        ThreadUtils.getInstance().execute(SdkInit::startPostInit);
    }

    private static void doOptInit(final boolean openIntOpt, final Context context) {
        try {
            long t1 = System.currentTimeMillis();
            // The flag is cleared explicitly, so it reads false even if it was true before.
            if (!openIntOpt) {
                DnGlobalVariableParams.getInstance().optInitSuccess = false;
                DnLogUtils.dPrint("DnSdk not init opt init method");
            } else {
                // The outcome arrives through InitListener. Success sets optInitSuccess and then
                // calls setOptGlobalData; failure clears the flag and logs the message.
                ADSDK.init(context, new ADSDK.InitListener() {
                    @Override
                    public void initFailed(int reason, String msg) {
                        DnLogUtils.dPrint("DnSdk init method Opt int fail, reason is :" + msg);
                        DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    }

                    @Override
                    public void initSuccess() {
                        DnGlobalVariableParams.getInstance().optInitSuccess = true;
                        DnLogUtils.dPrint("DnSdk init method Opt int success");
                        DnGlobalVariableParams.getInstance().setOptGlobalData();
                    }
                });
            }
            // t2 - t1 measures only the time until ADSDK.init returns, which need not include the
            // listener callbacks. If the call returns after 12 ms, 12 is logged even if
            // initSuccess fires later.
            long t2 = System.currentTimeMillis();
            DnLogUtils.dPrint("DnSdk Opt int method consume time is: " + (t2 - t1));
        } catch (Throwable e) {
            e.printStackTrace();
            DnLogUtils.w("DnSdk Opt init method exception:" + e.getMessage());
        }
    }

    private static void startPostInit() {
        // A new AdReporter is created on each call and asked to resend its cached reports.
        AdReporter reporter = new AdReporter();
        reporter.retryCachedReports();
    }
}

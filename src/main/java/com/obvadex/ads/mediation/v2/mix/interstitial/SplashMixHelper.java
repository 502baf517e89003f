/*
 * Preloads a splash ad through a chain of ad sources and shows it later on request. loadSplashAd
 * wraps the caller's listener in a preload proxy that points back to this helper, then calls the
 * base helper's checkUserId. onError picks the next step from mMediationType: GroMore and
 * OptGroMore failures fall back to the base SDK splash, an OBVADEX failure starts the waterfall
 * via loadUnionAd, and a base SDK failure only logs. onSuccess sets preLoadSuccess, and
 * showPreloadedSplash needs both that flag and the base splash object before it shows anything.
 */
package com.obvadex.ads.mediation.v2.mix.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.base.DnBasePreloadSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;

/**
 * 聚合类--开屏策略
 */

public class SplashMixHelper extends DnBaseHelper implements DnAdListener {

    /**
     * 加载开屏广告,成功或失败在内部回调
     *
     * @param activity       上下文
     * @param obvaDexAd       obvaDexAd
     * @param splashListener 回调
     */
    public void loadSplashAd(Activity activity, ObvaDexAD obvaDexAd, ObvaDexAdNative.SplashListener splashListener) {
        // The proxy is created first because intFail and loadAdConfigFail report only through it
        // and do nothing while it is null.
        mDnSplashPreLoadProxyListener = new DnSplashPreLoadProxyListener(splashListener, obvaDexAd.getPositionId(), this);
        // The type code 2 is passed to the base helper unchanged.
        checkUserId(activity, obvaDexAd, 2);
    }

    @Override
    public void intFail(DnErrorInfo dnError) {
        // A null dnError becomes code 0 with a null message, so the caller still hears of the
        // failure.
        int errCode = 0;
        String errMsg = null;
        if (dnError != null) {
            errCode = dnError.getCode();
            errMsg = dnError.getMessage();
        }
        if (mDnSplashPreLoadProxyListener != null) {
            mDnSplashPreLoadProxyListener.onAdError(errCode, errMsg);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo dnError) {
        //如果配置参数获取失败，抛出配置获取失败原因
        DnLogUtils.dPrint("Splash request ad config params fail ,errMsg is:" + dnError.getMessage());
        // dnError is dereferenced above without a check, so callers must pass a non-null error.
        if (mDnSplashPreLoadProxyListener != null) {
            mDnSplashPreLoadProxyListener.onAdError(dnError.getCode(), dnError.getMessage());
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        DnLogUtils.dPrint("DnSDK load Base Sdk Splash Ad");
        //记录当前广告使用BaseSdk
        this.mMediationType = "BASESDK";
        // mMediationType was set to BASESDK just before this, so a later base SDK failure takes
        // the log-only branch in onError and does not loop back here. The object is found by class
        // name, and a null result takes the error branch.
        mDnBasePreloadSplashAd = (DnBasePreloadSplashAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBasePreLoadSplash");
        if (mBaseFloor != null
                && !TextUtils.isEmpty(mBaseFloor.image_url)
                && mDnBasePreloadSplashAd != null) {
            mDnBasePreloadSplashAd.loadSplashAd(mActivity, mObvaDexAd, dnAdSdkBean, mDnSplashPreLoadProxyListener);
        } else if (mSplashProxyListener != null) {
            //BaseSdk的广告对象或兜底信息不可用，只能回调错误信息
            DnLogUtils.dPrint("DnSDK not config Splash BaseSdk,so callback errMsg");
            if (TextUtils.isEmpty(mErrorMsg)) {
                // Code 1000 applies only when no earlier onError stored a message. For example,
                // after OptGroMore fails with 40001 "no fill" and no floor image exists, the
                // listener instead gets onAdError(40001, "no fill").
                mSplashProxyListener.onAdError(1000, "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
            } else {
                mSplashProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void onError(int loadCode, String loadMsg) {
        // The code and message are stored first so that loadBaseAd can report them if the floor ad
        // is unavailable.
        this.mErrorCode = loadCode;
        this.mErrorMsg = loadMsg;
        switch (mMediationType) {
            case "GROMORE":
                DnLogUtils.dPrint("GroMore SplashAd preload fail， error reason is ：errcode:" + loadCode + "，errMsg: " + loadMsg);
                // The base SDK splash is tried with the config bean held by the base helper.
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore SplashAd preload fail，error reason is ：errcode:" + loadCode + "，errMsg: " + loadMsg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "BASESDK":
                DnLogUtils.dPrint("BaseSdk SplashAd preload fail，error reason is ：errcode:" + loadCode + "，errMsg: " + loadMsg);
                break;
            case "OBVADEX":
                DnLogUtils.dPrint("SplashAd preload fail，begin waterfall, error reason is ：errcode:" + loadCode + "，errMsg: " + loadMsg);
                // A OBVADEX failure starts the waterfall.
                loadUnionAd();
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The flag is set for every mediation type before the logging switch, and it is what
        // unlocks showPreloadedSplash.
        this.preLoadSuccess = true;
        switch (mMediationType) {
            case "GROMORE":
                DnLogUtils.dPrint("GroMore splashAd preload success ，time：" + System.currentTimeMillis());
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore splashAd preload success ，time：" + System.currentTimeMillis());
                break;
            case "BASESDK":
                DnLogUtils.dPrint("Base splashAd preload success ，time：" + System.currentTimeMillis());
                break;
            case "OBVADEX":
                DnLogUtils.dPrint("SplashAd preload success，time：" + System.currentTimeMillis());
                break;
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {

    }

    /**
     * 展示已预加载成功的开屏广告
     */
    public void showPreloadedSplash() {
        // Within this class, only loadBaseAd assigns mDnBasePreloadSplashAd. So a success flag
        // from another source alone is not enough here: the call just logs and returns until the
        // base splash object exists.
        if (!preLoadSuccess || mDnBasePreloadSplashAd == null) {
            DnLogUtils.dPrint("Splash not already preLoad success, please try again later");
            return;
        }
        DnLogUtils.dPrint("Begin to call splashAd show Method, time is：" + System.currentTimeMillis());
        // Showing is a separate step from preloading, so the caller decides when the preloaded
        // splash appears.
        mDnBasePreloadSplashAd.show();
    }
}

/*
 * Loads an interstitial ad for immediate display and falls back step by step when a source fails.
 * loadInterstitial wraps the caller's listener in a DnInterstitialProxyListener that reports back
 * to this loader, then starts the inherited checkUserId flow. onError branches on the inherited
 * mMediationType and moves on to the waterfall or to the base ad. loadBaseAd ends the chain: it
 * either loads the base interstitial, created by reflection, or reports the last stored error.
 * mErrorCode and mErrorMsg carry the most recent failure into that final report.
 */
package com.obvadex.ads.mediation.v2.mix.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;

/**
 * @Description: 加载插屏广告
 */
public class InterstitialLoader extends DnBaseHelper implements DnAdListener {


    /**
     * 加载插屏广告
     *
     * @param mActivity       广告所在的activity
     * @param mObvaDexAd       广告参数
     * @param mObvadexListener 广告加载的监听
     */
    public void loadInterstitial(final Activity mActivity, ObvaDexAD mObvaDexAd, ObvaDexAdNative.ObvadexInterstitialADListener mObvadexListener) {
        // Set first so that every callback reached from checkUserId can report through it.
        mDnInterstitialProxyListener = new DnInterstitialProxyListener(mObvadexListener, mObvaDexAd.getPositionId(), this);
        // Passes the constant 7; the preload loader passes 9 and the full-screen loader 10.
        checkUserId(mActivity, mObvaDexAd, 7);
    }

    @Override
    public void loadBaseAd(DnAdSdkBean config) {
        DnLogUtils.dPrint("DnSdk load BaseSdk Interstitial ad");
        // Set before loading, so a base-ad failure lands in onError's BASESDK case, which only
        // logs and so ends the chain instead of re-entering loadBaseAd.
        mMediationType = "BASESDK";
        // The instance is created by reflection from its class name; a null result skips loading
        // and falls through to the error report below.
        mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseInterstitial");
        // Loads only when the instance exists and the inherited mBaseFloor has a non-empty
        // image_url; the value 1 is passed where the preload loader passes 2.
        if (mDnBaseInterstitialAd != null && mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url)) {
            mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, config, 1, mDnInterstitialProxyListener);
            return;
        }
        if (mDnInterstitialProxyListener != null) {
            DnLogUtils.dPrint("DnSDK not config Interstitial BaseSdk,so callback errMsg");
            // With no stored message the caller gets code 1000, saying the fallback image link is
            // empty or no fallback ad is set for this position. Otherwise the last failure from
            // onError is passed on unchanged, so code 40000 with message "timeout" reaches the
            // caller as 40000 and "timeout".
            if (TextUtils.isEmpty(mErrorMsg)) {
                mDnInterstitialProxyListener.onAdError(1000, "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
            } else {
                mDnInterstitialProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        // errorInfo is dereferenced for logging before the listener check, so it must be non-null.
        DnLogUtils.dPrint("Interstitial request ad config params fail ,errMsg is:" + errorInfo.getMessage());
        if (mDnInterstitialProxyListener != null) {
            mDnInterstitialProxyListener.onAdError(errorInfo.getCode(), errorInfo.getMessage());
        }
    }

    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // A null errorInfo still produces a report, with code 0 and a null message.
        int errorCode = 0;
        String errMsg = null;
        if (errorInfo != null) {
            errorCode = errorInfo.getCode();
            errMsg = errorInfo.getMessage();
        }
        if (mDnInterstitialProxyListener != null) {
            mDnInterstitialProxyListener.onAdError(errorCode, errMsg);
        }
    }

    /**
     * 加载安全验证码，插屏广告在这里不做处理
     */
    @Override
    public void loadSafeVerifyCaptcha() {


    }


    @Override
    public void onError(int code, String message) {
        // Stored so that loadBaseAd can report this failure when no base ad can be loaded.
        mErrorCode = code;
        mErrorMsg = message;
        // Fallback chain: OBVADEX moves on to the waterfall, GROMORE and OPT_GROMORE move on to the
        // base ad, BASESDK ends it. mMediationType must be non-null, since a switch on a null
        // String throws.
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("InterstitialAd load fail，begin waterfall，error reason is ：errcode:" + code + "，errMsg: " + message);
                //开始瀑布流加载
                loadUnionAd();
                break;
            case "BASESDK":
                DnLogUtils.dPrint("BaseSdk InterstitialAd load fail，error reason is ：errcode:" + code + "，errMsg: " + message);
                break;
            case "GROMORE":
                DnLogUtils.dPrint("GroMore InterstitialAd load fail，error reason is ：errcode:" + code + "，errMsg: " + message);
                //加载兜底广告
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore InterstitialAd load fail，error reason is ：errcode:" + code + "，errMsg: " + message);
                //加载兜底广告
                loadBaseAd(mDnAdSdkBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Only logs; no ready flag is set here. The OBVADEX case falls through into default, which
        // only breaks.
        switch (mMediationType) {
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore interstitialAd load success ，time：" + System.currentTimeMillis());
                break;
            case "GROMORE":
                DnLogUtils.dPrint("GroMore interstitialAd load success ，time：" + System.currentTimeMillis());
                break;
            case "BASESDK":
                DnLogUtils.dPrint("Base interstitial ad load success ，time：" + System.currentTimeMillis());
                break;
            case "OBVADEX":
                DnLogUtils.dPrint("InterstitialAd load success，time：" + System.currentTimeMillis());
            default:
                break;
        }
    }
}

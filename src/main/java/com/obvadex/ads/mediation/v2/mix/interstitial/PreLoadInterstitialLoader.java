/*
 * Preloads an interstitial ad to be played later with show. It uses the same fallback chain as the
 * immediate loader: a failure moves on to the waterfall or to the base ad created by reflection,
 * and the base ad ends the chain with the last stored error. preLoadInterstitial installs a
 * DnInterstitialProxyListener that reports back to this loader, then starts checkUserId. onSuccess
 * sets the inherited preLoadSuccess flag that show checks. The order of calls is therefore:
 * preLoadInterstitial, then a success callback, then show.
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
 * 预加载插屏广告
 */
public class PreLoadInterstitialLoader extends DnBaseHelper implements DnAdListener {


    /**
     * 预加载插屏广告
     *
     * @param mActivity       广告所在的activity
     * @param mObvaDexAd       广告参数
     * @param mObvadexListener 广告加载的监听
     */
    public void preLoadInterstitial(final Activity mActivity, ObvaDexAD mObvaDexAd, ObvaDexAdNative.ObvadexInterstitialADListener mObvadexListener) {
        // Must be set before checkUserId, because every failure callback reports through it and
        // skips the report while it is null.
        mDnInterstitialProxyListener = new DnInterstitialProxyListener(mObvadexListener, mObvaDexAd.getPositionId(), this);
        // Passes the constant 9 where the immediate loader passes 7.
        checkUserId(mActivity, mObvaDexAd, 9);
    }

    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // A null errorInfo still yields a report, with code 0 and a null message.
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

    @Override
    public void loadBaseAd(DnAdSdkBean config) {
        DnLogUtils.dPrint("DnSdk load BaseSdk PreLoadInterstitial ad");
        // Marking the type first makes a later base-ad failure land in onError's BASESDK case,
        // which only logs, so loadBaseAd is not entered again.
        mMediationType = "BASESDK";
        // The instance is created by reflection; a null result skips loading and reaches the error
        // report below.
        mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseInterstitial");
        if (mDnBaseInterstitialAd != null && mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url)) {
            // Passes 2 where the immediate loader passes 1, together with this loader's proxy
            // listener.
            mDnBaseInterstitialAd.loadInterstitialAd(mActivity, mObvaDexAd, config, 2, mDnInterstitialProxyListener);
            return;
        }
        if (mDnInterstitialProxyListener != null) {
            DnLogUtils.dPrint("DnSDK not config Interstitial BaseSdk,so callback errMsg");
            // If no earlier failure left a message, code 1000 reports that the fallback image link
            // is empty or that no fallback ad is set for the position. Otherwise the code and
            // message last stored by onError are passed on.
            if (TextUtils.isEmpty(mErrorMsg)) {
                mDnInterstitialProxyListener.onAdError(1000, "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
            } else {
                mDnInterstitialProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        // errorInfo is dereferenced for logging, so it must be non-null.
        DnLogUtils.dPrint("Interstitial request ad config params fail ,errMsg is:" + errorInfo.getMessage());
        if (mDnInterstitialProxyListener != null) {
            mDnInterstitialProxyListener.onAdError(errorInfo.getCode(), errorInfo.getMessage());
        }
    }

    @Override
    public void onSuccess() {
        // Set before the switch, so it is true even for a mediation type that has no case and is
        // not logged.
        preLoadSuccess = true;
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

    @Override
    public void onError(int code, String message) {
        // Kept for loadBaseAd, which reports them if the base ad cannot be loaded.
        mErrorCode = code;
        mErrorMsg = message;
        // OBVADEX moves on to the waterfall, GROMORE and OPT_GROMORE move on to the base ad,
        // BASESDK ends the chain; mMediationType must be non-null.
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("InterstitialAd load fail，begin waterfall，error reason is ：errcode:" + code + "，errMsg: " + message);
                //开始瀑布流加载
                loadUnionAd();
                break;
            case "BASESDK":
                DnLogUtils.dPrint("BASESDK interstitialAd load fail，error reason is ：errcode:" + code + "，errMsg: " + message);
                break;
            case "GROMORE":
                DnLogUtils.dPrint("GroMore interstitialAd load fail，error reason is ：errcode:" + code + "，errMsg: " + message);
                //加载兜底广告
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore interstitialAd load fail，error reason is ：errcode:" + code + "，errMsg: " + message);
                //加载兜底广告
                loadBaseAd(mDnAdSdkBean);
                break;
            default:
                break;
        }
    }

    /**
     * 加载安全验证码，插屏广告在这里不做处理
     */
    @Override
    public void loadSafeVerifyCaptcha() {


    }

    /**
     * 显示预缓存好的插屏广告
     */
    public void show() {
        // show plays nothing until onSuccess has set the flag and the inherited
        // mDnBaseInterstitialAd holds an instance. The early return only logs, so the caller gets
        // no error callback.
        if (!preLoadSuccess || mDnBaseInterstitialAd == null) {
            DnLogUtils.dPrint("interstitial not already preLoad success, please try again later");
            return;
        }
        DnLogUtils.dPrint("Begin to call interstitialAd show Method, time is：" + System.currentTimeMillis());
        mDnBaseInterstitialAd.show();
    }
}

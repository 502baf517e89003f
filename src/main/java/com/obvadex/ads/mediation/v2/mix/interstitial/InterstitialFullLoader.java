/*
 * Loads an interstitial full-screen ad for one position and sends each failure to the caller's
 * listener through a DnInterstitialFullProxyListener. loadInterstitialFull installs that proxy,
 * which gets this loader as its DnAdListener, and then starts the inherited checkUserId flow.
 * intFail, loadAdConfigFail and loadBaseAd report through the proxy. onSuccess and onError only
 * record state and log. show plays the ad only after onSuccess has set preLoadSuccess.
 */
package com.obvadex.ads.mediation.v2.mix.interstitial;

import android.app.Activity;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;

/**
 * @Description: 插屏全屏广告加载和管理类
 */
public class InterstitialFullLoader extends DnBaseHelper implements DnAdListener {

    /**
     * 加载插屏全屏广告
     *
     * @param mActivity            广告所在的activity
     * @param mObvaDexAd            广告参数
     * @param mInterstitialFullListener 广告拉去监听
     */
    public void loadInterstitialFull(final Activity mActivity, ObvaDexAD mObvaDexAd, ObvaDexAdNative.InterstitialFullAdListener mInterstitialFullListener) {
        // The proxy must be assigned before checkUserId, because every failure callback below
        // reports through it and skips the report while it is null.
        mDnInterstitialFullProxyListener = new DnInterstitialFullProxyListener(mInterstitialFullListener, mObvaDexAd.getPositionId(), this);
        // The constant 10 is passed as it stands; the other two loaders pass 7 and 9.
        checkUserId(mActivity, mObvaDexAd, 10);
    }

    @Override
    public void intFail(DnErrorInfo errorInfo) {
        // With a null errorInfo the caller is still told of the failure, with code 0 and a null
        // message.
        int errorCode = 0;
        String errMsg = null;
        if (errorInfo != null) {
            errorCode = errorInfo.getCode();
            errMsg = errorInfo.getMessage();
        }
        if (mDnInterstitialFullProxyListener != null) {
            mDnInterstitialFullProxyListener.onAdError(errorCode, errMsg);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo errorInfo) {
        // errorInfo is dereferenced for logging before the listener check, so it must be non-null
        // here.
        DnLogUtils.dPrint("InterstitialFuul request ad config params fail ,errMsg is:" + errorInfo.getMessage());
        if (mDnInterstitialFullProxyListener != null) {
            mDnInterstitialFullProxyListener.onAdError(errorInfo.getCode(), errorInfo.getMessage());
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean config) {
        // This format has no fallback ad, so a request to load one ends the load with error 10011
        // and loads nothing.
        DnLogUtils.dPrint("兜底广告不支持插全屏类型广告，请检查对应的配置选项！");
        if (mDnInterstitialFullProxyListener != null) {
            mDnInterstitialFullProxyListener.onAdError(10011, "兜底广告不支持插全屏类型广告，请检查对应的配置选项！");
        }
    }

    @Override
    public void onError(int code, String message) {
        // The code and message are only stored and logged; this loader tries no fallback and does
        // not call the proxy from here.
        mErrorCode = code;
        mErrorMsg = message;
        switch (mMediationType) {
            case "GROMORE":
                DnLogUtils.dPrint("GroMore interstitialFullAd load fail，error reason is ：errcode:" + code + "，errMsg: " + message);
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore interstitialFullAd load fail，error reason is ：errcode:" + code + "，errMsg: " + message);
                break;
        }
    }

    @Override
    public void onSuccess() {
        // The flag is set before the switch, so it is true even for a mediation type that has no
        // case and is not logged.
        preLoadSuccess = true;
        switch (mMediationType) {
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore interstitialFullAd load success ，time：" + System.currentTimeMillis());
                break;
            case "GROMORE":
                DnLogUtils.dPrint("GroMore interstitialFullAd load success ，time：" + System.currentTimeMillis());
                break;
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {

    }

    /**
     * 显示预缓存好的插屏全屏广告
     */
    public void show() {
        // Calling show too early only logs and returns; the caller gets no callback.
        if (!preLoadSuccess || mDnBaseInterstitialFullAd == null) {
            DnLogUtils.dPrint("interstitialFull Ad not already preLoad success, please try again later");
            return;
        }
        DnLogUtils.dPrint("Begin to call interstitialFullAd show Method, time is：" + System.currentTimeMillis());
        mDnBaseInterstitialFullAd.show();
    }
}

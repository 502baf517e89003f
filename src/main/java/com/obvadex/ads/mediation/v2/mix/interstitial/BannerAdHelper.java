/*
 * Loads a banner ad for one position through a fallback chain. loadBannerAd wraps the caller's
 * listener in a proxy and starts the flow with checkUserId and type 4. The overridden DnAdListener
 * methods then pick the next step. Init and config failures go straight to the listener. A load
 * failure is recorded in mErrorCode and mErrorMsg and routed by mMediationType. The base ad is
 * created by reflection and loads only when a floor with an image URL is configured. Otherwise the
 * last recorded error, or code 1000, is reported.
 */
package com.obvadex.ads.mediation.v2.mix.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseBannerAd;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;

/**
 * Banner广告的帮助类
 */
public class BannerAdHelper extends DnBaseHelper implements DnAdListener {

    /**
     * 加载banner广告数据
     */
    public void loadBannerAd(Activity activity, ObvaDexAD positionId, ObvaDexAdNative.ObvaDexBannerADListener listener) {
        // The proxy is built before checkUserId so every callback after it has a listener to
        // report to.
        this.mDnBannerProxyListener = new DnBannerProxyListener(listener, positionId.getPositionId(), this);
        //首先检查userId是否需要请求
        checkUserId(activity,positionId, 4);
    }

    @Override
    public void intFail(DnErrorInfo error) {
        // A null error is reported as code 0 with a null message.
        String errMsg = null;
        int errCode = 0;
        if (null != error) {
            errCode = error.getCode();
            errMsg = error.getMessage();
        }
        //回调失败
        if (mDnBannerProxyListener != null) {
            mDnBannerProxyListener.onAdError(errCode, errMsg);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo error) {
        // Only the logged text gets the prefix; the listener receives the original code and
        // message.
        String errMsg = "DnSdk Banner request ad config params fail ,errMsg is:" + error.getMessage();
        DnLogUtils.dPrint(errMsg);
        if (mDnBannerProxyListener != null) {
            mDnBannerProxyListener.onAdError(error.getCode(), error.getMessage());
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean adSdkBean) {
        DnLogUtils.dPrint("DnSdk load BaseSdk Banner ad");
        // Set before loading, so a failure of the base ad reaching onError falls into the BASESDK
        // case and stops there. It does not call loadBaseAd again.
        this.mMediationType = "BASESDK";
        //处理对应底部广告逻辑
        mDnBaseBannerAd = (DnBaseBannerAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseSdkBanner");
        // Both a floor with a non-empty image_url and an instance are needed. Otherwise it falls
        // through to the error report.
        if (null != mBaseFloor && !TextUtils.isEmpty(mBaseFloor.image_url)) {
            if (null != mDnBaseBannerAd) {
                mDnBaseBannerAd.loadAndShowBannerAd(mActivity, mObvaDexAd, adSdkBean, mDnBannerProxyListener);
                return;
            }
        }

        if (mDnBannerProxyListener != null) {
            //表示App未配置垫底广告逻辑信息
            DnLogUtils.dPrint("DnSDK not config Banner BaseSdk,so callback errMsg");
            // An empty mErrorMsg means no load failure was recorded, so the fixed code 1000 is
            // sent. Otherwise the last failure is forwarded. For example, onError(-1, "timeout")
            // under GROMORE, followed by no floor, reports (-1, "timeout").
            if (TextUtils.isEmpty(mErrorMsg)) {
                mDnBannerProxyListener.onAdError(1000,
                        "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
            } else {
                mDnBannerProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {
        //安全验证码 不需要处理
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Stored before routing so that loadBaseAd can forward this failure if no base ad is
        // available.
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMsg;

        // GroMore failures go to the base ad, OBVADEX failures to loadUnionAd, and BASESDK failures
        // stop here.
        switch (mMediationType) {
            case "GROMORE":
                DnLogUtils.dPrint("GroMore BannerAd load fail,error reason is ：" + "errcode:" + errorCode + "，errMsg: " + errorMsg);
                // Uses the stored mDnAdSdkBean, because onError itself receives no bean.
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore BannerAd load fail，error reason is ：" + "errcode:" + errorCode + "，errMsg: " + errorMsg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OBVADEX":
                DnLogUtils.dPrint("BannerAd load fail，begin waterfall，error reason is ：" + "errcode:" + errorCode + "，errMsg: " + errorMsg);
                loadUnionAd();
                break;
            case "BASESDK":
                DnLogUtils.dPrint("BaseSdk BannerAd load fail，error reason is ：" + "errcode:" + errorCode + "，errMsg: " + errorMsg);
                break;
        }
    }

    @Override
    public void onSuccess() {
        //广告加载成功
        switch (mMediationType) {
            case "GROMORE":
                DnLogUtils.dPrint("GroMore bannerAd load success ，time：" + System.currentTimeMillis());
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore bannerAd load success，time：" + System.currentTimeMillis());
                break;
            case "OBVADEX":
                DnLogUtils.dPrint("DnSdk BannerAd load success，time：" + System.currentTimeMillis());
                break;
            case "BASESDK":
                DnLogUtils.dPrint("Base Banner bannerAd success，time：" + System.currentTimeMillis());
                break;
        }
    }


}

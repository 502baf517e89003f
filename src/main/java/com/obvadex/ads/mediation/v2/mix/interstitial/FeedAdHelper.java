/*
 * Loads a native feed ad for one position. loadFeedAd wraps the caller's listener in a proxy and
 * starts the flow with checkUserId and type 6. Init and config failures report directly to the
 * listener. An OBVADEX load failure continues with loadUnionAd. loadBaseAd switches the type to
 * BASESDK and loads a reflectively created base feed ad only when a floor image URL is configured.
 * Otherwise it reports the last recorded error or code 1000. onError here never calls loadBaseAd
 * itself.
 */
package com.obvadex.ads.mediation.v2.mix.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseFeedAd;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnFeedAdProxyListener;

/**
 * 信息流的帮助类 负责调度具体的加载顺序
 *
 */
public class FeedAdHelper extends DnBaseHelper implements DnAdListener {


    public void loadFeedAd(Activity activity, ObvaDexAD positionId, ObvaDexAdNative.ObvaDexNativesListener adListener) {
        // Set before checkUserId so that any callback in the flow has a listener to report to.
        mFeedAdProxyListener = new DnFeedAdProxyListener(adListener, positionId.getPositionId(), this);
        //首先检查userId是否需要请求
        checkUserId(activity, positionId, 6);
    }

    @Override
    public void intFail(DnErrorInfo error) {
        String errMsg = null;
        // A null error becomes code 0 with a null message.
        int errCode = 0;
        if (null != error) {
            errCode = error.getCode();
            errMsg = error.getMessage();
        }
        //回调失败
        if (mFeedAdProxyListener != null) {
            mFeedAdProxyListener.onAdError(errCode, errMsg);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo error) {
        //回调失败
        String errMsg = "Feed request ad config params fail ,errMsg is:" + error.getMessage();
        // Only the log gets the prefix; the listener receives the original code and message.
        DnLogUtils.dPrint(errMsg);
        if (mFeedAdProxyListener != null) {
            mFeedAdProxyListener.onAdError(error.getCode(), error.getMessage());
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean adSdkBean) {
        DnLogUtils.dPrint("DnSdk load BaseSdk Feed ad");
        // Set before loading, so a base ad failure reaching onError does not go on to loadUnionAd,
        // and a success logs the base variant.
        this.mMediationType = "BASESDK";
        //处理对应底部广告逻辑
        mDnBaseFeedAd = (DnBaseFeedAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseFeed");
        // Needs a floor with a non-empty image_url and an instance; if either is missing, it
        // reports an error.
        if (null != mBaseFloor && !TextUtils.isEmpty(mBaseFloor.image_url)) {
            if (null != mDnBaseFeedAd) {
                mDnBaseFeedAd.loadFeedAd(mActivity, mObvaDexAd, adSdkBean, mFeedAdProxyListener);
                return;
            }
        }

        if (mFeedAdProxyListener != null) {
            //表示App未配置垫底广告逻辑信息
            DnLogUtils.dPrint("DnSDK not config Feed BaseSdk,so callback errMsg");
            // If no failure was recorded, the fixed code 1000 is sent. Otherwise the last failure
            // is forwarded. For example, onError(-2, "no ad") under OBVADEX, then no floor,
            // reports (-2, "no ad").
            if (TextUtils.isEmpty(mErrorMsg)) {
                mFeedAdProxyListener.onAdError(1000,
                        "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
            } else {
                mFeedAdProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {
        //安全验证码 不需要处理
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Recorded so that a later loadBaseAd can forward this failure.
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMsg;

        // Only OBVADEX failures go on to loadUnionAd. A BASESDK or any other failure ends here
        // without calling the listener.
        if (mMediationType.equals("OBVADEX")) {
            DnLogUtils.dPrint("FeedAd load fail，begin waterfall，error reason is ：" + "errcode:" + errorCode + "，errMsg: " + errorMsg);
            loadUnionAd();
        }
    }

    /**
     * Logs only; types other than OBVADEX and BASESDK log nothing.
     */
    @Override
    public void onSuccess() {
        //回调成功
        switch (mMediationType) {
            case "OBVADEX":
                DnLogUtils.dPrint("FeedAd load success，time：" + System.currentTimeMillis());
                break;
            case "BASESDK":
                DnLogUtils.dPrint("Base FeedAd load success，time：" + System.currentTimeMillis());
                break;
        }
    }
}

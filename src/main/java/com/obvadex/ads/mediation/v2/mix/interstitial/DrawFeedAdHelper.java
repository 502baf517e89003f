/*
 * Loads a draw-feed ad for one position. loadDrawFeedAd wraps the caller's listener in a proxy and
 * starts the flow with checkUserId and type 8. Init and config failures are sent to the listener
 * unchanged. A load failure is recorded and, only under OBVADEX, continues with loadUnionAd. There
 * is no base ad for this type, so loadBaseAd always ends in an error callback.
 */
package com.obvadex.ads.mediation.v2.mix.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnDrawFeedAdProxyListener;

/**
 * 信息流的帮助类 负责调度具体的加载顺序
 *
 */
public class DrawFeedAdHelper extends DnBaseHelper implements DnAdListener {


    public void loadDrawFeedAd(Activity activity, ObvaDexAD positionId, ObvaDexAdNative.DrawFeedAdListener adListener) {
        // Created before checkUserId so that callbacks during the flow can report through it.
        this.mDnDrawFeedAdProxyListener = new DnDrawFeedAdProxyListener(adListener, positionId.getPositionId(), this);
        //拉取广告请求
        DnLogUtils.dPrint("DnSdk ad loadDrawFeedAd");
        //首先检查userId是否需要请求
        checkUserId(activity, positionId, 8);
    }

    @Override
    public void intFail(DnErrorInfo error) {
        String errMsg = null;
        // A null error is reported as code 0 with a null message, and the log shows "null".
        int errCode = 0;
        if (null != error) {
            errCode = error.getCode();
            errMsg = error.getMessage();
        }
        DnLogUtils.dPrint("DnSdk ad DrawFeed initFail:" + errMsg);
        //回调失败
        if (mDnDrawFeedAdProxyListener != null) {
            mDnDrawFeedAdProxyListener.onAdError(errCode, errMsg);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo error) {
        // The prefix is only in the log; the listener gets the original code and message.
        String errMsg = "DrawFeed request ad config params fail ,errMsg is:" + error.getMessage();
        DnLogUtils.dPrint(errMsg);
        //回调失败
        if (mDnDrawFeedAdProxyListener != null) {
            mDnDrawFeedAdProxyListener.onAdError(error.getCode(), error.getMessage());
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean adSdkBean) {
        //兜底广告不支持Draw流类型广告
        DnLogUtils.dPrint("兜底广告不支持Draw流类型广告，请检查对应的配置选项！");
        //回调失败
        if (mDnDrawFeedAdProxyListener != null) {
            // If a failure was recorded, it is forwarded. For example, an earlier onError(3, "no
            // fill") reports (3, "no fill"). With none recorded, the fixed code 10011 is sent.
            if (TextUtils.isEmpty(mErrorMsg)) {
                mDnDrawFeedAdProxyListener.onAdError(10011,
                        "兜底广告不支持Draw流类型广告，请检查对应的配置选项！");
            } else {
                mDnDrawFeedAdProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {
        //安全验证码 不需要处理
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Recorded first so that a later loadBaseAd can forward this failure instead of code
        // 10011.
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMsg;
        //仅DONEWS类型失败时开始瀑布流加载
        DnLogUtils.dPrint("DrawFeed load fail，begin waterfall，error reason is ," + "errcode: " + errorCode + "，errMsg: " + errorMsg);
        // Only OBVADEX failures go on to loadUnionAd. For any other type this method ends without
        // calling the listener.
        if (mMediationType.equals("OBVADEX")) {
            loadUnionAd();
        }
    }

    @Override
    public void onSuccess() {
        //回调成功
        DnLogUtils.dPrint("DrawFeedAd load success，time：" + System.currentTimeMillis());
    }
}

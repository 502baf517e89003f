/*
 * Loads a template feed ad through a chain of ad sources and reports failures to the caller's
 * template listener. loadTemplateAd wraps the caller's listener in a proxy that also points back
 * to this helper, then hands off to the base helper's checkUserId. The overridden hooks report
 * setup and config failures through that proxy. onError picks the next step from mMediationType:
 * GroMore and OptGroMore failures fall back to the base SDK ad, an OBVADEX failure starts the
 * waterfall via loadUnionAd, and a base SDK failure only logs.
 */
package com.obvadex.ads.mediation.v2.mix.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnReflectUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseHelper;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseTemplateAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;

/**
 * 聚合类--模版信息流广告策略
 */

public class FeedTemplateMixHelper extends DnBaseHelper implements DnAdListener{
    /**
     * 加载模版信息流广告
     *
     * @param activity 上下文
     */
    public void loadTemplateAd(Activity activity, ObvaDexAD obvaDexAD, ObvaDexAdNative.ObvaDexTemplateListener templateListener){
        // The proxy is set before checkUserId because the failure hooks below skip reporting when
        // it is null.
        mDnTemplateProxyListener = new DnTemplateProxyListener(templateListener,obvaDexAD.getPositionId(),this);
        // The type code 5 is passed on unchanged to the base helper.
        checkUserId(activity, obvaDexAD, 5);
    }
    @Override
    public void intFail(DnErrorInfo dnError) {
        // A null dnError is still reported, as code 0 with a null message.
        int errCode = 0;
        String errMsg = null;
        if (dnError != null) {
            errCode = dnError.getCode();
            errMsg = dnError.getMessage();
        }
        if (mDnTemplateProxyListener != null) {
            mDnTemplateProxyListener.onAdError(errCode, errMsg);
        }
    }

    @Override
    public void loadAdConfigFail(DnErrorInfo dnError) {
        // dnError is used without a null check here, so it must be non-null.
        DnLogUtils.dPrint("FeedTemplate request ad config params fail ,errMsg is:" + dnError.getMessage());
        if (mDnTemplateProxyListener != null) {
            mDnTemplateProxyListener.onAdError(dnError.getCode(), dnError.getMessage());
        }
    }

    @Override
    public void loadBaseAd(DnAdSdkBean dnAdSdkBean) {
        DnLogUtils.dPrint("Begin to call BaseSdk FeedTemplateAd, time is：" + System.currentTimeMillis());
        //记录当前广告使用BaseSdk
        this.mMediationType = "BASESDK";
        // mMediationType has just been set to BASESDK, so if this ad fails later, onError only
        // logs and the fallback chain stops instead of calling loadBaseAd again. The instance is
        // looked up by class name, and a null result takes the error branch below.
        mDnBaseTemplateAd = (DnBaseTemplateAd) DnReflectUtils.getClassInstance("com.obvadex.ads.mediation.v2.basesdk.ad.DnBaseFeedTemplate");
        //FeedTemplate广告
        if (mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url) && mDnBaseTemplateAd != null) {
            mDnBaseTemplateAd.loadAndShowTemplateAd(mActivity, mObvaDexAd, dnAdSdkBean, mDnTemplateProxyListener);
        } else if (mDnTemplateProxyListener != null) {
            //没有兜底广告，回调错误信息
            if (TextUtils.isEmpty(mErrorMsg)) {
                // Code 1000 is used only when no earlier onError stored a message. Otherwise the
                // stored pair is passed on: if GroMore failed with 40001 "no fill" and no floor
                // image is set, the listener gets onAdError(40001, "no fill").
                mDnTemplateProxyListener.onAdError(1000, "App设置的兜底广告图片链接位空或者没有在该广告位设置兜底广告");
            } else {
                mDnTemplateProxyListener.onAdError(mErrorCode, mErrorMsg);
            }
        }
    }

    @Override
    public void onError(int loadCode, String loadMsg) {
        // The code and message are stored before the switch so that loadBaseAd can forward them if
        // it has no floor ad to show.
        this.mErrorCode = loadCode;
        this.mErrorMsg = loadMsg;
        switch (mMediationType) {
            case "GROMORE":
                DnLogUtils.dPrint("GroMore FeedTemplateAd load fail，error reason is ：errcode:" + loadCode + "，errMsg: " + loadMsg);
                // The base SDK is tried with the config bean held by the base helper.
                loadBaseAd(mDnAdSdkBean);
                break;
            case "OPT_GROMORE":
                DnLogUtils.dPrint("OptGroMore FeedTemplateAd load fail，error reason is ：errcode:" + loadCode + "，errMsg: " + loadMsg);
                loadBaseAd(mDnAdSdkBean);
                break;
            case "BASESDK":
                DnLogUtils.dPrint("BaseSdk FeedTemplateAd load fail，error reason is ：errcode:" + loadCode + "，errMsg: " + loadMsg);
                break;
            case "OBVADEX":
                DnLogUtils.dPrint("FeedTemplateAd load fail，begin waterfall, error reason is ：errcode:" + loadCode + "，errMsg: " + loadMsg);
                // A OBVADEX failure starts the waterfall.
                loadUnionAd();
                break;
        }
    }

    @Override
    public void onSuccess() {
        // This only logs. Success callbacks for the caller go through the proxy listener, not
        // through this method.
        switch (mMediationType) {
            case "GROMORE":
                DnLogUtils.dPrint("GroMore feedTemplateAd load success ，time：" + System.currentTimeMillis());
                break;
            case "BASESDK":
                DnLogUtils.dPrint("Base feedTemplateAd load success ，time：" + System.currentTimeMillis());
                break;
            case "OBVADEX":
                DnLogUtils.dPrint("FeedTemplateAd load success，time：" + System.currentTimeMillis());
                break;
        }
    }

    @Override
    public void loadSafeVerifyCaptcha() {

    }
}

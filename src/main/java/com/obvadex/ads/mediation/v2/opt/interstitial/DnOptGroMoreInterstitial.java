/*
 * Loads and shows an interstitial ad through the ADSDK optimization layer and relays its ad events
 * to a DnInterstitialProxyListener. loadInterstitialAd records the listener and load type, reports
 * a start, and makes sure ADSDK is initialized. showInterstitital then builds an AdRequest and
 * preloads it with one shared InterstitialAdListener. That listener either shows the ad at once
 * (load type 1) or marks it ready so a later show() call can display it. A GMInterstitialAd taken
 * from onAdStatus is kept so click and exposure events can read its ecpm, network position id and
 * platform and pass them upward.
 */
package com.obvadex.ads.mediation.v2.opt.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.InterstitialAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

/**
 * 优化SDK GroMore 插屏广告
 */
public class DnOptGroMoreInterstitial extends DnBaseInterstitialAd {

    /**
     * Captured only from onAdStatus extraData and null until a status delivers a GMInterstitialAd;
     * while it is null, click and exposure skip the ecpm reporting.
     */
    private GMInterstitialAd mTTInterstitialAd;
    /**
     * One listener instance is reused for both preload and show, so every event of the ad reaches
     * the same callbacks.
     */
    private InterstitialAdListener mInterstitialAdListener;
    /**
     * Built once per load in showInterstitital; show() refuses to display while it is null.
     */
    private AdRequest mAdRequest;
    /**
     * Target of the load, show, click, close and report callbacks, either checked for null before
     * use or handed to a base-class helper.
     */
    private DnInterstitialProxyListener mDnInterstitialProxyListener;

    /**
     * 加载 GroMore 插屏广告
     *
     * @param activity               上下文
     * @param obvaDexAd               广告具体位置对象
     * @param iExpressInterstitialAd 广告附加数据
     */
    @Override
    public void loadInterstitialAd(Activity activity, ObvaDexAD obvaDexAd, Object iExpressInterstitialAd, int loadType, DnInterstitialProxyListener dnExpressProxyListener) {
        // Stored before any asynchronous work because the init and ad callbacks read this field
        // rather than the parameter.
        this.mDnInterstitialProxyListener = dnExpressProxyListener;
        mLoadType = loadType;
        // Runs before platFormAdStart and showInterstitital, which read inherited fields such as
        // mAggregate, mActivity, mAppId and mAdWidth.
        initGroMoreData(activity, obvaDexAd, iExpressInterstitialAd);
        platFormAdStart(mDnInterstitialProxyListener, mAggregate, 2);
        //判断优化SDK是否初始化成功
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            // Taken when the global optInitSuccess flag is false. Init is retried here and the
            // load continues only from initSuccess, so a failed init ends this attempt with a load
            // error report (second flag 1).
            DnLogUtils.dPrint("OptGroMore InterstitialAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int errCode, String errMsg) {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd initFail:" + errMsg);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    //初始化失败上报
                    platFormAdError(mDnInterstitialProxyListener, mAggregate, 2, 1, errCode, errMsg);
                }

                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd initSuccess");
                    // The flag is set before setOptGlobalData and the load, so later loads skip
                    // the init branch.
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    //初始化成功后设置全局数据
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    //进行加载
                    showInterstitital();
                }
            });
        } else {
            //已初始化，直接加载
            showInterstitital();
        }
    }

    /**
     * 构建优化sdk插屏广告请求并预加载
     */
    private void showInterstitital() {
        // The 30 is passed through unchanged to createOptAdInfo; a null result leaves jsonData
        // null, and setAdData receives it as is.
        JSONArray array = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId, 30, mReqid);
        String jsonData = null;
        if (array != null) {
            jsonData = array.toString();
        }
        DnLogUtils.dPrint("optGroMore interstitial jsonData: " + jsonData);
        // The code id comes from the ObvaDexAD object while the ad info above uses mPositionId;
        // width and height give the accepted view size.
        mAdRequest = new AdRequest.Builder(mActivity)
                .setAdData(jsonData)
                .setCodeId(mObvaDexAd.getPositionId())
                .setViewAcceptedWidth(mAdWidth)
                .setViewAcceptedHeight(mAdHeight)
                .build();
        mInterstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd AdLoaded");
                platFormAdSuccess(mDnInterstitialProxyListener, mAggregate, 2);
                // Load type 1 shows right after load, and the null checks guard against a missing
                // request or listener. Any other load type only records success and leaves display
                // to show().
                if (mLoadType == 1 && mAdRequest != null && mInterstitialAdListener != null) {
                    interstitialAdLoad(mDnInterstitialProxyListener);
                    ADSDK.showInterstitialAd(mAdRequest, mInterstitialAdListener);
                } else {
                    // show() requires this flag together with load type 2.
                    mLoadAdSuccess = true;
                    interstitialAdLoad(mDnInterstitialProxyListener);
                }
            }

            @Override
            public void onAdStatus(int adStatus, Object extraData) {
                DnLogUtils.dPrint("OptGroMore InterstitialAd onAdStatus, code:" + adStatus);
                // Only statuses 10, 20, 90 and 100 are handled; any other code is just logged.
                if (adStatus == 10) { //插屏广告加载失败的回调
                    DnLogUtils.dPrint("OptGroMore InterstitialAd loadFail, code:" + adStatus);
                    // Both the 10 and 20 branches keep the delivered ad object, so a later click
                    // or exposure uses whichever object arrived last.
                    if (extraData != null && extraData instanceof GMInterstitialAd) {
                        mTTInterstitialAd = (GMInterstitialAd) extraData;
                        DnOptReportUtils.interstitialLoadFail(mTTInterstitialAd, mDnInterstitialProxyListener);
                    }
                } else if (adStatus == 20) {//插屏广告广告加载成功回调
                    DnLogUtils.dPrint("OptGroMore InterstitialAd load success，code:" + adStatus);
                    if (extraData != null && extraData instanceof GMInterstitialAd) {
                        mTTInterstitialAd = (GMInterstitialAd) extraData;
                        DnOptReportUtils.interstitialLoadFail(mTTInterstitialAd, mDnInterstitialProxyListener);
                    }
                } else if (adStatus == 90) {//插屏广告展示数据
                    DnLogUtils.dPrint("OptGroMore InterstitialAd disPlayData");
                    if (mDnInterstitialProxyListener != null) {
                        // Display data is forwarded as a string with kind 1, and click data below
                        // uses kind 2.
                        mDnInterstitialProxyListener.optDataReport(extraData.toString(), 1);
                    }
                } else if (adStatus == 100) { //插屏广告点击数据
                    DnLogUtils.dPrint("OptGroMore InterstitialAd clickData");
                    if (mDnInterstitialProxyListener != null) {
                        mDnInterstitialProxyListener.optDataReport(extraData.toString(), 2);
                    }
                }
            }

            @Override
            public void onAdError(AdError adError) {
                // These defaults let a null AdError still be reported, as code 0 with an empty
                // message.
                String errorMsg = "";
                int errorCode = 0;
                if (adError != null) {
                    errorMsg = adError.getErrorMessage();//错误原因
                    errorCode = adError.getErrorCode();//错误码
                }
                DnLogUtils.dPrint("OptGroMore InterstitialAd load fail，errMsg:" + errorMsg);
                //优化GroMore加载失败
                if (!mIsHaveError && !mIsHaveShow) {
                    //加载失败
                    mIsHaveError = true;
                    // The first error, arriving before any exposure or click, is reported once as
                    // a load failure (second flag 1) and sets mIsHaveError. Any later error, or
                    // one after an exposure or click, takes the else branch.
                    platFormAdError(mDnInterstitialProxyListener, mAggregate, 2, 1, errorCode, errorMsg);
                } else {
                    //展示时加载失败
                    platFormAdError(mDnInterstitialProxyListener, mAggregate, 2, 2, errorCode, errorMsg);
                    // Besides the show-time report, the proxy listener is told of the error
                    // through interstitialError.
                    interstitialError(mDnInterstitialProxyListener, errorCode, errorMsg);
                }
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd show event");
                interstitialShow(mDnInterstitialProxyListener);
            }

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd click event");
                // Marking the ad as shown here sends any later onAdError down the show-time
                // branch.
                mIsHaveShow = true;
                // mTTInterstitialAd is only set from onAdStatus. If no status carried a
                // GMInterstitialAd, the ecpm notice is skipped and only the click is forwarded.
                if (mTTInterstitialAd != null) {
                    //获取当前ecpm、代码位、平台等数据
                    setParams(mTTInterstitialAd);
                    //获取当前广告ecpm信息并通知上层
                    if (mDnInterstitialProxyListener != null) {
                        DnGroMoreBean dnGroMoreBean = new DnGroMoreBean();
                        dnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                        dnGroMoreBean.setEcpm(mCurrentEcpm);
                        dnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnInterstitialProxyListener.groMoreCurrentAd(dnGroMoreBean);
                    }
                }
                // The click is forwarded whether or not ecpm data was available.
                interstitialClick(mDnInterstitialProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd close event");
                interstitialClosed(mDnInterstitialProxyListener);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore InterstitialAd exposure event");
                // Same flag as in onAdClicked. Exposure also reports a DnUnionBean with status 10
                // after notifying groMoreCurrentAd.
                mIsHaveShow = true;
                if (mTTInterstitialAd != null) {
                    //获取当前ecpm、代码位、平台等数据
                    setParams(mTTInterstitialAd);
                    //获取当前广告ecpm信息并通知上层
                    if (mDnInterstitialProxyListener != null) {
                        DnGroMoreBean dnGroMoreBean = new DnGroMoreBean();
                        dnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                        dnGroMoreBean.setEcpm(mCurrentEcpm);
                        dnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnInterstitialProxyListener.groMoreCurrentAd(dnGroMoreBean);
                    }

                    //上报当前广告信息
                    DnUnionBean dnUnionBean = new DnUnionBean();
                    // mCodeId is sent as the position id, the GroMore position id field gets
                    // mPositionId, and the platform type is fixed to "3".
                    dnUnionBean.setPositionId(mCodeId);
                    dnUnionBean.setAppId(mAppId);
                    dnUnionBean.setGroMorePostionId(mPositionId);
                    dnUnionBean.setCurrentEcpm(mCurrentEcpm);
                    dnUnionBean.setCurrentPostionId(mCurrentUnionPositionId);
                    dnUnionBean.setReqId(mReqid);
                    dnUnionBean.setPlatFormType("3");
                    dnUnionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));//当前广告的平台id
                    // The bean's ecpm, position and platform values come from setParams just
                    // above, so this report reflects the ad currently shown.
                    interstitialStatus(mDnInterstitialProxyListener, dnUnionBean, 10);
                    DnLogUtils.dPrint("OptGroMore InterstitialAd mCurrentEcpm：" + mCurrentEcpm);
                    DnLogUtils.dPrint("OptGroMore InterstitialAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                    DnLogUtils.dPrint("OptGroMore InterstitialAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                }
                // Exposure is forwarded whether or not the ad object was captured.
                interstitialExposure(mDnInterstitialProxyListener);
            }
        };
        // Preload only; the ad is displayed by onAdLoaded for load type 1 or by show() for load
        // type 2.
        ADSDK.preloadInterstitialAd(mAdRequest, mInterstitialAdListener);
    }

    /**
     * 设置对象数据
     *
     * @param gMInterstitialAd 插屏对象
     */
    private void setParams(GMInterstitialAd gMInterstitialAd) {
        // Reads the ecpm info of the ad being shown; the stored ecpm comes from getPreEcpm.
        GMAdEcpmInfo gMAdEcpmInfo = gMInterstitialAd.getShowEcpm();
        mCurrentEcpm = gMAdEcpmInfo.getPreEcpm();
        mCurrentUnionPositionId = gMAdEcpmInfo.getAdNetworkRitId();
        mCurrentPlatFormName = gMAdEcpmInfo.getAdNetworkPlatformName();
        DnLogUtils.dPrint("OptGroMore Interstitial current ad  mCurrentPlatFormName: " + mCurrentPlatFormName + "   currentPositionId：" + mCurrentUnionPositionId + "   currentECPM: " + mCurrentEcpm);
        // Maps the network name to a platform id, for example "ks" gives 7 and "pangle" gives 1.
        switch (mCurrentPlatFormName) {
            case "gdt":
                mCurrentPlatFormId = 3;
                break;
            case "ks":
                mCurrentPlatFormId = 7;
                break;
            case "pangle":
                mCurrentPlatFormId = 1;
                break;
            // Any other name leaves mCurrentPlatFormId at whatever value it already held.
            default:
                break;
        }
        DnLogUtils.dPrint("mCurrentPlatFormId: " + mCurrentPlatFormId);
    }

    @Override
    public void show() {
        DnLogUtils.dPrint("Opt groMore InterstitialAd show");
        // Displays only when the load type is 2 and onAdLoaded has set mLoadAdSuccess; otherwise
        // nothing is shown and only a log line gives the reason.
        if (mLoadType == 2 && mLoadAdSuccess && mAdRequest != null && mInterstitialAdListener != null) {
            ADSDK.showInterstitialAd(mAdRequest, mInterstitialAdListener);
        } else {
            // A null request or listener takes priority in the log message over a load that has
            // not yet succeeded.
            if (mAdRequest == null || mInterstitialAdListener == null) {
                DnLogUtils.dPrint("Opt groMore InterstitialAd show fail,reason is  object is null");
            } else {
                DnLogUtils.dPrint("Opt groMore InterstitialAd show fail,reason is not load success ");

            }
        }
    }
}

/*
 * Loads and shows a full-screen interstitial ad through ADSDK, passing each SDK callback to a
 * DnInterstitialFullProxyListener through the base class's report helpers. loadInterstitialFullAd
 * stores the proxy listener, runs initGroMoreData and reports the start. It then either preloads
 * at once or first initialises ADSDK and preloads only if that succeeds. loadAd builds the
 * AdRequest and the callback listener, and show later reuses both. Status callbacks capture the
 * mediated ad object, and getParams reads the shown ad's eCPM, network position id and platform
 * name into fields that exposure reporting sends on.
 */
package com.obvadex.ads.mediation.v2.opt.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.InterstitialFullAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseInterstitialFullAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnInterstitialFullProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

/**
 * 插全屏广告优化
 */
public class DnOptGroMoreInterstitialFull extends DnBaseInterstitialFullAd {

    //插全屏广告
    private GMInterstitialFullAd mGMInterstitialFullAd;
    /**
     * Receives every load, show, error and reporting callback; it is set at the start of each
     * load, so later callbacks go to the most recent caller.
     */
    private DnInterstitialFullProxyListener mDnInterstitialFullProxyListener;

    /**
     * Built only in loadAd; show passes this same request back to ADSDK.
     */
    private AdRequest mAdRequest;
    /**
     * Built only in loadAd alongside mAdRequest; while either is null, show does nothing.
     */
    private InterstitialFullAdListener mInterstitialFullAdListener;

    //currentPositionId 当前广告的id
    private String mCurrentPositionId = "";

    /**
     * Starts at 0 and changes only for the three platform names that getParams recognises; any
     * other name keeps the previous value.
     */
    private int mCurrentPlatFormId;

    //ECPM Value
    private  String currentEcpm = "0";

    /**
     * 加载插全屏广告，未初始化时先初始化
     */
    @Override
    public void loadInterstitialFullAd(Activity activity, ObvaDexAD obvaDexAd, Object adapter,
                                       DnInterstitialFullProxyListener dnInterstitialFullProxyListener) {
        // Assigned before anything else because the start report and every later callback read
        // this field.
        mDnInterstitialFullProxyListener = dnInterstitialFullProxyListener;

        // Must run before loadAd, which reads mActivity, mAppId, mPositionId, mReqid, mAdWidth,
        // mAdHeight and mObvaDexAd; none of these is assigned in this class.
        initGroMoreData(activity, obvaDexAd, adapter);

        //上报开始加载聚合广告
        platFormAdStart(mDnInterstitialFullProxyListener, mAggregate, 2);
        // The shared flag lets later loads skip ADSDK.init once any load has seen initialisation
        // succeed.
        if (DnGlobalVariableParams.getInstance().optInitSuccess) {
            loadAd();
        } else {
            DnLogUtils.dPrint("OptGroMore InterstitialAd not init, need call init method again");
            // Initialises asynchronously, and loadAd runs only from initSuccess, so a failed init
            // never sends a request.
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int code, String msg) {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd initFail:" + msg);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    // An init failure is reported both as a platform error and as a load error,
                    // just as a failed preload is reported in onAdError.
                    platFormAdError(mDnInterstitialFullProxyListener, mAggregate, 2, 1, code, msg);
                    //加载错误
                    interstitialFullAdLoadError(mDnInterstitialFullProxyListener, code, msg);
                }

                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore InterstitialAd initSuccess");
                    // The flag and the global data are set before loadAd, so later loads take the
                    // direct branch.
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    loadAd();
                }
            });
        }
    }

    /**
     * 加载广告接口
     */
    private void loadAd() {
        JSONArray jsonArray = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId,
                30, mReqid);
        // Stays null if createOptAdInfo returns null, and the request is then built with null ad
        // data.
        String jsonData = null;
        if (jsonArray != null) {
            jsonData = jsonArray.toString();
        }
        DnLogUtils.dPrint("optGroMore interstitial jsonData: " + jsonData);
        // Appending "" to the reward name turns a null name into the text "null" rather than
        // passing null.
        mAdRequest = new AdRequest.Builder(mActivity)
                .setAdData(jsonData)
                .setCodeId(mPositionId)
                .setViewAcceptedWidth(mAdWidth)
                .setViewAcceptedHeight(mAdHeight)
                .setRewardName(mObvaDexAd.getRewardName() + "")
                .setRewardAmount(mObvaDexAd.getRewardAmount())
                .setRewardOrientation(mObvaDexAd.getOrientation())
                .setRewardExtra(mObvaDexAd.getExtendExtra()).build();
        mInterstitialFullAdListener = new InterstitialFullAdListener() {
            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdShow");
            }

            @Override
            public void onAdError(AdError adError) {
                String errorMessage = "";
                // With a null AdError, the reports carry code 0 and an empty message.
                int errorCode = 0;

                if (adError != null){
                    errorMessage = adError.getErrorMessage();
                    errorCode = adError.getErrorCode();
                }

                DnLogUtils.dPrint("OptGroMore 插全屏 errMsg:" + errorMessage);
                // While mIsHaveError is true, further onAdError calls only log, so the proxy sees
                // one load error rather than several.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    //上报聚合广告加载错误
                    platFormAdError(mDnInterstitialFullProxyListener, mAggregate, 2,
                            1, errorCode, errorMessage);
                    //加载错误
                    interstitialFullAdLoadError(mDnInterstitialFullProxyListener, errorCode, errorMessage);
                }
            }

            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdLoaded");
                // Success is reported to the platform first and then to the proxy as a load.
                platFormAdSuccess(mDnInterstitialFullProxyListener, mAggregate, 2);
                //加载成功
                interstitialFullAdLoad(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdExposure");
                //获取当前广告配置项
                if (mGMInterstitialFullAd != null) {
                    //获取ECPM 相关数据
                    getParams();

                    //上报当前广告信息
                    if (mGMInterstitialFullAd != null) {
                        // getParams has just refreshed currentEcpm, mCurrentPositionId and
                        // mCurrentPlatFormId, so the bean carries the values of the ad that was
                        // actually shown.
                        DnUnionBean dnUnionBean = new DnUnionBean();
                        dnUnionBean.setPlatFormType("3");
                        dnUnionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                        dnUnionBean.setPositionId(mCodeId);
                        dnUnionBean.setCurrentPostionId(mCurrentPositionId);
                        dnUnionBean.setGroMorePostionId(mPositionId);
                        dnUnionBean.setCurrentEcpm(currentEcpm);
                        dnUnionBean.setReqId(mReqid);
                        dnUnionBean.setAppId(mAppId);
                        interstitialFullOnAdStatus(mDnInterstitialFullProxyListener, dnUnionBean,
                                10);
                    }
                }
                //广告曝光
                interstitialFullAdShow(mDnInterstitialFullProxyListener);
                DnLogUtils.dPrint("OptGroMore 插全屏 currentEcpm:" + currentEcpm);
                DnLogUtils.dPrint("OptGroMore 插全屏 mCurrentPositionId:" + mCurrentPositionId);
            }

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdClicked");
                //广告点击
                interstitialFullAdClick(mDnInterstitialFullProxyListener);
                // Refreshes the eCPM data after the click report; this has an effect only once a
                // status callback has captured the ad object.
                getParams();
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdDismissed");
                //广告关闭
                interstitialFullClose(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onVideoError() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onVideoError");
                //视频播放错误
                interstitialFullVideoError(mDnInterstitialFullProxyListener,
                        10001,
                        "视频广告播放发生了错误！");
                // Playback failures pass 2 as the fourth argument to platFormAdError, where load
                // failures pass 1.
                platFormAdError(mDnInterstitialFullProxyListener, mAggregate, 2,
                        2, 10001, "视频广告播放发生了错误！");
            }

            @Override
            public void onAdVideoCompleted() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdVideoCompleted");
                interstitialFullComplete(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onSkippedVideo() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onSkippedVideo");
                //跳过了视频
                interstitialFullSkipVideo(mDnInterstitialFullProxyListener);
            }

            @Override
            public void onShowError() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onShowError");
                interstitialFullShowError(mDnInterstitialFullProxyListener, 10001,
                        "视频广告播放发生了错误！");
                platFormAdError(mDnInterstitialFullProxyListener, mAggregate, 2,
                        2, 10001, "视频广告播放发生了错误！");
            }

            @Override
            public void onAdReward() {
                DnLogUtils.dPrint("OptGroMore 插全屏 onAdReward");
                //验证合法性
                interstitialFullRewardVerify(mDnInterstitialFullProxyListener, true);
                // Reward verification always reports true here, and the eCPM data is then
                // refreshed as on click.
                getParams();
            }

            @Override
            public void onAdStatus(int code, Object data) {
                // mGMInterstitialFullAd is captured only from codes 10 and 20 and only when the
                // payload is a GMInterstitialFullAd; until then getParams does nothing.
                if (code == 10) {
                    //加载错误
                    DnLogUtils.dPrint("OptGroMore 插全屏 加载错误，code:" + code);
                    // The type check keeps a payload of any other type from being cast; such a
                    // payload leaves the field unchanged.
                    if (data != null && data instanceof GMInterstitialFullAd) {
                        mGMInterstitialFullAd = (GMInterstitialFullAd) data;
                        DnOptReportUtils.interstitialFullFail(mGMInterstitialFullAd, mDnInterstitialFullProxyListener);
                    }
                } else if (code == 20) {
                    DnLogUtils.dPrint("OptGroMore 插全屏 加载成功,code:" + code);
                    if (data != null && data instanceof GMInterstitialFullAd) {
                        mGMInterstitialFullAd = (GMInterstitialFullAd) data;
                        DnOptReportUtils.interstitialFullFail(mGMInterstitialFullAd, mDnInterstitialFullProxyListener);
                    }
                } else if (code == 1000) {
                    DnLogUtils.dPrint("OptGroMore 插全屏 cache success,code:" + code);
                    // Code 1000 only forwards a cached notice and does not touch the captured ad.
                    interstitialFullAdCached(mDnInterstitialFullProxyListener);
                } else if (code == 90){
                    DnLogUtils.dPrint("OptGroMore 插全屏 disPlayData");
                    if (mDnInterstitialFullProxyListener != null) {
                        // Codes 90 and 100 forward the payload's text to optDataReport, with 1 for
                        // display data and 2 for click data.
                        mDnInterstitialFullProxyListener.optDataReport(data.toString(), 1);
                    }
                } else if (code == 100){
                    DnLogUtils.dPrint("OptGroMore 插全屏 clickData");
                    if (mDnInterstitialFullProxyListener != null) {
                        mDnInterstitialFullProxyListener.optDataReport(data.toString(), 2);
                    }
                }
            }
        };
        // Only preloads; nothing appears on screen until show is called with the same request and
        // listener.
        ADSDK.preloadFullInterstitialAd(mAdRequest, mInterstitialFullAdListener);
    }

    /**
     * 获取ECPM 信息
     */
    private void getParams() {
        if (mGMInterstitialFullAd != null) {
            // Reports the network and price of the ad being shown, not the whole mediation result.
            GMAdEcpmInfo gmBestAd = mGMInterstitialFullAd.getShowEcpm();
            currentEcpm = gmBestAd.getPreEcpm();
            mCurrentPositionId = gmBestAd.getAdNetworkRitId();
            // Prefixing "" turns a null platform name into "null", so the switch below falls to
            // default instead of throwing.
            String mCurrentPlatFormName = "" + gmBestAd.getAdNetworkPlatformName();
            DnLogUtils.d("OptGroMore InterstitialFull current ad  mCurrentPlatFormName: " + mCurrentPlatFormName
                    + "   currentPositionId：" + mCurrentPositionId + "   currentECPM: " + currentEcpm);
            // Example: "ks" sets the id to 7, "gdt" sets 3 and "pangle" sets 1.
            switch (mCurrentPlatFormName) {
                case "pangle":
                    mCurrentPlatFormId = 1;
                    break;
                case "ks":
                    mCurrentPlatFormId = 7;
                    break;
                case "gdt":
                    mCurrentPlatFormId = 3;
                    break;
                // Unrecognised names leave mCurrentPlatFormId as it was, which is 0 if no earlier
                // call matched.
                default:
                    break;
            }

            DnLogUtils.d("mCurrentPlatFormId: " + mCurrentPlatFormId);
            // The proxy receives a fresh DnGroMoreBean on each call, so repeated clicks or rewards
            // report the same ad again.
            if (mDnInterstitialFullProxyListener != null) {
                DnGroMoreBean gmMoreBean = new DnGroMoreBean();
                gmMoreBean.setPositionId(mCurrentPositionId);
                gmMoreBean.setEcpm(currentEcpm);
                gmMoreBean.setPlatFrom(mCurrentPlatFormId);
                mDnInterstitialFullProxyListener.groMoreCurrentAd(gmMoreBean);
            }
        }
    }

    @Override
    public void show() {
        // Calling show before loadAd has run, or before init has succeeded, does nothing and
        // reports nothing.
        if (mAdRequest != null && mInterstitialFullAdListener != null) {
            ADSDK.showFullInterstitialAd(mAdRequest,mInterstitialFullAdListener);
        }
    }

}

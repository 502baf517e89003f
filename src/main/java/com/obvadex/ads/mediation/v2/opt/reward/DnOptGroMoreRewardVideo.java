/*
 * Loads and shows a rewarded video through ADSDK, and turns the SDK callbacks into calls on a
 * DnRewardVideoProxyListener and on reporting helpers inherited from DnBaseRewardAd.
 * loadRewardVideo stores the proxy listener and prepares inherited state. It then either loads at
 * once or waits for ADSDK.init to succeed. loadAd builds one AdRequest and one
 * RewardVideoAdListener, and show reuses both, so show only reaches the SDK after loadAd has run
 * and onAdStatus has delivered a GMRewardAd. The flags mIsHaveShow and mIsHaveError are shared by
 * the callbacks and the show timer, and they decide how errors are reported.
 */
package com.obvadex.ads.mediation.v2.opt.reward;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.RewardVideoAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseRewardAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptGroMoreRewardVideo extends DnBaseRewardAd {

    /**
     * Built once per loadAd call and passed again to ADSDK.showRewardVideoAd, so show depends on
     * loadAd having run first.
     */
    private AdRequest mAdRequest;

    /**
     * Set only in onAdStatus, when the status object is a GMRewardAd. show will not call the SDK
     * while it is null, and onAdExposure reads the ecpm data from it.
     */
    private GMRewardAd mTTRewardAd;

    /**
     * The same listener instance receives both load and show events, which is why show hands it
     * back to the SDK.
     */
    private RewardVideoAdListener mRewardVideoAdListener;

    /**
     * Target of all outward events. Most callbacks pass it to base-class helpers, and several
     * check it for null before calling it directly.
     */
    private DnRewardVideoProxyListener mDnRewardVideoProxyListener;

    @Override
    public void loadRewardVideo(Activity activity, ObvaDexAD obvaDexAd
            , Object dnAdParams, DnRewardVideoProxyListener dnRewardVideoProxyListener) {
        // Stored before any asynchronous work so that the init callbacks and the later SDK
        // callbacks can reach it.
        this.mDnRewardVideoProxyListener = dnRewardVideoProxyListener;
        // Called before either load path, because loadAd reads inherited fields such as mActivity,
        // mObvaDexAd, mAppId and mReqid that are not assigned anywhere in this class.
        initGroMoreData(activity, obvaDexAd, dnAdParams);
        // The start event is reported before init, so a failed init is reported after a start has
        // already been recorded.
        platFormAdStart(mDnRewardVideoProxyListener, mAggregate, 2);
        // When the shared init flag is false, the SDK is initialised first and loading starts only
        // in initSuccess. initFailed clears the flag and reports the error without loading.
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("OptGroMore RewardVideoAd not init, need call init method again");

            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int errorCode, String err) {
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd initFail：" + err);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    platFormAdError(mDnRewardVideoProxyListener, mAggregate, 2, 1, errorCode, err);
                }

                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd initSuccess");
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    // On the init path, loading starts only here; if init never calls back, no
                    // request is made.
                    loadAd();
                }
            });
        } else {
            loadAd();
        }
    }

    private void loadAd() {
        // The report data is sent as a string. When createOptAdInfo returns null, the request
        // carries an empty ad data string instead.
        JSONArray optReportData = DnOptReportUtils.createOptAdInfo(mActivity,
                mAppId, mPositionId, 30, mReqid);
        String optAdInfo = "";
        if (optReportData != null) {
            optAdInfo = optReportData.toString();
        }
        mAdRequest = new AdRequest.Builder(mActivity)
                .setAdData(optAdInfo)
                .setCodeId(mObvaDexAd.getPositionId())
                .setRewardAmount(mObvaDexAd.getRewardAmount())
                .setRewardName("" + mObvaDexAd.getRewardName())
                .setRewardUserID(mObvaDexAd.getUserID())
                .setRewardExtra("")
                .setRewardOrientation(mActivity.getResources().getConfiguration().orientation).build();

        mRewardVideoAdListener = new RewardVideoAdListener() {
            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  AdLoaded");
                rewardVideoLoad(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  show event");
            }

            @Override
            public void onAdReward() {
                // mIsHaveShow is set by reward, completion, exposure and click, but not by
                // onAdShow. Once it is true, later errors take the else branch of onAdError and
                // the show timer stays silent.
                mIsHaveShow = true;
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  reward event");
                rewardVideoRewardVerify(true, mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdVideoCompleted() {
                mIsHaveShow = true;
                DnLogUtils.dPrint("OptGroMore RewardVideoAd VideoCompleted");
                rewardVideoComplete(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  close event");
                rewardVideoClose(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  exposure event");
                mIsHaveShow = true;

                // Without a cached GMRewardAd the network details are not reported, yet
                // rewardVideoShow below still fires.
                if (mTTRewardAd != null) {
                    // setParams must run first, because it fills mCurrentUnionPositionId,
                    // mCurrentEcpm and mCurrentPlatFormId, which both beans below read.
                    setParams(mTTRewardAd);
                    if (mDnRewardVideoProxyListener != null) {
                        DnGroMoreBean dnGroMoreBean = new DnGroMoreBean();
                        dnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                        dnGroMoreBean.setEcpm(mCurrentEcpm);
                        dnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnRewardVideoProxyListener.groMoreCurrentAd(dnGroMoreBean);
                    }

                    // Unlike the bean above, this one carries the request id and both the
                    // mediation position and the serving network's position.
                    DnUnionBean mDnUnionBean = new DnUnionBean();
                    mDnUnionBean.setPositionId(mCodeId);
                    mDnUnionBean.setAppId(mAppId);
                    mDnUnionBean.setCurrentEcpm(mCurrentEcpm);
                    mDnUnionBean.setCurrentPostionId(mCurrentUnionPositionId);
                    mDnUnionBean.setGroMorePostionId(mPositionId);
                    mDnUnionBean.setReqId(mReqid);
                    mDnUnionBean.setPlatFormType("3");
                    //服务段自定义平台id
                    mDnUnionBean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                    rewardVideoStatus(mDnRewardVideoProxyListener, mDnUnionBean, 10);
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd mCurrentEcpm：" + mCurrentEcpm);
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd mCurrentUnionPositionId："
                            + mCurrentUnionPositionId);
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd mCurrentPlatFormId："
                            + mCurrentPlatFormId);
                }
                rewardVideoShow(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdClicked() {
                mIsHaveShow = true;
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  click event");
                rewardVideoClick(mDnRewardVideoProxyListener);
            }

            @Override
            public void onAdStatus(int adStatusCode, Object object) {
                DnLogUtils.dPrint("OptGroMore RewardVideoAd onAdStatus code:" + adStatusCode);
                //Callback for successful caching of advertisements
                if (adStatusCode == 1000) {
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd cache success");
                    if (object != null && object instanceof GMRewardAd) {
                        // Storing the GMRewardAd here is what later lets show call the SDK. A
                        // status object of any other type leaves the previous value in place.
                        mTTRewardAd = (GMRewardAd) object;
                    }
                    //广告缓存成功相关逻辑
                    platFormAdSuccess(mDnRewardVideoProxyListener, mAggregate, 2);
                    rewardVideoCached(mDnRewardVideoProxyListener);
                } else if (adStatusCode == 10) {// 广告请求层面的失败回调
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd load fail,code:" + adStatusCode);
                    if (object != null && object instanceof GMRewardAd) {
                        // A failed request also stores the GMRewardAd, so the null check in show
                        // does not by itself prove that caching succeeded.
                        mTTRewardAd = (GMRewardAd) object;
                        DnOptReportUtils.rewardVideoLoadFail(mTTRewardAd, mDnRewardVideoProxyListener);
                    }
                } else if (adStatusCode == 20) {
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd  load success，code:" + adStatusCode);
                    if (object != null && object instanceof GMRewardAd) {
                        mTTRewardAd = (GMRewardAd) object;
                        DnOptReportUtils.rewardVideoLoadFail(mTTRewardAd, mDnRewardVideoProxyListener);
                    }
                } else if (adStatusCode == 90) {//展示数据上报
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd disPlayData");
                    if (mDnRewardVideoProxyListener != null) {
                        // Display data goes out with type 1 and click data below with type 2. In
                        // both cases the payload is the status object's text.
                        mDnRewardVideoProxyListener.optDataReport(object.toString(), 1);
                    }
                } else if (adStatusCode == 100) {//点击返回数据
                    DnLogUtils.dPrint("OptGroMore RewardVideoAd clickData");
                    if (mDnRewardVideoProxyListener != null) {
                        mDnRewardVideoProxyListener.optDataReport(object.toString(), 2);
                    }
                }

            }

            @Override
            public void onAdError(AdError adError) {
                // When the SDK passes a null AdError, a code of 0 and an empty message are
                // reported.
                int errorCode = 0;
                String errorMsg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMessage();
                }
                DnLogUtils.dPrint("OptGroMore RewardVideoAd  loadfail，errMsg:" + errorMsg);
                // Only the first error before any show counts as a load failure. For example, an
                // error after exposure, or a second error during loading, takes the else branch
                // and also reaches rewardVideoError.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    platFormAdError(mDnRewardVideoProxyListener, mAggregate, 2, 1,
                            errorCode, errorMsg);
                } else {
                    //平台错误状态
                    platFormAdError(mDnRewardVideoProxyListener, mAggregate, 2,
                            2, errorCode, errorMsg);
                    rewardVideoError(errorCode, errorMsg, mDnRewardVideoProxyListener);
                }
            }
        };
        // Loading starts here, and results arrive asynchronously through onAdStatus, onAdLoaded
        // and onAdError of the listener built above.
        ADSDK.loadRewardVideoAdData(mAdRequest, mRewardVideoAdListener);
    }

    private void setParams(GMRewardAd mTTRewardAd) {
        // Reads the ecpm info of the ad actually shown and keeps its pre-ecpm as the current ecpm.
        GMAdEcpmInfo showEcpm = mTTRewardAd.getShowEcpm();
        mCurrentUnionPositionId = showEcpm.getAdNetworkRitId();
        mCurrentEcpm = showEcpm.getPreEcpm();
        mCurrentPlatFormName = showEcpm.getAdNetworkPlatformName();
        DnLogUtils.dPrint("GroMore RewardVideoAd mCurrentPlatFormName:" + mCurrentPlatFormName
                + "，currentECPM:" + mCurrentEcpm + ", mCurrentUnionPositionId: " + mCurrentUnionPositionId);

        // Network names map to fixed platform ids, so "ks" gives 7. Any other name leaves
        // mCurrentPlatFormId at its previous value.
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
            default:
                break;
        }
        DnLogUtils.dPrint("mCurrentPlatFormId: " + mCurrentPlatFormId);
    }

    /**
     * 广告展示
     */
    @Override
    public void show() {
        DnLogUtils.dPrint("OptGroMore RewardVideoAd call show method");
        // All three must be set: mAdRequest and the listener exist once loadAd has run, and
        // mTTRewardAd exists once onAdStatus has delivered a GMRewardAd.
        if (mAdRequest != null && mRewardVideoAdListener != null && mTTRewardAd != null) {
            ADSDK.showRewardVideoAd(mAdRequest, mRewardVideoAdListener);
        } else {
            DnLogUtils.dPrint("OptGroMore RewardVideoAd show error: mTTRewardAd is null, please wait preload success`");
        }

        // The timer is posted even when the guard above fails. A show called too early still ends
        // in the 10001 error after fifteen seconds, unless mIsHaveShow has become true in the
        // meantime.
        DnGlobalVariableParams.getInstance().dnGlobalHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only mIsHaveShow is checked, so an onAdShow with no exposure, reward, completion
                // or click still triggers this error. Each show call posts its own timer.
                if (!mIsHaveShow && mDnRewardVideoProxyListener != null) {
                    mDnRewardVideoProxyListener.onAdError(10001, "调用GroMore SDK Show方法后，十五秒之内SDK没有返回给回调!");
                }
            }
        }, 15 * 1000);
    }
}

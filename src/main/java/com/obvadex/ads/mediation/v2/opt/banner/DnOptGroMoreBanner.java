/*
 * Loads and shows a banner through ADSDK for the mediation framework and passes each SDK callback
 * on to a DnBannerProxyListener. loadAndShowBannerAd stores the listener, fills the base-class
 * fields and reports a platform start. It then either initializes the SDK first or goes straight
 * to showBanner, which builds the AdRequest and registers the callback listener. Status callbacks
 * with code 10 or 20 capture a GMBannerAd, which exposure and click read through setParams to
 * report the network, position and eCPM actually served. The mIsHaveShow and mIsHaveError flags
 * decide how a later load error is reported.
 */
package com.obvadex.ads.mediation.v2.opt.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.BannerAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseBannerAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

/**
 * <p>类描述：OPT渠道Banner广告</>
 */
public class DnOptGroMoreBanner extends DnBaseBannerAd {
    /**
     * Receives every event. It is assigned in loadAndShowBannerAd before any SDK call, and each
     * callback that uses it directly checks it for null.
     */
    private DnBannerProxyListener mDnBannerProxyListener;
    /**
     * Captured in onAdStatus and null until a status with code 10 or 20 delivers a GMBannerAd.
     * While it is null, exposure and click skip the served-ad reporting.
     */
    private GMBannerAd mTTBannerViewAd;

    /**
     * 获取当前广告相关参数
     */
    private void setParams(GMBannerAd ad) {
        // Copies the eCPM, network position id and platform name of the shown ad into base-class
        // fields.
        GMAdEcpmInfo showEcpm = ad.getShowEcpm();
        mCurrentEcpm = showEcpm.getPreEcpm();
        mCurrentUnionPositionId = showEcpm.getAdNetworkRitId();
        // Appending "" turns a null platform name into the string "null", so the switch below
        // never switches on a null String, which would throw a NullPointerException.
        mCurrentPlatFormName = showEcpm.getAdNetworkPlatformName() + "";
        DnLogUtils.dPrint("OptGroMore BannerAd current ad  mCurrentPlatFormName: " + mCurrentPlatFormName + "   currentPositionId：" + mCurrentUnionPositionId + "   currentECPM: " + mCurrentEcpm);
        // Maps "pangle" to 1, "gdt" to 3 and "ks" to 7. Any other name leaves mCurrentPlatFormId
        // at whatever value it held before.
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
        }
        DnLogUtils.dPrint("mCurrentPlatFormId: " + mCurrentPlatFormId);
    }

    private void showBanner() {
        // The array is serialized only when it was created. A null array leaves the ad data of the
        // request null.
        JSONArray mOptAdInfoArr = DnOptReportUtils.createOptAdInfo(mActivity, mAppId, mPositionId, 30, mReqid);
        String mOptAdInfo = null;
        if (mOptAdInfoArr != null) {
            mOptAdInfo = mOptAdInfoArr.toString();
        }
        // The request uses the position id and container view of the ObvaDexAD, takes
        // mRefreshInterval as its timeout and passes the configured width and height.
        AdRequest adRequest = new AdRequest.Builder(mActivity)
                .setAdData(mOptAdInfo)
                .setCodeId(mObvaDexAd.getPositionId())
                .setAdContainer(mObvaDexAd.getView())
                .setTimeout(mRefreshInterval)
                .setViewAcceptedWidth(mAdWidth)
                .setViewAcceptedHeight(mAdHeight)
                .build();
        ADSDK.loadBannerAd(adRequest, new BannerAdListener() {
            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore BannerAd adLoad");
                // Reported with the same platform type 2 as the start and error events in this
                // class.
                platFormAdSuccess(mDnBannerProxyListener, mAggregate, 2);
            }

            @Override
            public void onAdError(AdError error) {
                // When the SDK passes a null error, code 0 and an empty message are reported
                // instead.
                int errorCode = 0;
                String errorMessage = "";
                if (error != null) {
                    errorMessage = error.getErrorMessage();
                    errorCode = error.getErrorCode();
                }
                DnLogUtils.dPrint("OptGroMore BannerAd load fail，errMsg:" + errorMessage);
                // Only the first error that arrives before any show takes this branch and reports
                // stage 1. Any later error, after an earlier error or after a show or click set
                // mIsHaveShow, reports stage 2 and also calls bannerError. For example, a failed
                // first load takes the first branch, while an error after an exposure takes the
                // second.
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    //联盟平台加载失败事件
                    platFormAdError(mDnBannerProxyListener, mAggregate, 2,
                            1, errorCode, errorMessage);
                } else {
                    //联盟平台加载失败事件
                    platFormAdError(mDnBannerProxyListener, mAggregate, 2,
                            2, errorCode, errorMessage);
                    bannerError(errorCode, errorMessage, mDnBannerProxyListener);
                }
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore BannerAd show event");
                bannerShow(mDnBannerProxyListener);
            }

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OptGroMore BannerAd click event");
                if (mTTBannerViewAd != null) {
                    // A click refreshes the served-ad fields and sets mIsHaveShow, so a later
                    // error takes the second branch in onAdError.
                    setParams(mTTBannerViewAd);
                    mIsHaveShow = true;
                    //联盟平台渠道ID回调
                    if (mDnBannerProxyListener != null) {
                        DnGroMoreBean groMoreBean = new DnGroMoreBean();
                        groMoreBean.setPositionId(mCurrentUnionPositionId);
                        groMoreBean.setEcpm(mCurrentEcpm);
                        groMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnBannerProxyListener.groMoreCurrentAd(groMoreBean);
                    }
                }
                bannerClick(mDnBannerProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore BannerAd 关闭事件");
                bannerClose(mDnBannerProxyListener);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore BannerAd exposure event");
                // This is set before the null check, so even with no captured ad, later errors go
                // through bannerError.
                mIsHaveShow = true;
                if (mTTBannerViewAd != null) {
                    setParams(mTTBannerViewAd);
                    //联盟平台渠道ID回调
                    if (mDnBannerProxyListener != null) {
                        DnGroMoreBean groMoreBean = new DnGroMoreBean();
                        groMoreBean.setPositionId(mCurrentUnionPositionId);
                        groMoreBean.setEcpm(mCurrentEcpm);
                        groMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnBannerProxyListener.groMoreCurrentAd(groMoreBean);
                    }
                    //渠道真实曝光上报
                    DnUnionBean bean = new DnUnionBean();
                    bean.setPositionId(mCodeId);
                    bean.setAppId(mAppId);
                    bean.setGroMorePostionId(mPositionId);
                    bean.setReqId(mReqid);
                    bean.setPlatFormType("3");
                    bean.setCurrentEcpm(mCurrentEcpm);
                    bean.setCurrentPostionId(mCurrentUnionPositionId);
                    bean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                    bannerStatus(mDnBannerProxyListener, bean, 10);
                    DnLogUtils.dPrint("OptGroMore BannerAd mCurrentEcpm：" + mCurrentEcpm);
                    DnLogUtils.dPrint("OptGroMore BannerAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                    DnLogUtils.dPrint("OptGroMore BannerAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                }
                bannerExposure(mDnBannerProxyListener);
            }

            @Override
            public void onAdStatus(int code, Object data) {
                DnLogUtils.dPrint("OptGroMore BannerAd onAdStatus:" + code);
                // Codes 10 and 20 both carry the GMBannerAd that exposure and click later read.
                // The instanceof test guards the cast against other payload types.
                if (code == 10) {
                    DnLogUtils.dPrint("OptGroMore BannerAd load fail,code:" + code);
                    if (data != null && data instanceof GMBannerAd) {
                        mTTBannerViewAd = (GMBannerAd) data;
                        DnOptReportUtils.bannerLoadFail(mTTBannerViewAd, mDnBannerProxyListener);
                    }
                } else if (code == 20) {
                    DnLogUtils.dPrint("OptGroMore BannerAd load success");
                    if (data != null && data instanceof GMBannerAd) {
                        mTTBannerViewAd = (GMBannerAd) data;
                        DnOptReportUtils.bannerLoadFail(mTTBannerViewAd, mDnBannerProxyListener);
                    }
                } else if (code == 90) {
                    //展示上报
                    DnLogUtils.dPrint("OptGroMore BannerAd disPlayData:");
                    // Codes 90 and 100 forward the string form of data as a display report (1) or
                    // a click report (2). Any other code is only logged.
                    if (mDnBannerProxyListener != null && data != null) {
                        mDnBannerProxyListener.optDataReport(data.toString(), 1);
                    }
                } else if (code == 100) {
                    //点击上报
                    DnLogUtils.dPrint("OptGroMore BannerAd clickData:");
                    if (mDnBannerProxyListener != null && data != null) {
                        mDnBannerProxyListener.optDataReport(data.toString(), 2);
                    }
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                // Render success is only logged and drives no reporting.
                DnLogUtils.dPrint("OptGroMore BannerAd renderSuccess");
            }
        });
    }

    /**
     * banner广告加载
     *
     * @param proxyListener - 代理类
     */
    @Override
    public void loadAndShowBannerAd(Activity activity, ObvaDexAD mObvaDexAd, Object aggregate, DnBannerProxyListener proxyListener) {
        // The listener is assigned before initGroMoreData and platFormAdStart so that the start
        // event and all later callbacks reach it.
        mDnBannerProxyListener = proxyListener;
        initGroMoreData(activity, mObvaDexAd, aggregate);
        //平台初始化开始事件
        platFormAdStart(mDnBannerProxyListener, mAggregate, 2);
        //判断渠道SDK是否初始化完成
        boolean isInitSuccess = DnGlobalVariableParams.getInstance().optInitSuccess;
        // SDK init state lives in a shared global flag. When it is false, the SDK is initialized
        // first and the banner is requested only from initSuccess.
        if (!isInitSuccess) {
            DnLogUtils.dPrint("OptGroMore BannerAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore BannerAd initSuccess");
                    // Setting the flag lets later loads skip initialization and call showBanner
                    // directly.
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    //请求广告
                    showBanner();
                }

                @Override
                public void initFailed(int code, String error) {
                    DnLogUtils.dPrint("OptGroMore BannerAd initFail，errMsg:" + error);
                    // The flag stays false, so the next load retries init. The failure is reported
                    // as stage 1 and no banner request is made.
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    //联盟平台加载失败事件
                    platFormAdError(mDnBannerProxyListener, mAggregate, 2,
                            1, code, error);
                }
            });
        } else {
            // The SDK is already initialized, so the request goes out at once.
            showBanner();
        }

    }

}

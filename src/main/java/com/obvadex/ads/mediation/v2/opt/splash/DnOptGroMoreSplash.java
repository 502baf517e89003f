/*
 * Loads and shows a splash ad through ADSDK and forwards the SDK's callbacks to a
 * DnSplashProxyListener through the reporting helpers of DnBaseSplashAd. loadAndShowSplashAd
 * stores the proxy listener, initializes the base data and reports a start event. It then either
 * calls ADSDK.init first, when the shared optInitSuccess flag is false, or goes straight to
 * loadAd. loadAd builds an AdRequest from the ObvaDexAD and a JSON payload, and its listener turns
 * status, load, show, click, dismiss, exposure and error callbacks into reports. The GMSplashAd
 * captured from a status callback lets click and exposure read the shown network's eCPM, position
 * id and platform through setParams.
 */
package com.obvadex.ads.mediation.v2.opt.splash;

import android.app.Activity;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.obvadex.ad.sdk.api.ADSDK;
import com.obvadex.ad.sdk.api.AdError;
import com.obvadex.ad.sdk.api.AdRequest;
import com.obvadex.ad.sdk.api.listener.SplashAdListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

/**
 * Splash ad loaded through ADSDK
 */
public class DnOptGroMoreSplash extends DnBaseSplashAd {
    /**
     * Set only in onAdStatus when the status object is a GMSplashAd. While it is still null, click
     * and exposure skip the eCPM and platform reporting.
     */
    private GMSplashAd mTTSplashAd;
    /**
     * Assigned first in loadAndShowSplashAd, so every later callback reports through it. Several
     * direct calls null-check it, but the base helpers receive it as is.
     */
    private DnSplashProxyListener mDnSplashProxyListener;
    /**
     * 加载广告
     */
    private void loadAd() {
        // Uses fields filled by initGroMoreData, so loadAd must run after that call. A null array
        // leaves the request's ad data null rather than the text "null".
        JSONArray jsonArray = DnOptReportUtils.createSplashAdInfo(mActivity, mAppId, mPositionId, mAdType, mBaseAppId, mBasePositionId, mReqid);
        String array = null;
        if (jsonArray != null) {
            array = jsonArray.toString();
        }
        DnLogUtils.dPrint("OptGroMore Splash jsonData:" + array);
        // Size and container come from the ObvaDexAD. The int casts truncate the express
        // dimensions, so a height of 359.8 becomes 359.
        AdRequest adRequest = new AdRequest.Builder(mActivity)
                .setCodeId(mObvaDexAd.getPositionId())
                .setAdData(array)
                .setAdContainer(mObvaDexAd.getView())
                .setTimeout(mRequestAdTimeOut)
                .setViewAcceptedHeight((int) mObvaDexAd.getExpressViewHeight())
                .setViewAcceptedWidth((int) mObvaDexAd.getExpressViewWidth())
                .build();
        ADSDK.loadSplashAd(adRequest, new SplashAdListener() {
            @Override
            public void onAdStatus(int type, Object object) {
                DnLogUtils.dPrint("OptGroMore SplashAd onAdStatus:" + type);
                // Statuses 10 and 20 each store the object only when it is a GMSplashAd. They then
                // hand it, together with the proxy listener, to DnOptReportUtils.splashLoadFail.
                if (type == 10) {
                    DnLogUtils.dPrint("OptGroMore SplashAd load fail,code;" + type);
                    if (object != null && object instanceof GMSplashAd) {
                        mTTSplashAd = (GMSplashAd) object;
                        DnOptReportUtils.splashLoadFail(mTTSplashAd, mDnSplashProxyListener);
                    }
                } else if (type == 20) {
                    DnLogUtils.dPrint("OptGroMore SplashAd load success,code:" + type);
                    if (object != null && object instanceof GMSplashAd) {
                        mTTSplashAd = (GMSplashAd) object;
                        DnOptReportUtils.splashLoadFail(mTTSplashAd, mDnSplashProxyListener);
                    }
                } else if (type == 90) {
                    DnLogUtils.dPrint("OptGroMore SplashAd disPlayData");
                    if (mDnSplashProxyListener != null) {
                        mDnSplashProxyListener.optDataReport(object.toString(), 1);
                    }
                } else if (type == 100) {
                    DnLogUtils.dPrint("OptGroMore SplashAd clickData");
                    if (mDnSplashProxyListener != null) {
                        mDnSplashProxyListener.optDataReport(object.toString(), 2);
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OptGroMore SplashAd AdLoaded");
                // The platform success report for aggregate type 2 is sent before the splash load
                // event.
                platFormAdSuccess(mDnSplashProxyListener, mAggregate, 2);
                splashAdLoad(mDnSplashProxyListener);
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OptGroMore SplashAd show event");
                splashShow(mDnSplashProxyListener);
            }

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OptGroMore SplashAd click event");
                // Once this flag is set, any later onAdError takes the second branch: a type 2
                // report plus splashError.
                mIsHaveShow = true;
                if (mTTSplashAd != null) {
                    // Refreshes the eCPM, position id and platform id from the stored ad, so the
                    // bean carries the values of the ad that was clicked.
                    setParams(mTTSplashAd);

                    if (mDnSplashProxyListener != null) {
                        DnGroMoreBean dnGroMoreBean = new DnGroMoreBean();
                        dnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                        dnGroMoreBean.setEcpm(mCurrentEcpm);
                        dnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnSplashProxyListener.groMoreCurrentAd(dnGroMoreBean);
                    }
                }
                splashClick(mDnSplashProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OptGroMore SplashAd dismiss event");
                // The flag makes splashDismissed fire at most once per instance, even if the SDK
                // reports dismissal more than once.
                if (!mIsHaveDisMiss) {
                    mIsHaveDisMiss = true;
                    splashDismissed(mDnSplashProxyListener);
                }
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OptGroMore SplashAd exposure event");
                if (mTTSplashAd != null) {
                    setParams(mTTSplashAd);

                    if (mDnSplashProxyListener != null) {
                        DnGroMoreBean dnGroMoreBean = new DnGroMoreBean();
                        dnGroMoreBean.setPositionId(mCurrentUnionPositionId);
                        dnGroMoreBean.setEcpm(mCurrentEcpm);
                        dnGroMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnSplashProxyListener.groMoreCurrentAd(dnGroMoreBean);
                    }

                    // Combines the request ids (mCodeId, mAppId, mPositionId, mReqid) with the
                    // values that setParams just read. The platform type is fixed at "3", and the
                    // union platform id is sent as text, so 7 becomes "7". The bean goes out with
                    // status 10.
                    DnUnionBean bean = new DnUnionBean();
                    bean.setPositionId(mCodeId);
                    bean.setAppId(mAppId);
                    bean.setGroMorePostionId(mPositionId);
                    bean.setCurrentEcpm(mCurrentEcpm);
                    bean.setCurrentPostionId(mCurrentUnionPositionId);
                    bean.setReqId(mReqid);
                    bean.setPlatFormType("3");
                    bean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                    splashStatus(mDnSplashProxyListener, bean, 10);
                    DnLogUtils.dPrint("OptGroMore SplashAd mCurrentEcpm：" + mCurrentEcpm);
                    DnLogUtils.dPrint("OptGroMore SplashAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                    DnLogUtils.dPrint("OptGroMore SplashAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                }
                // Sent whether or not a GMSplashAd was captured, so exposure is reported even
                // without eCPM data.
                splashExposure(mDnSplashProxyListener);
            }

            @Override
            public void onAdError(AdError adError) {
                // If adError is null, the reports carry an empty message and code 0.
                String msg = "";
                int code = 0;
                if (adError != null) {
                    msg = adError.getErrorMessage();
                    code = adError.getErrorCode();
                }
                DnLogUtils.dPrint("OptGroMore SplashAd load fail:" + msg);
                //拉取失败
                if (!mIsHaveError && !mIsHaveShow) {
                    mIsHaveError = true;
                    platFormAdError(mDnSplashProxyListener, mAggregate, 2, 1, code, msg);
                } else {
                    platFormAdError(mDnSplashProxyListener, mAggregate, 2, 2, code, msg);
                    splashError(mDnSplashProxyListener, code, msg);
                }
            }
        });
    }

    /**
     * 设置参数
     */
    private void setParams(GMSplashAd ad) {
        // Reads the shown ad's eCPM, network position id and platform name into base-class fields,
        // which the click and exposure beans then use.
        GMAdEcpmInfo gmAdEcpmInfo = ad.getShowEcpm();
        mCurrentEcpm = gmAdEcpmInfo.getPreEcpm();
        mCurrentUnionPositionId = gmAdEcpmInfo.getAdNetworkRitId();
        mCurrentPlatFormName = gmAdEcpmInfo.getAdNetworkPlatformName();
        DnLogUtils.dPrint("OptGroMore SplashAd " + "mCurrentPlatFormName: " + mCurrentPlatFormName + "   positionId：" + mCurrentUnionPositionId + "   currentECPM: " + mCurrentEcpm);
        //设置平台名称及平台ID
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
            default:
                break;
        }
        DnLogUtils.dPrint("mCurrentPlatFormId: " + mCurrentPlatFormId);
    }

    /**
     * 加载并展示开屏广告
     */
    @Override
    public void loadAndShowSplashAd(Activity activity, ObvaDexAD obvaDexAD, final Object listener, DnSplashProxyListener proxyListener) {
        // Stored before the start event, because platFormAdStart reports through this listener.
        mDnSplashProxyListener = proxyListener;
        //初始化基础数据
        initGroMoreData(activity, obvaDexAD, listener);
        //上报platform start事件
        platFormAdStart(mDnSplashProxyListener, mAggregate, 2);
        //判断当前平台是否已经初始化成功
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            // The flag is global, so one successful init lets later instances skip this branch.
            // While it is false, loading waits for initSuccess. A failed init reports a type 1
            // error and loads nothing.
            DnLogUtils.dPrint("OptGroMore SplashAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initFailed(int code, String errorMsg) {
                    DnLogUtils.dPrint("OptGroMore SplashAd initFail：" + errorMsg);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    //拉取失败上报
                    platFormAdError(mDnSplashProxyListener, mAggregate, 2, 1, code, errorMsg);
                }

                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore SplashAd initSuccess");
                    // Setting the flag and the global data before loadAd means later requests go
                    // straight to loading.
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    //加载广告
                    loadAd();
                }
            });
        } else {
            //加载广告
            loadAd();
        }
    }
}

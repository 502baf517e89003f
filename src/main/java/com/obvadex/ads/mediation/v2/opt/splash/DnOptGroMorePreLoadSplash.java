/*
 * Preloads a splash ad through ADSDK and relays its lifecycle events to a
 * DnSplashPreLoadProxyListener. loadSplashAd stores the listener, fills the shared base-class
 * fields, reports the start, then either initialises the SDK first (when the global opt flag is
 * unset) or calls loadAd directly. loadAd builds the AdRequest and one SplashAdListener and starts
 * the preload. show later passes that same request and listener to showSplashAd, so it does
 * nothing until loadAd has run. The callbacks update the base-class flags mIsHaveShow,
 * mIsHaveDisMiss and mIsHaveError, and on click and exposure they read the serving network's eCPM
 * from the GMSplashAd captured in onAdStatus.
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
import com.obvadex.ads.mediation.v2.framework.base.DnBasePreloadSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashPreLoadProxyListener;
import com.obvadex.ads.mediation.v2.opt.util.DnOptReportUtils;

import org.json.JSONArray;

public class DnOptGroMorePreLoadSplash extends DnBasePreloadSplashAd {

    /**
     * Created in loadAd and reused by show, so preload and display events reach the same
     * callbacks.
     */
    private SplashAdListener mSplashAdListener;
    /**
     * Assigned only in onAdStatus when the data is a GMSplashAd; while it is null, click and
     * exposure skip the per-network details.
     */
    private GMSplashAd mTTSplashAd;
    /**
     * Set by loadSplashAd before anything else runs; show does nothing while it is null.
     */
    private DnSplashPreLoadProxyListener mDnSplashPreLoadProxyListener;
    /**
     * Stays null until loadAd builds it, which also covers the case where SDK init failed.
     */
    private AdRequest mAdRequest;

    /**
     * Builds the request from the base-class ids and ad view size, attaches the listener, and asks
     * ADSDK to preload without showing.
     */
    private void loadAd() {
        String jsonData = null;
        // createSplashAdInfo may return null, in which case jsonData stays null and the request
        // carries no ad data.
        JSONArray adInfo = DnOptReportUtils.createSplashAdInfo(
                mActivity,
                mAppId, mPositionId,
                mAdType, mBaseAppId,
                mBasePositionId, mReqid);
        if (adInfo != null) {
            jsonData = adInfo.toString();
        }
        DnLogUtils.dPrint("OptGroMore Splash jsonData:" + jsonData);
        mAdRequest = new AdRequest.Builder(mActivity)
                .setCodeId(mObvaDexAd.getPositionId())
                .setAdData(jsonData)
                .setAdContainer(mObvaDexAd.getView())
                .setTimeout(mRequestAdTimeOut)
                .setViewAcceptedHeight((int) mObvaDexAd.getExpressViewHeight())
                .setViewAcceptedWidth((int) mObvaDexAd.getExpressViewWidth())
                .build();
        DnLogUtils.dPrint("OptGroMore jsonarray:" + jsonData);
        mSplashAdListener = new SplashAdListener() {

            @Override
            public void onAdStatus(int status, Object data) {
                // Only statuses 10, 20, 90 and 100 are acted on; any other status is ignored.
                if (status == 10) {
                    DnLogUtils.dPrint("OptGroMore SplashPreloadAd load fail，code:" + status);
                    // The ad object is kept even on failure so it is available for reporting.
                    if (data != null && data instanceof GMSplashAd) {
                        mTTSplashAd = (GMSplashAd) data;
                        DnOptReportUtils.splashLoadFail(mTTSplashAd, mDnSplashPreLoadProxyListener);
                    }
                } else if (status == 20) {
                    DnLogUtils.dPrint("OptGroMore SplashPreloadAd load success, code:" + status);
                    // A non-GMSplashAd payload returns early and leaves any earlier mTTSplashAd in
                    // place.
                    if (data == null || !(data instanceof GMSplashAd)) {
                        return;
                    }
                    mTTSplashAd = (GMSplashAd) data;
                    DnOptReportUtils.splashLoadFail(mTTSplashAd, mDnSplashPreLoadProxyListener);
                } else if (status == 90) {
                    DnLogUtils.dPrint("OptGroMore SplashPreloadAd disPlayData");
                    if (mDnSplashPreLoadProxyListener != null) {
                        // The second argument separates display reports (1) from click reports
                        // (2).
                        mDnSplashPreLoadProxyListener.optDataReport(data.toString(), 1);
                    }
                } else if (status == 100) {
                    DnLogUtils.dPrint("OptGroMore SplashPreloadAd clickData:");
                    if (mDnSplashPreLoadProxyListener != null) {
                        mDnSplashPreLoadProxyListener.optDataReport(data.toString(), 2);
                    }
                }
            }

            @Override
            public void onAdShow() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd show event");
                // Marking the ad as shown routes any later onAdError through the post-show branch.
                mIsHaveShow = true;
                splashShow(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdClicked() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd click event");
                mIsHaveShow = true;
                if (mTTSplashAd != null) {
                    // setParams refreshes eCPM, network position and platform id from the ad
                    // before the bean is built, so the bean describes the network actually serving
                    // the ad.
                    setParams(mTTSplashAd);
                    if (mDnSplashPreLoadProxyListener != null) {
                        DnGroMoreBean groMoreBean = new DnGroMoreBean();
                        groMoreBean.setPositionId(mCurrentUnionPositionId);
                        groMoreBean.setEcpm(mCurrentEcpm);
                        groMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnSplashPreLoadProxyListener.groMoreCurrentAd(groMoreBean);
                    }
                }
                // The click is forwarded even when no GMSplashAd has been captured.
                splashClick(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdDismissed() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd dismiss event");
                // Guards against repeated dismiss callbacks, so splashDismissed is forwarded at
                // most once per instance.
                if (mIsHaveDisMiss) {
                    return;
                }
                mIsHaveDisMiss = true;
                splashDismissed(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdExposure() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd exposure event");
                mIsHaveShow = true;
                if (mTTSplashAd != null) {
                    setParams(mTTSplashAd);
                    if (mDnSplashPreLoadProxyListener != null) {
                        DnGroMoreBean groMoreBean = new DnGroMoreBean();
                        groMoreBean.setPositionId(mCurrentUnionPositionId);
                        groMoreBean.setEcpm(mCurrentEcpm);
                        groMoreBean.setPlatFrom(mCurrentPlatFormId);
                        mDnSplashPreLoadProxyListener.groMoreCurrentAd(groMoreBean);
                    }
                    // Joins the request-side ids (code, app, GroMore position, request id) with
                    // the serving network's eCPM and position, and passes them on with status 10.
                    DnUnionBean bean = new DnUnionBean();
                    bean.setPositionId(mCodeId);
                    bean.setAppId(mAppId);
                    bean.setGroMorePostionId(mPositionId);
                    bean.setCurrentEcpm(mCurrentEcpm);
                    bean.setCurrentPostionId(mCurrentUnionPositionId);
                    bean.setReqId(mReqid);
                    bean.setPlatFormType("3");
                    bean.setUnionPlatFormId(String.valueOf(mCurrentPlatFormId));
                    splashStatus(mDnSplashPreLoadProxyListener, bean, 10);
                    DnLogUtils.dPrint("OptGroMore SplashAd mCurrentEcpm：" + mCurrentEcpm);
                    DnLogUtils.dPrint("OptGroMore SplashAd mCurrentUnionPositionId：" + mCurrentUnionPositionId);
                    DnLogUtils.dPrint("OptGroMore SplashAd mCurrentPlatFormId：" + mCurrentPlatFormId);
                }
                // Exposure is forwarded whether or not network details were available.
                splashExposure(mDnSplashPreLoadProxyListener);
            }

            @Override
            public void onAdError(AdError adError) {
                int errorCode = 0;
                String errorMessage = null;
                if (adError != null) {
                    errorCode = adError.errorCode;
                    errorMessage = adError.errorMessage;
                }
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd load fail:" + errorMessage);
                // The first error before any show is reported with the value 1 and only sets
                // mIsHaveError. Any later error, or one after a show, is reported with 2 and also
                // forwarded through splashError. For example, a load error gives (2, 1), and a
                // second error then gives (2, 2) plus splashError.
                if (mIsHaveError || mIsHaveShow) {
                    platFormAdError(mDnSplashPreLoadProxyListener, mAggregate, 2, 2, errorCode, errorMessage);
                    splashError(mDnSplashPreLoadProxyListener, errorCode, errorMessage);
                    return;
                }
                mIsHaveError = true;
                platFormAdError(mDnSplashPreLoadProxyListener, mAggregate, 2, 1, errorCode, errorMessage);
            }

            @Override
            public void onAdLoaded() {
                DnLogUtils.dPrint("OPTGroMore SplashPreloadAd AdLoaded");
                // Platform success is reported before the load event, so the listener sees them in
                // that order.
                platFormAdSuccess(mDnSplashPreLoadProxyListener, mAggregate, 2);
                splashAdLoad(mDnSplashPreLoadProxyListener);
            }
        };
        // Display happens later through show, using this same request and listener.
        ADSDK.preloadSplashAd(mAdRequest, mSplashAdListener);
    }

    /**
     * Copies the shown ad's eCPM info into base-class fields and maps the network name to the
     * numeric platform id used in the reports.
     */
    private void setParams(GMSplashAd mTTSplashAd) {
        GMAdEcpmInfo showEcpm = mTTSplashAd.getShowEcpm();
        mCurrentEcpm = showEcpm.getPreEcpm();
        mCurrentUnionPositionId = showEcpm.getAdNetworkRitId();
        mCurrentPlatFormName = showEcpm.getAdNetworkPlatformName();
        DnLogUtils.dPrint("OptGroMore SplashAd mCurrentPlatFormName: " + mCurrentPlatFormName
                + "   positionId：" + mCurrentUnionPositionId + "   currentECPM: " + mCurrentEcpm);
        // Map the GroMore network name to the internal platform id
        switch (mCurrentPlatFormName) {
            case "ks":
                mCurrentPlatFormId = 7;
                break;
            case "pangle":
                mCurrentPlatFormId = 1;
                break;
            case "gdt":
                mCurrentPlatFormId = 3;
                break;
            // Any other name leaves mCurrentPlatFormId at its previous value.
            default:
                break;
        }
        DnLogUtils.dPrint("mCurrentPlatFormId: " + mCurrentPlatFormId);
    }

    @Override
    public void loadSplashAd(Activity activity, ObvaDexAD obvaDexAd, Object obj,
                             DnSplashPreLoadProxyListener proxyListener) {
        // Stored first so that every later path, including init failure, can report to it.
        mDnSplashPreLoadProxyListener = proxyListener;
        // initGroMoreData must run before loadAd, which reads mActivity, the ids and mObvaDexAd.
        initGroMoreData(activity, obvaDexAd, obj);
        platFormAdStart(mDnSplashPreLoadProxyListener, mAggregate, 2);

        // The flag is global, so once any instance initialises successfully, later instances skip
        // init and load directly.
        if (!DnGlobalVariableParams.getInstance().optInitSuccess) {
            DnLogUtils.dPrint("OptGroMore SplashPreloadAd not init, need call init method again");
            ADSDK.init(mActivity, new ADSDK.InitListener() {
                @Override
                public void initSuccess() {
                    DnLogUtils.dPrint("OptGroMore SplashPreloadAd initSuccess");
                    // The flag is set before loading so that concurrent or later loads do not
                    // initialise again.
                    DnGlobalVariableParams.getInstance().optInitSuccess = true;
                    DnGlobalVariableParams.getInstance().setOptGlobalData();
                    loadAd();
                }

                @Override
                public void initFailed(int errorCode, String errorMessage) {
                    DnLogUtils.dPrint("OptGroMore SplashPreloadAd initFail：" + errorMessage);
                    DnGlobalVariableParams.getInstance().optInitSuccess = false;
                    // loadAd is never reached on this path, so mAdRequest stays null and show
                    // ignores calls.
                    platFormAdError(mDnSplashPreLoadProxyListener, mAggregate, 2, 1, errorCode, errorMessage);
                }
            });
        } else {
            loadAd();
        }
    }


    @Override
    public void show() {
        DnLogUtils.dPrint("Opt GroMore 调用SDK showSplash");
        // Both checks are needed, so a show call made before a successful load is silently
        // dropped.
        if (mAdRequest != null && mDnSplashPreLoadProxyListener != null) {
            ADSDK.showSplashAd(mAdRequest, mSplashAdListener);
        }
    }
}

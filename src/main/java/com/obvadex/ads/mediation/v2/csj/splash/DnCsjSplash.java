/*
 * Loads and shows a CSJ splash ad for one mediation slot and reports its lifecycle to a
 * DnSplashProxyListener through helpers inherited from DnBaseSplashAd. loadAndShowSplashAd stores
 * the listener, prepares the inherited fields, reports a platform start and initialises the SDK.
 * Only on init success does showTtSplash build an AdSlot and request the ad, bounded by
 * mRequestAdTimeOut. The load callback puts the splash view into the container from mObvaDexAd and
 * attaches the listener that reports exposure, click and dismissal, while the inherited flags
 * mIsHaveError and mIsHaveShow, shared across callbacks, pick the error path.
 */
package com.obvadex.ads.mediation.v2.csj.splash;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.csj.TTAdManagerHolder;
import com.obvadex.ads.mediation.v2.csj.listener.DnCsjInitListener;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseSplashAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnSplashProxyListener;

public class DnCsjSplash extends DnBaseSplashAd {

    /**
     * Held as a field because the SDK callbacks fire after loadAndShowSplashAd returns and must
     * still reach this caller's listener.
     */
    private DnSplashProxyListener mDnSplashProxyListener;

    /**
     * 1, load splash ads
     *
     * @param activity     activity
     * @param adIdManager  ads pull information entity class
     * @param otherParams  Preloaded parameter information
     * @param proxyListener proxy listener class
     */
    @Override
    public void loadAndShowSplashAd(Activity activity, ObvaDexAD adIdManager, Object otherParams, DnSplashProxyListener proxyListener) {

        // Assigned first so the start report and every later callback, including an init failure,
        // report to this listener.
        this.mDnSplashProxyListener = proxyListener;
        //Split data and assign values
        initDnData(activity, adIdManager, otherParams);
        platFormAdStart(mDnSplashProxyListener, mDataBean, 1);
        DnLogUtils.dPrint("SplashAd Begin execute CSJ init method");
        // The ad is requested only from initSuccess; an init failure reports code 10008 as a
        // platform error and never calls splashError.
        TTAdManagerHolder.doInit(mActivity, mAppId, new DnCsjInitListener() {
            @Override
            public void initSuccess() {
                DnLogUtils.dPrint("SplashAd CSJ init success");
                showTtSplash();
            }

            @Override
            public void initFail(String errMsg) {
                DnLogUtils.dPrint("SplashAd CSJ init fail，errMsg:" + errMsg);
                platFormAdError(mDnSplashProxyListener, mDataBean, 1, 1, 10008, errMsg);
            }
        });
    }

    /**
     * Splash ad display
     */
    private void showTtSplash() {
        // A new TTAdNative is created for each load from the holder's shared manager, bound to the
        // stored activity.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
        AdSlot adSlot;
        // The two slots differ only in download type: 1 when mDownLoadTip equals
        // HAS_DOWNLOAD_TIPS_YES, otherwise 0, including when it is null, since equals is called on
        // the literal.
        if ("HAS_DOWNLOAD_TIPS_YES".equals(mDownLoadTip)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mPositionId)
                    .setSupportDeepLink(DnGlobalConfigParams.getInstance().supportDeepLink)
                    .setImageAcceptedSize(mAdWidth, mAdHeight)
                    .setSplashButtonType(2)
                    .setDownloadType(1)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();
        } else {
            adSlot = new AdSlot.Builder().setCodeId(mPositionId)
                    .setSupportDeepLink(DnGlobalConfigParams.getInstance().supportDeepLink)
                    .setImageAcceptedSize(mAdWidth, mAdHeight)
                    .setSplashButtonType(2)
                    .setDownloadType(0)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();
        }

        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String errMsg) {
                DnLogUtils.dPrint("CSJ SplashAd load fail errMsg, " + errMsg);
                // The first load error only sets mIsHaveError and sends a platform error with 1 as
                // its fourth argument. A later error, or any error after onAdShow set mIsHaveShow,
                // sends it with 2 and also calls splashError.
                if (mIsHaveError || mIsHaveShow) {
                    platFormAdError(mDnSplashProxyListener, mDataBean, 1, 2, code, errMsg);
                    splashError(mDnSplashProxyListener, code, errMsg);
                } else {
                    mIsHaveError = true;
                    platFormAdError(mDnSplashProxyListener, mDataBean, 1, 1, code, errMsg);
                }
            }

            @Override
            public void onTimeout() {
                DnLogUtils.dPrint("CSJ SplashAd load timeout");
                // A timeout reports only if no error was recorded yet, and then sets the flag so a
                // later onError takes the second branch; both reports use code 10004.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    String errMsg = "广告请求超时!";
                    platFormAdError(mDnSplashProxyListener, mDataBean, 1, 1, 10004, errMsg);
                    splashError(mDnSplashProxyListener, 10004, errMsg);
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd splashAd) {
                DnLogUtils.dPrint("CSJ SplashAd load success splashAdLoad");
                // A null ad ends the flow with splashError code 1000 and no platform error report.
                if (splashAd == null) {
                    splashError(mDnSplashProxyListener, 1000, "没有获取到对应平台的开屏对象，请检查是否添加SDK要求添加的aar文件");
                    return;
                }

                // Order here: load signalled, view added to the container, platform success, then
                // show signalled before the interaction listener is set.
                splashAdLoad(mDnSplashProxyListener);
                //Add to container view
                mObvaDexAd.getView().addView(splashAd.getSplashView());

                platFormAdSuccess(mDnSplashProxyListener, mDataBean, 1);
                // When the container supplies its own skip view, the SDK countdown is disabled.
                if (mObvaDexAd.getSkipView() != null) {
                    splashAd.setNotAllowSdkCountdown();
                }

                splashShow(mDnSplashProxyListener);
                splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        DnLogUtils.dPrint("CSJ SplashAd click event");
                        splashClick(mDnSplashProxyListener);
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        DnLogUtils.dPrint("CSJ SplashAd exposure event");
                        // After this, any load error is treated as a second error. The status bean
                        // sent with code 10 carries code id, app id, current position id and
                        // request id, with 1 as both platform type and union platform id.
                        mIsHaveShow = true;
                        splashExposure(mDnSplashProxyListener);
                        DnUnionBean mDnUnionBean = new DnUnionBean();
                        mDnUnionBean.setPositionId(mCodeId);
                        mDnUnionBean.setAppId(mAppId);
                        mDnUnionBean.setCurrentPostionId(mPositionId);
                        mDnUnionBean.setReqId(mReqid);
                        mDnUnionBean.setPlatFormType("1");
                        mDnUnionBean.setUnionPlatFormId("1");
                        splashStatus(mDnSplashProxyListener, mDnUnionBean, 10);
                    }

                    @Override
                    public void onAdSkip() {
                        DnLogUtils.dPrint("CSJ SplashAd dismiss event AdSkip");
                        //Executed when the user clicks to skip
                        splashDismissed(mDnSplashProxyListener);
                    }

                    // Skip and countdown end both call splashDismissed, so the listener receives
                    // the same event for either.
                    @Override
                    public void onAdTimeOver() {
                        DnLogUtils.dPrint("CSJ SplashAd dismiss event AdTimeOver");
                        //Execute when the countdown is over
                        splashDismissed(mDnSplashProxyListener);
                    }
                });

            }
        }, mRequestAdTimeOut);
    }
}

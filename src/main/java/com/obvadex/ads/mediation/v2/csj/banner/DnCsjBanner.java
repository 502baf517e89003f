/*
 * Loads and shows one CSJ express banner inside the container view of an ObvaDexAD.
 * loadAndShowBannerAd records the proxy listener, reports the platform request and makes sure the
 * SDK is initialized through TTAdManagerHolder. Only on init success does showCsjBanner build an
 * AdSlot and request the banner. The first returned ad is rendered, and its view replaces the
 * container's children. Its click, close, exposure and render events go to the
 * DnBannerProxyListener through the base class helpers, while the inherited flags mIsHaveError and
 * mIsHaveShow decide how load errors are reported.
 */
package com.obvadex.ads.mediation.v2.csj.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.csj.TTAdManagerHolder;
import com.obvadex.ads.mediation.v2.csj.listener.DnCsjInitListener;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseBannerAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnBannerProxyListener;

import java.util.List;

public class DnCsjBanner extends DnBaseBannerAd {

    /**
     * Kept so the SDK callbacks, which fire later, can reach the caller's listener; each new load
     * replaces it.
     */
    private DnBannerProxyListener mDnBannerProxyListener;

    @Override
    public void loadAndShowBannerAd(Activity activity, ObvaDexAD obvadexAD, Object view, DnBannerProxyListener dnBannerProxyListener) {
        mDnBannerProxyListener = dnBannerProxyListener;
        // initDnData runs first; the report and init calls below use mDataBean, mActivity and
        // mAppId.
        initDnData(activity, obvadexAD, view);
        //平台广告请求
        platFormAdStart(mDnBannerProxyListener, mDataBean, 1);
        DnLogUtils.dPrint("DnSdk begin to call CSJ Banner Ad");
        TTAdManagerHolder.doInit(mActivity, mAppId, new DnCsjInitListener() {
            @Override
            public void initFail(String reason) {
                // An init failure is reported with the fixed code 10008 and the SDK's message, and
                // no load is attempted.
                DnLogUtils.dPrint("CSJ BannerAd init fail, reason is:" + reason);
                //平台广告异常
                platFormAdError(mDnBannerProxyListener, mDataBean, 1, 1, 10008, reason);
            }

            @Override
            public void initSuccess() {
                DnLogUtils.dPrint("CSJ BannerAd init success");
                // showCsjBanner calls TTAdManagerHolder.get(), which throws unless init has
                // succeeded, so it is reached only from this callback.
                showCsjBanner();
            }
        });
    }

    private void showCsjBanner() {
        TTAdNative adNative = TTAdManagerHolder.get().createAdNative(this.mActivity);
        AdSlot adSlot;
        // The two slots differ only in download type: 1 when mDownLoadTip equals
        // HAS_DOWNLOAD_TIPS_YES, and 0 otherwise, including when mDownLoadTip is null. Both ask
        // for one ad sized mAdWidth by mAdHeight.
        if ("HAS_DOWNLOAD_TIPS_YES".equals(mDownLoadTip)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mPositionId)
                    .setSupportDeepLink(DnGlobalConfigParams.getInstance().supportDeepLink)
                    .setExpressViewAcceptedSize(mAdWidth, mAdHeight)
                    .setAdCount(1)
                    .setDownloadType(1)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();
        } else {
            adSlot = new AdSlot.Builder()
                    .setCodeId(mPositionId)
                    .setSupportDeepLink(DnGlobalConfigParams.getInstance().supportDeepLink)
                    .setExpressViewAcceptedSize(mAdWidth, mAdHeight)
                    .setAdCount(1)
                    .setDownloadType(0)
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .build();
        }
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(final int code, final String message) {
                DnLogUtils.dPrint("CSJ BannerAd load fail errMsg, " + message);
                // The first error before any exposure only sets mIsHaveError and is reported with
                // 1 as the fourth argument. Any later error, or one after the banner has shown, is
                // reported with 2 there and is also passed to bannerError.
                if (mIsHaveError || mIsHaveShow) {
                    platFormAdError(mDnBannerProxyListener, mDataBean, 1, 2, code, message);
                    bannerError(code, message, mDnBannerProxyListener);
                } else {
                    mIsHaveError = true;
                    //平台广告异常
                    platFormAdError(mDnBannerProxyListener, mDataBean, 1, 1, code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
                DnLogUtils.dPrint("CSJ bannerAd load success");
                // Only the first ad is used. A null or empty list leaves the ad null, and then
                // nothing is rendered and no error is reported.
                TTNativeExpressAd ad = list == null || list.isEmpty() ? null : list.get(0);
                // The interval is multiplied by 1000 before it reaches the SDK, so 30 becomes
                // 30000. A value of 0 skips the call and leaves the SDK's default.
                if (ad != null && mRefreshInterval != 0) {
                    ad.setSlideIntervalTime(mRefreshInterval * 1000);
                }
                if (ad != null) {
                    ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            DnLogUtils.dPrint("CSJ bannerAd click event");
                            bannerClick(mDnBannerProxyListener);
                        }

                        @Override
                        public void onAdDismiss() {
                            DnLogUtils.dPrint("CSJ bannerAd close event");
                            bannerClose(mDnBannerProxyListener);
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            DnLogUtils.dPrint("CSJ bannerAd exposure event");
                            // Setting this flag changes how any later onError is reported.
                            mIsHaveShow = true;
                            bannerExposure(mDnBannerProxyListener);
                            // For the exposure report with status 10, the union bean carries the
                            // ObvaDexAD position id, the platform app and position ids, and the
                            // request id.
                            DnUnionBean unionBean = new DnUnionBean();
                            unionBean.setPositionId(mCodeId);
                            unionBean.setAppId(mAppId);
                            unionBean.setCurrentPostionId(mPositionId);
                            unionBean.setReqId(mReqid);
                            unionBean.setUnionPlatFormId("1");
                            unionBean.setPlatFormType("1");
                            bannerStatus(mDnBannerProxyListener, unionBean, 10);
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            DnLogUtils.dPrint("CSJ bannerAd onRenderFail, errMsg:" + msg);
                            //平台广告异常
                            platFormAdError(mDnBannerProxyListener, mDataBean, 1, 2, code, msg);
                            bannerError(code, msg, mDnBannerProxyListener);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            DnLogUtils.dPrint("CSJ bannerAd onRenderSuccess and onAdShow，time is: " + System.currentTimeMillis());
                            //平台广告成功
                            mObvaDexAd.getView().removeAllViews();
                            mObvaDexAd.getView().addView(view);
                            platFormAdSuccess(mDnBannerProxyListener, mDataBean, 1);
                            bannerShow(mDnBannerProxyListener);
                        }
                    });
                    // render is called after the interaction listener is set, so the render
                    // success or failure callbacks reach that listener.
                    ad.render();
                    ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            DnLogUtils.dPrint("CSJ bannerAd close event select " + position + " option：" + value);
                            bannerClose(mDnBannerProxyListener);
                            // Choosing a dislike option reports a close and then destroys the ad.
                            ad.destroy();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }
}

/*
 * Loads one CSJ native express (template feed) ad and reports its lifecycle to a
 * DnTemplateProxyListener through helpers inherited from DnBaseTemplateAd. loadAndShowTemplateAd
 * stores the listener, prepares the inherited fields, reports a platform start and initialises the
 * SDK, after which showCsjTemplate builds the AdSlot, requests the ad and renders the first one
 * returned. The rendered view reaches the listener only from onRenderSuccess, as a one-element
 * list. Exposure is deduplicated across instances through the static csjTemplateRequestIdMap keyed
 * by position id, and the inherited mIsHaveError and mIsHaveShow flags pick the error path.
 */
package com.obvadex.ads.mediation.v2.csj.template;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.csj.TTAdManagerHolder;
import com.obvadex.ads.mediation.v2.csj.listener.DnCsjInitListener;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseTemplateAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DnCsjTemplate extends DnBaseTemplateAd {

    /**
     * Held as a field because every SDK callback below runs after loadAndShowTemplateAd returns
     * and reports through it.
     */
    private DnTemplateProxyListener mDnTemplateProxyListener;

    /**
     * 1, call Template ads
     *
     * @param activity     activity
     * @param adIdManager  ads pull information entity class
     * @param otherParams  Preloaded parameter information
     * @param proxyListener proxy listener class
     */
    @Override
    public void loadAndShowTemplateAd(Activity activity, ObvaDexAD adIdManager, Object otherParams, DnTemplateProxyListener proxyListener) {

        this.mDnTemplateProxyListener = proxyListener;

        //Split data and assign values
        initDnData(activity, adIdManager, otherParams);
        platFormAdStart(mDnTemplateProxyListener, mDataBean, 1);

        DnLogUtils.dPrint("CSJ FeedTemplate begin call ad ");
        // Only initSuccess requests an ad; an init failure reports code 10008 as a platform error
        // and never calls tempError.
        TTAdManagerHolder.doInit(mActivity, mAppId, new DnCsjInitListener() {
            @Override
            public void initSuccess() {
                DnLogUtils.dPrint("CSJ FeedTemplate  init success");
                showCsjTemplate();
            }

            @Override
            public void initFail(String errMsg) {
                DnLogUtils.dPrint("CSJ FeedTemplate  init fail，errMsg:" + errMsg);
                platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 1, 10008, errMsg);
            }
        });
    }


    /**
     * Feed Ads
     */
    private void showCsjTemplate() {
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
        // Settings shared by both download modes are applied first; only the branch below varies.
        AdSlot.Builder builder = new AdSlot.Builder();
        builder.setCodeId(mPositionId);
        builder.setSupportDeepLink(DnGlobalConfigParams.getInstance().supportDeepLink);
        builder.setImageAcceptedSize(mAdWidth, mAdHeight);
        builder.setSplashButtonType(2);
        builder.setAdLoadType(TTAdLoadType.LOAD);
        // With the download tip enabled the slot asks for exactly one ad with download type 1;
        // otherwise no ad count is set and download type is 0.
        if ("HAS_DOWNLOAD_TIPS_YES".equals(mDownLoadTip)) {
            //Number of single requests
            builder.setAdCount(1);
            builder.setDownloadType(1);
        } else {
            builder.setDownloadType(0);
        }
        AdSlot adSlot = builder.build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String errMsg) {
                DnLogUtils.dPrint("CSJ FeedTemplate load fail errMsg, " + errMsg);
                // The first load error only sets mIsHaveError and reports with 1 as the fourth
                // argument; a repeated error, or one after onAdShow, reports with 2 and also calls
                // tempError.
                if (mIsHaveError || mIsHaveShow) {
                    platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 2, code, errMsg);
                    tempError(code, errMsg, mDnTemplateProxyListener);
                } else {
                    mIsHaveError = true;
                    platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 1, code, errMsg);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
                DnLogUtils.dPrint("CSJ FeedTemplate load success nativeExpressAdLoad");
                // A null or empty list reports code 10003 as a platform error, without setting
                // mIsHaveError or calling tempError.
                if (ttNativeExpressAds == null || ttNativeExpressAds.size() == 0) {
                    platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 1, 10003, "联盟服务器返回的数据列表数据为空!");
                    return;
                }
                // Only the first ad is used; a null first entry ends the callback with no further
                // report.
                TTNativeExpressAd ttNativeExpressAd = ttNativeExpressAds.get(0);
                if (ttNativeExpressAd != null) {
                    // The ad view is not handed over here; it reaches the listener from
                    // onRenderSuccess, or an error comes from onRenderFail.
                    ttNativeExpressAd.render();

                    // Set interactive listening
                    ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            DnLogUtils.dPrint("CSJ FeedTemplate click event");
                            tempClick(mDnTemplateProxyListener);
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            //Exposure is reported only once per request id of the position
                            mIsHaveShow = true;
                            // Trace: if the map holds no id for mPositionId, exposure is sent and
                            // the SDK's request_id is stored. If it holds "r1" and this show
                            // carries "r1", nothing is sent; a different non-empty "r2" is sent
                            // and replaces it; an empty reqId is not sent once an id is stored.
                            Map<String, Object> mediaExtraInfo = ttNativeExpressAd.getMediaExtraInfo();
                            String reqId = (String) mediaExtraInfo.get("request_id");
                            String mRequestId = DnGlobalVariableParams.csjTemplateRequestIdMap.get(mPositionId);
                            DnLogUtils.dPrint("CSJ FeedTemplate exposure event ");
                            if (TextUtils.isEmpty(mRequestId)) {
                                tempExposure(mDnTemplateProxyListener);
                                DnGlobalVariableParams.csjTemplateRequestIdMap.put(mPositionId, reqId);
                            } else {
                                if (!TextUtils.isEmpty(reqId)) {
                                    if (!reqId.equals(mRequestId)) {
                                        tempExposure(mDnTemplateProxyListener);
                                        DnGlobalVariableParams.csjTemplateRequestIdMap.put(mPositionId, reqId);
                                    }
                                }
                            }

                            // Unlike tempExposure, this status report with code 10 is sent on
                            // every show.
                            DnUnionBean mDnUnionBean = new DnUnionBean();
                            mDnUnionBean.setPositionId(mCodeId);
                            mDnUnionBean.setAppId(mAppId);
                            mDnUnionBean.setCurrentPostionId(mPositionId);
                            mDnUnionBean.setReqId(mReqid);
                            mDnUnionBean.setPlatFormType("1");
                            mDnUnionBean.setUnionPlatFormId("1");
                            tempStatus(mDnTemplateProxyListener, mDnUnionBean, 10);
                        }


                        @Override
                        public void onRenderFail(View view, String errMsg, int code) {
                            // A render failure always reports with 2 and calls tempError, without
                            // reading or setting mIsHaveError.
                            DnLogUtils.dPrint("CSJ FeedTemplate renderFail,errMsg," + errMsg);
                            platFormAdError(mDnTemplateProxyListener, mDataBean, 1, 2, code, errMsg);
                            tempError(code, errMsg, mDnTemplateProxyListener);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            DnLogUtils.dPrint("CSJ FeedTemplate renderSuccess event ");
                            // Platform success is reported only after rendering; with a null
                            // listener the view is not delivered, but the success report still
                            // goes out.
                            platFormAdSuccess(mDnTemplateProxyListener, mDataBean, 1);
                            List<View> views = new ArrayList<>();
                            views.add(ttNativeExpressAd.getExpressAdView());
                            if (mDnTemplateProxyListener != null) {
                                mDnTemplateProxyListener.onAdLoad(views);
                            }
                        }
                    });

                    //Dislike
                    try {
                        // Picking any dislike option closes the ad through tempClose, while cancel
                        // and show do nothing. Any Throwable from registering the callback is
                        // printed and not rethrown, leaving the ad without dislike handling.
                        ttNativeExpressAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                DnLogUtils.dPrint("CSJ FeedTemplate close event select option: " + value);
                                tempClose(mDnTemplateProxyListener);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}

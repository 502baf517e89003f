/*
 * Requests one template feed ad through the KS SDK and passes its view to the caller from the load
 * callback, with no separate show step. The steps before the request match the reward loader:
 * initDnData, start report, position id check and parse, SDK initialization. On a non-empty result
 * the first ad gets a video config and an interaction listener that forwards clicks, exposure and
 * dislike as close. Its view, built from the calling activity, is wrapped in a one-item list and
 * passed to onAdLoad. Load failures are reported through the platform and tempError, split by the
 * mIsHaveError flag.
 */
package com.obvadex.ads.mediation.v2.ks.template;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseTemplateAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnTemplateProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>快手模板广告</p>
 */
public class DnKsTemplate extends DnBaseTemplateAd {

    @Override
    public void loadAndShowTemplateAd(final Activity activity, final ObvaDexAD obvaDexAD, Object extraObject,
                                      final DnTemplateProxyListener dnTemplateProxyListener) {

        //传递参数
        initDnData(activity, obvaDexAD, extraObject);
        //通知平台开始请求广告
        platFormAdStart(dnTemplateProxyListener, mDataBean, 1);

        // Null or "" ends the load with error 10009 before the SDK is touched.
        if (TextUtils.isEmpty(mPositionId)) {
            //通知adn请求失败
            platFormAdError(dnTemplateProxyListener, mDataBean, 1, 1, 10009, "广告ID为空");
            return;
        }
        // A mPositionId that is not a valid long is reported like an empty one, and nothing is
        // requested.
        long adId = 0;
        // For example "8002" parses to 8002; "8002x" throws, and its message is reported under
        // code 10009 instead.
        try {
            adId = Long.parseLong(mPositionId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            platFormAdError(dnTemplateProxyListener, mDataBean, 1, 1, 10009, e.getMessage());
            return;
        }

        //初始化快手广告SDK
        KSAdSDKInitUtils.getInstance().initSDK(activity, mAppId);

        // adNum(1) asks for a single ad, which matches the use of only list.get(0) below.
        KsScene scene = new KsScene.Builder(adId).adNum(1).build();

        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                DnLogUtils.dPrint("KS FeedTemplate  load fail，errMsg" + errorMsg);

                // The first failure is reported as a request error (1, 1); later ones are reported
                // to the platform with stage 2 and also passed to tempError, so only repeated
                // failures reach the listener's error callback here.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    platFormAdError(dnTemplateProxyListener, mDataBean, 1, 1, errorCode, errorMsg);
                } else {
                    platFormAdError(dnTemplateProxyListener, mDataBean, 1, 2, errorCode, errorMsg);
                    tempError(errorCode, errorMsg, dnTemplateProxyListener);
                }
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                // Platform success is reported as soon as the list is non-empty, before the ad is
                // configured or its view is built.
                if (list != null && list.size() > 0) {

                    //通知平台请求广告成功
                    platFormAdSuccess(dnTemplateProxyListener, mDataBean, 1);

                    KsFeedAd ksFeedAd = list.get(0);
                    ksFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                            .videoSoundEnable(false)//非wifi环境下，视频播放是否有声音
                            .dataFlowAutoStart(false)//是否在非 wifi 情况下自动播放
                            .build());
                    ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            DnLogUtils.dPrint("KS FeedTemplate click event");

                            tempClick(dnTemplateProxyListener);
                        }

                        @Override
                        public void onAdShow() {
                            DnLogUtils.dPrint("KS FeedTemplate exposure event");

                            // Same tracking as the reward loader: a fresh bean per exposure with
                            // this request's ids, "1", "7" and status 10.
                            tempExposure(dnTemplateProxyListener);

                            //埋点监测
                            DnUnionBean dnUnionBean = new DnUnionBean();
                            dnUnionBean.setPositionId(mCodeId);
                            dnUnionBean.setAppId(mAppId);
                            dnUnionBean.setCurrentPostionId(mPositionId);
                            dnUnionBean.setReqId(mReqid);
                            dnUnionBean.setPlatFormType("" + 1);
                            dnUnionBean.setUnionPlatFormId("" + 7);
                            tempStatus(dnTemplateProxyListener, dnUnionBean, 10);

                        }

                        // A dislike click is reported to the caller as a close.
                        @Override
                        public void onDislikeClicked() {
                            DnLogUtils.dPrint("KS FeedTemplate close event");

                            tempClose(dnTemplateProxyListener);
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            DnLogUtils.dPrint("KS FeedTemplate onDownloadTipsDialogShow event");

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            DnLogUtils.dPrint("KS FeedTemplate onDownloadTipsDialogDismiss event");

                        }
                    });

                    List<View> feedAdViewList = new ArrayList<>();
                    feedAdViewList.add(ksFeedAd.getFeedView(activity));

                    // Unlike the other reports, which pass the listener on as given, the view list
                    // is delivered only when the listener is not null.
                    if (dnTemplateProxyListener != null) {
                        dnTemplateProxyListener.onAdLoad(feedAdViewList);
                    }
                } else {
                    DnLogUtils.dPrint("KS FeedTemplate load fail，errMsg : ad list is null");

                    // If mIsHaveError is already set, an empty result is not reported again.
                    if (!mIsHaveError) {
                        mIsHaveError = true;

                        //通知adn请求失败
                        platFormAdError(dnTemplateProxyListener, mDataBean, 1, 1, 10003, "SDK服务器返回的数据列表数据为空!");

                        //返回错误
                        tempError(10003, "SDK服务器返回的数据列表数据为空!", dnTemplateProxyListener);
                    }
                }
            }
        });

    }
}

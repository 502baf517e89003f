/*
 * Loads one reward video ad through the KS SDK and reports each stage to the given listener
 * through the base class's helpers. loadRewardVideo passes the request to initDnData, reports the
 * start, checks and parses the position id, initializes the SDK and starts the load. The SDK's
 * callbacks store the first ad in mKsRewardVideoAd and attach an interaction listener that
 * forwards play start, click, completion, close, reward and play errors. show() plays the stored
 * ad later, using the orientation and activity from the same request. The mIsHaveError flag,
 * shared with the base class, decides which reporting path each load failure takes.
 */
package com.obvadex.ads.mediation.v2.ks.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.base.DnBaseRewardAd;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.proxy.DnRewardVideoProxyListener;
import com.obvadex.ads.mediation.v2.ks.utils.KSAdSDKInitUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

/**
 * <p>快手激励视频广告</p>
 */
public class DnKsRewardVideo extends DnBaseRewardAd {

    /**
     * Holds the first ad of the latest non-empty load result; show() plays it only when it is not
     * null.
     */
    private KsRewardVideoAd mKsRewardVideoAd;

    @Override
    public void loadRewardVideo(final Activity activity, final ObvaDexAD obvaDexAd, Object extraObject,
                                final DnRewardVideoProxyListener rewardVideoAdCacheListener) {

        //传递参数
        initDnData(activity, obvaDexAd, extraObject);
        //通知平台开始请求广告
        platFormAdStart(rewardVideoAdCacheListener, mDataBean, 1);

        // TextUtils.isEmpty is true for both null and "", so either case reports error 10009 with
        // stage arguments 1, 1 and returns before the SDK is initialized or called.
        if (TextUtils.isEmpty(mPositionId)) {
            //通知adn请求失败
            platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, 10009, "广告ID为空");
            return;
        }
        // A mPositionId that is not a valid long is reported like an empty one, and nothing is
        // requested.
        long adId = 0;
        // For example "7001" parses to 7001, while " 7001" or "7001L" throw, and the exception's
        // message becomes the error text under code 10009.
        try {
            adId = Long.parseLong(mPositionId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, 10009, e.getMessage());
            return;
        }

        //初始化快手广告SDK
        KSAdSDKInitUtils.getInstance().initSDK(activity, mAppId);

        // The scene carries only the parsed id; unlike the template loader, no ad count is set.
        KsScene scene = new KsScene.Builder(adId).build();

        // Success or failure of the request is reported only from this listener's callbacks;
        // nothing after this call in the method depends on it.
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                DnLogUtils.dPrint("KS RewardVideoAd load fail, errMsg：" + errorMsg);

                // The first failure is reported to the platform as a request error (1, 1) and sets
                // mIsHaveError; every later failure goes to rewardVideoError instead, so each
                // failure takes exactly one of the two paths.
                if (!mIsHaveError) {
                    mIsHaveError = true;
                    platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, errorCode, errorMsg);
                } else {
                    rewardVideoError(errorCode, errorMsg, rewardVideoAdCacheListener);
                }
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                DnLogUtils.dPrint("KS RewardVideoAd  load data success onRewardVideoAdLoad");
                // Only the first entry is used; a null or empty list falls to the 10003 branch at
                // the end.
                if (list != null && list.size() > 0) {
                    mKsRewardVideoAd = list.get(0);
                    // On success the order is: platform success, interaction listener attached,
                    // then rewardVideoLoad and rewardVideoCached, so the listener is in place
                    // before the caller is told the ad is ready.
                    if (mKsRewardVideoAd != null && mKsRewardVideoAd.isAdEnable()) {

                        //通知平台请求广告成功
                        platFormAdSuccess(rewardVideoAdCacheListener, mDataBean, 1);

                        //激励视频交互监听
                        mKsRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {

                                DnLogUtils.dPrint("KS RewardVideoAd click event");

                                //视频点击
                                rewardVideoClick(rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onPageDismiss() {

                                DnLogUtils.dPrint("KS RewardVideoAd close event");

                                //视频关闭
                                rewardVideoClose(rewardVideoAdCacheListener);

                            }

                            // A play error is reported twice, both with code 10001: to the
                            // platform with stage 2 rather than 1, and to the listener through
                            // rewardVideoError, whatever mIsHaveError holds.
                            @Override
                            public void onVideoPlayError(int code, int extra) {

                                DnLogUtils.dPrint("KS RewardVideoAd VideoPlayError");

                                //通知adn播放出错
                                platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 2, 10001, "视频广告播放发生了错误！");

                                //激励视频播放流程出错时的回调
                                rewardVideoError(10001, "视频广告播放发生了错误！", rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onVideoPlayEnd() {

                                DnLogUtils.dPrint("KS RewardVideoAd VideoComplete");

                                //视频播放完成
                                rewardVideoComplete(rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onVideoPlayStart() {

                                // Exposure is counted at video play start; the tracking bean is
                                // built fresh on each start from this request's ids, with the
                                // platform type "1" and union platform id "7" as strings and
                                // status 10.
                                DnLogUtils.dPrint("KS RewardVideoAd exposure event");

                                //激励视频广告曝光
                                rewardVideoShow(rewardVideoAdCacheListener);

                                //埋点监测
                                DnUnionBean dnUnionBean = new DnUnionBean();
                                dnUnionBean.setPositionId(mCodeId);
                                dnUnionBean.setAppId(mAppId);
                                dnUnionBean.setCurrentPostionId(mPositionId);
                                dnUnionBean.setReqId(mReqid);
                                dnUnionBean.setPlatFormType("" + 1);
                                dnUnionBean.setUnionPlatFormId("" + 7);
                                rewardVideoStatus(rewardVideoAdCacheListener, dnUnionBean, 10);

                            }

                            @Override
                            public void onVideoSkipToEnd(long playDuration) {

                                DnLogUtils.dPrint("KS RewardVideoAd VideoSkipToEnd:" + playDuration);

                            }

                            // The reward is reported as verified (true) whenever the SDK calls
                            // this; the step-verify callback below only logs.
                            @Override
                            public void onRewardVerify() {
                                DnLogUtils.dPrint("KS RewardVideoAd rewardVerify event");

                                rewardVideoRewardVerify(true, rewardVideoAdCacheListener);
                            }

                            @Override
                            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                                DnLogUtils.dPrint("KS RewardVideoAd onRewardStepVerify event");

                            }

                        });

                        rewardVideoLoad(rewardVideoAdCacheListener);
                        rewardVideoCached(rewardVideoAdCacheListener);

                    } else {
                        // Unlike onError, this 10003 failure is reported only if no error was
                        // reported before; once mIsHaveError is set, nothing is reported here. The
                        // listener hears of it before the platform.
                        if (!mIsHaveError) {
                            mIsHaveError = true;

                            //返回错误
                            rewardVideoError(10003, "SDK服务器返回的数据列表数据为空!", rewardVideoAdCacheListener);

                            //通知adn请求失败
                            platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, 10003, "SDK服务器返回的数据列表数据为空!");
                        }
                    }
                } else {
                    if (!mIsHaveError) {
                        mIsHaveError = true;

                        //返回错误
                        rewardVideoError(10003, "SDK服务器返回的数据列表数据为空!", rewardVideoAdCacheListener);

                        //通知adn请求失败
                        platFormAdError(rewardVideoAdCacheListener, mDataBean, 1, 1, 10003, "SDK服务器返回的数据列表数据为空!");
                    }
                }
            }
        });

    }

    /**
     * show() uses mObvaDexAd and mActivity, which initDnData sets in loadRewardVideo. It does
     * nothing if no enabled ad was loaded.
     */
    @Override
    public void show() {
        DnLogUtils.dPrint("KS RewardVideoAd call show method");

        //默认竖版
        KsVideoPlayConfig videoPlayConfig = null;
        // Only orientation 2 builds a landscape config; any other value passes a null config to
        // the SDK.
        if (mObvaDexAd.getOrientation() == 2) {
            //横版
            videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(true).build();
        }

        // A call before a load has stored an ad, or after a load that returned an empty list,
        // plays nothing.
        if (mKsRewardVideoAd != null) {
            mKsRewardVideoAd.showRewardVideoAd(mActivity, videoPlayConfig);
        }
    }

}

/*
 * Covers a full-screen video ad's life. Loading hands over an ITTFullScreenVideoAdData to show
 * later, showing reports the eCPM as a string, and the last three methods handle the reward
 * report: first the listener may add params to EcpmParam, then it learns whether the report
 * succeeded.
 */
package com.dn.sdk.listener.fullscreenvideo;

import com.dn.sdk.bean.EcpmParam;
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData;
import com.obvadex.common.ad.bean.EcpmResponse;

/**
 * 全屏视频广告回调
 */
public interface IAdFullScreenVideoLoadListener {
    void onAdStartLoad();

    void onAdLoad(ITTFullScreenVideoAdData ad);

    void onAdError(int code, String errorMsg);

    void onFullVideoAdShow(String ecpm);

    void onFullVideoAdClick();

    void onSkippedVideo();

    void onFullVideoAdClosed();

    void onVideoComplete();

    void onVideoError();

    void addReportEcpmParamsWhenReward(EcpmParam params);

    void reportEcpmSuccessWhenReward(EcpmResponse response);

    void reportEcpmFailWhenReward();
}

/*
 * Adds reward-report hooks to the GameRewardVideoListener callbacks: add params to EcpmParam
 * before the report, then hear whether it succeeded.
 */
package com.dn.sdk.listener.rewardvideo;

import com.dn.sdk.bean.EcpmParam;
import com.obvadex.common.ad.bean.EcpmResponse;

import ad.sdk.core.listener.reward.GameRewardVideoListener;

/**
 * 激励视频回调，含发放奖励的上报
 */
public interface IAdRewardVideoListener extends GameRewardVideoListener {
    void addReportEcpmParamsWhenReward(EcpmParam params);

    void reportEcpmSuccessWhenReward(EcpmResponse response);

    void reportEcpmFailWhenReward();
}

/*
 * Gives every reward-video callback, including those inherited from GameRewardVideoListener, an
 * empty body, so a subclass overrides only what it needs.
 */
package com.dn.sdk.listener.rewardvideo;

import com.dn.sdk.bean.EcpmParam;
import com.obvadex.common.ad.bean.EcpmResponse;

/**
 * 激励视频回调的空实现，按需覆写
 */
public class SimpleRewardVideoListener implements IAdRewardVideoListener {
    @Override
    public void onAdStartLoad() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdVideoClick() {
    }

    /**
     * The verification result is dropped unless a subclass overrides this.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify) {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdError(int code, String errorMsg) {
    }

    @Override
    public void onAdStatus(int code, Object any) {
    }

    /**
     * Adds nothing, so the report carries only the ecpm, the adId and whatever extras were already
     * in the EcpmParam.
     */
    @Override
    public void addReportEcpmParamsWhenReward(EcpmParam params) {
    }

    @Override
    public void reportEcpmSuccessWhenReward(EcpmResponse response) {
    }

    /**
     * Report failures are ignored here; override to retry or inform the user.
     */
    @Override
    public void reportEcpmFailWhenReward() {
    }
}

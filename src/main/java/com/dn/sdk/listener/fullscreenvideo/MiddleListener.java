/*
 * Implements every callback of the full-screen video load listener with an empty body. These cover
 * load start, load result and error, show, click, skip, close, completion and video error, plus
 * three reward eCPM reporting hooks. A subclass can override just the events it needs, and an
 * instance passed as is ignores all of them.
 */
package com.dn.sdk.listener.fullscreenvideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dn.sdk.bean.EcpmParam;
import com.obvadex.common.ad.bean.EcpmResponse;
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData;

public class MiddleListener implements IAdFullScreenVideoLoadListener {
    @Override
    public void onAdStartLoad() {

    }

    @Override
    public void onAdLoad(@NonNull ITTFullScreenVideoAdData ttAd) {

    }

    @Override
    public void onAdError(int code, @Nullable String message) {

    }

    @Override
    public void onFullVideoAdShow(@NonNull String ecpm) {

    }

    @Override
    public void onFullVideoAdClick() {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onFullVideoAdClosed() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    /**
     * The three reward hooks below take no action either. An eCPM param or response handed to them
     * is dropped.
     */
    @Override
    public void addReportEcpmParamsWhenReward(@NonNull EcpmParam param) {

    }

    @Override
    public void reportEcpmSuccessWhenReward(@NonNull EcpmResponse data) {

    }

    @Override
    public void reportEcpmFailWhenReward() {

    }
}

/*
 * Adapts the ObvaDex interstitial callback to IAdInterstitialFullScreenListener for the
 * load-and-show path. Every SDK callback becomes one LoadAndShowOn* task that carries that
 * callback's arguments, and ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread runs it with
 * the kept activity. onAdCached is the only event that does more than forward: its task also shows
 * the ad through the kept adNative.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

/**
 * Posts each SDK event to the main thread as a small task. Keeps adNative so the cached ad can be
 * shown. This class never calls destroy on adNative.
 */
class LoadAndShowInterstitialListener(
    private val activity: Activity,
    private val listener: IAdInterstitialFullScreenListener?,
    private val adNative: ObvaDexAdNative
): ObvaDexAdNative.InterstitialFullAdListener {

    /**
     * The message may be null here; LoadAndShowOnAdError puts a fixed fallback text in its place
     * before the listener sees it.
     */
    override fun onAdError(code: Int, msg: String?) {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdError(listener, code, msg))
    }

    override fun onAdLoad() {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdLoad(listener))
    }

    /**
     * Handing adNative to the task is what makes this path show the ad itself once it is cached.
     */
    override fun onAdCached() {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdCached(listener, adNative))
    }

    override fun onAdShow() {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdShow(listener))
    }

    /**
     * A null message is replaced later, in LoadAndShowOnAdShowFail.
     */
    override fun onAdShowFail(code: Int, msg: String?) {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdShowFail(listener, code, msg))
    }

    override fun onAdClose() {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdClose(listener))
    }

    override fun onAdClicked() {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdClicked(listener))
    }

    override fun onAdComplete() {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdComplete(listener))
    }

    override fun onSkippedVideo() {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnSkippedVideo(listener))
    }

    override fun onAdVideoError(code: Int, msg: String?) {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdVideoError(listener, code, msg))
    }

    override fun onRewardVerify(verified: Boolean) {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnRewardVerify(listener, verified))
    }

    /**
     * The argument order differs from the other tasks: code and payload come first, the listener
     * last.
     */
    override fun onAdStatus(code: Int, any: Any?) {
        ObvaDexInterstitialFullScreenLoadHelper.runOnMainThread(activity, LoadAndShowOnAdStatus(code, any, listener))
    }

}

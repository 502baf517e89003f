/*
 * Sits between the SDK's full-screen video load listener and a UnityFullVideoAdListener, passing
 * each SDK callback to the caller's listener. Load errors, loads, load starts and shows are also
 * logged as analytics events against the activity. After a close, it can start the next full video
 * preload. The reward ecpm report reaches the caller as onRewardSuccess with a JSON string or as
 * onRewardFail.
 */
package com.obvadex.unity.ad.proxy

import android.app.Activity

import com.dn.sdk.bean.EcpmParam
import com.obvadex.common.ad.bean.EcpmResponse
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener
import com.obvadex.unity.ad.UnityAdManager
import com.obvadex.unity.ad.UnityFullVideoAdListener

import app.toast.JsonUtil
import app.common.analysis.AnalysisHelper

class UnityFullVideoAdListenerProxy(
    var activity: Activity,
    var listener: UnityFullVideoAdListener?,
    var needReload: Boolean = false
) : IAdFullScreenVideoLoadListener {

    override fun addReportEcpmParamsWhenReward(param: EcpmParam) {
        listener?.onExtras(param)
    }

    override fun onAdError(code: Int, msg: String?) {
        // The event value joins code and message with a space, so code 3 with a null message is
        // logged as "3 null".
        AnalysisHelper.onEvent(activity, "full_video_request_error", "$code $msg")
        listener?.onAdError(code, msg)
    }

    override fun onAdLoad(ad: ITTFullScreenVideoAdData) {
        AnalysisHelper.onEvent(activity, "full_video_request_adload")
        listener?.onAdLoad(ad)
    }

    override fun onAdStartLoad() {
        AnalysisHelper.onEvent(activity, "full_Video_Request_AdStartLoad")
        listener?.onAdStartLoad()
    }

    override fun onFullVideoAdClick() {
        listener?.onFullVideoAdClick()
    }

    override fun onFullVideoAdClosed() {
        listener?.onFullVideoAdClosed()
        // The listener hears of the close before the preload starts; with needReload false, no
        // preload is made here.
        if (needReload) {
            UnityAdManager.preloadFullVideoAd4Game(null)
        }
    }

    override fun onFullVideoAdShow(ecpmPrice: String) {
        AnalysisHelper.onEvent(activity, "full_video_request_show")
        listener?.onFullVideoAdShow(ecpmPrice)
    }

    override fun onSkippedVideo() {
        listener?.onSkippedVideo()
    }

    override fun onVideoComplete() {
        listener?.onVideoComplete()
    }

    override fun onVideoError() {
        listener?.onVideoError()
    }

    override fun reportEcpmFailWhenReward() {
        listener?.onRewardFail()
    }

    /**
     * The EcpmResponse is turned into JSON only when a listener is set; with no listener, nothing
     * is converted.
     */
    override fun reportEcpmSuccessWhenReward(response: EcpmResponse) {
        listener?.let {
            val adInfoJson = JsonUtil.toJson(response)
            it.onRewardSuccess(adInfoJson)
        }
    }
}

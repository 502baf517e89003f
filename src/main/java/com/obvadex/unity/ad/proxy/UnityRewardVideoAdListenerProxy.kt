/*
 * Relays reward video SDK callbacks one to one to the Unity reward listener, and drops every event
 * while that listener is null. Reward report outcomes are converted on the way: extra eCPM params
 * go out as onExtras and a failure becomes onRewardFail. A success response is serialized to JSON
 * with the shared Gson instance before it goes to onRewardSuccess.
 */
package com.obvadex.unity.ad.proxy

import android.app.Activity
import ad.util.log.AdLogger
import app.session.GsonHolder
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.bean.EcpmParam
import com.obvadex.common.ad.bean.EcpmResponse
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.obvadex.unity.ad.UnityRewardVideoAdListener

class UnityRewardVideoAdListenerProxy(
    var activity: Activity,
    var listener: UnityRewardVideoAdListener?,
    var needReload: Boolean = false
) : IAdRewardVideoListener {
    override fun onAdError(errCode: Int, errMsg: String?) {
        // The code and message are logged with no separator between them, and a null message is
        // printed as the text null.
        AdLogger.log("$errCode$errMsg")
        listener?.onAdError(errCode, errMsg)
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onRewardVerify(isSuccess: Boolean) {
        listener?.onRewardVerify(isSuccess)
    }

    override fun onVideoCached() {
        listener?.onVideoCached()
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdVideoClick() {
        listener?.onAdVideoClick()
    }

    override fun onAdStatus(event: Int, data: Any?) {
        var cpm = 0f
        // The eCPM is taken from the AdStatus only when event is 10; every other status event
        // forwards 0f.
        if (event == 10 && data is AdStatus) {
            cpm = data.currentEcpm.toFloat()
        }
        listener?.onAdEcpm(cpm)
    }

    override fun onVideoComplete() {
        listener?.onVideoComplete()
    }

    override fun addReportEcpmParamsWhenReward(params: EcpmParam) {
        listener?.onExtras(params)
    }

    override fun onAdClose() {
        listener?.onAdClose()
    }

    override fun reportEcpmFailWhenReward() {
        listener?.onRewardFail()
    }

    override fun reportEcpmSuccessWhenReward(response: EcpmResponse) {
        // The response object is turned into a JSON string, so the listener receives text rather
        // than an EcpmResponse.
        listener?.onRewardSuccess(GsonHolder.gson.toJson(response))
    }
}

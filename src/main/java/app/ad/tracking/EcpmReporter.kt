/*
 * Keeps the eCPM of the current reward video and posts ad events as JSON with event, ad type, eCPM
 * and extra fields. A load start or an error resets the stored value to "0", and status 10 with an
 * AdStatus replaces it. Show, click and reward read the stored value, so a report sent before any
 * status carries "0". Reward posts wait for the server's EcpmResponse and answer the listener;
 * show and click posts only log failures.
 */
package app.ad.tracking

import android.app.Activity
import ad.util.log.AdLogger
import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.bean.EcpmParam
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.obvadex.common.ad.bean.EcpmResponse
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import org.json.JSONObject

/**
 * 上报广告 eCPM：展示、点击，以及发放奖励（服务器按 eCPM 发奖并返回奖励）
 */
object EcpmReporter {

    private const val REPORT_URL = "https://api.example/ad/v1/ecpm/report"

    /** The eCPM of the reward video on screen, from its status 10. */
    private var currentEcpm = "0"

    fun onAdStartLoad() {
        currentEcpm = "0"
        AdLogger.log("reward video start load")
    }

    fun onAdLoad() {
        AdLogger.log("reward video loaded")
    }

    /**
     * Only code 10 with an AdStatus updates the value, the shape that AdManager's status()
     * produces.
     */
    fun onAdStatus(code: Int, data: Any?) {
        if (code == 10 && data is AdStatus) {
            currentEcpm = data.currentEcpm
        }
    }

    fun onAdShow() {
        report("show", "reward_video", currentEcpm, null, null)
    }

    fun onAdVideoClick(status: AdStatus?) {
        // The click's own status wins when given; otherwise the stored value is used.
        report("click", "reward_video", status?.currentEcpm ?: currentEcpm, null, null)
    }

    fun onAdClose() {
        // Closing leaves the stored eCPM in place; only a new load start or an error resets it.
        AdLogger.log("reward video closed at ecpm $currentEcpm")
    }

    fun onAdError() {
        currentEcpm = "0"
    }

    fun onErrorCode3000() {
        AdLogger.log("reward video: no ad filled (3000)")
    }

    /** The reward of a verified reward video: the listener adds its parameters, then hears the award. */
    fun onRewardVerify(activity: Activity?, listener: IAdRewardVideoListener?) {
        reportReward("reward_video", currentEcpm, { listener?.addReportEcpmParamsWhenReward(it) },
            { listener?.reportEcpmSuccessWhenReward(it) }, { listener?.reportEcpmFailWhenReward() })
    }

    /** A shown full-screen video earns its reward as it shows. */
    fun reportFullScreenVideoEcpm(ecpm: String, activity: Activity?, listener: IAdFullScreenVideoLoadListener) {
        // Uses the eCPM passed in, not the stored reward-video value.
        reportReward("full_screen_video", ecpm, listener::addReportEcpmParamsWhenReward,
            listener::reportEcpmSuccessWhenReward, listener::reportEcpmFailWhenReward)
    }

    private fun reportReward(
        adType: String, ecpm: String, addParams: (EcpmParam) -> Unit, success: (EcpmResponse) -> Unit, fail: () -> Unit
    ) {
        // The listener may add to params before the post, and what it adds travels as the extra
        // object.
        val params = EcpmParam(ecpm, adType)
        addParams(params)
        report("reward", adType, ecpm, params, object : ResponseCallback<EcpmResponse>() {
            override fun onSuccess(response: EcpmResponse?) {
                // A null body fails the same way a network error does.
                if (response != null) success(response) else fail()
            }

            override fun onError(e: ApiException?) {
                fail()
            }
        })
    }

    private fun report(
        event: String, adType: String, ecpm: String, params: EcpmParam?, callback: ResponseCallback<EcpmResponse>?
    ) {
        // With params null the extra field is an empty object, so a show before any status posts
        // {"event":"show","ad_type":"reward_video","ecpm":"0","extra":{}}.
        val body = JSONObject()
            .put("event", event)
            .put("ad_type", adType)
            .put("ecpm", ecpm)
            .put("extra", JSONObject(params?.extraParams.orEmpty()))
        ApiRequestFactory.post(REPORT_URL).jsonBody(body.toString()).setCacheMode(CacheMode.NO_CACHE)
            .execute(callback ?: object : ResponseCallback<String>() {
                override fun onSuccess(data: String?) {}

                override fun onError(e: ApiException?) {
                    AdLogger.log("ecpm $event report failed: ${e?.message}")
                }
            })
    }
}

/*
 * Wraps a caller's reward-video listener so that each SDK callback is first logged to
 * AnalysisHelper, reported to EcpmReporter and recorded in the shared AdStateTracker, and only
 * then passed on to the wrapped listener. The tracker's rewardVideoState becomes 1 on start load,
 * 0 on cache, 2 on show, 3 on close and 4 on error. isAdShowing is set true on show and false on
 * close. The activity, listener and reward flag are mutable, so one wrapper can be retargeted
 * through its setters between ads.
 */
package app.ad.listener

import android.app.Activity

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.bean.EcpmParam
import com.obvadex.common.ad.bean.EcpmResponse
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener

import app.common.analysis.AnalysisHelper
import app.ads.state.tracker.AdStateTracker
import app.ad.tracking.EcpmReporter

class RewardVideoListenerWrapper(
    private var activity: Activity?,
    private var listener: IAdRewardVideoListener?,
    private var rewardEnabled: Boolean
) : IAdRewardVideoListener {
    /**
     * Holds the latest AdStatus that came with status code 10. It stays null until such a status
     * arrives and is not cleared on close, so a click without a fresh status reports the last one
     * kept.
     */
    private var lastAdStatus: AdStatus?=null
    override fun addReportEcpmParamsWhenReward(params: EcpmParam) {
        listener?.addReportEcpmParamsWhenReward(params)
    }

    override fun onAdClose() {
        EcpmReporter.onAdClose()
        AdStateTracker.isAdShowing = false
        AdStateTracker.rewardVideoState = 3
        listener?.onAdClose()
    }

    override fun onAdError(code: Int, msg: String?) {
        if (activity != null) {
            // The error code is logged as the event value. Logging is skipped, not failed, when no
            // activity is attached.
            AnalysisHelper.onEvent(activity!!,"rewarded_video_request_error", code.toString())
        }
        EcpmReporter.onAdError()
        if(code == 3000){
            EcpmReporter.onErrorCode3000()
        }
        AdStateTracker.rewardVideoState = 4
        listener?.onAdError(code, msg)
    }

    override fun onAdLoad() {
        EcpmReporter.onAdLoad()
        listener?.onAdLoad()
    }

    override fun onAdShow() {
        EcpmReporter.onAdShow()
        AdStateTracker.isAdShowing = true
        AdStateTracker.rewardVideoState = 2
        listener?.onAdShow()
    }

    override fun onAdStartLoad() {
        if (activity != null) {
            AnalysisHelper.onEvent(activity!!, "rewarded_video_request_ad_start_load")
        }
        EcpmReporter.onAdStartLoad()
        AdStateTracker.rewardVideoState = 1
        listener?.onAdStartLoad()
    }

    override fun onAdStatus(code: Int, data: Any?) {
        // status 10 carries the AdStatus that is reported on click
        if(code == 10 && data is AdStatus){
            lastAdStatus = data
        }
        EcpmReporter.onAdStatus(code, data)
        listener?.onAdStatus(code, data)
    }

    override fun onAdVideoClick() {
        EcpmReporter.onAdVideoClick(lastAdStatus)
        listener?.onAdVideoClick()
    }

    override fun onRewardVerify(result: Boolean) {
        // Reward reporting runs only when the SDK verified the reward and rewards are enabled. The
        // wrapped listener receives the raw result in every case, so disabling rewards does not
        // hide the verify callback.
        if (result && rewardEnabled) {
            if (activity != null) {
                AnalysisHelper.onEvent(activity!!, "rewarded_video_request_ad_verify")
            }
            EcpmReporter.onRewardVerify(activity, listener)
        }
        listener?.onRewardVerify(result)
    }

    override fun onVideoCached() {
        if (activity != null) {
            AnalysisHelper.onEvent(activity!!, "rewarded_video_request_ad_load")
        }
        AdStateTracker.rewardVideoState = 0
        listener?.onVideoCached()
    }

    override fun onVideoComplete() {
        listener?.onVideoComplete()
    }

    override fun reportEcpmFailWhenReward() {
        listener?.reportEcpmFailWhenReward()
    }

    override fun reportEcpmSuccessWhenReward(response: EcpmResponse) {
        listener?.reportEcpmSuccessWhenReward(response)
    }

    fun setListener(listener: IAdRewardVideoListener?) {
        this.listener = listener
    }

    fun setRewardEnabled(enable: Boolean) {
        this.rewardEnabled = enable
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }
}

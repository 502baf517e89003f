/*
 * Wraps an optional half-screen interstitial listener, reports some of its events through an
 * AdEventReporter and forwards every callback unchanged. Only click, close, load, show and
 * start-load are reported; errors, status, video and reward callbacks pass straight through.
 */
package app.ad.interstitial.halfscreen

import ad.report.AdEventReporter
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.interstitial.IAdInterstitialHalfScreenListener

/**
 * 半屏插屏广告事件回调追踪器，用于上报广告事件
 * */
class TrackedHalfScreenListener(
    var adRequest: AdRequest,
    var listener: IAdInterstitialHalfScreenListener?
) : IAdInterstitialHalfScreenListener {
    /**
     * Built once from the adRequest held at construction, so assigning adRequest later does not
     * rebuild the reporter.
     */
    val tracker = AdEventReporter(adRequest)

    override fun onAdCached() {
        listener?.onAdCached()
    }

    override fun onAdClicked() {
        tracker.reportClick()
        listener?.onAdClicked()
    }

    override fun onAdClose() {
        // Close is reported only after the wrapped listener returns, unlike the other reported
        // events, so an exception thrown there skips the report.
        listener?.onAdClose()
        tracker.reportClose()
    }

    override fun onAdComplete() {
        listener?.onAdComplete()
    }

    override fun onAdError(code: Int, errorMsg: String) {
        listener?.onAdError(code, errorMsg)
    }

    override fun onAdLoad() {
        tracker.reportLoad()
        listener?.onAdLoad()
    }

    override fun onAdShow() {
        tracker.reportShow()
        listener?.onAdShow()
    }

    override fun onAdShowFail(code: Int, errMsg: String) {
        listener?.onAdShowFail(code, errMsg)
    }

    override fun onAdStartLoad() {
        // The start of loading is reported as a preload event.
        tracker.reportPreload()
        listener?.onAdStartLoad()

    }

    override fun onAdStatus(code: Int, status: Any?) {
        listener?.onAdStatus(code, status)
    }

    override fun onAdVideoError(code: Int, errMsg: String) {
        listener?.onAdVideoError(code, errMsg)
    }

    override fun onRewardVerify(verified: Boolean) {
        listener?.onRewardVerify(verified)
    }

    override fun onSkippedVideo() {
        listener?.onSkippedVideo()
    }


}

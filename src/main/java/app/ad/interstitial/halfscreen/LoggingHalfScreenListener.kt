/*
 * Wraps an optional half-screen interstitial listener and writes one log line per callback before
 * passing the call on unchanged. Each override builds its message with AdLogger.formatMessage from
 * the current adRequest, so reassigning adRequest or listener affects only later events. With a
 * null listener every event is still logged but goes nowhere else.
 */
package app.ad.interstitial.halfscreen

import ad.util.log.AdLogger
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.interstitial.IAdInterstitialHalfScreenListener

/**
 *半屏插屏广告事件回调监听器，用于记录广告事件
 * */
class LoggingHalfScreenListener(
    var adRequest: AdRequest,
    var listener: IAdInterstitialHalfScreenListener?
) : IAdInterstitialHalfScreenListener {
    override fun onAdCached() {
        // Logging comes before forwarding in every override, so the event is recorded even if the
        // wrapped listener throws.
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdCached()") )
        listener?.onAdCached()
    }

    override fun onAdClicked() {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdClicked()") )
        listener?.onAdClicked()
    }

    override fun onAdClose() {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdClose()") )
        listener?.onAdClose()
    }

    override fun onAdComplete() {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdComplete()") )
        listener?.onAdComplete()
    }

    override fun onAdError(code: Int, errorMsg: String) {
        // Code and message are put into the text as they are; for example, code 3 with "timeout"
        // gives "Interstitial half onAdError(3,timeout)".
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdError($code,$errorMsg)") )
        listener?.onAdError(code, errorMsg)
    }

    override fun onAdLoad() {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdLoad()") )
        listener?.onAdLoad()
    }

    override fun onAdShow() {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdShow()") )
        listener?.onAdShow()
    }

    override fun onAdShowFail(code: Int, errMsg: String) {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdShowFail($code,$errMsg)"))
        listener?.onAdShowFail(code, errMsg)
    }

    override fun onAdStartLoad() {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdStartLoad()"))
        listener?.onAdStartLoad()

    }

    override fun onAdStatus(code: Int, status: Any?) {
        // The string template turns status into text with its toString(), and a null status shows
        // as the word null.
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdStatus($code,$status)"))
        listener?.onAdStatus(code, status)

    }

    override fun onAdVideoError(code: Int, errMsg: String) {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onAdVideoError($code,$errMsg)"))
        listener?.onAdVideoError(code, errMsg)

    }

    override fun onRewardVerify(verified: Boolean) {
        // The flag is logged as true or false, so failed reward checks are logged as well as
        // passed ones.
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onRewardVerify($verified)"))
        listener?.onRewardVerify(verified)

    }

    override fun onSkippedVideo() {
        AdLogger.log(AdLogger.formatMessage(adRequest, "Interstitial half onSkippedVideo()"))
        listener?.onSkippedVideo()

    }


}

/*
 * Wraps a full screen video load listener so that one extra action happens when a load starts, and
 * otherwise passes every callback through unchanged. Each override forwards its arguments to
 * listener only when listener is non-null; with a null listener the callbacks are dropped. At
 * construction the tracker is built from the request. On onAdStartLoad it reports a preload before
 * the downstream listener is told.
 */
package app.ad.fullscreenvideo

import ad.report.AdEventReporter
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.EcpmParam
import com.obvadex.common.ad.bean.EcpmResponse
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener

/**
 * Forwards full screen video callbacks to [listener]; the start of a load is
 * also reported through [tracker].
 */
class FullVideoLoadDelegate(
    var request: AdRequest,
    var listener: IAdFullScreenVideoLoadListener?
) : IAdFullScreenVideoLoadListener {

    /**
     * Built once from the request held at construction, so assigning a new request later does not
     * change what the tracker was given.
     */
    val tracker = AdEventReporter(request)

    /**
     * Rewards and eCPM reporting callbacks carry their arguments through untouched.
     */
    override fun addReportEcpmParamsWhenReward(params: EcpmParam) {
        listener?.addReportEcpmParamsWhenReward(params)
    }

    override fun onAdError(code: Int, msg: String?) {
        listener?.onAdError(code, msg)
    }

    override fun onAdLoad(ad: ITTFullScreenVideoAdData) {
        listener?.onAdLoad(ad)
    }

    override fun onAdStartLoad() {
        // The preload report is sent before listener hears of the start, so it happens whether or
        // not a listener is attached.
        tracker.reportPreload()
        listener?.onAdStartLoad()
    }

    override fun onFullVideoAdClick() {
        listener?.onFullVideoAdClick()
    }

    override fun onFullVideoAdClosed() {
        listener?.onFullVideoAdClosed()
    }

    override fun onFullVideoAdShow(ecpmPrice: String) {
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
        listener?.reportEcpmFailWhenReward()
    }

    override fun reportEcpmSuccessWhenReward(response: EcpmResponse) {
        listener?.reportEcpmSuccessWhenReward(response)
    }
}

/*
 * Wraps a full screen video load listener and adds analytics events and log lines for three load
 * stages: start, success and error. For each of these, an event is sent through AnalysisHelper
 * with the given Activity, then a log line is formatted with the request, and only then is the
 * callback forwarded to listener. The show, click, close, skip, completion, video error and eCPM
 * callbacks are forwarded without any recording. A null listener drops every callback, but the
 * three stages are still recorded.
 */
package app.ad.fullscreenvideo

import android.app.Activity
import ad.util.log.AdLogger
import app.common.analysis.AnalysisHelper
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.EcpmParam
import com.obvadex.common.ad.bean.EcpmResponse
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener

/**
 * Forwards full screen video callbacks to [listener], recording analytics events
 * and log lines for the load stages.
 */
class ReportingFullVideoListener(
    var request: AdRequest,
    var context: Activity?, var listener: IAdFullScreenVideoLoadListener?
) : IAdFullScreenVideoLoadListener {

    /**
     * Forwarded as is; eCPM reward callbacks produce no analytics or log output here.
     */
    override fun addReportEcpmParamsWhenReward(params: EcpmParam) {
        listener?.addReportEcpmParamsWhenReward(params)
    }

    override fun onAdError(code: Int, msg: String?) {
        // The event detail joins code and msg with a space through a string template, so code
        // 40001 with a null msg gives "40001 null".
        AnalysisHelper.onEvent(context, "full_video_request_error", "$code $msg")
        AdLogger.log(
            AdLogger.formatMessage(request, "FullScreenVideo onAdError($code,$msg)")
        )
        listener?.onAdError(code, msg)
    }

    override fun onAdLoad(ad: ITTFullScreenVideoAdData) {
        // The load event carries no detail, while the log line includes the ad object's string
        // form.
        AnalysisHelper.onEvent(context, "full_video_request_adload")
        AdLogger.log(
            AdLogger.formatMessage(request, "FullScreenVideo onAdLoad($ad)")
        )
        listener?.onAdLoad(ad)
    }

    override fun onAdStartLoad() {
        // Recorded before forwarding, matching the order used for load and error.
        AnalysisHelper.onEvent(context, "full_Video_Request_AdStartLoad")
        AdLogger.log(AdLogger.formatMessage(request, "FullScreenVideo onAdStartLoad()"))
        listener?.onAdStartLoad()
    }

    /**
     * From here on, callbacks pass straight to listener with no event or log line.
     */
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

/*
 * Shows a loaded full-screen video and reports each attempt through the AdEventReporter it was
 * built with.
 */
package app.ad.sdk.platform.gromore.fullscreenvideo

import android.app.Activity
import ad.report.AdEventReporter
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData

/**
 * 已加载的 GroMore 全屏视频：展示时上报
 */
class FullScreenVideoAdWrapper(
    request: AdRequest,
    private val reporter: AdEventReporter,
    private val ad: GMFullVideoAd
) : ITTFullScreenVideoAdData {

    override fun showFullScreenVideoAd(activity: Activity?) {
        // A null or finishing activity, or an ad that is not ready, reports a false result and
        // shows nothing; otherwise show is reported before the ad is displayed.
        if (activity == null || activity.isFinishing || !ad.isReady) {
            reporter.reportResult(false)
            return
        }
        reporter.reportShow()
        ad.showFullAd(activity)
    }
}

/*
 * Wraps a full-screen video ad listener so that each SDK callback first updates the shared
 * AdStateTracker fields and then forwards the event to delegate, which may be null. A successful
 * load can show the ad at once on activity, and a show can start an eCPM report through
 * EcpmReporter. fullVideoState is set to 1 on start, 0 on load, 2 on show, 3 on close and 4 on
 * error. isAdShowing is set on show and cleared on close.
 */
package app.ad.listener

import android.app.Activity

import com.dn.sdk.bean.EcpmParam
import com.obvadex.common.ad.bean.EcpmResponse
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener

import app.ad.util.GsonHolder
import ad.util.log.AdLogger
import app.ads.state.tracker.AdStateTracker
import app.ad.tracking.EcpmReporter

/**
 * 全屏视频广告监听代理类。
 * 包装 [IAdFullScreenVideoLoadListener]，在各生命周期回调中同步更新 [AdStateTracker] 状态，
 * 并在配置开启时自动调用 [AdEcpmReporter] 上报 eCPM，最后将事件转发给业务层监听器。
 *
 * @param activity     广告展示 Activity，为空时不自动展示
 * @param delegate     业务层的真实监听器
 * @param openReportEcpm 是否开启 eCPM 上报
 * @param openShow     是否在加载成功后自动展示广告
 */
class FullScreenVideoListenerProxy(
    var activity: Activity?,
    var delegate: IAdFullScreenVideoLoadListener?,
    val openReportEcpm: Boolean,
    val openShow: Boolean
) : IAdFullScreenVideoLoadListener {
    /**
     * 转发发放奖励时的 eCPM 参数附加逻辑。
     */
    override fun addReportEcpmParamsWhenReward(params: EcpmParam) {
        delegate?.addReportEcpmParamsWhenReward(params)
    }

    /**
     * 广告加载失败，更新状态并转发。
     */
    override fun onAdError(code: Int, msg: String?) {
        AdStateTracker.fullVideoState = 4
        delegate?.onAdError(code, msg)
    }

    /**
     * 广告加载成功：可选自动展示，更新状态并转发。
     */
    override fun onAdLoad(ad: ITTFullScreenVideoAdData) {
        // The show is attempted before the state is set to 0 and before the delegate hears of the
        // load. A null or destroyed activity, or openShow false, skips only the show; the state
        // update and forwarding still run.
        activity?.takeIf { openShow && it.isDestroyed.not() }?.apply {
            ad.showFullScreenVideoAd(activity)
        }
        AdStateTracker.fullVideoState = 0
        delegate?.onAdLoad(ad)
    }

    /**
     * 广告开始加载，更新状态并转发。
     */
    override fun onAdStartLoad() {
        AdStateTracker.fullVideoState = 1
        delegate?.onAdStartLoad()
    }

    /**
     * 全屏视频广告被点击，直接转发。
     */
    override fun onFullVideoAdClick() {
        delegate?.onFullVideoAdClick()
    }

    /**
     * 全屏视频广告关闭：清除广告展示标记，更新状态并转发。
     */
    override fun onFullVideoAdClosed() {
        // The half-screen interstitial proxy writes this same isAdShowing flag, so closing either
        // ad type clears it for both.
        AdStateTracker.isAdShowing = false
        AdStateTracker.fullVideoState = 3
        delegate?.onFullVideoAdClosed()
    }

    /**
     * 全屏视频广告展示成功：标记广告展示中，可选 eCPM 上报，更新状态并转发。
     * @param ecpmPrice 广告 eCPM 价格
     */
    override fun onFullVideoAdShow(ecpmPrice: String) {
        AdLogger.log("onFullVideoAdShow")
        if (openReportEcpm) {
            // The proxy passes itself, which implements the reward-report callbacks below, and
            // activity may still be null at this point.
            EcpmReporter.reportFullScreenVideoEcpm(ecpmPrice, activity, this)
        }
        // The report is started before isAdShowing and fullVideoState change, so anything reading
        // AdStateTracker during that call still sees the previous values.
        AdStateTracker.isAdShowing = true
        AdStateTracker.fullVideoState = 2
        delegate?.onFullVideoAdShow(ecpmPrice)
    }

    /**
     * 视频播放跳过，直接转发。
     */
    override fun onSkippedVideo() {
        delegate?.onSkippedVideo()
    }

    /**
     * 视频播放完成，直接转发。
     */
    override fun onVideoComplete() {
        delegate?.onVideoComplete()
    }

    /**
     * 视频播放错误，直接转发。
     */
    override fun onVideoError() {
        delegate?.onVideoError()
    }

    /**
     * 发放奖励 eCPM 上报失败，直接转发。
     */
    override fun reportEcpmFailWhenReward() {
        AdLogger.log("返回发放奖励错误")
        delegate?.reportEcpmFailWhenReward()
    }

    /**
     * 发放奖励 eCPM 上报成功：打印响应日志后转发给业务层。
     * @param response eCPM 上报响应结果
     */
    override fun reportEcpmSuccessWhenReward(response: EcpmResponse) {
        // The response is serialized with the shared Gson instance only for this log line; the
        // delegate receives the original object.
        AdLogger.log("返回发放奖励的回调" + GsonHolder.gson.toJson(response))
        delegate?.reportEcpmSuccessWhenReward(response)
    }
}

/*
 * Wraps a half-screen interstitial listener so each SDK callback updates the shared AdStateTracker
 * fields and HalfScreenAdRecorder before forwarding to listener, which may be null. The start,
 * error and show callbacks also send an analytics event through AnalysisHelper, but only when
 * activity is non-null. interstitialState is set to 1 on start, 0 on cache, 2 on show, 3 on close
 * or show failure, and 4 on load error. Video and reward callbacks do nothing and are not
 * forwarded.
 */
package app.ad.listener

import android.app.Activity

import com.dn.sdk.listener.interstitial.IAdInterstitialHalfScreenListener

import app.common.analysis.AnalysisHelper
import app.ads.state.tracker.AdStateTracker
import app.ad.manager.HalfScreenAdRecorder

/**
 * 半屏插屏广告监听代理类。
 * 包装 [IAdInterstitialHalfScreenListener]，在各生命周期回调中同步更新 [AdStateTracker] 和
 * [HalfScreenAdRecorder] 状态，并通过 [EventTracker] 记录埋点，最后将事件转发给业务层监听器。
 *
 * @param listener 业务层的真实监听器
 * @param activity 用于记录广告埋点的 Activity，为空时跳过埋点记录
 */
class HalfScreenInterstitialListenerProxy(
    var listener: IAdInterstitialHalfScreenListener?,
    var activity: Activity?
) : IAdInterstitialHalfScreenListener {
    /**
     * 广告缓存完成，更新状态并转发。
     */
    override fun onAdCached() {
        AdStateTracker.interstitialState = 0
        listener?.onAdCached()
    }

    /**
     * 广告被点击，直接转发。
     */
    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    /**
     * 广告关闭，更新记录和状态后转发。
     */
    override fun onAdClose() {
        HalfScreenAdRecorder.recordClose()
        AdStateTracker.isAdShowing = false
        AdStateTracker.interstitialState = 3
        listener?.onAdClose()
    }

    /**
     * 广告加载失败：记录埋点、更新记录和状态后转发。
     * @param code 错误码
     * @param errMsg 错误信息描述
     */
    override fun onAdError(code: Int, errMsg: String) {
        activity?.apply {
            // The event detail joins code and message with a space; for example, code 40001 with
            // message "no fill" gives "40001 no fill".
            AnalysisHelper.onEvent(this, "interstitial_half_request_error", "$code $errMsg")
        }
        HalfScreenAdRecorder.recordError()
        AdStateTracker.interstitialState = 4
        listener?.onAdError(code,errMsg)
    }

    /**
     * 广告加载成功，更新记录后转发。
     */
    override fun onAdLoad() {
        // Unlike onAdCached, this leaves interstitialState unchanged, so the state reaches 0 only
        // through onAdCached.
        HalfScreenAdRecorder.recordLoad()
        listener?.onAdLoad()
    }

    /**
     * 广告展示成功：记录埋点、更新记录和状态后转发。
     */
    override fun onAdShow() {
        activity?.apply {
            AnalysisHelper.onEvent(this, "interstitial_half_request_show")
        }
        HalfScreenAdRecorder.recordShow()
        AdStateTracker.isAdShowing = true
        AdStateTracker.interstitialState = 2
        listener?.onAdShow()
    }
    /**
     * 广告展示失败，更新状态为关闭后转发错误。
     */
    override fun onAdShowFail(code: Int, errMsg: String) {
        // A show failure sets the state as a close would, not as an error, and
        // HalfScreenAdRecorder is not told of it. The listener receives it through onAdError, the
        // same callback used for load failures.
        AdStateTracker.isAdShowing = false
        AdStateTracker.interstitialState = 3
        listener?.onAdError(code,errMsg)
    }

    /**
     * 广告开始加载：记录埋点、更新记录和状态后转发。
     */
    override fun onAdStartLoad() {
        activity?.apply {
            AnalysisHelper.onEvent(this, "interstitial_half_request_start")
        }
        HalfScreenAdRecorder.recordStartLoad()
        AdStateTracker.interstitialState = 1
        listener?.onAdStartLoad()
    }

    /**
     * 广告状态通知，直接转发。
     */
    override fun onAdStatus(status: Int, adInfo: Any?) {
        listener?.onAdStatus(status,adInfo)
    }

    /**
     * 广告视频播放完成（空实现）。
     */
    override fun onAdComplete() {}

    /**
     * 广告视频播放错误（空实现）。
     */
    override fun onAdVideoError(code: Int, errMsg: String) {}

    /**
     * 激励验证回调（空实现）。
     */
    override fun onRewardVerify(rewardVerify: Boolean) {}

    /**
     * 跳过视频（空实现）。
     */
    override fun onSkippedVideo() {}
}

/*
 * Shared flags; AdManager reads interstitialState and treats 0 as a ready interstitial.
 */
package app.ads.state.tracker

/**
 * 广告状态：1 加载中，0 已加载，2 展示中，3 已关闭，4 出错；-1 还没有广告
 */
object AdStateTracker {
    /** 是否有广告正在展示 */
    var isAdShowing = false

    var fullVideoState = -1

    var interstitialState = -1

    var rewardVideoState = -1
}

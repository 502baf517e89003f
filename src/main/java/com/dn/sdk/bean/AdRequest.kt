/*
 * Holds one ad request's settings; only type, platform and ad id are required. The rest start as
 * one ad, zero width and height, portrait, not muted at volume 1, empty user and reward, a 5000
 * timeout, no container and no preload.
 */
package com.dn.sdk.bean

import android.view.ViewGroup

/**
 * 一次广告请求的参数
 */
class AdRequest(
    var mAdType: AdType,
    var mPlatform: AdPlatform,
    var mAdId: String
) {
    var mAdCount: Int = 1
    var mWidthDp: Float = 0f
    var mHeightDp: Float = 0f
    /** 1 竖屏，2 横屏 */
    var mOrientation: Int = 1
    var mMuted: Boolean = false
    var volume: Number = 1f
    var mUserId: String = ""
    var mRewardName: String = ""
    var mRewardAmount: Int = 0
    /** 毫秒 */
    var mAdRequestTimeOut: Int = 5000
    var mAdContainer: ViewGroup? = null
    var mAdPreload: Boolean = false
}

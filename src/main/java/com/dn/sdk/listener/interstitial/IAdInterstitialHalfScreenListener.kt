package com.dn.sdk.listener.interstitial

/**
 * 插屏（半屏）广告回调：与全屏插屏的回调相同
 */
typealias IAdInterstitialHalfScreenListener = IAdInterstitialFullScreenListener

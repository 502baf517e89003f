/*
 * Lists the ad formats; each carries in msg its own name in lowercase with underscores.
 */
package com.dn.sdk.bean

/**
 * 广告类型
 */
enum class AdType(val msg: String) {
    SPLASH("splash"),
    REWARD_VIDEO("reward_video"),
    FULL_SCREEN_VIDEO("full_screen_video"),
    INTERSTITIAL("interstitial"),
    INTERSTITIAL_FULL("interstitial_full"),
    INTERSTITIAL_HALF("interstitial_half"),
    BANNER("banner"),
    FEED("feed")
}

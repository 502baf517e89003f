package com.obvadex.yfsdk.bean

/**
 * 广告 SDK 初始化配置：各广告位的默认 id 与应用 id
 */
data class AdConfigBean(
    val splashId: String,
    val bannerId: String,
    val interstitialId: String,
    val rewardVideoId: String,
    val invalidRewardVideoId: String,
    val fullScreenVideoId: String,
    val templateId: String,
    val appId: String,
    val gmAppId: String
)

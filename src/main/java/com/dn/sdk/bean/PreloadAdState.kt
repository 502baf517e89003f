/*
 * States of a preloaded ad; PreloadAd starts at Loading and moves to Shown when showAd shows it.
 */
package com.dn.sdk.bean

/**
 * 预加载广告的状态
 */
enum class PreloadAdState {
    Loading, Success, Error, Shown
}

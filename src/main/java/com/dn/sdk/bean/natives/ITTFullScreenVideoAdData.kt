/*
 * A loaded full-screen video ad, shown by passing an Activity, which may be null.
 */
package com.dn.sdk.bean.natives

import android.app.Activity

/**
 * 已加载的全屏视频广告
 */
interface ITTFullScreenVideoAdData {
    fun showFullScreenVideoAd(activity: Activity?)
}

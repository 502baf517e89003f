package com.obvadex.middle.adutils

import com.dn.sdk.bean.natives.ITTDrawFeedAdData

/**
 * 启动加载自渲染广告返回的闭包
 */
val StartDrawNativeAdCallback = { data: ITTDrawFeedAdData ->
}

package app.ad.preload

import com.dn.sdk.bean.preload.PreloadInterstitialAd

/**
 * 预加载插屏广告回调接口，用于将预加载好的插屏广告 [PreloadInterstitialAd] 返回给调用方。
 */
interface PreloadInterstitialCallback {
    /**
     * 广告预加载完成回调。
     * @param ad 预加载好的插屏广告对象
     */
    fun onPreloaded(ad: PreloadInterstitialAd)
}

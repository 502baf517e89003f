/*
 * Loads a banner into the fl_ad_banner container of the current Unity activity on the UI thread. A
 * shared flag records whether the latest callback was a status event or an error, and
 * loadBannerSuccess reads that flag.
 */
package com.obvadex.unity.ad.utils

import android.view.ViewGroup
import app.ads.facade.BannerAdLoader
import app.common.ui.util.DensityUtils
import com.dn.sdk.listener.banner.SimpleBannerListener
import com.obvadex.unity.R
import com.obvadex.unity.utils.UnityActivityUtils

//banner广告加载工具类
object BannerLoadUtils {

    /**
     * The flag starts false, is written from the SDK callbacks and is read by loadBannerSuccess.
     */
    private var mBannerLoad = false

    fun loadBanner(showOnTop: Boolean) {
        // UnityActivityUtils.activity must be set before this call, because the !! throws
        // NullPointerException when it is null.
        UnityActivityUtils.activity!!.apply {
            this.runOnUiThread {
                val bannerContainer: ViewGroup = this.findViewById(R.id.fl_ad_banner)
                val width = DensityUtils.px2dp(this@apply, DensityUtils.screenWidth(this))
                // The height keeps a 300:45 ratio in dp, so a screen 360dp wide gives a banner
                // 54dp tall.
                val height = width / 300f * 45f
                BannerAdLoader.loadBanner(this, bannerContainer, width, height, object : SimpleBannerListener() {
                    //加载失败
                    override fun onAdError(code: Int, msg: String?) {
                        super.onAdError(code, msg)
                        mBannerLoad = false
                    }

                    //加载成功
                    override fun onAdStatus(event: Int, data: Any?) {
                        super.onAdStatus(event, data)
                        mBannerLoad = true
                    }
                })
            }
        }
    }

    //判断banner广告是否加载成功
    fun loadBannerSuccess(): Boolean {
        return mBannerLoad
    }
}

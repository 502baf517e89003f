/*
 * Stores the AdConfigBean, starts the three ad SDKs with its app ids, then hands the bean to
 * AdConfigProvider, which begins fetching the server config. adConfig is lateinit, so reading it
 * before init throws.
 */
package app.ad

import android.app.Application
import app.ad.config.AdConfigProvider
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.yfsdk.bean.AdConfigBean

/**
 * 初始化各广告 SDK，并取广告位配置
 */
object AdSdkInitializer {

    lateinit var adConfig: AdConfigBean
        private set

    fun init(application: Application, config: AdConfigBean) {
        adConfig = config
        ObvaDexAdManagerHolder.init(application, config.appId)
        TTAdSdk.init(application, config.appId)
        GMMediationAdSdk.initialize(application, config.gmAppId)
        AdConfigProvider.init(config)
    }
}

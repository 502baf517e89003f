/*
 * Keeps the latest non-null ad control bean for readers. Each call to prepare sends a new uncached
 * request. A later answer replaces the bean wholesale, and a failed or empty answer leaves the
 * previous one in place.
 */
package app.ads.facade.control

import ad.util.log.AdLogger
import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import com.app.utils.url.UrlBuilder
import com.dn.drouter.BuildConfig
import com.obvadex.middle.adutils.adcontrol.AdControlBean
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException

/**
 * 广告控制配置（配置服务器下发）：开屏间隔、信息流间隔、各开关
 */
object AdControlManager {

    var adControlBean = AdControlBean()
        private set

    /** Fetches the ad control; until it answers, the defaults hold. */
    fun prepare() {
        ApiRequestFactory.get(UrlBuilder.buildUrl(BuildConfig.AD_CONTROL, false)).setCacheMode(CacheMode.NO_CACHE)
            .execute(object : ResponseCallback<AdControlBean>() {
                override fun onSuccess(data: AdControlBean?) {
                    data?.let { adControlBean = it }
                }

                override fun onError(e: ApiException?) {
                    AdLogger.log("ad control not fetched: ${e?.message}")
                }
            })
    }
}

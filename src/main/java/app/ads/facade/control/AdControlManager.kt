package app.ads.facade.control

import ad.util.log.AdLogger
import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import com.app.utils.url.UrlBuilder
import com.obvadex.middle.adutils.adcontrol.AdControlBean
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException

/**
 * 广告控制配置（配置服务器下发）：开屏间隔、信息流间隔、各开关
 */
object AdControlManager {

    private const val URL = "https://monetization.example/rule/v1/calculate/fairyorchard-adControl-prod"

    var adControlBean = AdControlBean()
        private set

    /** Fetches the ad control; until it answers, the defaults hold. */
    fun prepare() {
        ApiRequestFactory.get(UrlBuilder.buildUrl(URL, false)).setCacheMode(CacheMode.NO_CACHE)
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

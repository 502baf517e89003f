/*
 * Holds the ad-position config and the layer that the rest of the app reads. Until init runs,
 * config is an empty AdConfig. init installs the ids from the AdConfigBean and then calls fetch,
 * which sends two independent uncached GET requests. A non-null answer replaces the held value. A
 * failure only logs, so the previous value, possibly the init-time defaults, stays in use.
 */
package app.ad.config

import app.ad.util.AdTimeRecorder
import app.kit.common.compare.ConfigComparator
import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import com.app.utils.url.UrlBuilder
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import com.obvadex.yfsdk.bean.AdConfigBean
import ad.util.log.AdLogger

/**
 * 广告位配置与用户分层：先用初始化时的默认 id，配置服务器应答后换成下发的
 */
object AdConfigProvider {

    private const val CONFIG_URL = "https://monetization.example/rule/v1/calculate/fairyorchard-adConfig-prod"
    private const val LAYER_URL = "https://monetization.example/rule/v1/calculate/fairyorchard-layer-prod"

    var config = AdConfig()
        private set

    var layerInfo = LayerInfo()
        private set

    fun init(defaults: AdConfigBean) {
        config = AdConfig.from(defaults)
        fetch()
    }

    fun fetch() {
        ApiRequestFactory.get(UrlBuilder.buildUrl(CONFIG_URL, false)).setCacheMode(CacheMode.NO_CACHE)
            .execute(object : ResponseCallback<AdConfig>() {
                override fun onSuccess(data: AdConfig?) {
                    if (data != null) {
                        // Ids that change start their switch-after time now.
                        if (!ConfigComparator.isEqual(config, data, AdConfig::class.java)) AdTimeRecorder.recordUpdate()
                        // Assigned only after the comparison above, which needs the old config
                        // still in place; an answer identical to the held one leaves the stored
                        // update time alone.
                        config = data
                    }
                }

                override fun onError(e: ApiException?) {
                    AdLogger.log("ad config not fetched: ${e?.message}")
                }
            })
        ApiRequestFactory.get(UrlBuilder.buildUrl(LAYER_URL, false)).setCacheMode(CacheMode.NO_CACHE)
            .execute(object : ResponseCallback<LayerInfo>() {
                override fun onSuccess(data: LayerInfo?) {
                    // A null body leaves the previous layer in place.
                    data?.let { layerInfo = it }
                }

                override fun onError(e: ApiException?) {
                    AdLogger.log("layer info not fetched: ${e?.message}")
                }
            })
    }
}

/*
 * Holds one in-memory common configuration object, starting from a default instance, and replaces
 * it when a network fetch succeeds. fetchConfig sends an uncached GET and hands the response to
 * ConfigCallback, which writes the result through setConfig. Until that callback runs, getConfig
 * returns the default or whatever was set last.
 */
package app.config

import app.kit.http.ApiRequestFactory
import app.kit.http.callback.ResponseCallback
import com.app.utils.url.UrlBuilder
import com.obvadex.common.bean.AppCommonConfig
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import com.orhanobut.logger.Logger

object AppConfigManager {

    private var config = AppCommonConfig()

    @JvmStatic
    fun setConfig(config: AppCommonConfig) {
        this.config = config
    }

    fun getConfig(): AppCommonConfig {
        return config
    }

    fun fetchConfig() {
        val request = ApiRequestFactory.get(
            UrlBuilder.buildUrl("https://monetization.example/rule/v1/calculate/fairyorchard-commonConfig-prod", false)
        )
        request.setCacheMode(CacheMode.NO_CACHE)
        request.execute(ConfigCallback())
    }

    private class ConfigCallback : ResponseCallback<AppCommonConfig>() {
        override fun onSuccess(config: AppCommonConfig?) {
            // A null body leaves the current config unchanged, so a failed or empty fetch keeps
            // the previous value.
            config?.let { setConfig(it) }
        }

        override fun onError(e: ApiException) {
            Logger.e(e, "")
        }
    }
}

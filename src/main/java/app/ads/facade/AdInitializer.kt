/*
 * Starts the ad SDK with a fixed ad configuration, and keeps a flag so that initOnce starts it
 * only while that flag is still false.
 */
package app.ads.facade

import android.app.Application
import com.obvadex.yfsdk.bean.AdConfigBean
import app.ad.AdSdkInitializer

object AdInitializer {

    var initialized = false

    fun init(application: Application) {
        AdSdkInitializer.init(application, AdConfigBean(
            "721",
            "1372",
            "722",
            "1606",
            "1606",
            "724",
            "1412",
            "YOUR_AD_APP_ID",
            ""
        ))
    }

    /**
     * The flag is set only after init returns, so an exception from the SDK start leaves it false
     * and the next call tries again.
     */
    fun initOnce(application: Application) {
        if (!initialized) {
            init(application)
            initialized = true
        }
    }
}

/*
 * Starts the ad SDK: logs the channel and debug flag, then hands the application to
 * AdInitializer.initOnce.
 */
package app.sdk.ad.init.core

import android.app.Application
import ad.util.log.AdLogger
import app.ads.facade.AdInitializer

/**
 * 用户同意隐私协议后初始化广告 SDK
 */
object SdkInitializer {

    fun init(application: Application, channel: String, debug: Boolean) {
        AdLogger.log("ad sdk init, channel $channel, debug $debug")
        AdInitializer.initOnce(application)
    }
}

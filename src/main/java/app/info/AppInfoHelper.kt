/*
 * Sends app identity, user identity and ad events to ObvadexAgent as string maps.
 */
package app.info

import android.app.Application
import android.content.Context
import app.core.AppInfo
import app.core.ApplicationInject
import app.core.device.DeviceIdProvider
import app.user.UserSession
import com.dnstatistics.sdk.agent.ObvadexAgent

/**
 * 上报应用信息与广告事件到统计 SDK
 */
object AppInfoHelper {

    fun init(application: Application) {
        updateAppInfo()
    }

    /** App and user identity, sent again whenever the login changes. */
    fun updateAppInfo() {
        // Every value is read at the time of the call rather than cached.
        ObvadexAgent.onEvent(
            ApplicationInject.getApplication(), "app_info", mapOf(
                "package_name" to AppInfo.getPackageName(),
                "version_code" to AppInfo.getVersionCode().toString(),
                "channel" to DeviceIdProvider.getChannel(),
                "user_id" to UserSession.getUserId()
            )
        )
    }

    /** An ad event: its name, then sdk, ad type, ad id, tracking key and any flag, in order. */
    fun report(context: Context, event: String, vararg values: String) {
        // Values are keyed by position: report(ctx, "ad_show", "a", "b") sends value0 = "a" and
        // value1 = "b".
        val params = values.withIndex().associate { "value${it.index}" to it.value }
        ObvadexAgent.onEvent(context, event, params)
    }
}

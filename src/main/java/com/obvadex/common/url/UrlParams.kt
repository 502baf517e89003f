/*
 * Builds the shared query suffix of package name, version code and channel, encoded by
 * Uri.Builder.
 */
package com.obvadex.common.url

import android.net.Uri
import app.core.AppInfo
import app.core.device.DeviceIdProvider

/**
 * 公共 URL 参数：包名、版本号、渠道
 */
object UrlParams {

    /**
     * @param hasQuery the URL already has a query, so the parameters follow "&" instead of "?"
     */
    fun buildQuery(hasQuery: Boolean): String {
        val query = Uri.Builder()
            .appendQueryParameter("package_name", AppInfo.getPackageName())
            .appendQueryParameter("version_code", AppInfo.getVersionCode().toString())
            .appendQueryParameter("channel", DeviceIdProvider.getChannel())
            .build().encodedQuery
        // With hasQuery true the result starts "&package_name=", otherwise "?package_name=".
        return (if (hasQuery) "&" else "?") + query
    }
}

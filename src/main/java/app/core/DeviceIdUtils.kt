/*
 * Reads device identifiers from system services through the application context, turning each one
 * it cannot read into an empty string.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager

/**
 * 设备标识：读不到（无权限或系统不再提供）时为空串
 */
object DeviceIdUtils {

    /**
     * A denied permission surfaces as a SecurityException and becomes an empty string, as does a
     * null IMEI.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun imei(): String? = try {
        (ApplicationInject.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei ?: ""
    } catch (e: SecurityException) {
        ""
    }

    /**
     * Nothing is caught here; a null setting becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    fun androidId(): String? =
        Settings.Secure.getString(ApplicationInject.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * A null connection info, a null MAC address and a denied permission all give an empty string.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun mac(): String? = try {
        (ApplicationInject.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
            .connectionInfo?.macAddress ?: ""
    } catch (e: SecurityException) {
        ""
    }
}

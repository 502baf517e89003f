/*
 * Returns the device id from SmAntiFraud, or an empty string when that call throws anything.
 */
package app.core.device

import com.ishumei.smantifraud.SmAntiFraud

object SmDeviceId {
    fun getDeviceId(): String {
        try {
            return SmAntiFraud.getDeviceId()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return ""
    }
}

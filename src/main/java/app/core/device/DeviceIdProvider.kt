package app.core.device

import app.core.ApplicationInject
import deviceid.DeviceUniqueId
import deviceid.OaidClient

object DeviceIdProvider {

    /**
     * Prefers getUniqueId, then getOaid, then a fixed string, so the result is never blank.
     */
    fun getDeviceId(): String {
        val deviceId = getUniqueId()
        val oaid = getOaid()
        if(!deviceId.isNullOrBlank()){
            return deviceId
        }

        if(!oaid.isNullOrBlank()){
            return oaid
        }

        return "fairyorchard"
    }

    fun getUniqueId(): String? {
        return DeviceUniqueId.get(ApplicationInject.getApplication())
    }

    fun getOaid(): String? {
        val app = ApplicationInject.getApplication()
        val client = OaidClient.getInstance(app)
        if (client != null) {
            return client.getOaid()
        }

        return OaidClient.readOaid(app)
    }
}

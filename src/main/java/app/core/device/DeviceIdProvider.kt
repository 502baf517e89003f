package app.core.device

import app.core.ApplicationInject
import h.d.d.a.a_2
import h.l.a.a.f_2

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
        return a_2.e(ApplicationInject.getApplication())
    }

    fun getOaid(): String? {
        val app = ApplicationInject.getApplication()
        val pc = f_2.d(app)
        if (pc != null) {
            return pc.a()
        }

        return f_2.b(app)
    }
}

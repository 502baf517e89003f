/*
 * Returns the suuid that ObvadexAgent supplies for the Application held by ApplicationInject.
 */
package app.core.device

import app.core.ApplicationInject
import com.dnstatistics.sdk.agent.ObvadexAgent

object ObvadexSuuid {
    fun getSuuid(): String {
        return ObvadexAgent.obtainSuuid(ApplicationInject.getApplication())
    }
}

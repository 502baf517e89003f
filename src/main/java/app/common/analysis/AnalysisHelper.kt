/*
 * Thin wrappers that send statistics events through ObvadexAgent, turning each call's extras into
 * a string-valued map.
 */
package app.common.analysis

import android.app.Application
import android.content.Context
import com.dnstatistics.sdk.agent.ObvadexAgent

/**
 * 统计事件上报（统计 SDK）
 */
object AnalysisHelper {

    fun init(application: Application) {
        ObvadexAgent.init(application)
    }

    fun onEvent(context: Context?, eventId: String) {
        ObvadexAgent.onEvent(context, eventId, emptyMap())
    }

    fun onEvent(context: Context?, eventId: String, value: String) {
        // A single value goes under the key "value".
        ObvadexAgent.onEvent(context, eventId, mapOf("value" to value))
    }

    fun onEvent(context: Context?, eventId: String, params: HashMap<String, Any?>?) {
        // Each value is turned to text with toString, so a null value arrives as "null"; a null
        // map sends no parameters.
        ObvadexAgent.onEvent(context, eventId, params.orEmpty().mapValues { it.value.toString() })
    }

    /** An event for the app's own statistics only. */
    fun onInternalEvent(context: Context?, eventId: String) {
        ObvadexAgent.onEvent(context, eventId, mapOf("internal" to "true"))
    }
}

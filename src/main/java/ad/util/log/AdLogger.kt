/*
 * Sends every ad debug line to Logcat at debug level under one tag, so filtering on that tag shows
 * them all.
 */
package ad.util.log

import android.util.Log
import com.dn.sdk.bean.AdRequest

/**
 * 广告调试日志
 */
object AdLogger {

    private const val TAG = "AdLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** The request's type and ad id in front of the message. */
    fun formatMessage(request: AdRequest, message: String): String =
        "[${request.mAdType.msg} ${request.mAdId}] $message"
}

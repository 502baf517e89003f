/*
 * Stands in for a toast's Handler: dispatch runs inside a try that discards any Exception, while
 * message handling is forwarded to the wrapped Handler.
 */
package app.core.toast

import android.os.Handler
import android.os.Message

class ToastHandlerWrapper(private val wrapped: Handler) : Handler() {

    override fun dispatchMessage(msg: Message) {
        try {
            super.dispatchMessage(msg)
        } catch (ignored: Exception) {

        }

    }

    override fun handleMessage(msg: Message) {
        wrapped.handleMessage(msg)
    }

}

/*
 * Shows text through one reused Toast. On Android 7.1 only, it also patches that toast's internal
 * handler by reflection, so that an Exception thrown while the handler dispatches is discarded
 * instead of propagating. show creates the Toast with the Application context on first use; later
 * calls only update its text and duration, then hook and show it. The reflected fields are looked
 * up once and cached in the companion.
 */
package app.core.toast

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.widget.Toast
import app.core.ApplicationInject
import java.lang.reflect.Field

class ToastHook {

    @SuppressLint("SoonBlockedPrivateApi")
    companion object {

        private var toast: Toast? = null
        private var tnField: Field? = null
        private var handlerField: Field? = null

        @SuppressLint("DiscouragedPrivateApi")
        fun hookToast(target: Toast?) {
            if (target != null) {
                // 仅在 Android 7.1 上把 Toast 内部的 Handler 换成会吞掉分发异常的包装
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    try {
                        // The two fields are resolved together on the first hook and reused for
                        // every later call.
                        if (tnField == null) {
                            tnField = Toast::class.java.getDeclaredField("mTN")
                            tnField?.apply {
                                isAccessible = true
                            }

                            handlerField = tnField?.type?.getDeclaredField("mHandler")
                            handlerField?.apply {
                                isAccessible = true
                            }
                        }
                        val tnObject = tnField!!.get(target)
                        val preHandler = handlerField!!.get(tnObject)

                        // The reused toast keeps its wrapper, which is not wrapped again.
                        if (preHandler !is ToastHandlerWrapper) {
                            handlerField!!.set(tnObject, ToastHandlerWrapper(preHandler as Handler))
                        }
                    } catch (ignored: Exception) {

                    }


                }
            }
        }

        /**
         * Reusing the one Toast means each call updates that toast rather than creating a new one;
         * the first call must run on a thread with a Looper, because Toast.makeText needs one.
         */
        fun show(msg: String, duration: Int = Toast.LENGTH_SHORT){
            if (toast == null) {
                toast = Toast.makeText(ApplicationInject.getApplication(), msg, duration)
            } else {
                toast?.setText(msg)
                toast?.duration = duration
            }
            hookToast(toast)
            toast?.show()
        }

    }


}

/*
 * Forwards Unity's vibration requests to VibratorHelper. It handles a single duration in
 * milliseconds, a pattern with a repeat index, or a cancel of the current vibration.
 */
package app.unity.bridge

import app.core.VibratorHelper
import com.obvadex.unity.interfaces.IUnitySystemInterface

/**
 * 系统的一些方法
 */
class UnitySystemImpl :IUnitySystemInterface {
    /** 震动毫秒 */
    override fun vibrate(time: Long) {
        VibratorHelper.vibrate(time)
    }

    /** 震动毫秒数组 */
    override fun vibrate(pattern: LongArray, repeat: Int) {
        VibratorHelper.vibratePattern(pattern, repeat)
    }

    /** 取消震动 */
    override fun cancel() {
        VibratorHelper.cancel()
    }
}

/*
 * Wraps the system Vibrator, which is fetched lazily from the Application in ApplicationInject and
 * then cached. It runs one-shot or pattern vibrations and cancels them, using VibrationEffect on
 * Android 8.0 and up and the older vibrate overloads below that.
 */
package app.core

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * 震动管理类
 *
 */
public object VibratorHelper {
    private var vibrator: Vibrator? = null

    public fun getVibrator(): Vibrator? {
        if (vibrator == null) {
            vibrator = ApplicationInject.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        return vibrator
    }

    /**
     * 简单震动
     */
    public fun vibrate(milliseconds: Long) {
        // Called only to fill the cached field used below; the return value is ignored.
        getVibrator()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibrator?.vibrate(milliseconds)
        } else {
            vibrator?.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    /**
     * @param longArray 震动数组
     */
    public fun vibratePattern(longArray: LongArray, repeat: Int) {
        getVibrator()

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            vibrator?.vibrate(longArray, repeat)
        } else {
            // repeat is the index in longArray to loop from, or -1 to play the pattern once.
            vibrator?.vibrate(VibrationEffect.createWaveform(longArray, repeat))
        }
    }

    public fun cancel() {
        if (vibrator == null) {
            vibrator = ApplicationInject.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        vibrator?.cancel()
    }
}

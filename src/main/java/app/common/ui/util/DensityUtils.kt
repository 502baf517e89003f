/*
 * Converts between dp and pixels using the display density of the given context or of the
 * application.
 */
package app.common.ui.util

import android.content.Context
import app.core.ApplicationInject

/**
 * 尺寸换算
 */
object DensityUtils {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5, so 28.
     */
    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp2px(dp: Float): Int =
        (dp * ApplicationInject.getApplication().resources.displayMetrics.density + 0.5f).toInt()

    fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

package app.common.ui.util

import android.content.Context

/**
 * 尺寸换算
 */
object DensityUtils {

    fun dp2px(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

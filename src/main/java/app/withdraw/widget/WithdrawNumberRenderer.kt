/*
 * Turns a formatted withdraw string into a row of ImageViews inside a given container. Digits,
 * dot, plus and 元 each map to a drawable, and other characters are dropped. LinearLayout
 * containers overlap the glyphs with a negative start margin, while other containers get plain
 * wrap-content params.
 */
package app.withdraw.widget

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.daldaria.game.withdraw.R

/**
 * 为提现页数量和货币展示渲染完整的 drawable 数字资源。
 */
internal object WithdrawNumberRenderer {
    /**
     * 在任意父视图里创建一行提现数字 glyph。
     *
     * 没有对应 drawable 的字符会被跳过；容器为 LinearLayout 时，除第一个外的 glyph 起始边距为 -8。
     *
     * @param number 已格式化的提现展示文本
     */
    fun renderNumber(
        number: String,
        container: ViewGroup,
    ) {
        // Clearing first makes repeated bindings replace the old glyphs instead of appending. An
        // empty string leaves the container empty.
        container.removeAllViews()
        number.forEachIndexed { index, char ->
            val drawableResId =
                when (char.toString()) {
                    "0" -> R.drawable.withdraw_number_white_zero
                    "1" -> R.drawable.withdraw_number_white_one
                    "2" -> R.drawable.withdraw_number_white_two
                    "3" -> R.drawable.withdraw_number_white_three
                    "4" -> R.drawable.withdraw_number_white_four
                    "5" -> R.drawable.withdraw_number_white_five
                    "6" -> R.drawable.withdraw_number_white_six
                    "7" -> R.drawable.withdraw_number_white_senven
                    "8" -> R.drawable.withdraw_number_white_eight
                    "9" -> R.drawable.withdraw_number_white_nine
                    "." -> R.drawable.withdraw_number_white_dot
                    "+" -> R.drawable.withdraw_number_white_add
                    "元" -> R.drawable.withdraw_number_white_yuan
                    else -> -1
                }
            // -1 marks a character with no drawable, which gets no view.
            if (drawableResId != -1) {
                val imageView = ImageView(container.context).apply {
                    setImageResource(drawableResId)
                }
                if (container is LinearLayout) {
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    // The check uses the string index, not the count of added glyphs. For "¥12",
                    // the unmapped "¥" is skipped and "1" at index 1 still gets the -8 px margin.
                    if (index != 0) {
                        params.marginStart = -8
                    }
                    container.addView(imageView, params)
                } else {
                    // Other containers get no overlap, so glyph placement is up to them; a
                    // FrameLayout, for example, stacks them at its top start corner.
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    container.addView(imageView, params)
                }
            }
        }
    }
}

/*
 * Data-binding adapter: a fullNumber attribute on a ViewGroup is passed to WithdrawNumberRenderer,
 * which rebuilds the container's glyph images.
 */
package app.withdraw.widget

import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("fullNumber")
/**
 * 让提现布局可以直接把格式化后的完整字符串绑定到 glyph 容器上。
 */
fun setFullNumber(
    container: ViewGroup,
    number: String,
) {
    WithdrawNumberRenderer.renderNumber(number, container)
}

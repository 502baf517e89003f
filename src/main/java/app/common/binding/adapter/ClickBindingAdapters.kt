/*
 * Lets a layout bind a click listener through the onClick attribute; a null listener removes the
 * view's handler.
 */
@file:JvmName("ClickBindingAdapters")

package app.common.binding.adapter

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 点击事件绑定
 */
@BindingAdapter("onClick")
fun bindClick(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}

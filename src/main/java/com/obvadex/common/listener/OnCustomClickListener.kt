/*
 * Callback for a click on a dialog button, given the clicked view.
 */
package com.obvadex.common.listener

import android.view.View

/**
 * 弹窗按钮点击
 */
interface OnCustomClickListener {
    fun onClick(view: View)
}

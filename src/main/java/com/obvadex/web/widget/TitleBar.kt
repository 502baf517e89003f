/*
 * A FrameLayout that inflates its own title-bar layout into itself. Callers can set only the title
 * text and a click listener on the back view.
 */
package com.obvadex.web.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.obvadex.web.R

/**
 * 网页标题栏：返回按钮与标题
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val titleView: TextView
    private val backView: View

    init {
        // Passing true attaches the layout's views under this FrameLayout, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.web_title_bar, this, true)
        titleView = findViewById(R.id.web_title)
        backView = findViewById(R.id.web_back)
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setBackOnClick(listener: View.OnClickListener) {
        backView.setOnClickListener(listener)
    }
}

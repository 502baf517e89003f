package com.obvadex.middle.adutils

import android.view.View

/**
 * 启动加载模板渲染广告返回的闭包
 */
val StartDrawTemplateAdCallback = { data: View ->
}

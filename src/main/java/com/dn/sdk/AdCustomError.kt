/*
 * Lists the ad layer's own errors, each with a numeric code and a message handed together to the
 * listener. Codes run consecutively from 10001 to 10011 in declaration order, so no two constants
 * share a code.
 */
package com.dn.sdk

/**
 * 广告自定义错误：code 与 errorMsg 一并回调给监听
 */
enum class AdCustomError(val code: Int, val errorMsg: String) {
    ParamsAdIdNullOrBlank(10001, "广告位id为空"),
    ParamsAdWidthDpError(10002, "广告宽度错误"),
    ParamsAdHeightDpError(10003, "广告高度错误"),
    ParamsAdCountError(10004, "广告数量错误"),
    LoadTimeOutError(10005, "广告加载超时"),
    PreloadAdErr(10006, "预加载广告不存在"),
    InterstitialPreloadError(10007, "插屏预加载失败"),
    ContextError(10008, "Activity为空或已关闭"),
    HasAdShowing(10009, "已有广告正在展示"),
    AdIsLoadingErr(10010, "广告正在加载中"),
    NotReady(10011, "广告未准备好")
}

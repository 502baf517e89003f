package com.obvadex.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 通用配置（配置服务器下发）
 */
data class AppCommonConfig(
    /** 登录后走游客身份的应用宝登录 */
    @SerializedName("openZenvaRio")
    var openZenvaRio: Boolean = false
)

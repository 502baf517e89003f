package com.obvadex.common.contract

import com.google.gson.annotations.SerializedName

/**
 * 登录用户信息（供各模块读取）
 */
data class UserInfoBean(
    @SerializedName("id") var id: String = "",
    @SerializedName("user_name") var userName: String = "",
    @SerializedName("token") var token: String = ""
)

/*
 * Login methods as stored integers; -1 stands for not logged in.
 */
package com.obvadex.common.usercenter.entity

/**
 * 登录方式，type 为存储值
 */
enum class LoginType(val type: Int) {
    DEVICE(1),
    WECHAT(2),
    NOT_LOGIN(-1)
}

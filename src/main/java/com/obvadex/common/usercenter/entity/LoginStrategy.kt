/*
 * Two strategies, stored as 1 and 2 through type.
 */
package com.obvadex.common.usercenter.entity

/**
 * 登录策略，type 为存储值：NotAllLogin 下设备登录即算登录
 */
enum class LoginStrategy(val type: Int) {
    NotAllLogin(1),
    DeviceLogin(2)
}

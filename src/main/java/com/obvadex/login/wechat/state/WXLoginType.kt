/*
 * Purposes of a WeChat authorization; login is the only one.
 */
package com.obvadex.login.wechat.state

/**
 * 微信授权的用途
 */
enum class WXLoginType {
    TYPE_LOGIN
}

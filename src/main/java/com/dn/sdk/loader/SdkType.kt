/*
 * Names each ad platform with a lowercase string in msg; AdPlatform maps one-to-one onto these
 * constants.
 */
package com.dn.sdk.loader

/**
 * 广告平台
 */
enum class SdkType(val msg: String) {
    CSJ("csj"),
    GROMORE("gromore"),
    OBVADEX("obvadex")
}

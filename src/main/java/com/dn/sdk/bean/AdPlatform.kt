/*
 * Ties each ad platform to its SdkType and builds one SdkLoader per constant when the enum loads,
 * so getLoader always returns the same instance.
 */
package com.dn.sdk.bean

import com.dn.sdk.loader.SdkLoader
import com.dn.sdk.loader.SdkType

/**
 * 广告请求所走的平台
 */
enum class AdPlatform(sdkType: SdkType) {
    CSJ(SdkType.CSJ),
    GROMORE(SdkType.GROMORE),
    OBVADEX(SdkType.OBVADEX);

    private val loader = SdkLoader(sdkType)

    fun getLoader(): SdkLoader = loader
}

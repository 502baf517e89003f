package com.dn.sdk.loader

/**
 * 某个平台的广告加载器
 */
class SdkLoader(val sdkType: SdkType)

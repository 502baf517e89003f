/*
 * Copies the platform type and current eCPM out of a DnUnionBean once, at construction, into
 * read-only strings.
 */
package com.dn.sdk.bean

import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean

/**
 * 广告状态（status 10）：本次展示的平台与 eCPM
 */
class AdStatus(bean: DnUnionBean) {
    val platFormType: String = bean.platFormType
    val currentEcpm: String = bean.currentEcpm
}

/*
 * Marker interface that registers a detail service with ARouter.
 */
package com.obvadex.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface IDetailProvider :IProvider {
}

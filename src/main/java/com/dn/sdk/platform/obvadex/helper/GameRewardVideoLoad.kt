/*
 * Packages one reward video load request so it can be run later. The activity, ad description and
 * SDK handle are fixed at construction, and only the listener can change.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD

/**
 * Starts the game reward video load. The listener is a mutable property, so it can be replaced or
 * cleared before invoke runs.
 */
class GameRewardVideoLoad(val obvaDexAdNative: ObvaDexAdNative, val activity: Activity, val obvaDexAd: ObvaDexAD, listener: ObvaDexAdNative.RewardVideoADListener?) : Function0<Unit> {

    var obvaDexRewardVideoListener: ObvaDexAdNative.RewardVideoADListener? = listener

    override fun invoke() {
        obvaDexAdNative.loadRewardVideo(activity, obvaDexAd, obvaDexRewardVideoListener)
    }
}

/*
 * Unlike the game cached action, it checks no need-show flag and records no load state before
 * showing.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

/**
 * Shows the ad right after telling listener it is cached, so loading and display happen together.
 * A null obvaDexAdNative skips the show.
 */
class RewardVideoOnVideoCached(val listener: IAdRewardVideoListener?, val obvaDexAdNative: ObvaDexAdNative?) : Function0<Unit> {
    override fun invoke() {
        listener?.onVideoCached()
        obvaDexAdNative?.showRewardAd()
    }
}

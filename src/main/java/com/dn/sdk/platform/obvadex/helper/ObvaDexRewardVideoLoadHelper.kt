/*
 * Loads reward-video ads from a newly created ObvaDex native and relays each native callback to
 * the caller's listener on the activity through runOnActivity. There are three entry points.
 * preloadAd returns a PreloadRewardAd handle whose load state moves from Loading to Error or
 * Success, and the handle shows itself on caching if a show is already pending. loadAndShowAd
 * keeps no handle and routes each event through a named callback object. preloadRewardVideAd4Game
 * stores its handle and listener in the shared properties. A blank ad id reports an error instead
 * of starting a load.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.bean.preload.PreloadRewardVideoAd
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.dn.sdk.platform.BaseHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD
import ad.util.DelayedRunner
import ad.sdk.core.listener.reward.GameRewardVideoListener
import ad.sdk.core.platform.video.preload.PreloadRewardAd
import kotlin.jvm.internal.Ref

/**
 * Loads ObvaDex reward videos. The Function0 classes in this package carry the same callbacks as
 * standalone objects, and the game ones share the two properties below.
 */
object ObvaDexRewardVideoLoadHelper : BaseHelper() {

    /**
     * Written only by preloadRewardVideAd4Game, which overwrites it on every call; handles from
     * preloadAd are returned to the caller and never stored here.
     */
    var preloadRewardVideoAd: PreloadRewardAd? = null

    /**
     * The private setter means only this object changes it, and preloadRewardVideAd4Game assigns
     * it first, before any callback is posted.
     */
    var gameRewardVideoListener: GameRewardVideoListener? = null
        private set


    /**
     * 预加载激励视频广告
     */
    fun preloadAd(activity: Activity, adRequest: AdRequest, listener: IAdRewardVideoListener?): PreloadRewardVideoAd {
        // Start-of-load is reported before the ad id is checked, so a blank id still produces a
        // start-load event followed by an error.
        runOnActivity(activity) {
            listener?.onAdStartLoad()
        }
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        val preloadRewardAd = PreloadRewardAd(adNative)
        // Loading is set before any native callback can run; later callbacks change it to Error or
        // Success.
        preloadRewardAd.setLoadState(PreloadAdState.Loading)
        // The lambda destroys this preload's handle when the callback registered on activity and
        // adNative runs.
        addDestroyCallback(activity, adNative) {
            preloadRewardAd.destroy()
        }

        // isBlank is true for empty and whitespace-only ids such as "  ". adNative and the handle
        // have already been created, but no load request is made.
        if (adRequest.mAdId.isBlank()) {
            runOnActivity(activity) {
                // The Error state and the error callback run through DelayedRunner.postDelayed
                // rather than inline; the handle is still returned below.
                DelayedRunner.postDelayed {
                    preloadRewardAd.setLoadState(PreloadAdState.Error)
                    val e = AdCustomError.ParamsAdIdNullOrBlank
                    listener?.onAdError(e.code, e.errorMsg)
                }
            }
        } else {
            // Every override wraps its work in runOnActivity, so the caller's listener is invoked
            // through the activity rather than directly from the native.
            val rewardListener = object : ObvaDexAdNative.RewardVideoADListener {
                override fun onAdClose() {
                    runOnActivity(activity) {
                        listener?.onAdClose()
                    }
                }

                override fun onAdError(code: Int, errorMsg: String?) {
                    runOnActivity(activity) {
                        // Error is set before the listener is notified, so a listener that
                        // inspects the handle already sees Error.
                        preloadRewardAd.setLoadState(PreloadAdState.Error)
                        listener?.onAdError(code, errorMsg)
                    }
                }

                override fun onAdLoad() {
                    runOnActivity(activity) {
                        listener?.onAdLoad()
                    }
                }

                override fun onAdShow() {
                    runOnActivity(activity) {
                        listener?.onAdShow()
                    }
                }

                override fun onAdStatus(status: Int, data: Any?) {
                    runOnActivity(activity) {
                        // status 100 is handled as the video being cached
                        if (status == 100) {
                            // This calls this object's own onVideoCached, which posts again
                            // through runOnActivity, so status 100 leads to the same Success state
                            // and pending show as a direct cache callback.
                            onVideoCached()
                        } else if (status == 10) {
                            // For status 10, DnUnionBean data is wrapped in AdStatus; any other
                            // data type is passed through unchanged.
                            if (data is DnUnionBean) {
                                listener?.onAdStatus(status, AdStatus(data))
                            } else {
                                listener?.onAdStatus(status, data)
                            }
                        } else {
                            listener?.onAdStatus(status, data)
                        }
                    }
                }

                override fun onAdVideoClick() {
                    runOnActivity(activity) {
                        listener?.onAdVideoClick()
                    }
                }

                override fun onRewardVerify(result: Boolean) {
                    runOnActivity(activity) {
                        listener?.onRewardVerify(result)
                    }
                }

                override fun onVideoCached() {
                    runOnActivity(activity) {
                        // The listener is notified before the state becomes Success, so inside its
                        // onVideoCached the handle still reports Loading.
                        listener?.onVideoCached()
                        //视频加载完成
                        preloadRewardAd.setLoadState(PreloadAdState.Success)
                        //如果开发者需要等播放时才SHOW出来 在此处判断
                        if (preloadRewardAd.isNeedShow()) {
                            // If no show was requested, the handle stays in Success until it is
                            // shown later.
                            preloadRewardAd.showAd()
                        }
                    }
                }

                override fun onVideoComplete() {
                    runOnActivity(activity) {
                        listener?.onVideoComplete()
                    }
                }

            }
            // The request takes the position id, orientation and timeout from adRequest; the other
            // two entry points build the same request.
            val ad = ObvaDexAD.Builder().setPositionId(adRequest.mAdId)
                    .setOrientation(adRequest.mOrientation)
                    .setTimeOut(adRequest.mAdRequestTimeOut)
                    .build()
            // The load starts 100 ms later, so preloadAd returns its handle before loadRewardVideo
            // is called.
            DelayedRunner.postDelayed(100L) {
                adNative.loadRewardVideo(activity, ad, rewardListener)
            }
        }
        // The handle is returned on every path, including the blank-id path, where it ends in
        // Error.
        return preloadRewardAd
    }


    /** Loads a reward video and shows it as soon as it is cached. */
    fun loadAndShowAd(activity: Activity, adRequest: AdRequest, listener: IAdRewardVideoListener?) {
        runOnActivity(activity, RewardVideoStartLoad(listener))
        // Unlike preloadAd, a blank id returns before any native is created.
        if (adRequest.mAdId.isBlank()) {
            runOnActivity(activity, RewardVideoAdIdError(listener))
            return
        }
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        // With no handle in this path, the native is tied to the activity by bindActivity instead
        // of a destroy callback.
        bindActivity(activity, adNative)
        // The eCPM reported with status 10 for the platforms that price per show.
        val ecpmValue = Ref.FloatRef()
        // Each override only hands an event object to runOnActivity; the objects receive the
        // caller's listener and the callback arguments.
        val obvaDexRewardVideoListener = object : ObvaDexAdNative.RewardVideoADListener {
            override fun onAdClose() =
                runOnActivity(activity, RewardVideoOnAdClose(listener))

            override fun onAdError(code: Int, errorMsg: String?) =
                runOnActivity(activity, RewardVideoOnAdError(listener, code, errorMsg))

            override fun onAdLoad() =
                runOnActivity(activity, RewardVideoOnAdLoad(listener))

            override fun onAdShow() =
                runOnActivity(activity, RewardVideoOnAdShow(listener))

            // Every status callback of this load receives the same ecpmValue, so a value written
            // by one call stays visible to later calls; it starts at 0f. The listener itself is
            // passed in as well.
            override fun onAdStatus(status: Int, data: Any?) = runOnActivity(
                activity, RewardVideoOnAdStatus(status, this, data, ecpmValue, listener)
            )

            override fun onAdVideoClick() =
                runOnActivity(activity, RewardVideoOnAdVideoClick(listener))

            override fun onRewardVerify(result: Boolean) =
                runOnActivity(activity, RewardVideoOnRewardVerify(listener, result))

            override fun onVideoCached() =
                runOnActivity(activity, RewardVideoOnVideoCached(listener, adNative))

            override fun onVideoComplete() =
                runOnActivity(activity, RewardVideoOnVideoComplete(listener))
        }
        val ad = ObvaDexAD.Builder().setPositionId(adRequest.mAdId)
            .setOrientation(adRequest.mOrientation)
            .setTimeOut(adRequest.mAdRequestTimeOut)
            .build()
        // The load starts at once here, without the 100 ms delay used by the two preload paths.
        adNative.loadRewardVideo(activity, ad, obvaDexRewardVideoListener)
    }

    /**
     * The game's preload: one shared ad (preloadRewardVideoAd) whose events go to one listener
     * (gameRewardVideoListener), each replaced by the next preload.
     */
    fun preloadRewardVideAd4Game(activity: Activity, adRequest: AdRequest, listener: GameRewardVideoListener?) {
        // Assigned before anything else, this replaces any listener from an earlier game preload.
        // The callback objects below take no listener argument.
        gameRewardVideoListener = listener
        runOnActivity(activity, GameRewardVideoStartLoad)
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        // The new handle replaces the shared one before the id check, so a blank id still leaves
        // this Loading handle in preloadRewardVideoAd.
        preloadRewardVideoAd = PreloadRewardAd(adNative).apply { setLoadState(PreloadAdState.Loading) }
        // GameRewardVideoDestroy takes no reference to this call's handle.
        addDestroyCallback(activity, adNative, GameRewardVideoDestroy)
        if (adRequest.mAdId.isBlank()) {
            // Returns after the handle and destroy callback are installed, with no load request
            // made.
            runOnActivity(activity, GameRewardVideoPostAdIdError)
            return
        }
        val obvaDexRewardVideoListener = object : ObvaDexAdNative.RewardVideoADListener {
            override fun onAdClose() =
                runOnActivity(activity, GameRewardVideoOnAdClose)

            override fun onAdError(code: Int, errorMsg: String?) =
                runOnActivity(activity, GameRewardVideoOnAdError(code, errorMsg))

            override fun onAdLoad() =
                runOnActivity(activity, GameRewardVideoOnAdLoad)

            override fun onAdShow() =
                runOnActivity(activity, GameRewardVideoOnAdShow)

            override fun onAdStatus(status: Int, data: Any?) =
                runOnActivity(activity, GameRewardVideoOnAdStatus(status, data))

            override fun onAdVideoClick() =
                runOnActivity(activity, GameRewardVideoOnAdVideoClick)

            override fun onRewardVerify(result: Boolean) =
                runOnActivity(activity, GameRewardVideoOnRewardVerify(result))

            override fun onVideoCached() =
                runOnActivity(activity, GameRewardVideoOnVideoCached)

            override fun onVideoComplete() =
                runOnActivity(activity, GameRewardVideoOnVideoComplete)
        }
        val ad = ObvaDexAD.Builder().setPositionId(adRequest.mAdId)
            .setOrientation(adRequest.mOrientation)
            .setTimeOut(adRequest.mAdRequestTimeOut)
            .build()
        // As in preloadAd, the load is deferred by 100 ms. Here the native, activity, request and
        // listener are carried by a GameRewardVideoLoad object.
        DelayedRunner.postDelayed(100L, GameRewardVideoLoad(adNative, activity, ad, obvaDexRewardVideoListener))
    }
}

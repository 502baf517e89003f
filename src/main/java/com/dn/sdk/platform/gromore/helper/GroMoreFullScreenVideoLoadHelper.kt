/*
 * Loads full-screen video ads through the GroMore SDK in two ways. loadFullScreenVideoAd builds a
 * new GMFullVideoAd on each call and gives it to the caller, wrapped in FullScreenVideoAdWrapper,
 * once its video is cached; that ad's events go to the caller through its own
 * FullVideoListenerAdapter. preloadFullScreenVideoAd4Game instead keeps the ad and two long-lived
 * listeners in this object's fields, and showFullScreenVideoAd later shows that stored ad after
 * pointing the listeners at the new caller. Both load paths check the request, report start-load
 * first, and post load results through runOnUiThread. The expected order is preload, wait for
 * onAdLoad or check isAdReady, then show.
 */
package com.dn.sdk.platform.gromore.helper

import android.app.Activity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener
import com.dn.sdk.platform.BaseHelper
import ad.report.AdEventReporter
import app.ad.fullscreenvideo.FullVideoLoadDelegate
import app.ad.fullscreenvideo.ReportingFullVideoListener
import app.ad.sdk.platform.gromore.fullscreenvideo.FullScreenVideoAdWrapper

/**
 * Because this is an object, fullVideoAd, listenerWrapper and loadListener are shared by every
 * preload and show call in the process.
 */
object GroMoreFullScreenVideoLoadHelper : BaseHelper() {


    /**
     * Forwards the SDK events of one ad from loadFullScreenVideoAd to that call's listener. It
     * keeps its own ad reference, so unlike StaticFullVideoListener it never touches the shared
     * fullVideoAd field and does not destroy the ad on close.
     */
    private class FullVideoListenerAdapter(
            private val listener: IAdFullScreenVideoLoadListener?,
            private val ad: GMFullVideoAd,
    ) : GMFullVideoAdListener {
        /**
         * 全屏视频广告展示
         */
        override fun onFullVideoAdShow() {
            // Reports the eCPM of the ad this adapter was built with, read at the moment of
            // showing.
            listener?.onFullVideoAdShow(ad.showEcpm.preEcpm)
        }

        /**
         * 全屏视频广告展示失败
         */
        override fun onFullVideoAdShowFail(error: AdError) {
            // As in the preload path, a show failure ends the ad like a close.
            listener?.onFullVideoAdClosed()
        }

        /**
         * 全屏视频广告关闭
         */
        override fun onFullVideoAdClosed() {
            // Closing only notifies the listener; on this path the ad is released by the block
            // passed to onDestroy in loadFullScreenVideoAd.
            listener?.onFullVideoAdClosed()
        }

        /**
         * 全屏视频视频播放完成
         */
        override fun onVideoComplete() {
            listener?.onVideoComplete()
        }

        /**
         * 全屏视频视频跳过
         */
        override fun onSkippedVideo() {
            listener?.onSkippedVideo()
        }

        /**
         * 全屏视频播放错误
         */
        override fun onVideoError() {
            listener?.onVideoError()
        }

        /**
         * 全屏视频广告点击
         */
        override fun onFullVideoAdClick() {
            listener?.onFullVideoAdClick()
        }

        /**
         * 奖励验证
         */
        override fun onRewardVerify(rewardItem: RewardItem) {

        }

    }

    /**
     * Serves the preload path. It reads and clears the shared fullVideoAd and reports to
     * loadListener, so it acts on whichever ad and listeners are current when an event arrives.
     */
    private class StaticFullVideoListener : GMFullVideoAdListener {
        /**
         * 全屏视频广告展示
         */
        override fun onFullVideoAdShow() {
            // If fullVideoAd, its showEcpm or preEcpm is null, the show event is not reported at
            // all.
            fullVideoAd?.showEcpm?.preEcpm?.let { preEcpm ->
                loadListener?.onFullVideoAdShow(preEcpm)
            }
        }

        /**
         * 全屏视频广告展示失败
         */
        override fun onFullVideoAdShowFail(error: AdError) {
            // Destroying and clearing the stored ad makes isAdReady false, and the next
            // showFullScreenVideoAd reports PreloadAdErr until another preload runs; listeners see
            // a show failure as a close.
            fullVideoAd?.destroy()
            fullVideoAd = null
            loadListener?.onFullVideoAdClosed()

        }

        /**
         * 全屏视频广告关闭
         */
        override fun onFullVideoAdClosed() {
            // Same cleanup as a show failure, so each preloaded ad can be shown only once.
            fullVideoAd?.destroy()
            fullVideoAd = null
            loadListener?.onFullVideoAdClosed()
        }

        /**
         * 全屏视频视频播放完成
         */
        override fun onVideoComplete() {
            loadListener?.onVideoComplete()
        }

        /**
         * 全屏视频视频跳过
         */
        override fun onSkippedVideo() {
            loadListener?.onSkippedVideo()
        }

        /**
         * 全屏视频播放错误
         */
        override fun onVideoError() {
            loadListener?.onVideoError()
        }

        /**
         * 全屏视频广告点击
         */
        override fun onFullVideoAdClick() {
            loadListener?.onFullVideoAdClick()
        }

        /**
         * 奖励验证
         */
        override fun onRewardVerify(rewardItem: RewardItem) {

        }


    }


    // 全屏视频广告
    var fullVideoAd: GMFullVideoAd? = null

    /**
     * Created by the first preload with that call's request and listener. Later preloads and shows
     * only overwrite its request and listener, so one delegate, and its tracker, lives as long as
     * this object.
     */
    private var listenerWrapper: FullVideoLoadDelegate? = null
    /**
     * Created once around listenerWrapper; StaticFullVideoListener and the preload callbacks
     * report through it. Only this object can replace it, but callers can read it.
     */
    var loadListener: ReportingFullVideoListener? = null
        private set

    val isAdReady: Boolean
        /**
         * 广告是否准备好
         */
        get() {
            // True only when a preloaded ad is stored and the SDK reports it ready; after a close
            // or show failure the field is null, so this returns false.
            return fullVideoAd != null && fullVideoAd!!.isReady
        }

    /**
     * 加载全屏视频广告
     * @param activity 上下文
     * @param adRequest 广告请求参数
     * @param listener 广告加载回调接口
     */
    fun loadFullScreenVideoAd(
            activity: Activity,
            adRequest: AdRequest,
            listener: IAdFullScreenVideoLoadListener?,
    ) {

        // 广告开始加载
        runOnUiThread(activity) {
            // Start-load is posted before the checks, so a rejected request still gets
            // onAdStartLoad followed by onAdError.
            listener?.onAdStartLoad()
        }

        if (adRequest.mAdId.isNullOrBlank()) {
            // 缺少广告位参数
            runOnUiThread(activity) {
                listener?.onAdError(
                        AdCustomError.ParamsAdIdNullOrBlank.code,
                        AdCustomError.ParamsAdIdNullOrBlank.errorMsg,
                )
            }
            return
        }

        // At most 5 ads may be requested: a count of 5 passes, and 6 is rejected here before any
        // SDK object is created.
        if (adRequest.mAdCount > 5) {
            // 请求广告数量大于5
            runOnUiThread(activity) { listener?.onAdError(AdCustomError.ParamsAdCountError.code, AdCustomError.ParamsAdCountError.errorMsg) }
            return
        }

        // A FullVideoLoadDelegate listener lends its tracker, so one reporter covers all its
        // events; any other listener gets a fresh AdEventReporter for this request.
        val reporter: AdEventReporter = if (listener is FullVideoLoadDelegate) {
            listener.tracker
        } else {
            AdEventReporter(adRequest)
        }

        // 创建广告对象
        val ad = GMFullVideoAd(activity, adRequest.mAdId)

        // 释放广告对象
        onDestroy(activity, null) {
            // Hands ad.destroy() to BaseHelper's onDestroy with this activity; closing the ad does
            // not destroy it on this path.
            ad.destroy()
        }

        // 自定义聚合 SDK 的扩展参数
        val gdtExtra = HashMap<String, String>()
        //自定义穿山甲&优量汇&百度的配置，按平台各自的需求进行透传的方式，此处仅供参考，具体可根据各平台的sdk版本自由配置
        gdtExtra["gdt"] = "gdt custom data"
        // 播放方向：1 为竖屏，其他为横屏 2
        val orientation: Int =
                if (adRequest.mOrientation != 1) 2 else 1
        // Builder方式初始化广告位id
        val adSlot = GMAdSlotFullVideo.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setUserID(adRequest.mUserId)//用户id
                .setOrientation(orientation) //期望视频的播放方向
                .setRewardName(adRequest.mRewardName) //奖励的名称
                .setRewardAmount(adRequest.mRewardAmount)  //奖励的数量
                .setMuted(adRequest.mMuted)  //是否静音
                .setVolume(adRequest.volume.toFloat()) //音量
                .setCustomData(gdtExtra)
                .build()


        // 复杂的回调处理
        ad.setFullVideoAdListener(FullVideoListenerAdapter(listener, ad))
        // 加载全屏视频广告
        ad.loadAd(adSlot, object : GMFullVideoAdLoadCallback {

            /**
             * 广告加载成功
             */
            override fun onFullVideoAdLoad() {

            }

            /**
             * 广告加载失败，返回加载失败的错误信息
             */
            override fun onFullVideoLoadFail(adError: AdError) {
                // onFullVideoAdLoad above does nothing, so the caller learns only of failure here
                // or of success in onFullVideoCached.
                runOnUiThread(activity) {
                    listener?.onAdError(
                            adError.code,
                            adError.message,
                    )
                }
            }

            /**
             * 广告视频素材缓存完成
             */
            override fun onFullVideoCached() {
                // The ad is handed over only once its video is cached, wrapped with the request
                // and the reporter chosen above.
                runOnUiThread(activity) {
                    listener?.onAdLoad(
                            FullScreenVideoAdWrapper(adRequest, reporter, ad)
                    )
                }
            }
        })


    }


    /**
     * Preloads one ad into the shared fullVideoAd for a later showFullScreenVideoAd; results and
     * errors go through loadListener rather than straight to listener.
     */
    fun preloadFullScreenVideoAd4Game(
            activity: Activity,
            adRequest: AdRequest,
            listener: IAdFullScreenVideoLoadListener?,
    ) {

        // The null checks mean each wrapper is created once, and constructor arguments from later
        // calls are ignored; the assignments below make up for that.
        if (listenerWrapper == null) {
            listenerWrapper = FullVideoLoadDelegate(adRequest, listener)
        }

        if (loadListener == null) {
            loadListener = ReportingFullVideoListener(adRequest, activity, listenerWrapper)
        }

        // Rewiring on each call points the chain loadListener, then listenerWrapper, then listener
        // at the current request, activity and caller.
        listenerWrapper?.request = adRequest
        listenerWrapper?.listener = listener

        loadListener?.request = adRequest
        loadListener?.context = activity
        loadListener?.listener = listenerWrapper


        // 广告开始加载
        runOnUiThread(activity) {
            loadListener?.onAdStartLoad()
        }

        // The same checks as loadFullScreenVideoAd, but errors are reported through loadListener
        // after start-load.
        if (adRequest.mAdId.isNullOrBlank()) {
            // 缺少广告位参数
            runOnUiThread(activity) {
                loadListener?.onAdError(
                        AdCustomError.ParamsAdIdNullOrBlank.code,
                        AdCustomError.ParamsAdIdNullOrBlank.errorMsg,
                )
            }
            return
        }

        if (adRequest.mAdCount > 5) {
            // 请求广告数量大于5
            runOnUiThread(activity) {
                loadListener?.onAdError(AdCustomError.ParamsAdCountError.code, AdCustomError.ParamsAdCountError.errorMsg)
            }
            return
        }


        // The delegate's reporter, so start-load and the later events share one tracking key.
        val delegate = listenerWrapper
        val reporter: AdEventReporter = if (delegate is FullVideoLoadDelegate) {
            delegate.tracker
        } else {
            AdEventReporter(adRequest)
        }

        // 创建广告对象
        val ad = GMFullVideoAd(activity, adRequest.mAdId)
        // Stored before loading so the callbacks and showFullScreenVideoAd can reach it; a
        // previous preload's ad is overwritten here without being destroyed.
        this.fullVideoAd = ad

        // 释放广告对象
        onDestroy(activity, null) {
            // Each preload's block destroys the ad it created, so an ad that a later preload
            // replaced is released too.
            ad.destroy()
        }

        // 自定义聚合 SDK 的扩展参数
        val gdtExtra = HashMap<String, String>()
        //自定义穿山甲&优量汇&百度的配置，按平台各自的需求进行透传的方式，此处仅供参考，具体可根据各平台的sdk版本自由配置
        gdtExtra["gdt"] = "gdt custom data"


        // 播放方向：1 为竖屏，其他为横屏 2
        val orientation: Int =
                if (adRequest.mOrientation != 1) 2 else 1
        // Builder方式初始化广告位id
        val adSlot = GMAdSlotFullVideo.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setUserID(adRequest.mUserId)//用户id
                .setOrientation(orientation) //期望视频的播放方向
                .setRewardName(adRequest.mRewardName) //奖励的名称
                .setRewardAmount(adRequest.mRewardAmount)  //奖励的数量
                .setMuted(adRequest.mMuted)  //是否静音
                .setVolume(adRequest.volume.toFloat()) //音量
                .setCustomData(gdtExtra)
                .build()

        // The slot built above maps mOrientation 1 to portrait 1 and any other value, such as 0 or
        // 2, to 2. A new StaticFullVideoListener is set for each preloaded ad, but it reads the
        // shared field, so it acts on whichever ad is stored when an event fires.
        fullVideoAd?.setFullVideoAdListener(StaticFullVideoListener())

        // 加载全屏视频广告
        fullVideoAd?.loadAd(adSlot, object : GMFullVideoAdLoadCallback {

            /**
             * 广告加载成功
             */
            override fun onFullVideoAdLoad() {

            }

            /**
             * 广告加载失败，返回加载失败的错误信息
             */
            override fun onFullVideoLoadFail(adError: AdError) {
                runOnUiThread(activity) {
                    loadListener?.onAdError(
                            adError.code,
                            adError.message,
                    )
                }
            }

            /**
             * 广告视频素材缓存完成
             */
            override fun onFullVideoCached() {
                runOnUiThread(activity) {
                    // Reads the shared field rather than the local ad. If a close or show failure
                    // has cleared it, onAdLoad is not called, and if a later preload has replaced
                    // it, that newer ad is wrapped.
                    fullVideoAd?.let { ad ->
                        loadListener?.onAdLoad(
                                FullScreenVideoAdWrapper(adRequest, reporter, ad)
                        )
                    }
                }
            }


        })
    }

    /**
     * 显示全屏视频广告
     */
    fun showFullScreenVideoAd(activity: Activity, listener: IAdFullScreenVideoLoadListener?) {

        // 更新回调
        listenerWrapper?.listener = listener

        // 替换回调
        loadListener?.context = activity
        // Events from this show pass from loadListener to listenerWrapper to the new listener, and
        // this activity replaces the preload's context.
        loadListener?.listener = listenerWrapper

        if (fullVideoAd == null) {
            // Unlike the load paths, this error is reported on the calling thread without
            // runOnUiThread. It goes through loadListener, which is null if no preload has ever
            // run.
            loadListener?.onAdError(AdCustomError.PreloadAdErr.code, AdCustomError.PreloadAdErr.errorMsg)
            return
        }

        // Only a null ad is rejected here. The show's events arrive through
        // StaticFullVideoListener, which destroys and clears the ad on close or failure.
        fullVideoAd?.showFullAd(activity)
    }
}

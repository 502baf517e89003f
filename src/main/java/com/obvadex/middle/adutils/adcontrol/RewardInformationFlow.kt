/*
 * Keeps one feed ad preloaded for the current activity and shows its first view in an
 * InformationDialog. preloadInformationFlow checks a cooldown and the showEnabled gate, stores the
 * activity and posts a message to FlowHandler, whose handling runs loadPreloading to attach a
 * destroy observer and request the ad with adListener. adListener stores loaded views and blocks
 * further loads until exposure; closing the ad or calling hideInformationFlow dismisses the dialog
 * and asks for the next preload. All state lives in this singleton and is shared by every caller.
 */
package com.obvadex.middle.adutils.adcontrol

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ads.facade.FeedAdLoader
import app.ads.facade.FullScreenVideoAdLoader
import app.ads.facade.control.AdControlManager
import app.common.ui.util.DensityUtils
import app.kit.tools.helper.Logger
import com.dn.sdk.listener.feed.template.IAdFeedTemplateListener
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener
import com.obvadex.common.dialog.InformationDialog
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object RewardInformationFlow {
    /**
     * Kept across calls; the destroy observer sets it back to null only when the destroyed owner
     * is this same activity.
     */
    var activity: AppCompatActivity? = null
    var flowViews: MutableList<View>? = null
    /**
     * Gates new loads in preloadInformationFlow and the clearing in hideInformationFlow; false
     * from a kept load until its exposure.
     */
    var showEnabled = true
    /**
     * Time of the last load request, not of a display; the cooldown in preloadInformationFlow is
     * measured from it.
     */
    private var lastShowTime: Long = 0
    var informationDialog: InformationDialog? = null
    private var preloadObserverAdded = false
    val adListener = object : IAdFeedTemplateListener {
        override fun onAdStartLoad() {
            Logger.log("InformationFlow onAdStartLoad")
        }

        override fun onAdStatus(code: Int, any: Any?) {
            Logger.log("InformationFlow onAdStatus $code")
        }

        // While the dialog is showing, a new result is dropped so the visible ad is not swapped
        // out. Views that are kept set showEnabled false until their exposure, which keeps
        // hideInformationFlow from clearing them.
        override fun onAdLoad(views: MutableList<View>) {
            if (views.size > 0) {
                Logger.log("InformationFlow   success size ${views.size}")
                informationDialog?.let {
                    if (!it.isShowing) {
                        showEnabled = false
                        flowViews = views
                    }
                } ?: kotlin.run {
                    showEnabled = false
                    flowViews = views
                }
            } else {
                Logger.log("InformationFlow   view 0")
            }
        }

        override fun onAdShow() {
            Logger.log("InformationFlow  onAdShow")
        }

        override fun onAdError(code: Int, errorMsg: String?) {
            Logger.log("InformationFlow  onAdError code $code errorMsg $errorMsg")
        }

        override fun onAdExposure() {
            //曝光后才显示广告，后续都为可显示
            showEnabled = true
            Logger.log("InformationFlow  onAdExposure")
        }

        override fun onAdClicked() {
            Logger.log("InformationFlow  onAdClicked")
        }

        override fun onAdClose() {
            // Preload runs before hide, and hide asks again; the second call finds lastShowTime
            // just set and stays cooling unless the interval is zero or less.
            activity?.let { preloadInformationFlow(it) }
            activity?.run {
                this.runOnUiThread { hideInformationFlow() }
            }
            Logger.log("InformationFlow  onAdClose")
        }

    }

    fun getFlowHeight(): Int {
        return flowViews?.let {
            // Fixed ratio of the 179dp ad height, whatever the list holds; for example a dp2px
            // result of 537 gives 1074 / 3 = 358 pixels.
            DensityUtils.dp2px(179f) * 2 / 3
        } ?: kotlin.run {
            0
        }
    }

    private fun loadPreloading() {
        Logger.log("InformationFlow loadPreloading")
        // The flag is reset whenever another activity is stored, so each stored activity gets one
        // destroy observer.
        if (!preloadObserverAdded) {
            activity?.let {
                it.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_DESTROY -> {
                                source.lifecycle.removeObserver(this)
                                if (activity === source) {
                                    // The dropped views will see no exposure, so showEnabled
                                    // is set again and the next activity may load.
                                    flowViews = null
                                    showEnabled = true
                                    activity = null
                                }
                            }
                            else -> {}
                        }
                    }
                })
            }
            //只添加一次
            preloadObserverAdded = true
        }
        // Requested at 375 by 179, the same 179 later passed as the dialog height in
        // showInformationFlow.
        activity?.let {
            FeedAdLoader.loadFeedAd(
                it,
                375.0f,
                179.0f,
                adListener
            )

        }
    }

    fun preloadInformationFlow(activity: AppCompatActivity) {
        // For example, with an interval of 30000 and the last request 10000 ms ago, timeType is
        // false and the call only logs cooling.
        val timeType = System.currentTimeMillis() - lastShowTime >= AdControlManager.adControlBean.informationFlowInterval
        Logger.log("InformationFlow preloadingInformationFlow  timeType $timeType isShow $showEnabled")
        if (timeType && showEnabled) {
            Logger.log("InformationFlow preloadingInformationFlow  load")
            lastShowTime = System.currentTimeMillis()
            // A different activity clears the flag so loadPreloading registers a destroy observer
            // on it.
            if (RewardInformationFlow.activity !== activity) preloadObserverAdded = false
            RewardInformationFlow.activity = activity
            handler.removeMessages(1)
            // Clearing every pending message before sending leaves exactly one load queued, so
            // calls in quick succession collapse into one loadPreloading.
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessage(1)
        } else {
            Logger.log("InformationFlow preloadingInformationFlow  cooling")
        }
    }

    /**
     * Handler() with no Looper binds to the looper of the thread that first touches this object,
     * so loadPreloading runs on that thread.
     */
    private val handler = FlowHandler(this)

    fun showFullAdVideo(
        activity: Activity,
        listener: IAdFullScreenVideoLoadListener?,
        isShowLoad: Boolean
    ) {
        Logger.log("InformationFlow  showFullAdVideo")
        FullScreenVideoAdLoader.showOrLoadFullScreenVideo(activity, listener)
    }

    fun showInformationFlow() {
        if (informationDialog == null) {
            // Created once with the activity stored at that time; later activities reuse this
            // dialog, though show receives the current activity.
            informationDialog = InformationDialog(activity)
        }
        Logger.log("InformationFlow flowView = showInformationFlow")
        // Only the first loaded view is shown, and a dialog already showing keeps its current ad.
        if (flowViews != null) {
            flowViews!!.let { views ->
                if (!informationDialog!!.isShowing) {
                    Logger.log("InformationFlow flowView = flowView")
                    views[0].setBackgroundColor(Color.WHITE)
                    views[0].visibility = View.VISIBLE
                    informationDialog?.show(activity)
                    informationDialog?.setHeight(179)
                    informationDialog?.setContentViewAd(views[0])
                }
            }
        } else {
            Logger.log("InformationFlow flowView = NULL")
        }

    }

    fun hideInformationFlow() {
        Logger.log("InformationFlow flowView = informationFlowHind")
        if (showEnabled) {
            //可显示后，才可清理广告缓存
            Logger.log("InformationFlow flowView = null")
            flowViews = null
        }
        informationDialog?.let {
            // Asked before the dismiss; the cooldown and showEnabled still decide whether a load
            // starts.
            activity?.let { preloadInformationFlow(it) }
            if (it.isShowing) {
                it.setClearViewAd()
                it.dismiss()
            }
        } ?: kotlin.run {
            Logger.log("InformationFlow mInformationDialog = NULL")
        }
    }

    private class FlowHandler(flow: RewardInformationFlow) : Handler() {

        /**
         * The singleton stays reachable, so get returns it, and the lambda calls loadPreloading on
         * the object directly.
         */
        private val flowRef = WeakReference(flow)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                flowRef.get()?.let {
                    loadPreloading()
                }
            }
        }
    }
}

package com.obvadex.unity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import app.unity.bridge.UnityAdImpl
import app.unity.bridge.UnityAnalysisImpl
import app.unity.bridge.UnityHttpImpl
import app.unity.bridge.UnitySystemImpl
import app.unity.bridge.UnityUiImpl
import com.dn.events.unity.UnityInitComplete
import com.obvadex.common.updatedialog.UpdateManager
import com.obvadex.common.updatedialog.UpdateReceiver
import com.obvadex.common.ysdk.YSDKListener
import com.obvadex.middle.adutils.adcontrol.RewardInformationFlow
import com.obvadex.unity.ad.UnityAdManager
import com.obvadex.unity.ad.UnityBannerAdListener
import com.obvadex.unity.ad.UnityFullVideoAdListener
import com.obvadex.unity.ad.UnityInterstitialAdListener
import com.obvadex.unity.ad.UnityInterstitialFullAdListener
import com.obvadex.unity.ad.UnityInterstitialHalfAdListener
import com.obvadex.unity.ad.UnityRewardVideoAdListener
import com.obvadex.unity.ad.UnitySplashAdListener
import com.obvadex.unity.interfaces.IUnityAdInterface
import com.obvadex.unity.interfaces.IUnityAnalysisInterface
import com.obvadex.unity.interfaces.IUnityDialogInterface
import com.obvadex.unity.interfaces.IUnityHttpInterface
import com.obvadex.unity.interfaces.IUnityLoginInterface
import com.obvadex.unity.interfaces.IUnitySystemInterface
import com.obvadex.unity.interfaces.IUnityUiInterface
import com.obvadex.unity.interfaces.IUnityWebInterface
import com.obvadex.unity.interfaces.IUnityYSDKInterface
import com.obvadex.unity.interfaces.impl.UnityDialogImpl
import com.obvadex.unity.interfaces.impl.UnityLoginImpl
import com.obvadex.unity.interfaces.impl.UnityWebImpl
import com.obvadex.unity.interfaces.impl.UnityYSDKImpl
import com.obvadex.unity.listener.UnityHttpCallback
import com.obvadex.unity.listener.UnityLoginListener
import com.obvadex.unity.listener.UnityPersonGuideListener
import com.obvadex.unity.utils.UnityActivityUtils
import com.obvadex.yfsdk.loader.IPreloadAdListener
import com.unity3d.player.UnityPlayerActivity
import app.kit.tools.helper.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Unity 游戏入口 Activity
 * 职责：管理 Unity 游戏启动流程（Loading 动画、禁休眠、事件订阅），
 * 并委托各 Impl 类分别处理登录/广告/网页/打点/HTTP/提现/震动/YSDK/弹窗等 Unity 调用。
 *
 * 生命周期：onCreate 启动 Loading 动画 → handleUnityInitComplete 取消 Loading → scheduleUpdateCheck
 */
public class UnityGameActivity : UnityPlayerActivity(),

    /** 登录能力：WeChat/游客登录 */
    IUnityLoginInterface,
    /** 广告能力 */
    IUnityAdInterface,
    /** 网页能力：启动网页 Activity */
    IUnityWebInterface,
    /** 打点分析能力 */
    IUnityAnalysisInterface,
    /** HTTP 网络能力：GET/POST/PUT + 配置请求 */
    IUnityHttpInterface,
    /** 系统能力：震动/取消震动 */
    IUnitySystemInterface,
    /** 弹窗能力：引导弹窗/适龄提示 */
    IUnityDialogInterface,
    /** YSDK 能力：应用宝配置 */
    IUnityYSDKInterface,
    /** UI 能力：提现入口 **/
    IUnityUiInterface{

    /**
     * This is null until startLoadingAnimation, and it keeps the last animator even after that
     * animator has been cancelled.
     */
    private var loadingAnimator: ValueAnimator? = null

    /** 主线程 Handler，用于延迟执行更新检查 */
    private val handler = Handler(Looper.getMainLooper())

    /** The TIME_TICK receiver of the update check, while this Activity has one. */
    private var updateReceiver: UpdateReceiver? = null
    
    /**
     * 重载触摸事件分发，在抬起事件时统计连续快速点击。
     *
     * @param event 触摸事件（dispatchTouchEvent 入口）
     * @return true 表示事件已被消费，false 表示继续向下分发
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        //仅监听抬起事件（ACTION_UP），避免干扰正常交互
        if (event?.action ?: -1 == MotionEvent.ACTION_UP) {
            trackRapidTaps()
        }
        // The result of super is returned unchanged, so tap counting never consumes or blocks a
        // touch.
        return super.dispatchTouchEvent(event)
    }

    /** 快速点击计数器（连续 10 次后重置） */
    private var tapCount = 0

    /** 上次点击时间戳（用于判断是否连续点击） */
    private var lastTapTime = 0L

    /**
     * Unity 初始化完成事件回调（主线程执行）。
     *
     * 收到后取消 Loading 动画并启动更新检查。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun handleUnityInitComplete(complete: UnityInitComplete) {
        // EventBus calls this only while the Activity is registered, between onCreate and
        // onDestroy. The method must stay public so EventBus can find it as a subscriber.
        Logger.log("Unity 初始化完成")
        // Hiding the loading view and starting the update check both wait for this event. The 10 s
        // animation only bounds how long the loading view can stay visible.
        cancelLoadingAnimator()
        scheduleUpdateCheck()
    }

    /**
     * 取消 Loading 进度动画。
     *
     * 取消后由动画监听隐藏 Loading 容器。
     */
    private fun cancelLoadingAnimator() {
        // This is null-safe, so it does nothing before startLoadingAnimation has run. It is called
        // from init-complete, onDestroy and a restart, and each call hides the loading container
        // through the listener.
        loadingAnimator?.cancel()
    }

    /**
     * 延迟 3 秒检查更新，并注册接收系统时间广播的更新接收器。
     */
    private fun scheduleUpdateCheck() {
        // Runs on the main looper 3 s after Unity init completes. It is not tied to onDestroy, so
        // it still runs if the Activity is finishing.
        handler.postDelayed({
            UpdateManager.getInstance().checkUpdate(this, false)
            val receiver = UpdateReceiver()
            val filter = IntentFilter()
            // TIME_TICK is delivered once a minute and only to receivers registered at runtime.
            // The receiver is registered on the application context, once for this Activity, and
            // onDestroy releases it.
            filter.addAction("android.intent.action.TIME_TICK")
            if (updateReceiver == null) {
                updateReceiver = receiver
                application.registerReceiver(receiver, filter)
            }
        }, 3000L)
    }

    /**
     * Activity 结果回调，转发给 YSDK 处理。
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回的 Intent 数据（可能为 null）
     * @see UnityYSDKImpl#onYSDKActivityResult
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed to the superclass first and then to YSDK through this class's own
        // override. That override is the same one Unity can call directly.
        onYSDKActivityResult(requestCode, resultCode, data)
    }

    /**
     * Activity 创建回调，初始化游戏入口相关功能。
     *
     * 保持屏幕常亮、注册生命周期观察者、订阅 EventBus、
     * 启动 Loading 动画、注册调试日志入口、预加载广告。
     *
     * @param savedInstanceState 保存的状态 Bundle（可能为 null）
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window and the views in mPlayerBinding are touched only after the superclass has
        // finished creating the Activity.
        super.onCreate(savedInstanceState)
        // 保持屏幕常亮，防止用户锁屏或息屏,
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Utils 库初始化
        // The Activity is set on the utils object before it becomes a lifecycle observer, so
        // lifecycle callbacks can already reach this Activity.
        UnityActivityUtils.activity = this
        // 为 Utils 添加生命周期观察者
        lifecycle.addObserver(UnityActivityUtils)
        //注册EventBus事件订阅者
        EventBus.getDefault().register(this)
        //启动游戏Loading
        startLoadingAnimation()
        //注册调试日志入口：设置信息日志区域支持滚动
        mPlayerBinding.tvInfo.movementMethod = ScrollingMovementMethod.getInstance()

        //点击隐藏按钮隐藏日志区域
        mPlayerBinding.btnHide.setOnClickListener {
            mPlayerBinding.flHideInfo.visibility = View.GONE
        }

        //点击复制按钮将日志内容复制到剪切板
        mPlayerBinding.btnCopy.setOnClickListener {
            // The nullable cast means nothing is copied when no clipboard service is returned. The
            // clip label is null.
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
            clipboardManager?.setPrimaryClip(
                ClipData.newPlainText(
                    null,
                    mPlayerBinding.tvInfo.text
                )
            )
        }
        //预加载广告（信息流、激励、全屏视频、插屏）
        //预加载信息流广告
        RewardInformationFlow.preloadInformationFlow(this)
        //预加载激励广告
        UnityAdManager.preloadRewardVideoAd4Game(null)
        //预加载全屏视频广告
        UnityAdManager.preloadFullVideoAd4Game(null)
        //预加载插屏广告 - 半屏
        UnityAdManager.preloadInterstitialHalfAd4Game(null)
        //预加载插屏广告 - 全屏
        UnityAdManager.preloadInterstitialFullAd4Game(null)
    }

    /**
     * Activity 销毁回调，清理动画和事件订阅。
     *
     * 取消 Loading 动画、取消 EventBus 订阅，避免内存泄漏。
     */
    override fun onDestroy() {
        // Unregistering after super still happens before the instance is released, so no EventBus
        // event is delivered to a destroyed Activity afterwards.
        super.onDestroy()
        //取消动画
        cancelLoadingAnimator()
        //取消EventBus事件订阅
        EventBus.getDefault().unregister(this)
        updateReceiver?.let { application.unregisterReceiver(it) }
        updateReceiver = null
    }

    /**
     * 启动游戏 Loading 动画。
     *
     * 10 秒内从 0% 到 100%，使用 DecelerateInterpolator 减速插值。
     * 动画更新时同步更新 ProgressBar，动画开始/结束时控制 Loading 容器显示/隐藏。
     */
    private fun startLoadingAnimation() {
        // 取消
        cancelLoadingAnimator()
        // A single value is used as the end value, so the bar climbs to 100 over the duration. If
        // the animator is cancelled first, the bar stays at the value it had reached.
        loadingAnimator = ValueAnimator.ofInt(100)
        val loadingDuration = 10000L // 10秒
        loadingAnimator?.let {
            // 时长
            it.duration = loadingDuration
            // 插值器
            it.interpolator = DecelerateInterpolator()
            it.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Safe calls keep a progress update harmless if the binding or bar is not
                // available.
                mPlayerBinding?.pbProgress?.setProgress(value)
            }
            // 添加监听
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // The check skips a redundant visibility change when the container is already
                    // showing.
                    if (mPlayerBinding.flLoadingAnim.visibility != View.VISIBLE) {
                        mPlayerBinding.flLoadingAnim.setVisibility(View.VISIBLE)
                    }
                }

                // cancel() on a ValueAnimator fires onAnimationCancel and then onAnimationEnd, so
                // the container is hidden on either path. The container hides both when Unity init
                // finishes early and when the 10 seconds run out.
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    mPlayerBinding.flLoadingAnim.setVisibility(View.GONE)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mPlayerBinding.flLoadingAnim.setVisibility(View.GONE)
                }
            })
            // 开始
            it.start()
        }
    }

    // region 登录能力 - 委托给 UnityLoginImpl
    private val loginImpl = UnityLoginImpl()

    /** 游客登录（设备号） */
    override fun loginByDeviceId(unityLoginListener: UnityLoginListener?) {
        // loginImpl and the other impl fields are created with the instance, so they exist before
        // onCreate and before any Unity call.
        loginImpl.loginByDeviceId(unityLoginListener)
    }

    /** 微信登录 */
    override fun loginByWeChat(unityLoginListener: UnityLoginListener?) {
        loginImpl.loginByWeChat(unityLoginListener)
    }

    /** 刷新 Token */
    override fun refreshToken(unityLoginListener: UnityLoginListener?) {
        loginImpl.refreshToken(unityLoginListener)
    }

    /** 判断是否已登录 */
    override fun isLogin(): Boolean = loginImpl.isLogin()

    /** 获取用户 Token */
    override fun getUserToken(): String? = loginImpl.getUserToken()

    /**
     * 获取用户唯一 ID. Android's hidden ContextWrapper.getUserId(): Int is visible to this build (it compiles
     * against android-all), so the game's getUserId(): String keeps its JVM name under another Kotlin name.
     */
    @JvmName("getUserId")
    fun getUnityUserId(): String? = loginImpl.getUserId()
    // endregion

    // region 广告能力 - 委托给 UnityAdImpl
    private val adImpl = UnityAdImpl()

    /** 获取广告配置 JSON */
    override fun getAdConfigJsonString(): String? = adImpl.getAdConfigJsonString()

    /** 上报 Unity 日志异常 */
    override fun reportUnityLogException(msg: String) {
        adImpl.reportUnityLogException(msg)
    }

    /** 加载并展示 Banner 广告 */
    override fun loadAndShowBannerAd(bannerAdListener: UnityBannerAdListener?) {
        adImpl.loadAndShowBannerAd(bannerAdListener)
    }

    /** 显示 Banner 容器 */
    override fun showBannerContainer(showOnTop: Boolean) {
        // This overload passes showOnTop through. The overload with no arguments delegates to a
        // separate impl method.
        adImpl.showBannerContainer(showOnTop)
    }

    /** 显示 Banner 容器 */
    override fun showBannerContainer() {
        adImpl.showBannerContainer()
    }

    /** 隐藏 Banner 容器 */
    override fun hideBannerContainer() {
        adImpl.hideBannerContainer()
    }

    /** 加载并展示插屏广告 */
    override fun loadAndShowInterAd(interstitialAdListener: UnityInterstitialAdListener?) {
        adImpl.loadAndShowInterAd(interstitialAdListener)
    }

    /** 加载并展示激励广告 */
    override fun loadAndShowRewardVideoAd(rewardVideoAdListener: UnityRewardVideoAdListener?) {
        adImpl.loadAndShowRewardVideoAd(rewardVideoAdListener)
    }

    /** 加载并展示开屏广告 */
    override fun loadAndShowSplashAd(
        autoRecycle: Boolean,
        splashAdListener: UnitySplashAdListener?
    ) {
        adImpl.loadAndShowSplashAd(autoRecycle, splashAdListener)
    }

    /** 显示激励广告 */
    override fun showRewardVideoAd(rewardVideoAdListener: UnityRewardVideoAdListener?) {
        adImpl.showRewardVideoAd(rewardVideoAdListener)
    }

    /** 显示激励广告（游戏内） */
    override fun showRewardVideoAd4Game(rewardVideoAdListener: UnityRewardVideoAdListener?) {
        adImpl.showRewardVideoAd4Game(rewardVideoAdListener)
    }

    /** 显示插屏广告（游戏内） */
    override fun showInterstitialAd(interstitialAdListener: UnityInterstitialAdListener?) {
        adImpl.showInterstitialAd(interstitialAdListener)
    }

    /** 显示插屏半屏广告（游戏内） */
    override fun showInterstitialHalfAd4Game(interstitialHalfAdListener: UnityInterstitialHalfAdListener?) {
        adImpl.showInterstitialHalfAd4Game(interstitialHalfAdListener)
    }

    /** 显示插屏全屏广告（游戏内） */
    override fun showInterstitialFullAd4Game(interstitialFullAdListener: UnityInterstitialFullAdListener?) {
        adImpl.showInterstitialFullAd4Game(interstitialFullAdListener)
    }

    /** 显示全屏视频广告（游戏内） */
    override fun showFullVideoAd4Game(fullVideoAdListener: UnityFullVideoAdListener?) {
        adImpl.showFullVideoAd4Game(fullVideoAdListener)
    }

    /** 获取信息流广告高度 */
    override fun obtainInformationHigh(): Int {
        return adImpl.obtainInformationHigh()
    }

    /** 信息流广告显示 */
    override fun informationFlowShow() {
        adImpl.informationFlowShow()
    }

    /** 信息流广告隐藏 */
    override fun informationFlowHind() {
        adImpl.informationFlowHind()
    }

    /** 预加载开屏广告 */
    override fun preloadSplashAd(
        autoRecycle: Boolean,
        preloadAdListener: IPreloadAdListener,
        splashAdListener: UnitySplashAdListener?
    ) {
        adImpl.preloadSplashAd(autoRecycle, preloadAdListener, splashAdListener)
    }

    /** 预加载激励广告 */
    override fun preloadRewardVideoAd(
        preloadAdListener: IPreloadAdListener,
        rewardVideoAdListener: UnityRewardVideoAdListener?
    ) {
        adImpl.preloadRewardVideoAd(preloadAdListener, rewardVideoAdListener)
    }

    /** 预加载 Invalid 激励广告 */
    override fun preloadInvalidRewardVideoAd(
        preloadAdListener: IPreloadAdListener,
        rewardVideoAdListener: UnityRewardVideoAdListener?
    ) {
        adImpl.preloadInvalidRewardVideoAd(preloadAdListener, rewardVideoAdListener)
    }

    /** 加载并展示 Invalid 激励广告 */
    override fun loadAndShowInvalidRewardVideoAd(rewardVideoAdListener: UnityRewardVideoAdListener?) {
        adImpl.loadAndShowInvalidRewardVideoAd(rewardVideoAdListener)
    }

    /** 加载并展示 Banner 广告 */
    override fun loadAndShowBannerAd(
        bannerAdListener: UnityBannerAdListener?,
        showOnTop: Boolean
    ) {
        adImpl.loadAndShowBannerAd(bannerAdListener, showOnTop)
    }
    // endregion

    // region 网页能力 - 委托给 UnityWebImpl
    private val webImpl = UnityWebImpl()

    /**
     * 启动网页 Activity。
     *
     * @param url   网页地址
     * @param title 网页标题
     */
    override fun openWebActivity(url: String, title: String?) {
        webImpl.openWebActivity(url, title)
    }
    // endregion

    // region 打点能力 - 委托给 UnityAnalysisImpl
    private val analysisImpl = UnityAnalysisImpl()

    /**
     * 打点上报。
     *
     * @param eventName 打点事件名称
     */
    override fun onEvent(eventName: String) {
        analysisImpl.onEvent(eventName)
    }

    /**
     * 友盟及数据分析打点上报。
     *
     * @param umengName    友盟事件名称
     * @param analysisName 数据分析事件名称
     */
    override fun onEvent(umengName: String, analysisName: String) {
        analysisImpl.onEvent(umengName, analysisName)
    }

    /**
     * 打点上报，携带参数。
     *
     * @param eventId 事件 ID
     * @param params  事件参数
     */
    override fun onEvent(eventId: String, params: HashMap<String, Any?>?) {
        analysisImpl.onEvent(eventId, params)
    }

    /**
     * 仅数据分析打点上报。
     *
     * @param analysisName 数据分析事件名称
     */
    override fun onEventOnlyObvaDex(analysisName: String) {
        analysisImpl.onEventOnlyObvaDex(analysisName)
    }
    // endregion

    // region HTTP 能力 - 委托给 UnityHttpImpl
    private val httpImpl = UnityHttpImpl()

    /**
     * GET 请求。
     *
     * @param url      请求地址
     * @param callback 请求结果回调
     */
    override fun getHttp(url: String, callback: UnityHttpCallback?) {
        httpImpl.getHttp(url, callback)
    }

    /**
     * POST 请求（JSON Body）。
     *
     * @param url        请求地址
     * @param jsonString JSON 格式请求体
     * @param callback   请求结果回调
     */
    override fun postHttp(url: String, jsonString: String, callback: UnityHttpCallback?) {
        httpImpl.postHttp(url, jsonString, callback)
    }

    /**
     * PUT 请求（JSON Body）。
     *
     * @param url        请求地址
     * @param jsonString JSON 格式请求体
     * @param callback   请求结果回调
     */
    override fun putHttp(url: String, jsonString: String, callback: UnityHttpCallback?) {
        httpImpl.putHttp(url, jsonString, callback)
    }

    /**
     * 请求配置。
     *
     * @param configKeyString 配置键
     * @param callback        请求结果回调
     */
    override fun requestConfig(configKeyString: String, callback: UnityHttpCallback?) {
        httpImpl.requestConfig(configKeyString, callback)
    }

    /** Debug 模式查询 */
    override fun isHttpDebug(): Boolean = httpImpl.isHttpDebug()
    // endregion

    // region 系统能力 - 委托给 UnitySystemImpl
    private val vibrateImpl = UnitySystemImpl()

    /**
     * 振动。
     *
     * @param time 振动时长（毫秒）
     */
    override fun vibrate(time: Long) {
        vibrateImpl.vibrate(time)
    }

    /**
     * 按时间数组振动。
     *
     * @param longArray 振动时间数组
     * @param repeat    重复参数
     */
    override fun vibrate(longArray: LongArray, repeat: Int) {
        vibrateImpl.vibrate(longArray, repeat)
    }

    /**
     * 取消振动。
     */
    override fun cancel() {
        // This cancels vibration only. It has no effect on the loading animator, which is stopped
        // through cancelLoadingAnimator.
        vibrateImpl.cancel()
    }
    // endregion

    // region 弹窗能力 - 委托给 UnityDialogImpl
    private val dialogImpl = UnityDialogImpl()

    /**
     * 检查并展示引导弹窗。
     *
     * @param listener 弹窗回调
     */
    override fun checkPersonGuideDialog(listener: UnityPersonGuideListener?) {
        dialogImpl.checkPersonGuideDialog(listener)
    }

    /**
     * 直接显示引导弹窗。
     *
     * @param listener 弹窗回调
     */
    override fun showPersonGuideDialog(listener: UnityPersonGuideListener?) {
        dialogImpl.showPersonGuideDialog(listener)
    }

    /**
     * 显示适龄提示弹窗。
     *
     * 无需回调。
     */
    override fun showAgeAppropriateTips() {
        dialogImpl.showAgeAppropriateTips()
    }
    // endregion

    // region YSDK 能力 - 委托给 UnityYSDKImpl
    private val ysdkImpl = UnityYSDKImpl()

    /**
     * 初始化并配置 YSDK（应用宝）。
     */
    override fun initAndSetupYSDK(relaunchGame: Boolean?) {
        // relaunchGame may be null, and it is passed through unchanged.
        ysdkImpl.initAndSetupYSDK(relaunchGame)
    }

    /** 游客登录 */
    override fun onYSDKGuestLogin() {
        ysdkImpl.onYSDKGuestLogin()
    }

    /** 处理应用宝 Activity 回调 */
    override fun onYSDKActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This is reached both from onActivityResult and from Unity through the interface.
        ysdkImpl.onYSDKActivityResult(requestCode, resultCode, data)
    }

    /** 设置 YSDK 监听器 */
    override fun setYSDKListener(listener: YSDKListener?) {
        ysdkImpl.setYSDKListener(listener)
    }
    // endregion

    // region UI能力 - 委托给 UnityUiImpl
    private val withdrawImpl = UnityUiImpl()

    /** 拉起提现入口 */
    override fun goToWithdraw() {
        withdrawImpl.goToWithdraw()
    }
    // endregion

    /**
     * 快速点击统计。
     *
     * 规则：连续快速点击（间隔 <1500ms）达到 10 次时重置计数器。
     */
    private fun trackRapidTaps() {
        // Each up event is compared with the previous one, not with the first tap of a run.
        // Example: the first tap leaves tapCount at 0, because lastTapTime starts at 0. Ten more
        // taps, each under 1500 ms after the one before, raise the count to 10, and it drops back
        // to 0. Any gap of 1500 ms or more also resets the count to 0 and starts a new run from
        // that tap.
        val now = System.currentTimeMillis()
        val deltaMs: Long = 1500
        //判断连续点击是否符合快速点击规则
        if (now - lastTapTime < deltaMs) {
            tapCount++
            lastTapTime = System.currentTimeMillis()
            //达到10次点击后重置计数
            if (tapCount >= 10) {
                tapCount = 0
            }
        } else {
            //更新时间戳，用于下一次判断
            lastTapTime = System.currentTimeMillis()
            tapCount = 0
        }
    }
}

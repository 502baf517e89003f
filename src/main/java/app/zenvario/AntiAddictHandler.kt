/*
 * Reacts to YSDK callbacks for login, anti-addiction limits, crash reports and the closing of the
 * real-name window, by showing prompts on the current top activity and passing login or logout on.
 * Login results arrive in OnLoginNotify. It either starts the game timer and forwards the login to
 * YSdkListenerApi, or it logs out while recording realNameRequired and guestLoginFailed.
 * onWindowClose records windowClosed, and together these flags decide whether a failed guest login
 * ends in the tips dialog or a toast. Limit notices go through handleAntiAddictResult, which picks
 * a plain dialog, a dialog that logs out, or the web popup by result type. The shared
 * dialogShowing flag keeps these prompts from stacking: it is set when a prompt opens and cleared
 * only by that prompt's own button, while tipsShown also keeps the tips dialog from opening twice.
 */
package app.zenvario

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.activity.ActivityTracker
import app.core.toast.ToastHook
import com.obvadex.common.listener.OnCustomClickListener
import com.obvadex.ysdk.R
import com.obvadex.ysdk.YSdkListenerApi
import com.obvadex.ysdk.ui.TipsDialog
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.ysdk.api.YSDKApi
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet
import com.tencent.ysdk.module.bugly.BuglyListener
import com.tencent.ysdk.module.user.UserListener
import com.tencent.ysdk.module.user.UserLoginRet
import com.tencent.ysdk.module.user.UserRelationRet
import com.tencent.ysdk.module.user.WakeupRet
import app.user.UserSession
import app.common.analysis.AnalysisHelper
import app.common.ui.util.DensityUtils
import app.kit.tools.helper.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * YSDK 登录、防沉迷与 bugly 回调处理类
 */
class AntiAddictHandler : UserListener, AntiAddictListener, BuglyListener, AntiRegisterWindowCloseListener {

    // 是否正在显示弹窗
    private var dialogShowing: Boolean = false
    // 是否需要实名认证
    private var realNameRequired: Boolean = false
    // 游客登录失败
    private var guestLoginFailed: Boolean = false
    // 实名注册窗口已关闭
    private var windowClosed: Boolean = false
    // 温馨提示弹窗已显示
    private var tipsShown: Boolean = false

    /**
     * Shows the url in a popup sized to 90% of screen width and 95% of screen height; on a
     * 1080x1920 screen that is 972x1824. Without a top activity it does nothing. It does not check
     * dialogShowing itself, so handleAntiAddictResult sets the flag before calling it.
     */
    fun showWebPage(url: String) {
        val topActivity = ActivityTracker.getTopActivity()
        if (topActivity != null) {
            //加载布局
            val inflater = LayoutInflater.from(topActivity)
            // The layout is inflated with no parent, so the popup's size comes from the width and
            // height passed to PopupWindow below.
            val view = inflater.inflate(R.layout.ysdk_popup_window_web, null)
            //创建PopupWindow对象，指定宽度和高度
            val width = (0.9f * DensityUtils.screenWidth(topActivity)).toInt()
            val height = (0.95f * DensityUtils.screenHeight(topActivity)).toInt()
            val popupWindow = PopupWindow(view, width, height)
            //点击窗口外部不消失
            popupWindow.isTouchable = true
            popupWindow.isOutsideTouchable = false
            //透明背景
            popupWindow.setBackgroundDrawable(ColorDrawable(0))

            val title: TextView = view.findViewById(R.id.tv_title)
            val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
            val webView: WebView = view.findViewById(R.id.webView)
            val ivClose: ImageView = view.findViewById(R.id.iv_close)
            //支持JS
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = WebViewClient()
            //显示加载进度和标题
            webView.webChromeClient = ProgressChromeClient(progressBar, title)
            // 打开网页
            webView.loadUrl(url)
            // Outside touches do not dismiss the popup, so this button is the only way to close
            // it. It destroys the WebView and clears dialogShowing so that a later type 3 result
            // can open a new page.
            ivClose.setOnClickListener {
                popupWindow.dismiss()
                webView.destroy()
                dialogShowing = false
            }
            //显示PopupWindow
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * 根据防沉迷结果类型弹窗或打开网页
     */
    fun handleAntiAddictResult(result: AntiAddictRet) {
        // Result types other than 1, 2 and 3 are ignored and are not reported back to YSDK.
        when (result.type) {
            1 -> { // 提示弹窗
                if(!dialogShowing) {
                    val activity = ActivityTracker.getTopActivity()
                    // Set only when the dialog can be shown, so that without one a later result
                    // is still shown.
                    dialogShowing = activity is AppCompatActivity
                    activity?.let {
                        // 只能手动取消
                        val tipsDialog = TipsDialog.newInstance(result.title, result.content)
                        // Back presses and outside taps are blocked, so the sure button is the
                        // only way out, and only that button clears dialogShowing.
                        tipsDialog.mInterceptBack = true
                        tipsDialog.mCancelOnTouchOutSide = false
                        tipsDialog.mSureListener = object : OnCustomClickListener {
                            override fun onClick(view: View) {
                                dialogShowing = false
                                tipsDialog.dismiss()
                            }
                        }
                        if (it is AppCompatActivity) {
                            tipsDialog.show(it.supportFragmentManager, "TipsDialog")
                        }
                    }
                    // The execution is reported even when no dialog could be shown because the top
                    // activity is not an AppCompatActivity. A result that arrives while another
                    // prompt is open is dropped without being reported.
                    YSDKApi.reportAntiAddictExecute(result, System.currentTimeMillis())
                }
            }
            2 -> {  // 弹窗提示，确认后强制退出
                if(!dialogShowing) {
                    val activity = ActivityTracker.getTopActivity()
                    // Set only when the dialog can be shown, so that without one a later result
                    // is still shown.
                    dialogShowing = activity is AppCompatActivity
                    activity?.let {
                        // 只能手动取消
                        val tipsDialog = TipsDialog.newInstance(result.title, result.content)
                        tipsDialog.mInterceptBack = true
                        tipsDialog.mCancelOnTouchOutSide = false
                        // Unlike type 1, confirming here also logs the user out of YSDK and out of
                        // the user session.
                        tipsDialog.mSureListener = object : OnCustomClickListener {
                            override fun onClick(view: View) {
                                dialogShowing = false
                                tipsDialog.dismiss()
                                // 退出登陆
                                logoutUser()
                            }
                        }
                        if (it is AppCompatActivity) {
                            tipsDialog.show(it.supportFragmentManager, "TipsDialog")
                        }
                    }
                    YSDKApi.reportAntiAddictExecute(result, System.currentTimeMillis())
                }
            }
            3 -> { //打开防沉迷网页
                if(!dialogShowing) {
                    // showWebPage shows nothing without a top activity, and then sets no flag.
                    dialogShowing = ActivityTracker.getTopActivity() != null
                    showWebPage(result.url)
                    YSDKApi.reportAntiAddictExecute(result, System.currentTimeMillis())
                }
            }
        }
    }

    /**
     * 注销 + 退出账号
     */
    fun logoutUser(isLogout: Boolean = true) {
        // 退出登陆
        YSDKApi.logout()
        // Passing false logs out of YSDK and notifies YSdkListenerApi but keeps UserSession logged
        // in; the 3103 case uses this while real-name info is still pending.
        if(isLogout) {
            UserSession.logout()
        }

        YSdkListenerApi.logout()
    }

    /**
     * 防沉迷 登陆成功或失败后的提示
     */
    fun showGameTipsDialog(skip: Boolean) {
        // After the tips dialog has been shown, further calls return at once until its sure button
        // resets tipsShown.
        if(tipsShown) return
        if(!dialogShowing) {
            val activity = ActivityTracker.getTopActivity()
            dialogShowing = activity is AppCompatActivity
            activity?.let {
                // 只能手动取消
                val tipsDialog = TipsDialog.newInstance("游戏温馨提示", "\t\t根据国家防沉迷通知的相关要求和腾讯最新强化的防沉迷策略，所有用户必须使用真实有效身份信息进行实名认证，建议您完成实名认证再登陆进行游戏。")
                tipsDialog.mInterceptBack = true
                tipsDialog.mCancelOnTouchOutSide = false
                tipsDialog.mSureListener = object : OnCustomClickListener {
                    override fun onClick(view: View) {
                        dialogShowing = false
                        tipsShown = false
                        tipsDialog.dismiss()
                        // skip is true after a successful login that followed a real-name request,
                        // so the login continues. It is false after a failed guest login, so the
                        // user is logged out and the game ends.
                        if(skip){
                            YSdkListenerApi.login()
                        } else {
                            //退出登陆并结束游戏
                            logoutUser()
                            YSdkListenerApi.finishGame()
                        }
                    }
                }
                if (it is AppCompatActivity) {
                    tipsDialog.showAllowingStateLoss(it.supportFragmentManager, "TipsDialog")
                    tipsShown = true
                }
            }
        } else if (skip) {
            // Another prompt is up: the login goes on without the tips.
            YSdkListenerApi.login()
        }
    }


    // 防沉迷回调
    //------------------------------------------------------------------------------------------------------------------------------------

    /**
     * 登录时防沉迷回调
     */
    override fun onLoginLimitNotify(ret: AntiAddictRet)  //返回获取到的防沉迷信息
    {
        Logger.log("$ret")
        // Only results with ret 0 are acted on; any other result is only logged.
        if (ret.ret == 0) {
            handleAntiAddictResult(ret)
        }
    }

    /**
     * 运行时定时回调
     */
    override fun onTimeLimitNotify(ret: AntiAddictRet)  //返回获取到的防沉迷信息
    {
        Logger.log("$ret")
        if (ret.ret == 0) {
            handleAntiAddictResult(ret)
        }
    }


    // 注册登录回调
    //------------------------------------------------------------------------------------------------------------------------------------
    /**
     * 登录信息回调函数
     */
    override fun OnLoginNotify(ret: UserLoginRet) {
        when(ret.flag){
            0 -> {
                //登录成功
                Logger.log("用户登录成功")

                // Every successful login whose loginType is not 2 starts the anti-addiction game
                // timer before any prompt is shown.
                if(ret.loginType != 2) {
                    //开始计时
                    Logger.log("开始游戏计时")
                    YSDKApi.setAntiAddictGameStart()
                }

                // 防沉迷情况
                if(realNameRequired){
                    //实名认证后的温馨提示
                    showGameTipsDialog(true)
                    //埋点 实名注册
                    val topActivity = ActivityTracker.getTopActivity()
                    topActivity?.let {
                        AnalysisHelper.onEvent(it, "smrz_success_times")
                    }
                } else {
                    // Without an earlier 3103 the login is forwarded straight away. With one, the
                    // tips dialog forwards the login only after the user confirms it.
                    YSdkListenerApi.login()
                }

            }
            3000 -> {
                // 游客登录失败
                Logger.log("游客登录失败")
                guestLoginFailed = true
                // guestLoginFailed is set just above, so the check below depends only on
                // realNameRequired, set by a prior 3103, and windowClosed, set by onWindowClose.
                // For example, a 3103, then the real-name window closing, then a 3000 shows the
                // tips dialog with skip false; otherwise a retry toast is shown.
                logoutUser()
                // 实名窗口已关闭且游客登录失败时给出提示框
                if(realNameRequired && windowClosed && guestLoginFailed) {
                    showGameTipsDialog(false)
                } else {
                    //否则提示重新登录
                    ToastHook.show("登录失败，请重试")
                }
            }
            3101 -> {
                //你还没有进行实名认证
                Logger.log("你还没有进行实名认证")
                ToastHook.show("你还没有进行实名认证")
                logoutUser()
            }
            3103 -> {
                //需要填写实名信息
                Logger.log("请填写实名信息")
                // Nothing in this class clears realNameRequired, so once set it shapes every later
                // success and every later 3000 result.
                realNameRequired = true
                logoutUser(false)
            }
            3105 -> {
                //用户登出
                Logger.log("用户登出")
                logoutUser()
            }
            else -> {
                Logger.log("其他登录信息")
                logoutUser()
            }

        }

    }
//------------------------------------------------------------------------------------------------------------------------------------


    /**
     *  用户关系回调
     */
    override fun OnRelationNotify(ret: UserRelationRet) {
        Logger.log(ret.toString())
    }

    /**
     *  唤醒回调
     */
    override fun OnWakeupNotify(ret: WakeupRet) {
        Logger.log(ret.toString())
    }

    /**
     *  游戏自定义额外上报的bugly数据
     */
    override fun OnCrashExtDataNotify(): ByteArray? {
        // Returns an empty array, so no extra bytes are attached to crash reports.
        return ByteArray(0)
    }

    /**
     *  游戏自定义额外上报的bugly说明
     */
    override fun OnCrashExtMessageNotify(): String? {
        // The timestamp is formatted when the crash callback runs, using the device's default
        // locale and time zone.
        return "new Upload extra crashing message for bugly on " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

    override fun onWindowClose() {
        // 实名注册窗口关闭
        Logger.log("关闭弹窗")
        // Like realNameRequired, windowClosed stays set for the rest of this handler's life.
        windowClosed = true
    }

    /**
     * Mirrors the web popup's page loading into its progress bar and title view.
     */
    class ProgressChromeClient(
        private val progressBar: ProgressBar, private val titleTextView: TextView
    ) : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is visible while progress is below 100 and hidden at 100. For example, 40
            // shows the bar at 40, and 100 hides it, though its value is still set to 100.
            if (newProgress < 100) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            progressBar.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title clears the text view.
            titleTextView.text = title
        }

    }
}

/*
 * Runs the launch screen. It decides once between hot and cold start, then moves through privacy
 * consent, SDK setup, a storage permission request and splash ads, ending in enterGame, which
 * opens or returns to UnityGameActivity and finishes this activity. A cold start runs initView,
 * checkPrivacyConsent, checkPermissions, startSplashFlow, startColdSplash and then loadSplashAd. A
 * hot start goes straight to startHotSplash and loadSplashAd, skipping consent, initSdks and
 * permissions. Ad loading tries the wrapper loader first and falls back to a plain splash ad on
 * error.
 */
package com.obvadex.unity.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import app.ads.facade.SplashAdLoader
import app.ads.facade.control.AdControlManager
import app.core.activity.ActivityTracker
import app.core.device.DeviceIdProvider
import app.user.UserSession
import app.sdk.ad.init.core.SdkInitializer
import com.dn.sdk.listener.splash.SimpleSplashListener
import com.obvadex.base.base.BaseApplication
import com.obvadex.common.base.activity.BaseViewBindingActivity
import com.obvadex.common2.databinding.ActivitySplashBinding
import com.obvadex.unity.R
import com.obvadex.unity.UnityGameActivity
import com.obvadex.unity.ad.HotStartUtils
import com.obvadex.unity.listener.UnityPersonGuideListener
import app.common.analysis.AnalysisHelper
import app.info.AppInfoHelper
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : BaseViewBindingActivity<ActivitySplashBinding>(),
    EasyPermissions.PermissionCallbacks {

    // 隐私弹窗
    private var personGuideDialog: PersonGuideDialog? = null

    // 权限标志
    private var permissionHandled = false
    private val permissionList = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * 加载开屏广告
     */
    private fun showSplashAd(show: Boolean) {
        // Both dismissal and error lead into the game, so this fallback ad ends the chain whatever
        // its outcome.
        val listener = object : SimpleSplashListener() {
            override fun onAdDismiss() {
                super.onAdDismiss()
                enterGame()
            }

            override fun onAdError(code: Int, msg: String?) {
                super.onAdError(code, msg)
                enterGame()
            }
        }
        SplashAdLoader
            .loadSplashAd(this, false, mViewBinding.flSplash, listener, true)
    }

    private fun checkPermissions() {
        // SDKs are initialised before the permission check, so they start whether or not the
        // permission is later granted.
        initSdks()
        // 0-1. 权限检查
        if (EasyPermissions.hasPermissions(this, *permissionList)) {
            startSplashFlow(false)
            return
        }
        // The result returns through onRequestPermissionsResult and EasyPermissions, which call
        // onPermissionsGranted or onPermissionsDenied; both continue the same flow.
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.unity_request_permission),
            100001,
            *permissionList
        )
    }

    // 检查隐私同意
    private fun checkPrivacyConsent() {
        if (UserSession.isPrivacyAgreed()) {
            checkPermissions()
        } else {
            showPersonGuideDialog(object : UnityPersonGuideListener {
                override fun onAgree() {
                    checkPermissions()
                }

                override fun onDisagree() {
                    // Declining consent closes the launch screen without initialising SDKs or
                    // entering the game.
                    finish()
                }
            })
        }
    }

    private fun enterGame() {
        // 1. 检查是否为热启动
        if (HotStartUtils.isHotStart()) {
            // When ActivityTracker returns null, no UnityGameActivity is tracked and a new one is
            // started; otherwise this activity only finishes.
            val game = ActivityTracker.getActivity(
                UnityGameActivity::class.java
            )
            // 1-1. 检查游戏Activity是否存在
            if (game == null) {
                startActivity(Intent(this@SplashActivity, UnityGameActivity::class.java))
                finish()
            } else {
                finish()
            }
        } else {
            // 1-1. 非热启动，跳转/激活游戏页并结束当前 Splash
            startActivity(Intent(this@SplashActivity, UnityGameActivity::class.java))
            finish()
        }
        // 2. 重置热启动标志位
        HotStartUtils.setHotStart(false)
    }

    private fun startSplashFlow(skipIfHotStart: Boolean) {
        startColdSplash(skipIfHotStart)
    }

    private fun initSdks() {
        // 初始化广告与统计相关 SDK
        SdkInitializer
            .init(application, DeviceIdProvider.getChannel(),false)
        AnalysisHelper.init(application)
        AppInfoHelper.init(application)
    }
    /**
     * 加载预加载开屏广告，失败时改为加载普通开屏广告
     *
     * @param skipIfHotStart 是否为热启动
     */
    private fun loadSplashAd(skipIfHotStart: Boolean) {

        // 广告加载监听器
        val splashListener = object : SimpleSplashListener() {
            override fun onAdExposure() {
                super.onAdExposure()
                AnalysisHelper.onEvent(BaseApplication.getInstance(), "preloading_exposure")
            }

            override fun onAdDismiss() {
                super.onAdDismiss()
                enterGame()
            }

            override fun onAdError(code: Int, msg: String?) {
                super.onAdError(code, msg)
                // On error the plain splash loader is tried once. Its own error goes straight to
                // enterGame, so the chain cannot loop.
                showSplashAd(skipIfHotStart)
                AnalysisHelper.onEvent(
                    BaseApplication.getInstance(),
                    "preloading_error",
                    "$code $msg"
                )
            }
        }
        // Logged for every load attempt, before the ad request is made.
        AnalysisHelper.onEvent(BaseApplication.getInstance(), "preloading_first")

        SplashAdLoader
            .loadSplashAdWithWrapper(this, false, mViewBinding.flSplash, splashListener, true)
    }

    /**
     * 热启动逻辑
     */
    private fun startHotSplash(skipIfHotStart: Boolean) {
        AdControlManager
            .prepare()
        loadSplashAd(skipIfHotStart)
    }

    /**
     * 冷启动逻辑
     */
    private fun startColdSplash(skipIfHotStart: Boolean) {
        AdControlManager.prepare()
        loadSplashAd(skipIfHotStart)
    }

    /**
     * 权限回调：授权成功（后续需要触发startSplashFlow）
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // 防止重复处理权限回调
        if (!permissionHandled) {
            permissionHandled = true
            startSplashFlow(false)
        }
    }

    /**
     * 权限回调：授权失败（同[onPermissionsGranted]）
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // 防止重复处理权限回调
        if (!permissionHandled) {
            permissionHandled = true
            // A denied permission does not block startup; the splash flow continues exactly as it
            // does on grant.
            startSplashFlow(false)
        }
    }

    /**
     * 转发权限请求结果到EasyPermissions（必须调用，否则回调失效）
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 转发权限结果到EasyPermissions，由EasyPermissions分发回调
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this@SplashActivity
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 冷热启动在此统一判断（只判断一次）
        if (HotStartUtils.isHotStart()) {
            AnalysisHelper.onEvent(BaseApplication.getInstance(), "hot_start")
            startHotSplash(true)
        } else {
            AnalysisHelper.onEvent(BaseApplication.getInstance(), "cold_start")
            checkPrivacyConsent()
        }
    }

    /**
     * Back presses are ignored, because super is not called, so the back key cannot leave the
     * launch screen.
     */
    override fun onBackPressed() {

    }

    /**
     * 显示隐私协议弹窗
     */
    fun showPersonGuideDialog(listener: UnityPersonGuideListener) {
        // Returns early while a dialog from an earlier call is still showing, so repeated calls do
        // not stack dialogs.
        if (personGuideDialog?.dialog?.isShowing == true) {
            return
        }
        personGuideDialog =
            PersonGuideDialog.create()
        // The fields are configured before show is called; the listener set last receives onAgree
        // or onDisagree.
        personGuideDialog?.mInterceptBack = true
        personGuideDialog?.mCancelOnTouchOutSide = false
        personGuideDialog?.mFullScreen = true
        personGuideDialog?.mUnityPersonGuideListener = listener
        personGuideDialog?.show(supportFragmentManager, "PersonGuideDialog")
    }
}

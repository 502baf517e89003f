/*
 * Base activity that fixes the order of page setup in onCreate: preCreate, super.onCreate, window
 * setup, content, full screen, orientation, then initData before initView. Content comes from
 * setupDataBinding when it returns true; otherwise from a non-zero layout id, and failing that
 * from getContentView. The activity also tracks whether it is resumed, and can hide the navigation
 * bar when window focus changes.
 */
package com.obvadex.common.base.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

abstract class BaseActivity : AppCompatActivity() {

    /**
     * 当前activity是否处于resume状态.
     */
    var resumed: Boolean = false

    /**
     * 页面准备完成，执行initView方法之前进行.
     *
     * @param savedInstanceState savedInstanceState
     */
    open fun preCreate(savedInstanceState: Bundle?) {}

    /**
     * 页面创建中.
     *
     * @param savedInstanceState savedInstanceState
     */
    open fun setupWindow(savedInstanceState: Bundle?) {
        if (isFullScreen()) {
            // requestWindowFeature only works before content is set, which is why setupWindow runs
            // ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    /**
     * hide status bar
     */
    fun hideStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above the insets controller hides the bar; older versions use the
            // full-screen window flag.
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    /**
     * activity创建的方法.
     *
     * @param savedInstanceState savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // This runs before super.onCreate, so it suits work the framework needs in place before
        // its own onCreate.
        preCreate(savedInstanceState)

        super.onCreate(savedInstanceState)

        setupWindow(savedInstanceState)

        //设置布局xml
        if (!setupDataBinding()) {
            // A layout id of 0 means none; if getContentView then returns null, no content is set
            // at all.
            if (getLayoutId() != 0) {
                setContentView(getLayoutId())
            } else {
                val contentView = getContentView()
                contentView?.let { setContentView(it) }
            }
        }

        if (isFullScreen()) {
            hideStatusBar()
        }

        // Sensor landscape lets the page turn between the two landscape sides, but never into
        // portrait.
        if (isLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        }

        // initData runs before initView, so views can use the data it prepared.
        initData(savedInstanceState)

        initView(savedInstanceState)

    }

    /**
     * setupDataBinding
     *
     * @return the boolean
     */
    abstract fun setupDataBinding(): Boolean

    /**
     * Get the layout ID.
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Gets the passed a Layout.
     *
     * @return Layout of the View
     */
    abstract fun getContentView(): View?

    /**
     * Get the data Bundle, do the initialization of local data in the callback.
     *
     * @param bundle bundle
     */
    open fun initData(bundle: Bundle?) {}

    /**
     * Initializes the View API.
     *
     * @param bundle bundle
     */
    abstract fun initView(bundle: Bundle?)

    /**
     * 页面恢复时标记为resume状态.
     */
    override fun onResume() {
        super.onResume()
        // resumed is true only between onResume and onPause.
        resumed = true
    }

    /**
     * 页面暂停时取消resume状态.
     */
    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * 是否为横屏,默认为false,当界面横屏时进行renturn true.
     */
    open fun isLandscape(): Boolean {
        return false
    }

    /**
     * 是否为全屏,默认为false,当界面全屏时进行renturn true.
     */
    open fun isFullScreen(): Boolean {
        return false
    }

    /**
     * 是否隐藏navigation,默认为false,为true时在获取焦点时隐藏navigation.
     */
    open fun shouldHideNavigationBar(): Boolean {
        return false
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs on every focus change, whether focus is gained or lost.
        if (shouldHideNavigationBar()) {
            hideNavigationBar()
        }
    }

    /**
     * 当界面获取到焦点的时候，隐藏导航栏.
     */
    fun hideNavigationBar() {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

}

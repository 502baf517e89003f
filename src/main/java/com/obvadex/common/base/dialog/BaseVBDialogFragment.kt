/*
 * Base dialog fragment that builds its view binding by reflection and applies its window settings
 * when the dialog starts. onViewCreated calls initView after onCreateView, so mViewBinding is set
 * before any subclass code runs. onStart reads the three flags on every start, so set them before
 * the dialog is shown.
 */
package com.obvadex.common.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding 对话框基类：绑定类取自子类的泛型参数
 */
abstract class BaseVBDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var mViewBinding: VB

    /** 拦截返回键 */
    var mInterceptBack = false

    /** 点击外部关闭 */
    var mCancelOnTouchOutSide = true

    /** 全屏 */
    var mFullScreen = false

    abstract fun initView(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the direct generic superclass is read, so a subclass must name a concrete binding,
        // for example class InfoDialog : BaseVBDialogFragment<InfoDialogBinding>(); a further
        // subclass, or a type variable here, makes the cast fail.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = type.getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // the dialog's setContentView gives its view MATCH_PARENT: a frame keeps the root's own layout_width/height
        val frame = FrameLayout(inflater.context)
        // The receiver is null because inflate is static, and attachToRoot true places the binding
        // root inside the frame.
        mViewBinding = inflate.invoke(null, inflater, frame, true) as VB
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(mCancelOnTouchOutSide)
        // Returning true consumes the key, so only back is swallowed, and only while
        // mInterceptBack is set.
        dialog.setOnKeyListener { _, keyCode, _ -> mInterceptBack && keyCode == KeyEvent.KEYCODE_BACK }
        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (mFullScreen) {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /** Shows even after the host saved its state (from a callback that may come late). */
    open fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}

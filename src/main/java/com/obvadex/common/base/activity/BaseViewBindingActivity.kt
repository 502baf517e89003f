/*
 * Gets its content from a ViewBinding that is built in setupWindow, after super.onCreate but
 * before BaseActivity sets content. Since setupDataBinding returns false and the layout id is 0,
 * BaseActivity falls back to getContentView, which returns the binding's root. The binding comes
 * from createViewBinding when a subclass overrides it, else from reflection.
 */
package com.obvadex.common.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * 带ViewBinding视图绑定
 */
abstract class BaseViewBindingActivity<VB : ViewBinding>
    : BaseActivity() {

    /** ViewBinding对象 */
    lateinit var mViewBinding: VB

    override fun getContentView(): View? {
        return mViewBinding.root
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        super.setupWindow(savedInstanceState)
        // If both ways give null, startup stops with this exception.
        mViewBinding = createViewBinding(layoutInflater) ?: inflateViewBinding(layoutInflater)
                ?: throw IllegalStateException("rootViewBinding 初始化失败")
    }

    @Suppress("UNCHECKED_CAST")
    open fun inflateViewBinding(inflater: LayoutInflater): VB? {
        // This works only when the concrete activity extends BaseViewBindingActivity<SomeBinding>
        // directly; a type variable in that place fails the Class cast.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        val type = types[0] as Class<*>
        try {
            // The static inflate(LayoutInflater) method of the binding class is called with no
            // receiver; any reflection failure is printed and gives null.
            val method: Method = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
            return method.invoke(null, inflater) as VB
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }

    override fun setupDataBinding(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return 0
    }


    open fun createViewBinding(inflater: LayoutInflater): VB? {
        return null
    }
}

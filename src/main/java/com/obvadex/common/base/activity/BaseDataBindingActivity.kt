/*
 * Gets its content from a data binding: setupDataBinding inflates layoutId() and returns true, so
 * BaseActivity skips the layout-id and view fallbacks.
 */
package com.obvadex.common.base.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.mvvm.binding.LayoutProvider

/**
 * 带databinding数据绑定
 *
 * @param <VDB> DataBinding类型
 */
abstract class BaseDataBindingActivity<VDB : ViewDataBinding>
    : BaseActivity(), LayoutProvider<VDB> {

    /** DataBinding对象 */
    lateinit var dataBinding: VDB

    override fun getContentView(): View? {
        return null
    }

    override fun setupDataBinding(): Boolean {
        dataBinding = DataBindingUtil.setContentView(this, layoutId())
        // With a lifecycle owner set, LiveData bound in the layout updates while the activity is
        // active.
        dataBinding.lifecycleOwner = this
        return true
    }

    override fun getLayoutId(): Int {
        return 0
    }
}

package com.obvadex.common.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obvadex.common.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 带DataBinding和ViewModel.
 *
 * @param VDB DataBinding类型
 * @param VM ViewModel类型
 */
abstract class BaseDBVMActivity<VDB : ViewDataBinding, VM : BaseViewModel>
    : BaseDataBindingActivity<VDB>() {

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After initView, so observers and listeners see the views and variables it set.
        observeData()
        initListener()
        if (isEventBusEnabled()) EventBus.getDefault().register(this)
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val viewModel = initViewModel()
        // An instance already stored for this class is reused; the factory only builds the first
        // one. It is stored under the default key, so ViewModelProvider(activity) finds it too.
        this.viewModel = ViewModelProvider(this, BaseViewModel.createViewModelFactory(viewModel)).get(viewModel.javaClass)
    }

    abstract fun initViewModel(): VM

    abstract fun observeData()

    abstract fun initListener()

    open fun isEventBusEnabled(): Boolean = false

    override fun onDestroy() {
        if (isEventBusEnabled()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

package com.obvadex.common.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.mvvm.viewmodel.ViewModelContract
import com.obvadex.common.base.viewmodel.BaseViewModel

/**
 * 带DataBinding和ViewModel.
 *
 * @param VDB DataBinding类型
 * @param VM ViewModel类型
 */
abstract class BaseDBVMActivity<VDB : ViewDataBinding, VM : BaseViewModel>
    : BaseDataBindingActivity<VDB>(), ViewModelContract<VM> {

    lateinit var mViewModel: VM

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // mViewModel stays uninitialized when isLoading is true; reading it then throws.
        if (!isLoading) initViewModel()

        refresh()

        release()
    }

    public fun initViewModel() {
        val viewModel = getViewModel()
        // An instance already stored for this class is reused; the factory only builds the first
        // one.
        this.mViewModel = ViewModelProvider(this, BaseViewModel.createViewModelFactory(viewModel)).get(viewModel.javaClass)
    }
}

/*
 * Base view model class with no state of its own.
 */
package com.obvadex.common.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 基类
 */
open class BaseViewModel : ViewModel() {

    companion object {
        /** A factory that hands out the given instance, so a screen can build its own view model. */
        @JvmStatic
        fun createViewModelFactory(viewModel: BaseViewModel): ViewModelProvider.Factory {
            // create ignores modelClass and returns the same instance every time, so asking for
            // another class fails only when the caller uses the result as that class.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            }
        }
    }
}

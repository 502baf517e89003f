/*
 * Shows the list of withdrawal records. Each value from the view model's records LiveData is
 * handed to WithdrawRecordAdapter, and the layout's back button, bound through OnEventListener,
 * closes the screen.
 */
package com.daldaria.game.withdraw.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.daldaria.game.withdraw.R
import com.daldaria.game.withdraw.adapter.WithdrawRecordAdapter
import com.daldaria.game.withdraw.databinding.ActivityWithdrawRecordBinding
import com.daldaria.game.withdraw.viewmodel.WithdrawRecordViewModel
import com.obvadex.common.base.activity.BaseDBVMActivity

/**
 * WithdrawActivity's record button navigates to this path.
 */
@Route(path = "/withdraw/withDrawRecordActivity")
class WithdrawRecordActivity :
  BaseDBVMActivity<ActivityWithdrawRecordBinding, WithdrawRecordViewModel>() {
    private val adapter = WithdrawRecordAdapter()

    override fun initViewModel(): WithdrawRecordViewModel = WithdrawRecordViewModel()

    override fun observeData() {
        viewModel.records.observe(this, androidx.lifecycle.Observer {
            // Each emission replaces the adapter's whole list instead of adding to it.
            adapter.setList(it)
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_withdraw_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.rvRecord.adapter = adapter
        dataBinding.onEventListener = OnEventListener()
    }

    override fun initListener() {}

    override fun isEventBusEnabled(): Boolean = false

    /**
     * This object is set as the binding's onEventListener, so the layout calls onBackClick by
     * name.
     */
    inner class OnEventListener {
        fun onBackClick(view: View) {
            finish()
        }
    }
}

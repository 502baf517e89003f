/*
 * Fetches the withdrawal record list once, when the view model is created, and exposes it as
 * LiveData that starts as an empty list.
 */
package com.daldaria.game.withdraw.viewmodel

import androidx.lifecycle.MutableLiveData
import app.withdraw.WithdrawApi
import app.withdraw.model.WithdrawRecord
import com.obvadex.common.base.viewmodel.BaseViewModel

/**
 * 提现记录相关
 */
class WithdrawRecordViewModel : BaseViewModel() {

    val recordRepo = WithdrawApi()

    // 提现记录列表
    val records = MutableLiveData<List<WithdrawRecord>>(emptyList())

    init {
        // 获取提现记录
        recordRepo.getWithdrawRecords { records.value = it }
    }

}

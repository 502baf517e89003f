/*
 * Drives the red-packet withdrawal screen: it fetches balances and withdrawal options from
 * WithdrawApi, turns server amounts into display strings and tracks which option is selected.
 * Selecting an option sets the required amount and may start a cooldown timer measured from the
 * last options fetch. Progress is recomputed through MediatorLiveData whenever the required or
 * already-withdrawn amount changes. A click is validated and only raises confirmEvent, while
 * requestService sends the withdrawal for the selected option and needs one to be selected first.
 */
package com.daldaria.game.withdraw.viewmodel

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ads.facade.FullScreenVideoAdLoader
import app.ads.facade.RewardVideoAdLoader
import app.core.toast.ToastHook
import app.core.ApplicationInject
import app.common.library.time.formatCountDown
import app.common.analysis.AnalysisHelper
import app.common.util.mmkv.boolean
import app.withdraw.WithdrawApi
import app.withdraw.model.WithdrawInfo
import app.withdraw.model.WithdrawResultModel
import app.withdraw.widget.ClickThrottle
import app.kit.tools.helper.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.daldaria.game.withdraw.R
import com.obvadex.common.base.viewmodel.BaseViewModel
import com.obvadex.common.provider.IUnityProvider
import com.dn.sdk.bean.EcpmParam
import com.obvadex.common.ad.bean.EcpmResponse
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData
import com.dn.sdk.listener.fullscreenvideo.MiddleListener
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.tencent.mmkv.MMKV
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 红包提现界面VM
 */
class WithdrawViewModel : BaseViewModel() {

    val withdrawRepo = WithdrawApi()

    val redPacketNumber = MutableLiveData<String>("0.00") // 可提取的红包数量
    val withdrawNumber = MutableLiveData<String>("0.00") // 可提取的提现数量

    // 可提取的红包参考数量
    val redPacketValue: LiveData<String> = Transformations.map(redPacketNumber) { formatRedPacketValue(it) }

    // 提现选项列表
    val withdrawInfos = MutableLiveData<List<WithdrawInfo>?>()
    // 被选中的选项
    val selectedWithdrawInfo = MutableLiveData<WithdrawInfo>()

    // 冷却剩余时间显示
    val countdownText = MutableLiveData<String>()
    // 是否正在冷却
    val countdownRunning = MutableLiveData<Boolean>(false)

    // 需要提现的数量
    val needWithdrawNumber = MutableLiveData<String>("0")
    // 已经提现的数量
    val hadWithdrawNumber: LiveData<String> = Transformations.map(withdrawNumber) { it }

    // 进度百分比
    val progress = MediatorLiveData<Int>()

    // 最后更新时间
    private var lastUpdateTime = System.currentTimeMillis()

    // 提现对话框数据
    val dialogData = MutableLiveData<WithdrawResultModel?>(null)

    // 确定事件
    val confirmEvent = MutableLiveData<Boolean>(false)

    // 金额格式化
    private val moneyFormat = DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }

    /**
     * Resolved on first use, which happens only in the withdrawal success callback.
     */
    private val mUnityProvider by lazy { ARouter.getInstance().navigation(IUnityProvider::class.java) }

    val store = MMKV.mmkvWithID("withdraw")!!
    /**
     * Kept in the "withdraw" MMKV store with a default of true, so the first-withdrawal flag
     * persists across restarts.
     */
    private var mFirstWithdraw by store.boolean("firstWithdraw", true)

    init {
        // Both sources feed updateProgress, so a change to either amount recomputes the
        // percentage.
        progress.addSource(needWithdrawNumber) { updateProgress() }
        progress.addSource(hadWithdrawNumber) { updateProgress() }
        // Loads balances and options immediately, so the screen has data without an explicit call.
        refresh()
    }

    /**
     * Scales the raw red-packet count down by 10000 and rounds half up to at most two decimals,
     * e.g. "25000" gives "≈ 2.5" and "12345" gives "≈ 1.23".
     */
    private fun formatRedPacketValue(number: String): String = "≈ " + moneyFormat.format(number.toDouble() / 10000)

    /**
     * 刷新一下
     */
    fun refresh() {
        this.remoteMoneyInfo()
        this.remoteWithdrawInfo()
    }

    /**
     * 获取服务端的金额信息
     */
    fun remoteMoneyInfo() {
        withdrawRepo.getAwardInfo({ // 转钱(服务器返回是分，页面都是展示元)
            // postValue lets these callbacks run off the main thread.
            redPacketNumber.postValue(it)
        }, {
            // For example, "1234" becomes 12.34 and then "12.34", while "100" becomes "1" because
            // the pattern drops trailing zeros.
            val withdrawMoney = (it.toFloat() / 100f)
            withdrawNumber.postValue(moneyFormat.format(withdrawMoney))
        })
    }

    /**
     * 获取提现选项列表
     */
    fun remoteWithdrawInfo() {
        withdrawRepo.getWithdrawConfig {
            // Assigned with setValue, so this callback has to arrive on the main thread.
            withdrawInfos.value = it
            // Cooldowns in selectWithdrawInfo are measured from this moment, so each refetch moves
            // the countdown base.
            lastUpdateTime = System.currentTimeMillis()
        }
    }

    /**
     * 提现请求
     */
    fun requestService() {
        // Throws if no option has been selected; onWithdrawClick checks for a selection before
        // raising confirmEvent.
        val withdrawInfo = selectedWithdrawInfo.value!! //提现信息

        val context = ApplicationInject.getApplication()
        withdrawRepo.withdraw(withdrawInfo.id, {
            // 提现成功回调
            val title = context.getString(R.string.withdraw_title_success)
            val money = context.getString(R.string.withdraw_message_success, withdrawInfo.money.toString())
            dialogData.postValue(WithdrawResultModel(title, money, true))
            //刷新
            refresh()
            // Unity is notified only on success, after the balance refresh has been requested.
            mUnityProvider.sendMessage("UnityCallJavaMgr", "updateRedEnvelopeCoupons")

            // The stored flag turns false after the first success, so "tx_firt" is reported once
            // while "tx_number" is reported on every success.
            if (mFirstWithdraw) { // 首次提现
                AnalysisHelper.onEvent(context, "tx_firt")
                mFirstWithdraw = false
            }
            AnalysisHelper.onEvent(context, "tx_number")
        }, {
            // 提现失败回调
            val title = context.getString(R.string.withdraw_title_fail)
            // The failure message from the API is shown as-is in the dialog.
            dialogData.postValue(WithdrawResultModel(title, it, false))
        })
    }

    /**
     * 选择提现选项
     *
     * @param index 第index个
     */
    fun selectWithdrawInfo(index: Int) {
        // select
        selectedWithdrawInfo.value = withdrawInfos.value!![index]

        // Both lookups throw if the options are not loaded yet or the index is out of range.
        withdrawInfos.value!![index].apply {

            scores.forEach {
                // Only scores of type "Withdrawal" set the required amount, e.g. a value of "500"
                // becomes "5". If several match, the last parsable one wins, and an unparsable
                // value leaves the previous amount in place.
                if (it.type == "Withdrawal") {
                    try {
                        val withdrawMoney = (it.value.toDouble() / 100) // 总共提多少钱
                        needWithdrawNumber.value = moneyFormat.format(withdrawMoney)
                    } catch (error: Exception) {
                    }
                }// end of if
            }

            // 开始倒计时
            val cooldownMillis = cd.toLong() * 1000L
            // A zero cooldown just marks the countdown as not running.
            if (cooldownMillis == 0L) {
                countdownRunning.value = false
            } else {
                countdownRunning.value = true
                // Remaining time subtracts the time since the last options fetch, e.g. a cd of 60
                // fetched 15 s ago gives 45000 ms.
                val countDown = cooldownMillis - (System.currentTimeMillis() - lastUpdateTime)
                countdownText.value = countDown.formatCountDown()
                // Only one timer should write countdownText, so the previous one is stopped before
                // it is replaced.
                countDownTimer?.cancel() // 关闭上一个
                countDownTimer = WithdrawCountDownTimer(countDown)
                countDownTimer?.start()
            }
        }
    }

    fun showFullScreenVideoAd(activity: Activity) {
        FullScreenVideoAdLoader.showFullScreenVideo(activity, WithdrawFullScreenAdListener(), false)
    }

    fun showRewardVideoAd(activity: Activity) {
        RewardVideoAdLoader.showRewardVideo(activity, WithdrawRewardAdListener(), true, true)
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * Stops the timer so it does not keep updating LiveData after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }

    /**
     * Ticks once per second; onFinish clears countdownRunning but leaves the last countdown text
     * in place.
     */
    private inner class WithdrawCountDownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            countdownText.value = millisUntilFinished.formatCountDown()
        }

        override fun onFinish() {
            countdownRunning.value = false
        }
    }

    /**
     * Computes had/need as a truncated whole percent, e.g. need "10" and had "2.5" give 25, and
     * had "15" gives 150 because nothing caps it. A non-positive need gives 0, and a null or
     * non-numeric value leaves progress unchanged.
     */
    fun updateProgress() {
        try {
            val need = needWithdrawNumber.value!!.toDouble()
            val had = hadWithdrawNumber.value!!.toDouble()
            if (need <= 0) {
                progress.value = 0
                return
            }
            progress.value = (had / need * 100).toInt()
        } catch (error: Exception) {
        }
    }



    /**
     * 提现按钮点击
     */
    fun onWithdrawClick(view: View) {
        //连续点击
        if (!ClickThrottle.isIntervalElapsed()) {
            // Clicks arriving before the throttle interval has elapsed are dropped silently.
            return
        }
        // Only validates and raises confirmEvent; this method never calls requestService itself.
        try {
            // Parsing happens before the selection check, so an unparsable amount ends the click
            // silently in the catch, with neither toast shown.
            val needValue = needWithdrawNumber.value!!.toDouble() //需要提现多少
            val hadValue = hadWithdrawNumber.value!!.toDouble() //已经提现多少
            if (selectedWithdrawInfo.value == null) {
                ToastHook.show("请选择提现选项")
                return
            }
            // 要提现的钱要少于已经提现
            if (!(hadValue >= needValue)) {
                // Shown when the withdrawn amount is below the required one; equal amounts pass.
                ToastHook.show("余额不足")
            } else {
                //没有问题
                confirmEvent.postValue(true)
            }

        } catch (error: Exception) {
        }
    }

    /**
     * Every callback is a no-op except onAdError, which shows a retry toast.
     */
    class WithdrawRewardAdListener : IAdRewardVideoListener {
        override fun onAdStatus(code: Int, obj: Any?) {
        }

        override fun onRewardVerify(verified: Boolean) {
        }

        override fun onAdShow() {
        }

        override fun addReportEcpmParamsWhenReward(params: EcpmParam) {
        }

        override fun reportEcpmFailWhenReward() {
        }

        override fun onAdStartLoad() {
        }

        override fun onAdClose() {
        }

        override fun onAdVideoClick() {
        }

        override fun onVideoCached() {
        }

        override fun onVideoComplete() {
        }

        override fun onAdLoad() {
        }

        override fun onAdError(code: Int, errorMsg: String?) {
            ToastHook.show("广告播放失败请重试")
        }

        override fun reportEcpmSuccessWhenReward(response: EcpmResponse) {
        }

    }

    /**
     * Only load and error events are handled, and only by logging.
     */
    class WithdrawFullScreenAdListener : MiddleListener() {
        override fun onAdStartLoad() {
        }

        override fun onAdLoad(ad: ITTFullScreenVideoAdData) {
            Logger.log("onAdLoad")

        }

        override fun onAdError(code: Int, errorMsg: String?) {
            Logger.log("showFullVideo $code errorMsg $errorMsg")
        }
    }
}// end of class

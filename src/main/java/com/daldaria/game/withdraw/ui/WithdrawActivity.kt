/*
 * Shows a withdrawal screen whose options come from WithdrawViewModel, and runs a chain of dialogs
 * and video ads around it. Picking an item in WithdrawAdapter sends its index to the view model.
 * The view model's withdrawInfos, dialogData and confirmEvent LiveData push changes back: they
 * refill the list, show or close the result dialog, and open the award hint dialog and request the
 * service. The reward button plays a rewarded video through RewardVideoListener. That listener
 * stores the ecpm response, refreshes the data and tells Unity, then waits until the screen is
 * resumed before showing RewardDialog. RewardDialog's double button starts a second video in
 * double mode.
 */
package com.daldaria.game.withdraw.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.daldaria.game.withdraw.R
import com.daldaria.game.withdraw.adapter.WithdrawAdapter
import com.daldaria.game.withdraw.databinding.ActivityWithdrawBinding
import com.daldaria.game.withdraw.dialog.AwardHintDialog
import com.daldaria.game.withdraw.dialog.CommonDialog
import com.daldaria.game.withdraw.dialog.RewardDialog
import com.daldaria.game.withdraw.dialog.WithdrawResultDialog
import com.daldaria.game.withdraw.viewmodel.WithdrawViewModel
import com.dn.sdk.bean.EcpmParam
import com.obvadex.common.ad.bean.EcpmResponse
import com.dn.sdk.listener.rewardvideo.SimpleRewardVideoListener
import com.obvadex.common.base.activity.BaseDBVMActivity
import com.obvadex.common.provider.IUnityProvider
import app.ads.facade.RewardVideoAdLoader
import app.ads.facade.control.AdControlManager
import app.toast.ToastUtils
import app.common.analysis.AnalysisHelper
import java.math.RoundingMode
import java.text.DecimalFormat

@Route(path = "/withdraw/withDrawActivity")
class WithdrawActivity : BaseDBVMActivity<ActivityWithdrawBinding, WithdrawViewModel>() {

    /**
     * A new result dialog first closes the one still referenced here, so only one is shown at a
     * time.
     */
    private var resultDialog: WithdrawResultDialog? = null
    private var awardHintDialog: AwardHintDialog? = null
    private val adapter = WithdrawAdapter()

    /**
     * Lazy, so ARouter looks up the provider only on first use, which is in
     * reportEcpmSuccessWhenReward.
     */
    private val mUnityProvider by lazy {
        ARouter.getInstance().navigation(IUnityProvider::class.java)
    }

    override fun initViewModel(): WithdrawViewModel = WithdrawViewModel()

    /**
     * doubleMode is false from the reward button and true from RewardDialog's double request. It
     * is carried into the listener so the report params and the follow-up RewardDialog know which
     * case applies.
     */
    private fun showRewardVideo(doubleMode: Boolean) {
        RewardVideoAdLoader.showRewardVideo(this, RewardVideoListener(doubleMode), true, true)
    }

    private fun showAwardHintDialog() {
        // A hint dialog that is still showing is closed before the reference is replaced, so two
        // never stack.
        if (awardHintDialog != null && awardHintDialog?.dialog != null && awardHintDialog?.dialog?.isShowing ==
                true
        ) {
            awardHintDialog?.dismissAllowingStateLoss()
        }
        val dialog = AwardHintDialog.create()
        dialog.mInterceptBack = true
        dialog.mCancelOnTouchOutSide = false
        dialog.mFullScreen = true
        dialog.showAllowingStateLoss(supportFragmentManager, "mAwardHintDialog")
        awardHintDialog = dialog
        // onDismiss resets confirmEvent to false, so LiveData will not hand the old true to a new
        // observer and repeat the request.
        awardHintDialog?.mIDialogCondition = object : AwardHintDialog.DialogConditionListener {
            override fun onDismiss() {
                viewModel.confirmEvent.postValue(false)
                // The ad control flag chooses between a rewarded video and a full-screen video.
                if (AdControlManager.adControlBean.incentiveVideoType) {
                    // 激励视频
                    viewModel.showRewardVideoAd(this@WithdrawActivity)
                } else {
                    // 全屏视频
                    viewModel.showFullScreenVideoAd(this@WithdrawActivity)
                }
            }

        }

    }

    private fun showRedDialog() {
        val title = getString(R.string.withdraw_red_title)
        val content = getString(R.string.withdraw_red_content)
        val dialog = CommonDialog.newInstance(title, content)
        dialog.mCancelOnTouchOutSide = false
        dialog.mInterceptBack = true
        dialog.show(supportFragmentManager, "redDialog")
    }

    private fun showRewardDialog(response: EcpmResponse, doubleMode: Boolean) {
        // incr is divided by 100 and shown with up to two decimals, rounded half up: 150 gives
        // "1.5", 100 gives "1", 7 gives "0.07".
        val money = response.incr.toFloat() / 100
        val fmt = DecimalFormat("0.##")
        fmt.roundingMode = RoundingMode.HALF_UP
        val reward = fmt.format(money)
        val dialog = RewardDialog.newInstance(reward, doubleMode)
        dialog.mCancelOnTouchOutSide = false
        dialog.mInterceptBack = true
        // The double button plays a video in double mode. When that video closes, another
        // RewardDialog opens with doubleMode true.
        dialog.mIFormStatusListener = object : RewardDialog.IFormStatusListener {
            override fun onDoubleRewardRequested() {
                showRewardVideo(true)
            }
        }
        dialog.show(supportFragmentManager, "rewardDialog")
    }

    private fun showWithdrawDialog() {
        val title = getString(R.string.withdraw_withdraw_title)
        val content = getString(R.string.withdraw_withdraw_content)
        val dialog = CommonDialog.newInstance(title, content)
        dialog.mCancelOnTouchOutSide = false
        dialog.mInterceptBack = true
        dialog.show(supportFragmentManager, "withdrawDialog")
    }

    private fun showResultDialog(title: String, content: String) {
        // This uses the same replace-if-showing pattern as the hint dialog, and resultDialog keeps
        // a reference for dismissResultDialog.
        if (resultDialog != null && resultDialog?.dialog != null && resultDialog?.dialog?.isShowing ==
              true
        ) {
            resultDialog?.dismissAllowingStateLoss()
        }
        val dialog = WithdrawResultDialog.newInstance(title, content)
        dialog.mInterceptBack = true
        dialog.mCancelOnTouchOutSide = false
        dialog.mFullScreen = true
        dialog.showAllowingStateLoss(supportFragmentManager, "withdrawResultDialog")
        resultDialog = dialog
    }

    /**
     * This only closes the dialog; the reference is kept until showResultDialog replaces it.
     */
    private fun dismissResultDialog() {
        if (resultDialog != null && resultDialog?.dialog != null && resultDialog?.dialog?.isShowing ==
              true
        ) {
            resultDialog?.dismissAllowingStateLoss()
        }
    }

    private fun showTipsDialog() {
        val title = getString(R.string.withdraw_tips_title)
        val content = getString(R.string.withdraw_tips_content)
        val dialog = CommonDialog.newInstance(title, content)
        dialog.mCancelOnTouchOutSide = false
        dialog.mInterceptBack = true
        dialog.show(supportFragmentManager, "withdrawTipsDialog")
    }

    override fun observeData() {
        viewModel.withdrawInfos.observe(this, androidx.lifecycle.Observer {
            // A null list is shown as an empty one.
            adapter.setList(it ?: emptyList())
            // The first item is selected only when nothing is selected yet (-1), so a later
            // refresh keeps the user's choice.
            if (adapter.selectedPosition == -1) {
                adapter.selectItem(0)
            }
        })
        viewModel.dialogData.observe(this, androidx.lifecycle.Observer {
            // A null value closes the result dialog, and a non-null one replaces it with the new
            // title and message.
            if (it == null) {
                dismissResultDialog()
            } else {
                showResultDialog(
                    it.title, it.message
                )
            }
        })
        /**
         * 提现
         */
        viewModel.confirmEvent.observe(this, androidx.lifecycle.Observer {
            // The hint dialog appears only when withdrawVideoSwitch is on, but requestService runs
            // in both cases.
            if (it) {
                if (AdControlManager.adControlBean.withdrawVideoSwitch) {
                    showAwardHintDialog()
                }
                viewModel.requestService()
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.clickListener = ClickEventListener()
        dataBinding.viewModel = viewModel
        adapter.itemSelectedListener = (object : WithdrawAdapter.OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                viewModel.selectWithdrawInfo(index)
            }
        })
        dataBinding.rvWithdraw.adapter = adapter

        // The tips dialog opens every time initView runs.
        showTipsDialog()

        // 提现页面初始加载完成，该页面为提现页面。
        AnalysisHelper.onEvent(this, "tx_dk_number")
    }

    override fun initListener() {}

    override fun isEventBusEnabled(): Boolean = false

    private inner class RewardVideoListener(private val doubleMode: Boolean) :
      SimpleRewardVideoListener() {

      /**
       * This stays null until the ecpm report succeeds, and onAdClose shows the reward dialog only
       * when it is set.
       */
      private var response: EcpmResponse? = null
      private val handler = Handler(Looper.getMainLooper())

      /**
       * Double mode adds the extra "double" param instead of the base class's params.
       */
      override fun addReportEcpmParamsWhenReward(param: EcpmParam) {
        if (doubleMode) {
          param.addExtraParams("double", "double")
        } else {
          super.addReportEcpmParamsWhenReward(param)
        }
      }

      override fun onAdShow() {
        super.onAdShow()
        ToastUtils.showDelayed("观看完整视频，获得额外红包！", null)

        AnalysisHelper.onEvent(this@WithdrawActivity, "tx_ggstar")
      }

      /**
       * The response is kept for onAdClose, and the list and the Unity-side count are both
       * refreshed.
       */
      override fun reportEcpmSuccessWhenReward(response: EcpmResponse) {
        super.reportEcpmSuccessWhenReward(response)
        this.response = response
        // 刷新提现数据
        viewModel.refresh()
        // 更新Unity端提现数据
        mUnityProvider.sendMessage("UnityCallJavaMgr", "UpdateWithdrawCount")
      }

      override fun onAdClose() {
        super.onAdClose()
        // After the ad closes, the screen may not be resumed yet. So the check repeats every 100
        // ms on the main looper until the dialog shows or the activity is destroyed.
        if (response != null) {
          // 每100毫秒检查一次，页面恢复后再显示奖励弹窗
          handler.postDelayed(object : Runnable {
            override fun run() {
              if (resumed) {
                showRewardDialog(response!!, doubleMode)
              } else if (!isDestroyed) {
                // A destroyed screen stops the check instead of waiting for a resume forever.
                handler.postDelayed(this, 100)
              }
            }
          }, 100)
        }
      }

      override fun onRewardVerify(rewardVerify: Boolean) {
        super.onRewardVerify(rewardVerify)
        if (rewardVerify) {
          // 激励视频行为的结果，成功领取了奖励
          AnalysisHelper.onEvent(this@WithdrawActivity, "tx_ggreward")
        }
      }

      override fun onVideoComplete() {
        super.onVideoComplete()
        // This removes the delayed toast queued in onAdShow.
        ToastUtils.removeToast()
        // 激励视频播放结束，播放完整个视频行为的结果。
        AnalysisHelper.onEvent(this@WithdrawActivity, "tx_ggfinish")
      }
    }

    inner class ClickEventListener {
      fun onRewardClick(view: View) {
        // The reward button always starts a single (non-double) video.
        showRewardVideo(false)

        // 获取按钮。此按钮为提现页面领钱按钮。
        AnalysisHelper.onEvent(this@WithdrawActivity, "tx_lingqu")
      }

      fun onBackClick(view: View) {
        // 返回按钮。
        AnalysisHelper.onEvent(this@WithdrawActivity, "tx_back")

        finish()
      }

      fun onRecordClick(view: View) {
        // 提现记录按钮。
        AnalysisHelper.onEvent(this@WithdrawActivity, "tx_txjl")
        // This route matches the @Route on WithdrawRecordActivity.
        ARouter.getInstance().build("/withdraw/withDrawRecordActivity").navigation()
      }

      fun onRedDialogClick(view: View) {
        showRedDialog()
      }

      fun onWithdrawClick(view: View) {
        showWithdrawDialog()
      }
    }
}

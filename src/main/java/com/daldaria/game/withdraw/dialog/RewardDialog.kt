/*
 * Shows a reward amount with either a countdown that ends in a double-reward request or a plain
 * close button. newInstance puts the amount in the arguments and the double flag in a companion
 * field. onAttach reads the amount back, and initView renders it and picks a mode from the flag.
 * In countdown mode, a Handler that holds the dialog only weakly ticks once per second through
 * message 1, and message 2 reveals the abandon button after two seconds. Each button clears the
 * Handler's queue before it acts.
 */
package com.daldaria.game.withdraw.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import app.withdraw.widget.WithdrawNumberRenderer
import com.daldaria.game.withdraw.databinding.WithdrawDialogRewardBinding
import com.obvadex.common.base.dialog.BaseVBDialogFragment
import java.lang.ref.WeakReference

class RewardDialog : BaseVBDialogFragment<WithdrawDialogRewardBinding>() {

    /**
     * Defaults to "0.0" and is replaced in onAttach, which runs before initView renders it.
     */
    private var number: String = "0.0"

    companion object {
        private const val PARAMS_NUMBER = "number"

        //默认关闭双倍
        private var mIfDouble = false

        /**
         * The double flag goes into the companion field, not the Bundle, so all instances share it
         * and it is not restored with the arguments. The last call to newInstance or setDoubleMode
         * decides the mode of whichever dialog next runs initView.
         */
        fun newInstance(number: String, double: Boolean): RewardDialog {
            val args = Bundle()
            setDoubleMode(double)
            args.putString(PARAMS_NUMBER, number)
            val fragment = RewardDialog()
            fragment.arguments = args
            return fragment
        }

        fun setDoubleMode(isDouble: Boolean) {
            mIfDouble = isDouble
        }
    }

    /**
     * Starting at 4, ticks at about 1, 2, 3 and 4 seconds show 4, 3, 2 and 1. The fifth tick, at
     * about 5 seconds, finds 0 and triggers the double request.
     */
    var time = 4

    var mHandler: RewardDialogHandler? = RewardDialogHandler(this)

    /**
     * removeCallbacksAndMessages(null) drops every pending message, so the two-second abandon
     * reveal is cancelled along with the countdown.
     */
    private fun freedHandler() {
        if (mHandler != null) {
            //销毁计时
            mHandler!!.removeMessages(1)
            //移除所有待处理的消息
            mHandler!!.removeCallbacksAndMessages(null)
        }
    }

    //翻倍的回调
    fun callDoubleReward() {
        // Without a listener nothing happens and the dialog stays open, including when the
        // countdown reaches zero.
        if (mIFormStatusListener != null) {
            mIFormStatusListener?.onDoubleRewardRequested()
            dismissAllowingStateLoss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        WithdrawNumberRenderer.renderNumber(number, mViewBinding.llRewardNumber)
        mViewBinding.abandon.setOnClickListener {
            freedHandler()
            dismissAllowingStateLoss()
        }
        mViewBinding.ivClose.setOnClickListener {
            freedHandler()
            dismissAllowingStateLoss()
        }
        mViewBinding.doubleButtonLayout.setOnClickListener {
            // Clearing the queue first stops a later tick from requesting the double reward a
            // second time.
            freedHandler()
            callDoubleReward()
        }
        //如果没有双倍发送消息
        if (!mIfDouble) {
            //设置双倍
            mViewBinding.doubleButtonLayout.visibility = View.VISIBLE
            mViewBinding.ivClose.visibility = View.GONE
            mViewBinding.abandon.visibility = View.GONE
            // Both timers start only in this mode: message 1 after one second and message 2 after
            // two.
            sendMessage()
            sendDelayedShow()
        } else {
            //隐藏双倍按钮
            mViewBinding.doubleButtonLayout.visibility = View.GONE
            //显示关闭按钮
            mViewBinding.ivClose.visibility = View.VISIBLE
            mViewBinding.abandon.visibility = View.GONE
            // Cancels anything already queued, so this mode shows no countdown and no delayed
            // abandon button.
            freedHandler()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If there are no arguments, number keeps its default.
        arguments?.let {
            number = it.getString(PARAMS_NUMBER, "0.0")
        }
    }

    fun sendDelayedShow() {
        mHandler?.sendEmptyMessageDelayed(2, 2000)
    }


    /**
     * 发送倒计时消息
     */
    fun sendMessage() {
        mHandler?.sendEmptyMessageDelayed(1, 1000)
    }

    var mIFormStatusListener: IFormStatusListener? = null

    fun setIFormStatusListener(listener: IFormStatusListener?) {
        mIFormStatusListener = listener
    }

    interface IFormStatusListener {
        fun onDoubleRewardRequested()
    }

    /**
     * Uses the Looper of the thread that constructs the dialog. Each branch re-reads the weak
     * reference and does nothing once the dialog has been collected.
     */
    class RewardDialogHandler(dialog: RewardDialog) :
        Handler() {
        var dialogRef = WeakReference(dialog)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    if (dialogRef.get() != null) {
                        // While time is positive, each tick shows the value, decrements it and
                        // schedules the next tick one second later.
                        if (dialogRef.get()?.time!! > 0) {
                            //显示倒计时
                            dialogRef.get()?.mViewBinding?.timeTex?.text =
                                dialogRef.get()?.time.toString()
                            dialogRef.get()?.time = dialogRef.get()?.time!! - 1
                            dialogRef.get()?.sendMessage()
                        } else {
                            // At zero, the dialog requests the double reward itself and then
                            // clears the queue.
                            dialogRef.get()?.time = 0
                            //直接关闭，并且直接翻倍
                            dialogRef.get()?.mViewBinding?.timeTex?.text = "0"
                            dialogRef.get()!!.callDoubleReward()
                            dialogRef.get()!!.freedHandler()
                        }
                    }
                }

                2 -> {
                    //2秒之后显示
                    if (dialogRef.get() != null) {
                        dialogRef.get()?.mViewBinding?.abandon?.visibility = View.VISIBLE
                    }
                }
            }
        }

    }
}

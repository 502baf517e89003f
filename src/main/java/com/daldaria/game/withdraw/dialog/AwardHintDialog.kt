/*
 * Shows a short award hint dialog that closes itself two seconds after its view is set up.
 * initView posts a delayed message to a DismissHandler. The handler first calls the optional
 * DialogConditionListener and then dismisses the dialog, so the listener hears about the timed
 * close before the dismissal runs. showAllowingStateLoss adds the fragment with a commit that
 * tolerates state loss.
 */
package com.daldaria.game.withdraw.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.daldaria.game.withdraw.databinding.AwardHintDialogBinding
import com.daldaria.game.withdraw.viewmodel.WithdrawViewModel
import com.obvadex.common.base.dialog.BaseVBDialogFragment
import java.lang.ref.WeakReference

/** 奖励提示Dialog，2秒后自动关闭  */
class AwardHintDialog : BaseVBDialogFragment<AwardHintDialogBinding>(){
    companion object {
        /**
         * The arguments bundle is empty; the dialog takes no parameters.
         */
        fun create(): AwardHintDialog {
            val args = Bundle()
            val fragment = AwardHintDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var mIDialogCondition: DialogConditionListener? = null
    private var  mAwardHintHandler: DismissHandler? = null
    private lateinit var mWithdrawViewModel: WithdrawViewModel

    override fun initView(savedInstanceState: Bundle?) {
        mAwardHintHandler = DismissHandler(this)
        mWithdrawViewModel = ViewModelProvider(requireActivity()).get(
            WithdrawViewModel::class.java
        )
        // DismissHandler acts only on message code 1, and 2000 ms gives the two-second display.
        mAwardHintHandler?.sendEmptyMessageDelayed(1, 2000)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Dialog条件
     */
    fun setDialogConditionListener(dialogCondition: DialogConditionListener) {
        mIDialogCondition = dialogCondition
    }


    override fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            // Sets the private DialogFragment flags that show() would set, so the fragment counts
            // as shown by itself and not dismissed. If a field is missing or not accessible, the
            // error is printed and the dialog is not added.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMe.isAccessible = true
            shownByMe[this] = true
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    interface DialogConditionListener {
        /**
         * Dialog消失
         */
        fun onDismiss()
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates it.
     */
    class DismissHandler(dialog: AwardHintDialog) : Handler() {
        /**
         * The weak reference keeps a pending message from holding a closed dialog in memory; once
         * the dialog is collected, the message is ignored.
         */
        private val dialogRef = WeakReference(dialog)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1 && dialogRef.get()!= null) {
                val dialog: AwardHintDialog? = dialogRef.get()
                dialog?.mIDialogCondition?.onDismiss()
                dialogRef.get()?.dismissAllowingStateLoss()
            }
        }
    }

}

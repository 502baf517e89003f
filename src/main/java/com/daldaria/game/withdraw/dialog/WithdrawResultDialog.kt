/*
 * Shows a title and a message passed through the arguments, with a close button tied to an
 * activity-scoped WithdrawViewModel. newInstance packs both strings into a Bundle, and onAttach
 * reads them back before the view exists. initView then fetches the shared ViewModel, fills the
 * two text views and sets the close handler.
 */
package com.daldaria.game.withdraw.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.daldaria.game.withdraw.databinding.WithdrawDialogWithdrawReusltBinding
import com.daldaria.game.withdraw.viewmodel.WithdrawViewModel
import com.obvadex.common.base.dialog.BaseVBDialogFragment

class WithdrawResultDialog : BaseVBDialogFragment<WithdrawDialogWithdrawReusltBinding>() {

    private lateinit var mWithdrawViewModel: WithdrawViewModel

    private var mTitle: String = ""
    private var mMessage: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Scoped to the activity, so it is the same instance anything else in that activity gets.
        mWithdrawViewModel =
            ViewModelProvider(requireActivity()).get(WithdrawViewModel::class.java)
        mViewBinding.tvTitle.text = mTitle
        mViewBinding.tvMsg.text = mMessage
        mViewBinding.ivClose.setOnClickListener {
            // Closing does not dismiss this dialog directly. It posts null to dialogData on the
            // main thread and leaves the response to its observers.
            mWithdrawViewModel.dialogData.postValue(null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            mTitle = it.getString(PARAMS_TITLE, "")
            mMessage = it.getString(PARAMS_MESSAGE, "")
        }
    }

    companion object {
        private const val PARAMS_TITLE = "title"
        private const val PARAMS_MESSAGE = "message"

        fun newInstance(title: String, message: String): WithdrawResultDialog {
            val args = Bundle()
            val fragment = WithdrawResultDialog()
            args.putString(PARAMS_TITLE, title)
            args.putString(PARAMS_MESSAGE, message)
            fragment.arguments = args
            return fragment
        }
    }
}

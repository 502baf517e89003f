/*
 * Shows a dialog with a title, scrollable content and a close button. newInstance stores both
 * strings in the arguments bundle, and onAttach copies them into fields that initView puts into
 * the views.
 */
package com.daldaria.game.withdraw.dialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.daldaria.game.withdraw.databinding.WithdrawDialogCommonBinding
import com.obvadex.common.base.dialog.BaseVBDialogFragment

class CommonDialog : BaseVBDialogFragment<WithdrawDialogCommonBinding>(){
    private var mTitle: String = ""
    private var mContent: String = ""

    companion object {

        private const val PARAMS_TITLE = "title"
        private const val PARAMS_CONTENT = "content"

        /**
         * 创建通用弹窗
         */
        fun newInstance(title: String, content: String): CommonDialog {
            val args = Bundle()
            args.putString(PARAMS_TITLE, title)
            args.putString(PARAMS_CONTENT, content)
            val fragment = CommonDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        val tvContent = mViewBinding.tvContent
        // Lets long content scroll inside the text view instead of being cut off.
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        tvContent.text = mContent
        mViewBinding.tvTitle.text = mTitle

        // 关闭
        mViewBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val args = arguments
        if (null != args) {
            // Missing keys fall back to empty strings, and because arguments survive fragment
            // recreation, the text is restored as well.
            mTitle = args.getString(PARAMS_TITLE, "")
            mContent = args.getString(PARAMS_CONTENT, "")
        }
    }

}

/*
 * Shows a dialog with a title, content text and a confirm button. newInstance stores the texts as
 * fragment arguments, onAttach reads them back and initView binds them to the views.
 */
package com.obvadex.ysdk.ui

import android.content.Context
import android.os.Bundle
import com.obvadex.common.base.dialog.BaseVBDialogFragment
import com.obvadex.common.listener.OnCustomClickListener
import com.obvadex.ysdk.databinding.YsdkDialogTipsBinding

class TipsDialog : BaseVBDialogFragment<YsdkDialogTipsBinding>() {

    companion object {
        private const val PARAMS_TITLE = "title"
        private const val PARAMS_CONTENT = "content"
        fun newInstance(title: String?, content: String?): TipsDialog {
            val dialog = TipsDialog()
            val bundle = Bundle()
            bundle.putString(PARAMS_TITLE, title)
            bundle.putString(PARAMS_CONTENT, content)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Set by the caller after newInstance and not kept in the arguments. After the fragment is
     * recreated it is null, and tapping the confirm button then does nothing.
     */
    var mSureListener: OnCustomClickListener? = null

    private var mTitle = ""
    private var mContent = ""


    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // A missing key or a null value gives an empty string.
            mTitle = it.getString(PARAMS_TITLE, "")
            mContent = it.getString(PARAMS_CONTENT, "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.tvTitle.text = mTitle
        mViewBinding.tvContent.text = mContent
        mViewBinding.tvSure.setOnClickListener {
            mSureListener?.onClick(it)
        }
    }

}

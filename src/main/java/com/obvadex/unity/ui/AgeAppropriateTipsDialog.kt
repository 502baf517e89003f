/*
 * Shows a dialog fragment whose close icon dismisses it and whose content text responds to taps on
 * any links it holds.
 */
package com.obvadex.unity.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.obvadex.common.base.dialog.BaseVBDialogFragment
import com.obvadex.unity.databinding.DialogAgeAppropriateTipsBinding

class AgeAppropriateTipsDialog : BaseVBDialogFragment<DialogAgeAppropriateTipsBinding>() {

    companion object {

        fun create(): AgeAppropriateTipsDialog {
            return AgeAppropriateTipsDialog().apply {
                // An empty arguments bundle is attached so the fragment always has non-null
                // arguments.
                arguments = Bundle()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.ivClose.setOnClickListener { dismiss() }
        // Without LinkMovementMethod, clickable spans in the content text would not react to taps.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }
}

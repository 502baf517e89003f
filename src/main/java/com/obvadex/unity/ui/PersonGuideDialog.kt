/*
 * Shows the privacy consent dialog. The content text gets two tappable spans that open web pages
 * through UnityWebImpl, and the agree and disagree buttons report to a listener. The caller must
 * set mUnityPersonGuideListener before the dialog is shown. If it is null, both buttons only
 * dismiss the dialog, and agreeing still records consent. Agreeing stores consent in UserSession
 * before the listener runs, so any isPrivacyAgreed check made from the listener's flow sees it.
 */
package com.obvadex.unity.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.user.UserSession
import com.obvadex.common.base.dialog.BaseVBDialogFragment
import com.obvadex.unity.R
import com.obvadex.unity.databinding.DialogPersonGuideBinding
import com.obvadex.unity.interfaces.IUnityWebInterface
import com.obvadex.unity.interfaces.impl.UnityWebImpl
import com.obvadex.unity.listener.UnityPersonGuideListener

class PersonGuideDialog : BaseVBDialogFragment<DialogPersonGuideBinding>(), IUnityWebInterface {

    companion object {

        fun create(): PersonGuideDialog {
            return PersonGuideDialog().apply {
                arguments = Bundle()
            }
        }
    }

    private val impl = UnityWebImpl()
    var mUnityPersonGuideListener: UnityPersonGuideListener? = null

    override fun openWebActivity(url: String, title: String?) {
        impl.openWebActivity(url, title)

    }

    // 为内容中的用户协议和隐私政策文字设置可点击的链接
    private fun updateContent() {
        val contentString = getString(R.string.unity_person_guide_content)
        val slasString = getString(R.string.unity_slas_text)
        val privacyString = getString(R.string.unity_privacy_text)
        // Both label strings must occur inside the content string, because indexOf returns -1
        // otherwise and the span range would be invalid. For example, content "Read A and B" with
        // label "A" gives start 5 and end 6.
        val slasStart = contentString.indexOf(slasString)
        val slasEnd = slasStart + slasString.length
        val privacyStart = contentString.indexOf(privacyString)
        val privacyEnd = privacyStart + privacyString.length
        val color = ContextCompat.getColor(requireContext(), R.color.person_guide_color)
        // A transparent highlight hides the background tint that TextView draws on a tapped link.
        val highLightColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        val spannableString = SpannableString(contentString)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                openWebActivity(
                    "https://privacy.example/#/Slas?authorization=APP_ID",
                    getString(R.string.unity_web_slas_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link styling first; the lines after it override the
                // color and force bold and underline.
                super.updateDrawState(ds)
                ds.color = color
                ds.isFakeBoldText = true
                ds.isUnderlineText = true
            }

        }, slasStart, slasEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                openWebActivity(
                    "https://privacy.example/#/privacy?authorization=APP_ID",
                    getString(R.string.unity_web_privacy_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
                ds.isFakeBoldText = true
                ds.isUnderlineText = true
            }

        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        mViewBinding.tvContent.run {
            highlightColor = highLightColor
            // LinkMovementMethod is what routes taps in the text to ClickableSpan.onClick.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateContent()
        mViewBinding.imgBtnAgree.setOnClickListener {
            UserSession.setPrivacyAgreed()
            dismiss()
            mUnityPersonGuideListener?.onAgree()
        }
        mViewBinding.tvDisagree.run {
            // The underline is added by OR-ing the flag into the paint, which keeps the flags
            // already set.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                dismiss()
                mUnityPersonGuideListener?.onDisagree()
            }
        }
    }
}

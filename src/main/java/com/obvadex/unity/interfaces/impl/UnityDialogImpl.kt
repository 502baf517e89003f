/*
 * Shows the privacy-consent guide dialog and the age-appropriate tips dialog for the Unity side,
 * using the activity held by UnityActivityUtils as host. checkPersonGuideDialog starts on that
 * activity's UI thread and checks UserSession for stored consent. With consent, it sets up YSDK,
 * posts UnityInitComplete and reports agreement at once. Without consent, it shows the guide
 * dialog with a wrapping listener. Each dialog is kept in a field so that a second request while
 * one is visible does nothing.
 */
package com.obvadex.unity.interfaces.impl

import com.alibaba.android.arouter.launcher.ARouter
import com.dn.events.unity.UnityInitComplete
import com.obvadex.common.provider.IYSDKProvider
import com.obvadex.unity.interfaces.IUnityDialogInterface
import com.obvadex.unity.listener.UnityPersonGuideListener
import com.obvadex.unity.ui.AgeAppropriateTipsDialog
import com.obvadex.unity.ui.PersonGuideDialog
import com.obvadex.unity.utils.UnityActivityUtils
import app.user.UserSession
import org.greenrobot.eventbus.EventBus

class UnityDialogImpl : IUnityDialogInterface {

    /**
     * Looked up through ARouter on first use, then reused for later calls.
     */
    private val iYSDKProvider by lazy { ARouter.getInstance().navigation(IYSDKProvider::class.java) }
    private var personGuideDialog: PersonGuideDialog? = null
    private var ageAppropriateTipsDialog: AgeAppropriateTipsDialog? = null

    override fun checkPersonGuideDialog(listener: UnityPersonGuideListener?) {
        // Requires UnityActivityUtils.activity to be set, since the !! throws before anything is
        // posted otherwise.
        UnityActivityUtils.activity!!.runOnUiThread {
            if (UserSession.isPrivacyAgreed()) {
                // Passes false because consent was stored earlier. The dialog path below passes
                // true after the user agrees just now.
                iYSDKProvider.initAndSetupYSDK(false)
                EventBus.getDefault().post(UnityInitComplete())
                listener?.onAgree()
            } else {
                showPersonGuideDialog(object : UnityPersonGuideListener {
                    override fun onAgree() {
                        iYSDKProvider.initAndSetupYSDK(true)
                        listener?.onAgree()
                    }

                    override fun onDisagree() {
                        // Disagreeing closes the host activity. The caller's listener hears
                        // nothing in this case.
                        UnityActivityUtils.activity?.finish()
                    }

                })
            }
        }
    }


    override fun showAgeAppropriateTips() {
        // Only create and show a new dialog when none is currently showing
        if (ageAppropriateTipsDialog == null || ageAppropriateTipsDialog?.dialog == null || ageAppropriateTipsDialog?.dialog?.isShowing == false) {
            // A new instance is built each time. The back key is intercepted and outside touches
            // are ignored, so the dialog can only be left through its own controls.
            ageAppropriateTipsDialog = AgeAppropriateTipsDialog.create().apply {
                mInterceptBack = true
                mCancelOnTouchOutSide = false
                mFullScreen = true
            }
            val fragmentActivity = UnityActivityUtils.activity
            // With no activity, the field still holds the unshown dialog. Its dialog stays null,
            // so the next call builds a fresh one.
            fragmentActivity?.let {
                ageAppropriateTipsDialog?.show(it.supportFragmentManager, "AgeAppropriateTipsDialog")
            }
        }
    }

    override fun showPersonGuideDialog(listener: UnityPersonGuideListener?) {
        // Only create and show a new dialog when none is currently showing
        if (personGuideDialog == null || personGuideDialog?.dialog == null || personGuideDialog?.dialog?.isShowing == false) {
            personGuideDialog = PersonGuideDialog.create().apply {
                mInterceptBack = true
                mCancelOnTouchOutSide = false
                mFullScreen = true
                // The dialog receives the caller's listener through this field.
                mUnityPersonGuideListener = listener
            }
            val fragmentActivity = UnityActivityUtils.activity
            fragmentActivity?.let {
                personGuideDialog?.show(it.supportFragmentManager, "PersonGuideDialog")
            }
        }
    }

}

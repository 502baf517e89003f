/*
 * Shows CommonDialog through a fragment manager and checks that the base dialog fragment binds its
 * views, passes its flags to the platform dialog and sizes the root from the layout. Both flags
 * are set before show(), ahead of the fragment transaction that builds the dialog. The main looper
 * is idled after each step because the transaction, key handling and dismissal are posted rather
 * than run at once.
 */
package com.obvadex.common.base.dialog

import android.os.Looper
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.daldaria.game.withdraw.dialog.CommonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseVBDialogFragmentTest {

    @Test
    fun dialogShowsItsBindingAndHonoursBackAndOutsideTouch() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CommonDialog.newInstance("Title", "Content")
        dialog.mInterceptBack = true
        dialog.mCancelOnTouchOutSide = false
        dialog.show(activity.supportFragmentManager, "common")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Title", dialog.mViewBinding.tvTitle.text.toString())
        assertEquals("Content", dialog.mViewBinding.tvContent.text.toString())
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        assertFalse(shadowOf(shown).isCancelableOnTouchOutside)
        // The width is compared in pixels: 300dp times the display density, truncated by toInt. At
        // density 1.5 the root must measure 450 pixels.
        assertEquals("the layout's 300dp width", (300 * activity.resources.displayMetrics.density).toInt(),
            dialog.mViewBinding.root.width)

        // A full back press is a down event followed by an up event, so both are sent before
        // checking that the dialog still shows.
        shown.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shown.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("back is intercepted", shown.isShowing)

        // With back intercepted and outside touches turned off, the close icon is the way left to
        // dismiss the dialog.
        dialog.mViewBinding.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown.isShowing)
    }
}

/*
 * Robolectric tests of the withdraw flow as the game reaches it. The main test goes from the game
 * activity to the withdraw page, earns quota by watching a reward video, withdraws, and reads the
 * new row in the record list. Two shorter tests cover the record adapter's rebind on a status
 * change and the page's refusals when no option is chosen or the quota is too low. Steps alternate
 * between clicks spaced by a real sleep, fixed looper idles and idleUntil polls on the page's view
 * model, and dialogs are found by their fragment tags.
 */
package com.daldaria.game.withdraw

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.state.tracker.AdStateTracker
import app.core.toast.ToastHook
import app.user.UserSession
import androidx.recyclerview.widget.RecyclerView
import com.daldaria.game.withdraw.adapter.WithdrawRecordAdapter
import com.daldaria.game.withdraw.dialog.RewardDialog
import com.daldaria.game.withdraw.dialog.WithdrawResultDialog
import com.daldaria.game.withdraw.ui.WithdrawActivity
import com.daldaria.game.withdraw.ui.WithdrawRecordActivity
import com.obvadex.testing.idleUntil
import com.obvadex.unity.UnityGameActivity
import app.withdraw.model.WithdrawRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawTest {

    /**
     * Advances the main looper by 300 ms by default, the step used after every click.
     */
    private fun idleFor(millis: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun click(activity: android.app.Activity, id: Int) {
        Thread.sleep(300) // the withdraw button ignores clicks within 300 ms of wall time
        activity.findViewById<View>(id).performClick()
        idleFor()
    }

    @Test
    fun theGameOpensWithdrawWhereARewardEarnsQuotaThatIsWithdrawnAndRecorded() {
        // Both values are process-wide. The showing flag is cleared in case an earlier test left
        // an ad open, and privacy is agreed before the game activity is built.
        AdStateTracker.isAdShowing = false
        UserSession.setPrivacyAgreed()
        val game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
        idleFor()
        game.goToWithdraw()
        // The game only starts an intent, which Robolectric records without launching, so the page
        // is built from that same intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(WithdrawActivity::class.java, intent).setup().get()
        val options = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_withdraw)
        // Options load asynchronously, so all three must arrive and one must be selected before
        // the checks.
        idleUntil { options.adapter!!.itemCount == 3 && page.viewModel.selectedWithdrawInfo.value != null }
        assertEquals("the first option is selected", 1, page.viewModel.selectedWithdrawInfo.value!!.id)
        assertEquals("0.3", page.viewModel.needWithdrawNumber.value)
        // The tips dialog that opens with the page is closed before the reward flow begins.
        page.supportFragmentManager.findFragmentByTag("withdrawTipsDialog")!!.let { (it as androidx.fragment.app.DialogFragment).dismiss() }

        // Waits for the balance to load past "0.00", then remembers it so the reward's change can
        // be seen.
        idleUntil { page.viewModel.redPacketNumber.value != "0.00" }
        val red = page.viewModel.redPacketNumber.value
        click(page, R.id.iv_get_withdraw_number)
        idleUntil { page.viewModel.redPacketNumber.value != red } // the reward is reported while the video shows
        // Closing the video's dialog returns to the page; the reward dialog is only added after
        // that, which is why it is polled for by tag.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.closeButton).performClick()
        idleFor() // the reward shows once the page is back in front
        idleUntil { page.supportFragmentManager.findFragmentByTag("rewardDialog") != null }
        val reward = page.supportFragmentManager.findFragmentByTag("rewardDialog") as RewardDialog
        assertTrue("the amount shows as glyphs", reward.mViewBinding.llRewardNumber.childCount > 0)
        idleFor(1100)
        // 1100 ms in, the double-offer countdown must read 4; one more second reveals the abandon
        // control.
        assertEquals("the double offer counts down", "4", reward.mViewBinding.timeTex.text.toString())
        idleFor(1000)
        assertEquals(View.VISIBLE, reward.mViewBinding.abandon.visibility)
        // Abandoning the double offer takes the plain reward, which must bring progress to at
        // least 100 and fill the progress row.
        reward.mViewBinding.abandon.performClick()
        assertTrue(page.viewModel.progress.value!! >= 100)
        assertTrue(page.findViewById<LinearLayout>(R.id.ll_progress).childCount > 0)

        // With full progress the withdraw goes through, and the result dialog is polled for by its
        // tag.
        click(page, R.id.iv_btn_withdraw)
        idleUntil { page.supportFragmentManager.findFragmentByTag("withdrawResultDialog") != null }
        val result = page.supportFragmentManager.findFragmentByTag("withdrawResultDialog") as WithdrawResultDialog
        assertEquals("提现成功", result.mViewBinding.tvTitle.text.toString())
        // The withdraw also sends the game refresh calls for the withdraw count and coupons, and
        // the test sees them as lines logged under that tag.
        val told = ShadowLog.getLogsForTag("Unity").map { it.msg }
        assertTrue(told.containsAll(listOf("UnityCallJavaMgr.UpdateWithdrawCount()", "UnityCallJavaMgr.updateRedEnvelopeCoupons()")))

        click(page, R.id.iv_withdraw_record)
        // The record page is built from the intent that the record button started.
        val records = Robolectric.buildActivity(WithdrawRecordActivity::class.java,
            shadowOf(page).nextStartedActivity).setup().get()
        val list = records.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_record)
        idleUntil { list.adapter!!.itemCount == 2 }
        // A RecyclerView has no child views until it is measured and laid out, so this forces a
        // pass at 1080x1920 before getChildAt.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Row 0 must show the 0.3 just withdrawn, with the in-progress status.
        assertEquals("0.3元", list.getChildAt(0).findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("提现进行中", list.getChildAt(0).findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun aRefreshedRecordWhoseStatusChangedIsRebound() {
        val adapter = WithdrawRecordAdapter()
        var changed = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Counts the rows reported as changed with a payload argument, which is the
            // notification asserted on below.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += itemCount }
        })
        adapter.setList(listOf(WithdrawRecord(id = "w1", status = 0)))
        // Same id, status 0 then 1: the row is one item with new contents, so exactly one change
        // is reported.
        adapter.setList(listOf(WithdrawRecord(id = "w1", status = 1)))
        assertEquals(1, changed)
    }

    @Test
    fun withdrawWantsAnOptionAndEnoughQuota() {
        // Reset by reflection so that this test creates its own toast, which getTextOfLatestToast
        // then reports.
        ToastHook::class.java.getDeclaredField("toast").apply { isAccessible = true }.set(null, null) // one per process
        val page = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        idleUntil { page.viewModel.selectedWithdrawInfo.value != null }
        // The amount needed is raised to 100000, far above the balance, so the first click is
        // refused with the balance toast.
        page.viewModel.needWithdrawNumber.value = "100000"
        click(page, R.id.iv_btn_withdraw)
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        // Clearing the option gives the second refusal, and confirmEvent staying false shows that
        // neither click went ahead.
        page.viewModel.selectedWithdrawInfo.value = null
        click(page, R.id.iv_btn_withdraw)
        assertEquals("请选择提现选项", ShadowToast.getTextOfLatestToast())
        assertFalse(page.viewModel.confirmEvent.value!!)
    }
}

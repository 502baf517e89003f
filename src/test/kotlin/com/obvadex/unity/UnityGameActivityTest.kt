/*
 * Checks the game activity's start-up. With consent given, the three fullscreen ad loaders are
 * ready after two seconds of looper time. The Unity-ready event hides the loading view, leads to a
 * version check and the update dialog, and leaves a time-tick receiver registered. A second test
 * drives the debug panel's copy and hide buttons.
 */
package com.obvadex.unity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ads.facade.FullScreenVideoAdLoader
import app.ads.facade.HalfScreenInterstitialLoader
import app.ads.facade.RewardVideoAdLoader
import app.user.UserSession
import backend.BackendStandIn
import com.dn.events.unity.UnityInitComplete
import com.obvadex.common.updatedialog.UpdateSkipDialog
import com.obvadex.testing.idleUntil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnityGameActivityTest {

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun gameScreenLoadsPreloadsAdsAndChecksForUpdatesOnceUnityIsReady() {
        UserSession.setPrivacyAgreed()
        val game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
        idleFor(2000)
        assertTrue(RewardVideoAdLoader.isRewardVideoReady())
        assertTrue(FullScreenVideoAdLoader.isReady())
        assertTrue(HalfScreenInterstitialLoader.isReady())

        EventBus.getDefault().post(UnityInitComplete())
        idleFor(100)
        assertEquals(View.GONE, game.findViewById<View>(R.id.fl_loading_anim).visibility)
        // The requests list is read live by the waits below, so the count taken now is a baseline
        // that excludes earlier version checks.
        val requests = BackendStandIn.start().requests
        val before = requests.count { it.startsWith("GET /xtasks/apk/info") }
        // 3000 ms of looper time lets the delayed work after the ready event run. The waits then
        // poll until the request arrives and the dialog's start is queued on the activity.
        idleFor(3000)
        idleUntil { requests.count { it.startsWith("GET /xtasks/apk/info") } > before }
        idleUntil { shadowOf(game).nextStartedActivity?.component?.className == UpdateSkipDialog::class.java.name }
        // The time-tick receiver is looked for among the receivers registered on the application's
        // shadow.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .any { it.intentFilter.hasAction(Intent.ACTION_TIME_TICK) })
    }

    @Test
    fun debugPanelCopiesAndHides() {
        val game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()

        // Text is set straight into the info view so the copy button has known content. The clip's
        // first item must match it exactly.
        game.findViewById<android.widget.TextView>(R.id.tv_info).text = "log line"
        game.findViewById<View>(R.id.btn_copy).performClick()
        val clipboard = game.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("log line", clipboard.primaryClip!!.getItemAt(0).text.toString())
        game.findViewById<View>(R.id.btn_hide).performClick()
        assertEquals(View.GONE, game.findViewById<View>(R.id.fl_hide_info).visibility)
    }
}

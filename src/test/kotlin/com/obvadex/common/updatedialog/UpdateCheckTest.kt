/*
 * Drives the update check from two triggers, the game's Unity-ready event and the time-tick
 * receiver, and follows it to UpdateSkipDialog and the install intent. Activity starts are read
 * from the application's shadow queue, where unrelated starts may sit ahead of the wanted one, so
 * started() drains that queue until a match appears. The second test counts version-info requests
 * made to BackendStandIn. It moves the stored last-check time back so that each tick falls either
 * before or after the five-minute gap.
 */
package com.obvadex.common.updatedialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dn.events.unity.UnityInitComplete
import com.obvadex.common.R
import com.obvadex.testing.idleUntil
import com.obvadex.unity.UnityGameActivity
import common.storage.KeyValueStore
import backend.BackendStandIn
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The next activity start that [wanted] accepts, skipping others. */
    private fun started(wanted: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        idleUntil {
            // generateSequence stops at the first null, so each pass drains queued starts up to
            // the first match. Starts it skips are consumed and lost, and later passes only see
            // starts queued after them.
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(wanted)
            found != null
        }
        return found!!
    }

    /**
     * This matches by the started component's class name, so an intent with no component, such as
     * an implicit one, never matches.
     */
    private val updateDialog = { intent: Intent -> intent.component?.className == UpdateSkipDialog::class.java.name }

    @Test
    fun aNewerVersionIsOfferedAfterTheGameStartsAndUpdatingInstallsIt() {
        val game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
        EventBus.getDefault().post(UnityInitComplete())
        // This advances the main looper's clock by 3100 ms so that work posted with a delay after
        // the ready event gets to run.
        idleFor(3100)
        // The dialog activity is built from the very intent that was started, so it reads the
        // extras the app put in.
        val dialog = Robolectric.buildActivity(UpdateSkipDialog::class.java, started(updateDialog))
            .setup().get()
        assertTrue(dialog.findViewById<TextView>(R.id.tv_upgrade_info).text.contains("新增每日任务"))

        dialog.findViewById<View>(R.id.tv_update).performClick()
        // Updating finishes the dialog and starts an ACTION_VIEW for an APK whose data is a
        // content-scheme URI, not a file path.
        assertTrue(dialog.isFinishing)
        val install = started { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content", install.data!!.scheme)
        game.finish()
    }

    @Test
    fun theTimeTickChecksAgainOnlyFiveMinutesAfterTheLastCheckAndOffersOnlyANewerVersion() {
        val backend = BackendStandIn.start()
        // This counts every request to the version-info path so far. It is compared against a
        // baseline because earlier code may already have asked.
        val checks = { backend.requests.count { it.startsWith("GET /xtasks/apk/info") } }
        val receiver = UpdateReceiver()
        val tick = Intent(Intent.ACTION_TIME_TICK)
        Robolectric.buildActivity(UnityGameActivity::class.java).setup()
        val before = checks()
        // Setting the last check one minute back puts it inside the five-minute gap, so this tick
        // must not ask. The 300 ms sleep gives any off-thread request time to arrive before the
        // count.
        KeyValueStore.put("check_update_up_time", System.currentTimeMillis() - 60_000L)
        receiver.onReceive(app, tick)
        Thread.sleep(300)
        assertEquals("a minute after the last check: none", before, checks())

        val offered = java.io.File("stubs/backend/data/update.json").readText()
        // This republishes the same data with version_code lowered from 2 to 1, the version the
        // app already has. The finally block restores it so the last part of the test sees the
        // newer version again.
        backend.publishVersion(offered.replace("\"version_code\": 2", "\"version_code\": 1"))
        try {
            // 301 seconds back is just past the 300-second gap, so this tick must ask exactly
            // once.
            KeyValueStore.put("check_update_up_time", System.currentTimeMillis() - 301_000L)
            receiver.onReceive(app, tick)
            idleUntil { checks() == before + 1 }
            // After the count rises, the sleep and the idle let the answer come back and be
            // handled on the main looper before the start queue is searched.
            Thread.sleep(300)
            idleFor(100)
            assertNull("the version the app has is not offered",
                generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull(updateDialog))
        } finally {
            backend.publishVersion(offered)
        }

        // With the newer data restored, a tick past the gap must offer the dialog again, and the
        // cancel button must close it.
        KeyValueStore.put("check_update_up_time", System.currentTimeMillis() - 301_000L)
        receiver.onReceive(app, tick)
        val dialog = Robolectric.buildActivity(UpdateSkipDialog::class.java, started(updateDialog)).setup().get()
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue("skip closes it", dialog.isFinishing)
    }
}

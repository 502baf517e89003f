/*
 * Calls the game's service bridges on a fresh UnityGameActivity: analytics, HTTP, remote config,
 * vibration, the consent dialog and the age tips dialog. Results are read wherever each service
 * ends up. That means log tags for analytics and SDK init, the Recorder for HTTP and consent
 * callbacks, the shadow vibrator, and dialogs found by their fragment tag. The main looper is
 * idled for 200 ms after each dialog step so that fragment transactions and clicks finish.
 */
package com.obvadex.unity

import android.os.Looper
import app.common.analysis.AnalysisHelper
import app.core.VibratorHelper
import app.user.UserSession
import com.dn.events.unity.UnityInitComplete
import com.obvadex.testing.Recorder
import com.obvadex.testing.idleUntil
import com.obvadex.unity.listener.UnityHttpCallback
import com.obvadex.unity.listener.UnityPersonGuideListener
import com.obvadex.unity.ui.AgeAppropriateTipsDialog
import com.obvadex.unity.ui.PersonGuideDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnityServicesTest {

    private val game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
    private val recorder = Recorder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    @Test
    fun analyticsEventsReachTheStatisticsSdk() {
        // The helper is initialised with the application before any event is sent, and the events
        // are then read from the Statistics log tag.
        AnalysisHelper.init(RuntimeEnvironment.getApplication())
        game.onEvent("level_start")
        game.onEvent("umeng_level", "level_end")
        game.onEvent("level_score", hashMapOf<String, Any?>("score" to 120, "boss" to null))
        game.onEventOnlyObvaDex("daily_sign")
        // Each entry is the event name followed by its map. A single value is stored under
        // "value", a null map entry prints as null, and onEventOnlyObvaDex adds internal=true.
        val events = ShadowLog.getLogsForTag("Statistics").map { it.msg }
        assertTrue(events.contains("level_start {}"))
        assertTrue(events.contains("umeng_level {value=level_end}"))
        assertTrue(events.contains("level_score {boss=null, score=120}"))
        assertTrue(events.contains("daily_sign {internal=true}"))
    }

    @Test
    fun httpCallsReachTheServerAndErrorsComeBackAsText() {
        val callback = recorder.listener<UnityHttpCallback>()
        // Each call waits for its own callback before the next, so the events line up with the
        // calls. The put saves level 3, the get reads it back, the post saves level 4, and a get
        // for an unknown user fails.
        game.putHttp("https://game.example/game/v1/save/u1", """{"level":3}""", callback)
        idleUntil { recorder.events.size == 1 }
        game.getHttp("https://game.example/game/v1/save/u1", callback)
        idleUntil { recorder.events.size == 2 }
        game.postHttp("https://game.example/game/v1/save/u1", """{"level":4}""", callback)
        idleUntil { recorder.events.size == 3 }
        game.getHttp("https://game.example/game/v1/save/nobody", callback)
        idleUntil { recorder.events.size == 4 }
        assertEquals(listOf("""onSuccess {"level":3}""", """onSuccess {"level":3}""", """onSuccess {"level":4}"""),
            recorder.events.take(3))
        // Failures carry the exception's text, which here starts with the ApiException class name.
        assertTrue(recorder.events[3], recorder.events[3].startsWith("onFailed com.obvadex.network.exception.ApiException"))

        recorder.events.clear()
        game.requestConfig("fairyorchard-levelReward", callback)
        idleUntil { recorder.events.isNotEmpty() }
        assertTrue(recorder.events[0].startsWith("onSuccess {\"levels\""))
        // A key that does not start with fairyorchard is refused immediately, so the second event
        // is checked without waiting.
        game.requestConfig("other-levelReward", callback)
        assertEquals("onFailed configKeyString is mast start with fairyorchard ", recorder.events[1])
        assertFalse(game.isHttpDebug())
    }

    @Test
    fun vibrationReachesTheSystemVibrator() {
        val vibrator = shadowOf(VibratorHelper.getVibrator())
        // The shadow vibrator reports whether it is on and for how long. cancel must stop it, and
        // a pattern with repeat -1 must be passed on unchanged.
        game.vibrate(300L)
        assertTrue(vibrator.isVibrating)
        assertEquals(300L, vibrator.milliseconds)
        game.cancel()
        assertFalse(vibrator.isVibrating)
        game.vibrate(longArrayOf(0, 100, 50, 100), -1)
        assertEquals(listOf(0L, 100L, 50L, 100L), vibrator.pattern.toList())
    }

    /**
     * Used to see whether UnityInitComplete is posted on the EventBus. It is registered only
     * around the call that should post it.
     */
    class InitWatcher {
        var seen = false

        @Subscribe
        fun onInit(event: UnityInitComplete) {
            seen = true
        }
    }

    @Test
    fun consentDialogAgreesOrDisagreesAndConsentGivenInitsTheSdk() {
        val listener = recorder.listener<UnityPersonGuideListener>()
        // Disagreeing in the dialog opened by showPersonGuideDialog reports onDisagree and leaves
        // consent unset.
        game.showPersonGuideDialog(listener)
        idle()
        var dialog = game.supportFragmentManager.findFragmentByTag("PersonGuideDialog") as PersonGuideDialog
        dialog.mViewBinding.tvDisagree.performClick()
        idle()
        assertEquals(listOf("onDisagree"), recorder.events)
        assertFalse(UserSession.isPrivacyAgreed())

        recorder.events.clear()
        game.checkPersonGuideDialog(listener)
        idle()
        dialog = game.supportFragmentManager.findFragmentByTag("PersonGuideDialog") as PersonGuideDialog
        // Agreeing saves consent and logs an SDK init with portrait=true.
        dialog.mViewBinding.imgBtnAgree.performClick()
        idle()
        assertEquals(listOf("onAgree"), recorder.events)
        assertTrue(UserSession.isPrivacyAgreed())
        assertTrue(ShadowLog.getLogsForTag("YSDK").any { it.msg == "init portrait=true" })

        recorder.events.clear()
        val watcher = InitWatcher()
        EventBus.getDefault().register(watcher)
        // With consent already given, the check answers onAgree, posts UnityInitComplete and logs
        // an SDK init with portrait=false.
        game.checkPersonGuideDialog(listener)
        idle()
        EventBus.getDefault().unregister(watcher)
        assertEquals(listOf("onAgree"), recorder.events)
        assertTrue(watcher.seen)
        assertTrue(ShadowLog.getLogsForTag("YSDK").any { it.msg == "init portrait=false" })
    }

    @Test
    fun disagreeingWhenTheGameAsksClosesTheGame() {
        game.checkPersonGuideDialog(recorder.listener<UnityPersonGuideListener>())
        idle()
        (game.supportFragmentManager.findFragmentByTag("PersonGuideDialog") as PersonGuideDialog)
            .mViewBinding.tvDisagree.performClick()
        idle()
        // Disagreeing in the dialog opened by checkPersonGuideDialog finishes the game activity.
        assertTrue(game.isFinishing)
    }

    @Test
    fun ageTipsShowAndClose() {
        game.showAgeAppropriateTips()
        idle()
        val tips = game.supportFragmentManager.findFragmentByTag("AgeAppropriateTipsDialog") as AgeAppropriateTipsDialog
        assertTrue(tips.dialog!!.isShowing)
        tips.mViewBinding.ivClose.performClick()
        idle()
        // After closing, the fragment's dialog may be gone or only hidden, so both outcomes are
        // accepted.
        assertTrue(tips.dialog == null || !tips.dialog!!.isShowing)
    }
}

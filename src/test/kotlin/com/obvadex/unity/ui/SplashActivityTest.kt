/*
 * Robolectric tests of the splash screen's start-up path: the privacy consent dialog, the storage
 * permission request, the splash ad in fl_splash, and the move to UnityGameActivity once the ad's
 * time is up. UserSession, HotStartUtils, HotSplashApplicationObserver and AdControlManager hold
 * process-wide state, so @Before clears the hot-start flag and the last test resets the others by
 * reflection. The last test walks a full return to the app: leaving the game and coming back
 * before and after the served hot-start interval. It then checks that a hot-start splash just
 * finishes, leaving the game showing, instead of starting a second game.
 */
package com.obvadex.unity.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.ads.facade.control.AdControlManager
import app.user.UserSession
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.obvadex.middle.adutils.adcontrol.AdControlBean
import com.obvadex.testing.idleUntil
import com.obvadex.unity.R
import com.obvadex.unity.UnityGameActivity
import com.obvadex.unity.ad.HotSplashApplicationObserver
import com.obvadex.unity.ad.HotStartUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** A game screen that an earlier test of this JVM started on its own counts as a return to the app. */
    @Before
    fun coldStart() {
        HotStartUtils.setHotStart(false)
    }

    @Test
    fun coldStartAgreesAsksPermissionShowsTheSplashAdAndEntersTheGame() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleFor(100)
        val dialog = splash.supportFragmentManager.findFragmentByTag("PersonGuideDialog") as PersonGuideDialog
        dialog.mViewBinding.imgBtnAgree.performClick()
        idleFor(100)
        assertTrue(UserSession.isPrivacyAgreed())

        shadowOf(splash).nextStartedActivity // the system's permission dialog
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // Denying the permission still leads on to the splash ad.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idleFor(100)
        val container = splash.findViewById<android.widget.FrameLayout>(R.id.fl_splash)
        assertEquals("the splash ad shows", 1, container.childCount)
        // While the ad shows, the game has not been started yet.
        assertNull(shadowOf(splash).nextStartedActivity)

        // Once the ad's show time passes, the splash starts the game and finishes itself.
        idleFor(TTSplashAd.SHOW_MILLIS)
        assertEquals(UnityGameActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeingClosesTheAppAndAgreeingOnceSkipsTheDialogLater() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleFor(100)
        (first.supportFragmentManager.findFragmentByTag("PersonGuideDialog") as PersonGuideDialog)
            .mViewBinding.tvDisagree.performClick()
        // Disagreeing finishes the splash at once, without any idling.
        assertTrue(first.isFinishing)
        assertFalse(UserSession.isPrivacyAgreed())

        // With agreement stored and the permission already granted, a second start goes straight
        // to the ad, with no dialog and no request.
        UserSession.setPrivacyAgreed()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleFor(100)
        assertNull(second.supportFragmentManager.findFragmentByTag("PersonGuideDialog"))
        assertEquals(1, second.findViewById<android.widget.FrameLayout>(R.id.fl_splash).childCount)
    }

    @Test
    fun comingBackShowsTheSplashAdOnlyAfterTheServedHotStartInterval() {
        // Resets mActivitySize, which the observer object keeps across tests, to 0 before this
        // test starts its own activities.
        HotSplashApplicationObserver::class.java.getDeclaredField("mActivitySize").apply { isAccessible = true }
            .setInt(HotSplashApplicationObserver, 0)
        // A fresh AdControlBean means that the 30 checked below can only come from the served ad
        // control.
        AdControlManager::class.java.getDeclaredField("adControlBean").apply { isAccessible = true }
            .set(AdControlManager, AdControlBean()) // the defaults: 10 s
        UserSession.setPrivacyAgreed()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val coldStart = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { AdControlManager.adControlBean.hotStartSplashInterval == 30 } // the served ad control
        idleFor(TTSplashAd.SHOW_MILLIS)
        // The game is built from the intent the cold-start splash started, as the app itself
        // launches it.
        val game = Robolectric.buildActivity(UnityGameActivity::class.java, shadowOf(coldStart.get()).nextStartedActivity).setup()
        coldStart.pause().stop().destroy()
        // The game's ad config JSON carries the served interval.
        assertEquals(30, JSONObject(game.get().getAdConfigJsonString()!!).getInt("hotStartSplashInterval"))

        game.pause().stop()
        // 11 s is past the 10 s default but within the served 30 s, so no splash may start; this
        // shows that the served value is the one used.
        idleFor(11_000)
        game.restart().resume()
        idleFor(200)
        assertNull("within the served 30 s", shadowOf(game.get()).nextStartedActivity)
        game.pause().stop()
        // 31 s is past the 30 s interval, so coming back starts SplashActivity and sets the
        // hot-start flag.
        idleFor(31_000)
        game.restart().resume()
        idleFor(200)
        val started = shadowOf(game.get()).nextStartedActivity
        assertNotNull(started)
        assertEquals(SplashActivity::class.java.name, started.component!!.className)
        assertTrue(HotStartUtils.isHotStart())

        // The hot-start splash shows its ad, then only finishes: it starts no game, clears the
        // flag, and leaves fl_unity visible.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, started).setup().get()
        idleFor(100)
        assertEquals(1, splash.findViewById<android.widget.FrameLayout>(R.id.fl_splash).childCount)
        idleFor(TTSplashAd.SHOW_MILLIS)
        assertTrue("the game is still there, so the splash only goes", splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(HotStartUtils.isHotStart())
        assertEquals(View.VISIBLE, game.get().findViewById<View>(R.id.fl_unity).visibility)
    }
}

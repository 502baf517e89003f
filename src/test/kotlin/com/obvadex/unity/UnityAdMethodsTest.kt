/*
 * Plays each ad entry point that UnityGameActivity offers the game, records the listener callbacks
 * with Recorder and closes the shown ad through its dialog's close button. Before each test, the
 * shared ad-showing flag is reset, consent is given and a fresh game activity is built, because ad
 * state lives in objects shared across tests. Most checks compare the exact callback sequence, so
 * a change in the order of ad events fails here.
 */
package com.obvadex.unity

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads.state.tracker.AdStateTracker
import app.user.UserSession
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.dn.sdk.AdCustomError
import com.obvadex.middle.adutils.adcontrol.RewardInformationFlow
import com.obvadex.testing.Recorder
import com.obvadex.testing.idleUntil
import com.obvadex.unity.ad.UnityBannerAdListener
import com.obvadex.unity.ad.UnityFullVideoAdListener
import com.obvadex.unity.ad.UnityInterstitialAdListener
import com.obvadex.unity.ad.UnityInterstitialFullAdListener
import com.obvadex.unity.ad.UnityInterstitialHalfAdListener
import com.obvadex.unity.ad.UnityRewardVideoAdListener
import com.obvadex.unity.ad.UnitySplashAdListener
import com.obvadex.yfsdk.loader.IPreloadAdListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnityAdMethodsTest {

    private lateinit var game: UnityGameActivity
    private val recorder = Recorder()

    /**
     * Each step advances the main looper by 300 ms by default, which lets posted and delayed ad
     * work run before the next assertion.
     */
    private fun idleFor(millis: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun closeShownAd() {
        // This takes the newest dialog, so it closes whichever ad was shown last. A null here
        // means no ad dialog was shown.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.closeButton).performClick()
        idleFor()
    }

    @Before
    fun startTheGame() {
        AdStateTracker.isAdShowing = false // an ad left on screen by an earlier test of this JVM
        // Consent is given before the activity is built, as the game-screen test also does before
        // checking that the ads are preloaded.
        UserSession.setPrivacyAgreed()
        game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
        idleFor()
    }

    @Test
    fun rewardVideoShowsFromThePreloadAndAnswersEachStateOfTheGameShow() {
        val listener = recorder.listener<UnityRewardVideoAdListener>()
        // The first call shows the preloaded ad. The second, made while that ad is still on
        // screen, finds nothing ready and answers NotReady.
        game.showRewardVideoAd4Game(listener)
        idleFor()
        game.showRewardVideoAd4Game(listener)
        idleFor()
        assertTrue("the shown ad is used up: a new one loads", "onAdError ${AdCustomError.NotReady.code}" in recorder.events)
        val third = Recorder()
        // A full-screen video requested while the reward video is still open is refused with
        // HasAdShowing alone and no other callback.
        game.showFullVideoAd4Game(third.listener())
        idleFor()
        assertEquals(listOf("onAdError ${AdCustomError.HasAdShowing.code}"), third.events)
        closeShownAd()
        assertTrue(recorder.events.containsAll(listOf("onAdShow", "onVideoComplete", "onRewardVerify true", "onAdClose")))
        // onRewardSuccess arrives after the close, so the test polls for it instead of asserting
        // it at once.
        idleUntil { "onRewardSuccess" in recorder.events }

        recorder.events.clear()
        // loadAndShow must use the ad that became ready after the first show. The filter drops
        // ecpm, extras and reward-success events so that only the show sequence is compared.
        game.loadAndShowRewardVideoAd(listener)
        idleFor()
        closeShownAd()
        assertEquals("the ad preloaded meanwhile is the one shown",
            listOf("onAdShow", "onVideoComplete", "onRewardVerify true", "onAdClose"),
            recorder.events.filter { it != "onAdEcpm" && !it.startsWith("onExtras") && it != "onRewardSuccess" })
    }

    @Test
    fun theGamesRewardPreloadTellsItsListener() {
        game.showRewardVideoAd4Game(Recorder().listener())
        idleFor()
        closeShownAd()
        // The preload is requested right after an ad was used up, and the reward listener must
        // hear onVideoCached. The events list serves as the assertion message, so a failure shows
        // what did arrive.
        game.preloadRewardVideoAd(object : IPreloadAdListener {}, recorder.listener())
        idleFor()
        assertTrue(recorder.events.toString(), "onVideoCached" in recorder.events)
    }

    @Test
    fun fullVideoShowsAndReloadsAfterClose() {
        game.showFullVideoAd4Game(recorder.listener<UnityFullVideoAdListener>())
        idleFor()
        closeShownAd()
        assertTrue(recorder.events.containsAll(listOf("onFullVideoAdShow", "onVideoComplete", "onFullVideoAdClosed")))
        // The extra idle after closing gives the reload time to finish before the second show.
        idleFor()
        recorder.events.clear()
        game.showFullVideoAd4Game(recorder.listener<UnityFullVideoAdListener>())
        idleFor()
        assertTrue("reloaded after close, so it shows again", "onFullVideoAdShow" in recorder.events)
    }

    @Test
    fun interstitialsShowPlainHalfAndFull() {
        game.loadAndShowInterAd(recorder.listener<UnityInterstitialAdListener>())
        idleFor()
        closeShownAd()
        // A load-and-show reports the full load sequence. The half and full interstitials below
        // report only show and close, with no load events.
        assertEquals(listOf("onAdStartLoad", "onAdLoad", "onAdEcpm", "onAdShow", "onAdExposure", "onAdClosed"), recorder.events)

        recorder.events.clear()
        game.showInterstitialHalfAd4Game(recorder.listener<UnityInterstitialHalfAdListener>())
        idleFor()
        closeShownAd()
        assertEquals(listOf("onAdShow", "onAdClosed"), recorder.events)

        recorder.events.clear()
        game.showInterstitialFullAd4Game(recorder.listener<UnityInterstitialFullAdListener>())
        idleFor()
        closeShownAd()
        assertEquals(listOf("onAdShow", "onAdClosed"), recorder.events)
        idleFor()
        recorder.events.clear()
        game.showInterstitialFullAd4Game(recorder.listener<UnityInterstitialFullAdListener>())
        idleFor()
        assertEquals("reloaded after close", listOf("onAdShow"), recorder.events)
    }

    @Test
    fun bannerShowsInItsContainerAndHides() {
        val container = game.findViewById<FrameLayout>(R.id.fl_ad_banner)
        game.loadAndShowBannerAd(recorder.listener<UnityBannerAdListener>(), true)
        idleFor()
        assertEquals(View.VISIBLE, container.visibility)
        // Showing must make the container visible and add the ad view to it. Hiding and showing
        // afterwards only toggle the visibility.
        assertTrue(container.childCount > 0)
        assertEquals(listOf("onAdStartLoad", "onAdEcpm", "onAdShow", "onAdExposure"), recorder.events)
        game.hideBannerContainer()
        assertEquals(View.GONE, container.visibility)
        game.showBannerContainer()
        assertEquals(View.VISIBLE, container.visibility)
    }

    @Test
    fun splashFromTheGameFeedFlowAndAdConfig() {
        game.loadAndShowSplashAd(true, recorder.listener<UnitySplashAdListener>())
        idleFor()
        assertEquals(1, game.findViewById<FrameLayout>(R.id.fl_splash).childCount)
        // Advancing the looper by the splash's own show time lets it dismiss itself, so
        // onAdDismiss comes without any tap.
        idleFor(TTSplashAd.SHOW_MILLIS)
        assertEquals(listOf("onAdStartLoad", "onAdLoad", "onAdShow", "onAdDismiss"), recorder.events)

        // The information-flow height must be positive. The flow dialog is then shown and hidden
        // through the dialog held by RewardInformationFlow.
        assertTrue(game.obtainInformationHigh() > 0)
        game.informationFlowShow()
        idleFor()
        assertTrue(RewardInformationFlow.informationDialog!!.isShowing)
        game.informationFlowHind()
        idleFor()
        assertTrue(!RewardInformationFlow.informationDialog!!.isShowing)

        assertTrue(JSONObject(game.getAdConfigJsonString()!!).has("hotStartSplashInterval"))
        game.reportUnityLogException("NullReferenceException in Update")
        // An empty message reports nothing, so only one CrashReport entry exists, with the
        // unity_log: prefix.
        game.reportUnityLogException("")
        assertEquals(listOf("unity_log:NullReferenceException in Update"), ShadowLog.getLogsForTag("CrashReport").map { it.msg })
    }
}

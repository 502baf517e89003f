/*
 * Robolectric tests for the full-screen video, half- and full-screen interstitial, plain
 * interstitial, banner and information-flow ad paths. Each test drives a loader facade, advances
 * the main looper with idle(), closes the shown ad through the latest dialog's close button, and
 * compares the ordered callback names recorded in events. The assertions read shared singletons
 * (AdStateTracker, AdConfigProvider.config, RewardInformationFlow and the load helpers), so state
 * left by one test can reach the next. The plain interstitial test therefore restores its flag in
 * a finally block, and the feed test clears a dialog kept from an earlier test.
 */
package app.ads.facade

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ad.config.AdConfigProvider
import app.ads.state.tracker.AdStateTracker
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData
import com.dn.sdk.listener.banner.SimpleBannerListener
import com.dn.sdk.listener.fullscreenvideo.MiddleListener
import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.dn.sdk.platform.obvadex.helper.ObvaDexInterstitialFullScreenLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexInterstitialHalfScreenLoadHelper
import com.obvadex.common.ad.bean.EcpmResponse
import com.obvadex.middle.adutils.adcontrol.RewardInformationFlow
import com.obvadex.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoInterstitialBannerFeedAdTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val events = mutableListOf<String>()

    /**
     * Advances the paused main looper by 200 ms and runs everything due; every step in this class
     * uses that one size.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Clicking the dialog's close button and then idling lets the close callbacks and tracker
     * updates run before the next assertion.
     */
    private fun closeShownAd() {
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.closeButton).performClick()
        idle()
    }

    /**
     * Shared by the interstitial tests. Reward-verify and status callbacks record nothing, so they
     * never appear in the compared sequences.
     */
    private val interstitial = object : IAdInterstitialFullScreenListener {
        override fun onAdStartLoad() { events += "startLoad" }
        override fun onAdLoad() { events += "load" }
        override fun onAdCached() { events += "cached" }
        override fun onAdShow() { events += "show" }
        override fun onAdShowFail(code: Int, errorMsg: String?) { events += "showFail $code" }
        override fun onAdClose() { events += "close" }
        override fun onAdClicked() { events += "click" }
        override fun onAdComplete() { events += "complete" }
        override fun onSkippedVideo() { events += "skip" }
        override fun onAdVideoError(code: Int, errorMsg: String?) { events += "videoError $code" }
        override fun onRewardVerify(rewardVerify: Boolean) {}
        override fun onAdStatus(code: Int, any: Any?) {}
        override fun onAdError(code: Int, errorMsg: String?) { events += "error $code" }
    }

    @Test
    fun fullScreenVideoPreloadsTurnsReadyAndShows() {
        var reward: EcpmResponse? = null
        val listener = object : MiddleListener() {
            override fun onAdStartLoad() { events += "startLoad" }
            override fun onAdLoad(ttAd: ITTFullScreenVideoAdData) { events += "load" }
            override fun onFullVideoAdShow(adId: String) { events += "show" }
            override fun onVideoComplete() { events += "complete" }
            override fun onFullVideoAdClosed() { events += "close" }
            override fun reportEcpmSuccessWhenReward(response: EcpmResponse) { reward = response }
        }
        idleUntil { app.ad.config.AdConfigProvider.config.fullScreen.gmIdNew.isNotBlank() } // the ids come with the config
        FullScreenVideoAdLoader.loadFullScreenVideo(activity, listener)
        idle()
        assertTrue(FullScreenVideoAdLoader.isReady())
        // A preload reports only start and load; show and the later events must wait for
        // showOrLoad.
        assertEquals(listOf("startLoad", "load"), events)

        FullScreenVideoAdLoader.showOrLoadFullScreenVideo(activity, listener)
        idle()
        // 2 is the tracker's value while the video is on screen; it turns 3 after close, as
        // asserted below.
        assertEquals(2, AdStateTracker.fullVideoState)
        var second = 0
        // No idle follows this call, so the refusal must be reported synchronously; if it came
        // later, second would still be 0.
        FullScreenVideoAdLoader.showOrLoadFullScreenVideo(activity, object : MiddleListener() {
            override fun onAdError(code: Int, message: String?) { second = code }
        })
        assertEquals("a second show while one is showing", AdCustomError.HasAdShowing.code, second)

        closeShownAd()
        assertEquals(listOf("startLoad", "load", "show", "complete", "close"), events)
        assertEquals(3, AdStateTracker.fullVideoState)
        // The test only waits for the ecpm report that follows close and does not inspect its
        // contents.
        idleUntil { reward != null }
    }

    @Test
    fun halfAndFullInterstitialsPreloadAndShowFromCache() {
        HalfScreenInterstitialLoader.loadHalfScreenInterstitial(activity, interstitial)
        idle()
        assertTrue(HalfScreenInterstitialLoader.isReady())
        // Drops earlier log lines so that the AdLogger check below sees only this show and close.
        ShadowLog.clear()
        HalfScreenInterstitialLoader.showCachedHalfScreenInterstitial(activity, interstitial)
        closeShownAd()
        assertEquals(listOf("startLoad", "load", "cached", "show", "close"), events)
        // Each line reads "EventName:<name> …", and the name between the colon and the first space
        // is kept, so ad_show must be logged before ad_close.
        assertEquals("reported as they happen", listOf("ad_show", "ad_close"),
            ShadowLog.getLogsForTag("AdLogger").filter { it.msg.startsWith("EventName:") }.map { it.msg.substringAfter(':').substringBefore(' ') })
        events.clear()

        // The close of an ad shown from an older preload leaves the newer preload's ad in place.
        HalfScreenInterstitialLoader.loadHalfScreenInterstitial(activity, interstitial)
        idle()
        HalfScreenInterstitialLoader.showCachedHalfScreenInterstitial(activity, interstitial)
        // A newer load starts while the older ad is still on screen, and its result is what must
        // survive the close.
        HalfScreenInterstitialLoader.loadHalfScreenInterstitial(activity, interstitial)
        idle()
        closeShownAd()
        // After the older ad closes, the helper's nativeAd still holds the newer preload's ad
        // rather than null.
        assertNotNull(ObvaDexInterstitialHalfScreenLoadHelper.nativeAd)
        events.clear()

        InterstitialFullScreenLoader.loadInterstitialFullScreen(activity, interstitial)
        idle()
        assertTrue(InterstitialFullScreenLoader.isReady())
        InterstitialFullScreenLoader.showCachedInterstitialFullScreen(activity, interstitial)
        // This reload while shown adds a second startLoad, load and cached before close, and
        // isAdLoaded must stay true once the older ad closes.
        InterstitialFullScreenLoader.loadInterstitialFullScreen(activity, interstitial)
        idle()
        closeShownAd()
        assertEquals(listOf("startLoad", "load", "cached", "show", "startLoad", "load", "cached", "close"), events)
        assertTrue(ObvaDexInterstitialFullScreenLoadHelper.isAdLoaded)
        // The close still clears the showing flag even though a newer ad is cached.
        assertFalse(AdStateTracker.isAdShowing)
    }

    @Test
    fun plainInterstitialShowsInBothPreloadModes() {
        val listener = object : IAdInterstitialListener {
            override fun onAdStartLoad() { events += "startLoad" }
            override fun onAdLoad() { events += "load" }
            override fun onAdShow() { events += "show" }
            override fun onAdClicked() {}
            override fun onAdError(code: Int, errorMsg: String?) { events += "error $code" }
            override fun onAdStatus(code: Int, any: Any?) {}
            override fun onAdCached() {}
            override fun onAdExposure() { events += "exposure" }
            override fun onAdClosed() { events += "close" }
        }
        try {
            // Both preload modes must produce the same callback sequence; only the path to it
            // differs.
            for (usePreload in listOf(false, true)) {
                AdConfigProvider.config.interstitial.usePreload = usePreload
                events.clear()
                InterstitialAdLoader.showInterstitial(activity, listener)
                idle()
                closeShownAd()
                assertEquals("usePreload=$usePreload", listOf("startLoad", "load", "show", "exposure", "close"), events)
            }
        } finally {
            // The config object is shared across tests, so the flag goes back to false even when
            // an assertion fails.
            AdConfigProvider.config.interstitial.usePreload = false
        }
    }

    @Test
    fun bannerLandsInItsContainerAndFeedViewsReachTheInformationFlow() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // The test only checks that a single view lands in the container and that show comes
        // before exposure.
        BannerAdLoader.loadBanner(activity, container, 300f, 45f, object : SimpleBannerListener() {
            override fun onAdShow() { events += "show" }
            override fun onAdExposure() { events += "exposure" }
        })
        idle()
        assertEquals(1, container.childCount)
        assertEquals(listOf("show", "exposure"), events)

        RewardInformationFlow.preloadInformationFlow(activity)
        // Flow views arrive asynchronously, so the test polls until the list exists and then
        // checks that it measured a positive height.
        idleUntil { RewardInformationFlow.flowViews != null }
        assertTrue(RewardInformationFlow.getFlowHeight() > 0)

        // A load that comes while the dialog shows an ad is dropped, and later preloads are not
        // refused as cooling.
        RewardInformationFlow.informationDialog = null // one shown by an earlier test's activity
        // Shows the dialog first, so that the direct onAdLoad below lands while an ad is on
        // screen.
        RewardInformationFlow.showInformationFlow()
        idle()
        // Calls the flow's listener directly with one view, imitating a load that finishes during
        // the show.
        RewardInformationFlow.adListener.onAdLoad(mutableListOf(View(activity)))
        assertTrue(RewardInformationFlow.showEnabled)
        // Dismissed here because RewardInformationFlow outlives this activity and this test.
        RewardInformationFlow.informationDialog!!.dismiss()

        // Each activity the flow is preloaded for is let go when it is destroyed.
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        Thread.sleep(40) // the ad control's 30 ms between loads
        // The preload's target is now the second activity, so the release on destroy is checked
        // against the activity the flow actually holds.
        RewardInformationFlow.preloadInformationFlow(second.get())
        idle()
        // Taking the activity through pause, stop and destroy is what triggers the release checked
        // next.
        second.pause().stop().destroy()
        assertNull(RewardInformationFlow.activity)
    }
}

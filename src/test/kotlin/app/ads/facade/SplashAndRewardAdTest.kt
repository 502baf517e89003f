/*
 * Robolectric tests that drive the splash and reward-video facades on the main looper. Each test
 * loads through a loader, advances the looper clock by fixed amounts, and checks the ordered
 * callback names collected in events, along with the values read from AdStateTracker. The reward
 * test ends playback through the latest dialog's close button. The last test calls the reward
 * helper directly with a blank ad id.
 */
package app.ads.facade

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ad.preload.AdManager
import app.ads.state.tracker.AdStateTracker
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdType
import com.dn.sdk.bean.AdPlatform
import com.dn.sdk.listener.rewardvideo.SimpleRewardVideoListener
import com.dn.sdk.listener.splash.SimpleSplashListener
import com.dn.sdk.platform.obvadex.helper.ObvaDexRewardVideoLoadHelper
import com.obvadex.common.ad.bean.EcpmResponse
import com.obvadex.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashAndRewardAdTest {

    /**
     * JUnit makes a new instance per test method, so each test gets a fresh activity that setup()
     * has taken through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val events = mutableListOf<String>()

    /**
     * Advances the paused main looper's clock and runs every task due by then, so delayed
     * callbacks fire in a fixed order without real waiting.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun splashPutsItsViewIntoTheContainerAndDismisses() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        SplashAdLoader.loadSplashAdWithWrapper(activity, false, container, object : SimpleSplashListener() {
            override fun onAdStartLoad() { events += "startLoad" }
            override fun onAdLoad() { events += "load" }
            override fun onAdShow() { events += "show" }
            override fun onAdDismiss() { events += "dismiss" }
            override fun onAdError(code: Int, errorMsg: String?) { events += "error $code" }
        }, true)
        // 100 ms is enough for load and show but well short of TTSplashAd.SHOW_MILLIS, so dismiss
        // must not have fired yet.
        idleFor(100)
        assertEquals(listOf("startLoad", "load", "show"), events)
        assertEquals(1, container.childCount)
        // Adding the full show time to the 100 ms already passed crosses the dismiss deadline.
        idleFor(TTSplashAd.SHOW_MILLIS)
        assertEquals(listOf("startLoad", "load", "show", "dismiss"), events)
    }

    @Test
    fun rewardVideoPreloadsThenShowsAndRewards() {
        RewardVideoAdLoader.loadRewardVideo(activity, true)
        idleFor(200)
        assertTrue(RewardVideoAdLoader.isRewardVideoReady())
        // A preload alone leaves the reward state at 0; it reads 2 while the video shows and 3
        // after close.
        assertEquals(0, AdStateTracker.rewardVideoState)

        var reward: EcpmResponse? = null
        RewardVideoAdLoader.showRewardVideo(activity, object : SimpleRewardVideoListener() {
            override fun onAdShow() { events += "show" }
            override fun onVideoComplete() { events += "complete" }
            override fun onRewardVerify(rewardVerify: Boolean) { events += "verify $rewardVerify" }
            override fun onAdClose() { events += "close" }
            override fun reportEcpmSuccessWhenReward(response: EcpmResponse) { reward = response }
        }, true)
        idleFor(100)
        assertEquals("the video plays to its end", listOf("show", "complete", "verify true"), events)
        assertTrue(AdStateTracker.isAdShowing)
        assertEquals(2, AdStateTracker.rewardVideoState)
        assertFalse("a shown ad is used up", RewardVideoAdLoader.isRewardVideoReady())

        // The shown ad lives in a dialog, and clicking its close button is how the test ends it.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(android.R.id.closeButton).performClick()
        idleFor(100)
        assertEquals(listOf("show", "complete", "verify true", "close"), events)
        assertFalse(AdStateTracker.isAdShowing)
        assertEquals(3, AdStateTracker.rewardVideoState)
        // The ecpm report may arrive after close, so the test polls for it instead of idling a
        // fixed time.
        idleUntil { reward != null }
        assertEquals("Red", reward!!.awardType)
        assertTrue(reward!!.incr.toLong() > 0)
    }

    @Test
    fun blankAdIdIsReportedAsParamsError() {
        // The helper is called directly rather than through a facade loader, so the ad layer is
        // initialised here first.
        AdInitializer.initOnce(activity.application)
        var error = 0
        // A single space is blank but not empty, so this exercises the blank check and not only a
        // null or empty one.
        ObvaDexRewardVideoLoadHelper.preloadRewardVideAd4Game(
            activity, AdManager.request(AdType.REWARD_VIDEO, AdPlatform.OBVADEX, " "),
            object : SimpleRewardVideoListener() {
                override fun onAdError(code: Int, errorMsg: String?) { error = code }
            })
        // The error can come later than the other tests' events, so the clock is advanced far past
        // their 100–200 ms.
        idleFor(1500)
        assertEquals(AdCustomError.ParamsAdIdNullOrBlank.code, error)
        // A failed preload must not leave a ready video behind.
        assertFalse(RewardVideoAdLoader.isRewardVideoReady())
    }
}

/*
 * Robolectric tests of how the game screen handles YSDK login results and anti-addiction notices.
 * Before each test privacy is agreed, UnityGameActivity is started, YSDK is set up, and a Recorder
 * listener is installed, so every YSDKListener call shows up as a string in recorder.events.
 * YSDKApi.answerNextLogin and YSDKApi.sendAntiAddictNotice drive the SDK side. Counting the log
 * lines under the YSDK tag that start with "executed" shows how many notices the game carried out.
 */
package com.obvadex.unity

import android.app.Activity
import android.os.Looper
import app.user.UserSession
import backend.BackendStandIn
import com.obvadex.common.usercenter.entity.LoginType
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.common.ysdk.YSDKListener
import com.obvadex.testing.Recorder
import com.obvadex.testing.idleUntil
import com.obvadex.ysdk.ui.TipsDialog
import com.tencent.ysdk.api.YSDKApi
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnityYSDKTest {

    private lateinit var game: UnityGameActivity
    private val recorder = Recorder()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * The tests expect this count to rise by one for each anti-addiction notice handled, so 1, 2
     * and 3 after the three notices below.
     */
    private fun executed() = ShadowLog.getLogsForTag("YSDK").count { it.msg.startsWith("executed") }

    @Before
    fun startTheGameWithYsdk() {
        UserSession.setPrivacyAgreed()
        game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
        game.initAndSetupYSDK(false)
        game.setYSDKListener(recorder.listener<YSDKListener>())
    }

    @Test
    fun guestLoginTellsTheGameAndSendsTheDailyReport() {
        game.onYSDKGuestLogin()
        idle()
        assertEquals(listOf("onYSDKLogin true"), recorder.events)
        // Polls the looper until the backend has received a report request naming TET_Login,
        // instead of relying on one fixed idle.
        idleUntil { BackendStandIn.start().requests.any { it.contains("/task/v1/report") && it.contains("TET_Login") } }
    }

    @Test
    fun loginFailuresLogOut() {
        // Both flags must end in a logout and a failed login; the login is saved again and the
        // events cleared on each pass, so each flag is judged on its own.
        for (flag in listOf(3101, 3105)) {
            UserSession.saveLogin(LoginType.WECHAT, UserInfo(id = "u1", token = "t1"))
            recorder.events.clear()
            // Sets the flag that the next login attempt reports.
            YSDKApi.answerNextLogin(flag)
            game.onYSDKGuestLogin()
            idle()
            assertFalse("flag $flag", UserSession.isLoggedIn())
            assertEquals(listOf("onYSDKLogin false"), recorder.events)
        }
    }

    @Test
    fun aNoticeWithNowhereToShowBlocksNoLaterOneAndALoginGoesOnUnderAPrompt() {
        // A plain activity is on top when the first notice arrives and is destroyed before the
        // second; the second notice must still show its tips on the game screen.
        val plain = Robolectric.buildActivity(Activity::class.java).setup()
        YSDKApi.sendAntiAddictNotice(AntiAddictRet(0, 1, "提示", "今日游戏时间已达上限", ""))
        idle()
        plain.pause().stop().destroy()
        YSDKApi.sendAntiAddictNotice(AntiAddictRet(0, 1, "提示", "今日游戏时间已达上限", ""))
        idle()
        assertNotNull(game.supportFragmentManager.findFragmentByTag("TipsDialog"))

        YSDKApi.answerNextLogin(3103) // the user has to give a real name first
        game.onYSDKGuestLogin()
        idle()
        // Events of the first attempt, made under the real-name prompt, are dropped; only the
        // retry's result is checked.
        recorder.events.clear()
        game.onYSDKGuestLogin()
        idle()
        assertEquals(listOf("onYSDKLogin true"), recorder.events)
    }

    @Test
    fun antiAddictionNoticesShowTipsLogOutOrOpenTheWebPage() {
        // This notice shows tips whose confirm button only closes them, so the listener hears
        // nothing.
        YSDKApi.sendAntiAddictNotice(AntiAddictRet(0, 1, "提示", "今日游戏时间已达上限", ""))
        idle()
        val tips = game.supportFragmentManager.findFragmentByTag("TipsDialog") as TipsDialog
        assertEquals("今日游戏时间已达上限", tips.mViewBinding.tvContent.text.toString())
        assertEquals(1, executed())
        tips.mViewBinding.tvSure.performClick()
        idle()
        assertTrue(recorder.events.isEmpty())

        UserSession.saveLogin(LoginType.WECHAT, UserInfo(id = "u1", token = "t1"))
        // With a saved login, confirming this notice logs the user out and reports a failed login.
        YSDKApi.sendAntiAddictNotice(AntiAddictRet(0, 2, "提示", "已到宵禁时间", ""))
        idle()
        (game.supportFragmentManager.findFragmentByTag("TipsDialog") as TipsDialog).mViewBinding.tvSure.performClick()
        idle()
        assertFalse(UserSession.isLoggedIn())
        assertEquals(listOf("onYSDKLogin false"), recorder.events)
        assertEquals(2, executed())

        // A notice carrying a URL opens it in a popup WebView instead of tips.
        YSDKApi.sendAntiAddictNotice(AntiAddictRet(0, 3, "实名认证", "", "https://ysdk.example/anti-addiction"))
        idle()
        assertEquals(3, executed())
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val webView = popup.contentView.findViewById<android.webkit.WebView>(com.obvadex.ysdk.R.id.webView)
        assertEquals("https://ysdk.example/anti-addiction", shadowOf(webView).lastLoadedUrl)
    }
}

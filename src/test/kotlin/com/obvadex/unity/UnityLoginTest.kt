/*
 * Runs the game's login calls against BackendStandIn and a test WeChat API, recording the
 * UnityLoginListener callbacks. Device login stores the returned user and token, but isLogin does
 * not count it as a login. WeChat's answer comes back by starting an entry activity, which the
 * helper builds from the queued intent. The WeChat test then refreshes the token and checks the
 * bearer value the server received, and a last test shows a refused refresh clearing the logged-in
 * flag.
 */
package com.obvadex.unity

import android.app.Activity
import android.os.Looper
import app.session.LoginTimeTracker
import app.user.UserSession
import backend.BackendStandIn
import com.obvadex.login.wechat.wxapi.WXEntryActivity
import com.obvadex.testing.Recorder
import com.obvadex.testing.RunApp
import com.obvadex.testing.idleUntil
import com.obvadex.unity.listener.UnityLoginListener
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnityLoginTest {

    /**
     * Each test gets a fresh game activity and recorder, because JUnit creates a new instance of
     * the class for every test method.
     */
    private val game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
    private val recorder = Recorder()
    private val listener = recorder.listener<UnityLoginListener>()

    /** WeChat answers by starting the app's WXEntryActivity; the system starts it. */
    private fun weChatAnswers() {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(RunApp.Session.activityClass(intent)) as Class<out Activity>
        val entry = Robolectric.buildActivity(cls, intent).setup().get()
        assertTrue(entry.isFinishing)
    }

    /**
     * A success callback carries the user as JSON after "onSuccess ". The last event is parsed, so
     * a failure event here throws a JSONException.
     */
    private fun userJson(): JSONObject = JSONObject(recorder.events.last().removePrefix("onSuccess "))

    @Test
    fun deviceLoginReturnsTheServersUserAndTheSessionKeepsIt() {
        game.loginByDeviceId(listener)
        idleUntil { recorder.events.isNotEmpty() }
        val user = userJson()
        assertTrue(user.getString("id").startsWith("u"))
        assertEquals(user.getString("id"), UserSession.getStoredUserInfo()!!.id)
        // The stored token carries the Bearer prefix, while the user JSON holds the bare token.
        assertEquals("Bearer " + user.getString("token"), UserSession.getStoredToken())
        assertTrue(LoginTimeTracker.isLoggedInToday())
        assertFalse("a device login does not count as logged in under the device-login strategy", game.isLogin())
        // Without a counted login, getUserToken gives an empty string instead of the stored token.
        assertEquals("", game.getUserToken())
    }

    /** One test: WeChat's API object is made once per process, with the first test's application. */
    @Test
    fun weChatLoginGoesThroughWXEntryActivityACancelFailsAndTheNextRequestCarriesTheToken() {
        // The next auth answer is set to a user cancel before the request goes out, so the first
        // login fails with the code's name.
        WXAPIFactory.answerNextAuth(BaseResp.ErrCode.ERR_USER_CANCEL)
        game.loginByWeChat(listener)
        weChatAnswers()
        assertEquals(listOf("onFailed ERR_USER_CANCEL"), recorder.events)
        recorder.events.clear()

        // An error WeChat gives no text for fails the login with its code, and the screen closes.
        game.loginByWeChat(listener)
        // The queued start is dropped. WXEntryActivity is built with no intent and then given a
        // failed response directly.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_SENT_FAILED })
        assertEquals(listOf("onFailed ${BaseResp.ErrCode.ERR_SENT_FAILED}"), recorder.events)
        assertTrue(entry.isFinishing)
        recorder.events.clear()

        // Consent is given before the login that is expected to succeed; the two failing logins
        // above ran without it.
        UserSession.setPrivacyAgreed()
        game.loginByWeChat(listener)
        weChatAnswers()
        idleUntil { recorder.events.isNotEmpty() }
        val user = userJson()
        assertEquals("onSuccess", recorder.events.last().substringBefore(' '))
        assertTrue(game.isLogin())
        assertEquals(user.getString("id"), game.getUnityUserId())
        assertEquals("Bearer " + user.getString("token"), game.getUserToken())

        recorder.events.clear()
        game.refreshToken(listener)
        idleUntil { recorder.events.isNotEmpty() }
        assertEquals(user.getString("id"), userJson().getString("id"))
        // The request log entry ends with the header value in brackets, so this match checks both
        // the refresh path and that the WeChat login's token was sent.
        assertTrue(BackendStandIn.start().requests.any {
            it.startsWith("POST /app/v2/refresh") && it.endsWith("[Bearer ${user.getString("token")}]")
        })
    }

    @Test
    fun aRefusedRefreshLogsOut() {
        // An expired token with the logged-in flag set makes the server refuse. The failure text
        // must mention the expired token, and the flag must be cleared.
        UserSession.saveToken("expired")
        UserSession.setLoggedIn(true)
        game.refreshToken(listener)
        idleUntil { recorder.events.isNotEmpty() }
        assertTrue(recorder.events[0], recorder.events[0].startsWith("onFailed") && recorder.events[0].contains("token expired"))
        assertFalse(UserSession.isLoggedIn())
    }
}

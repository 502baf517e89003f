/*
 * Boots the app under Robolectric and checks, in one pass, that starting the application wires up
 * the shared singletons. These are the application instance, the HTTP factory, the activity
 * tracker, key-value storage with the user session, and the route tables behind the Unity
 * provider. Every check relies on state set up when Robolectric created the application object, so
 * the test does no setup of its own.
 */
package com.obvadex.base.base

import android.app.Activity
import app.core.ApplicationInject
import app.core.activity.ActivityTracker
import app.kit.http.ApiRequestFactory
import app.user.UserSession
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.provider.IUnityProvider
import com.obvadex.common.usercenter.entity.UserInfo
import com.obvadex.unity.provider.UnityProvider
import common.storage.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartSetsUpCoreServices() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertSame(app, BaseApplication.getInstance())
        assertSame(app, ApplicationInject.getApplication())
        // the main-process modules ran: the HTTP layer is set up
        ApiRequestFactory.getInstance()

        // one tracker, each activity once
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The second activity is kept as a controller so it can be driven through pause, stop and
        // destroy. The top activity must then move back to the earlier one.
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), ActivityTracker.getTopActivity())
        second.pause().stop().destroy()
        assertSame(first, ActivityTracker.getTopActivity())

        // storage keeps values, parcelables included
        KeyValueStore.put("answer", 42L)
        assertEquals(42L, KeyValueStore.getLong("answer", 0))
        // saveUserInfo reports success as a Boolean. The read-back goes through getStoredUserInfo,
        // so a null there fails on the !! below.
        assertTrue(UserSession.saveUserInfo(UserInfo(id = "u1", token = "t1")))
        assertEquals("u1", UserSession.getStoredUserInfo()!!.id)

        // the route tables are found: the unity provider reaches the game
        val provider = ARouter.getInstance().navigation(IUnityProvider::class.java)
        assertTrue(provider is UnityProvider)
        provider.sendMessage("UnityCallJavaMgr", "UpdateWithdrawCount")
        // The provider's message shows up under the log tag Unity as the object name and method
        // joined by a dot, with empty parentheses. last() takes the newest entry, so earlier Unity
        // logs do not matter.
        assertEquals("UnityCallJavaMgr.UpdateWithdrawCount()", ShadowLog.getLogsForTag("Unity").last().msg)
    }
}

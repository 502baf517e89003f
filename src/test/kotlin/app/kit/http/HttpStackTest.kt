/*
 * Robolectric tests for the HTTP layer against the backend that StartBackend starts before each
 * test. The tests cover the startup config fetches and their stored copy, change detection for the
 * notify config after a restart, typed bodies and error statuses, and the FIRSTREMOTE fallback to
 * a cached answer. Recorder captures a callback's data or error and whether it ran on the main
 * thread. Every wait is an idleUntil poll because requests complete asynchronously.
 */
package app.kit.http

import android.os.Looper
import app.config.AppConfigManager
import app.kit.http.callback.ResponseCallback
import backend.BackendStandIn
import com.obvadex.common.NotifyLuncherConfigManager
import com.obvadex.common.bean.AppCommonConfig
import com.obvadex.network.cache.model.CacheMode
import com.obvadex.network.exception.ApiException
import com.obvadex.testing.idleUntil
import common.storage.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpStackTest {

    /**
     * Each test makes an anonymous subclass with a concrete T; done flips on either outcome, so
     * idleUntil { done } ends on success and on failure alike.
     */
    private open class Recorder<T> : ResponseCallback<T>() {
        var data: T? = null
        var error: ApiException? = null
        var done = false
        var onMainThread = false
        override fun onSuccess(data: T) {
            this.data = data; done = true; onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }

        override fun onError(e: ApiException) {
            error = e; done = true; onMainThread = Looper.myLooper() == Looper.getMainLooper()
        }
    }

    @Test
    fun startFetchesTheConfigsAndSchedulesTheNotifyRefresh() {
        // Both fetches start as the Application starts, so the test waits for the config flag and
        // for the stored crash-config key instead of a fixed time.
        idleUntil { AppConfigManager.getConfig().openZenvaRio }
        idleUntil { KeyValueStore.get("app_global_crash_config", null) != null }
        assertEquals(300, NotifyLuncherConfigManager.getInstance().getConfig().refreshInterval)
        // A pending message with what 0 on the manager's handler shows that the refresh was
        // scheduled.
        assertTrue(NotifyLuncherConfigManager.getHandler().hasMessages(0))
        val requests = BackendStandIn.start().requests
        assertTrue(requests.any { it.startsWith("GET /rule/v1/calculate/fairyorchard-commonConfig-prod?package_name=com.obvadex.unity") })
    }

    @Test
    fun aNotifyConfigThatDiffersFromTheOneStoredBeforeARestartIsReportedChanged() {
        val manager = NotifyLuncherConfigManager.getInstance()
        idleUntil { KeyValueStore.get("app_global_crash_config", null) != null }
        manager.config = null // a restart: only the stored copy is left
        // The stored interval of 60 differs from the 300 the backend serves, as the first test
        // shows, so the update must report a change.
        KeyValueStore.put("app_global_crash_config", "{\"refreshInterval\": 60}")
        var changed: Boolean? = null
        manager.addUpdateListener { changed = it }
        NotifyLuncherConfigManager.update()
        idleUntil { changed != null }
        assertEquals(true, changed)
    }

    @Test
    fun getComesBackTypedAndAnErrorStatusAsApiException() {
        val typed = object : Recorder<AppCommonConfig>() {}
        // NO_CACHE forces a round trip, so the data really comes from the backend.
        ApiRequestFactory.get("https://monetization.example/rule/v1/calculate/fairyorchard-commonConfig-prod")
            .setCacheMode(CacheMode.NO_CACHE).execute(typed)
        idleUntil { typed.done }
        assertTrue(typed.onMainThread)
        // The body is parsed into AppCommonConfig and compared by equality with an instance that
        // sets only openZenvaRio.
        assertEquals(AppCommonConfig(openZenvaRio = true), typed.data)

        val missing = object : Recorder<String>() {}
        ApiRequestFactory.get("fairyorchard-nothing-prod").execute(missing)
        idleUntil { missing.done }
        // An unknown config name comes back as an ApiException carrying the 404 status and the
        // backend's message.
        assertEquals(404, missing.error!!.code)
        assertTrue(missing.error!!.message!!.contains("no config fairyorchard-nothing"))
    }

    @Test
    fun firstRemoteFallsBackToTheLastAnswerWhenTheServerIsUnreachable() {
        val url = "https://monetization.example/rule/v1/calculate/fairyorchard-commonConfig-prod"
        val first = object : Recorder<String>() {}
        // This first FIRSTREMOTE call succeeds and leaves its answer cached for the fallback
        // below.
        ApiRequestFactory.get(url).setCacheMode(CacheMode.FIRSTREMOTE).execute(first)
        idleUntil { first.done }

        // Saved so that finally can put the override back for the rest of the process.
        val host = System.getProperty(ApiRequestFactory.HOST_OVERRIDE)
        // Sends every request to an address where nothing answers, so the network step fails.
        System.setProperty(ApiRequestFactory.HOST_OVERRIDE, "http://127.0.0.1:1")
        try {
            val cached = object : Recorder<String>() {}
            ApiRequestFactory.get(url).setCacheMode(CacheMode.FIRSTREMOTE).execute(cached)
            idleUntil { cached.done }
            // FIRSTREMOTE falls back to the last good answer, so the data equals the first call's.
            assertEquals(first.data, cached.data)
            val uncached = object : Recorder<String>() {}
            ApiRequestFactory.get(url).setCacheMode(CacheMode.NO_CACHE).execute(uncached)
            idleUntil { uncached.done }
            // NO_CACHE has nothing to fall back on, so the failure surfaces as an ApiException
            // with code -1.
            assertEquals(-1, uncached.error!!.code)
        } finally {
            System.setProperty(ApiRequestFactory.HOST_OVERRIDE, host)
        }
    }
}

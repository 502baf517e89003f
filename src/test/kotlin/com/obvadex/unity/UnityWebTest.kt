/*
 * Robolectric tests of the in-app web page. In one test a game screen opens WebViewActivity
 * through openWebActivity; in the other the splash screen's consent dialog opens it through a
 * clickable link. Each test takes the intent the app started from the shadow application and
 * builds the page from it with startedWebPage. It then checks the URL the page kept, the URL its
 * WebView loaded and the title shown. A title passed in stays even when the page reports its own,
 * and with none given the reported title is shown.
 */
package com.obvadex.unity

import android.os.Looper
import android.text.style.ClickableSpan
import android.widget.TextView
import app.user.UserSession
import com.obvadex.unity.ad.HotStartUtils
import com.obvadex.unity.ui.PersonGuideDialog
import com.obvadex.unity.ui.SplashActivity
import com.obvadex.web.R
import com.obvadex.web.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UnityWebTest {

    /**
     * Runs the main-looper tasks that fall due within the next 200 ms of simulated time, so posted
     * work such as showing the consent dialog has happened before the test looks for it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun startedWebPage(): WebViewActivity {
        // nextStartedActivity removes and returns the oldest started intent, so each call checks a
        // different start; if nothing was started it is null and reading its component fails the
        // test.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun theGameOpensAPageWithItsTitleAndBackLeavesIt() {
        val game = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
        game.openWebActivity("https://game.example/notice", "公告")
        val page = startedWebPage()
        assertEquals("https://game.example/notice", page.url)
        assertEquals("https://game.example/notice", shadowOf(page.binding.webView).lastLoadedUrl)
        assertEquals("公告", page.findViewById<TextView>(R.id.web_title).text.toString())

        page.onReceivedTitle("Page title")
        assertEquals("a given title stays", "公告", page.findViewById<TextView>(R.id.web_title).text.toString())
        page.findViewById<android.view.View>(R.id.web_back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aPageWithNoTitleShowsItsOwnAndTheConsentLinksOpenTheirPages() {
        HotStartUtils.setHotStart(false) // a game screen started first by an earlier test counts as a return
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = splash.supportFragmentManager.findFragmentByTag("PersonGuideDialog") as PersonGuideDialog
        val content = dialog.mViewBinding.tvContent
        val spans = (content.text as android.text.Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        // spans[1] is the second clickable link in the consent text; the assertions below show it
        // opens the privacy.example page with its title.
        spans[1].onClick(content)
        val page = startedWebPage()
        // page.url keeps the URL as given, while the URL the WebView actually loaded has the app's
        // parameters such as package_name appended, so the two are checked differently.
        assertTrue(page.url.startsWith("https://privacy.example/#/privacy?authorization=APP_ID"))
        assertTrue("authorization pages get the app's parameters",
            shadowOf(page.binding.webView).lastLoadedUrl.contains("&package_name=com.obvadex.unity"))
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.web_title).text.toString())
        // Opening the policy page from the dialog does not count as agreeing.
        assertFalse(UserSession.isPrivacyAgreed())

        val untitled = Robolectric.buildActivity(UnityGameActivity::class.java).setup().get()
        // With a null title, the page shows whatever title the loaded page reports.
        untitled.openWebActivity("https://game.example/help", null)
        val help = startedWebPage()
        help.onReceivedTitle("帮助")
        assertEquals("帮助", help.findViewById<TextView>(R.id.web_title).text.toString())
    }
}

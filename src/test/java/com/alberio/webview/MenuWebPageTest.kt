package com.alberio.webview

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.viewsBelow
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A web page of a menu (the account tab's terms and conditions) opens in WebViewActivity, which loads it from
 * the site of the app's environment (here the local server's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class MenuWebPageTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()


    @Test
    fun theAccountMenusTermsOpenInTheWebView() {
        val context = RuntimeEnvironment.getApplication()
        // the home, then its account tab as the bottom bar opens it
        val account = Robolectric.buildActivity(BottomBarActivity::class.java).setup().get()
        account.findViewById<View>(com.alberio.bottombar.R.id.settingsButton).performClick()
        // the menu is longer than the screen: the user scrolls it until the terms show
        val terms = app.waitFor({
            viewsBelow(account.window.decorView).lastOrNull { it.isShown && (it as? TextView)?.text == context.getString(R.string.user_account_item_terms) }
                ?: null.also { viewsBelow(account.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 200) } }
        }) { it != null }!!
        // the row's click target: the text's nearest ancestor that takes clicks, or holds the view that does
        generateSequence(terms) { it.parent as? View }.firstNotNullOf { row -> viewsBelow(row).firstOrNull { it.hasOnClickListeners() } }.performClick()

        // what the app starts (the home's first-run pop-ups too, which stand aside)
        val started = mutableListOf<Intent>()
        app.waitFor { generateSequence { shadowOf(context).nextStartedActivity }.toCollection(started).any { it.component?.className == WebViewActivity::class.java.name } }
        val page = started.first { it.component?.className == WebViewActivity::class.java.name }
        val web = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        app.waitFor { web.findViewById<WebView>(R.id.webView) != null }
        assertEquals("${app.server.baseUrl()}monolith/legal/indice", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}

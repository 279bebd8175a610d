package com.alberio.adrepeated

import android.app.Application
import android.widget.TextView
import com.alberio.adrepeated.ui.AdRepeatedActivity
import com.alberio.navigation.publish.RepeatedAdNavigationParams
import com.alberio.pta.R
import com.alberio.testing.screenTexts
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A repeated ad: renewing the older ad needs its key; with it, the server renews it and the screen says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AdRepeatedScreenTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private val context = RuntimeEnvironment.getApplication()
    private val renewed = context.getString(R.string.dialog_message_ad_renewed)
    private val refused = context.getString(R.string.dialog_message_generic_error)

    /** What the screen says after renew is tapped with [key]: the renewed dialog's message or the error's. */
    private fun renew(key: String): String {
        val intent = AdRepeatedActivity.getIntent(context, RepeatedAdNavigationParams("5001", key, "33"))
        val screen = Robolectric.buildActivity(AdRepeatedActivity::class.java, intent).setup().get()
        screen.renewAdBt.performClick()
        val shown = {
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text
            screenTexts(screen.window.decorView) + dialog.toString()
        }
        return app.waitFor(shown) { it.contains(renewed) || it.contains(refused) }.first { it == renewed || it == refused }
    }

    @Test
    fun renewsTheOlderAdOnlyWithItsKey() {
        app.logIn("1002", "luis@example.com", "Luis")
        assertEquals(refused, renew("key-9999"))
        assertEquals(renewed, renew("key-5001"))
    }
}

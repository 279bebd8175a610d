package com.alberio.adrepeated

import android.app.Application
import android.widget.TextView
import com.alberio.adrepeated.ui.AdRepeatedActivity
import com.alberio.navigation.publish.RepeatedAdNavigationParams
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 18's repeated ad: renewing the older ad needs its key; with it, the server renews it and the screen says so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AdRepeatedScreenTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun renew(key: String): String? {
        val params = RepeatedAdNavigationParams("5001", key, "33")
        val intent = AdRepeatedActivity.getIntent(RuntimeEnvironment.getApplication(), params)
        val screen = Robolectric.buildActivity(AdRepeatedActivity::class.java, intent).setup().get()
        val before = ShadowDialog.getLatestDialog()
        screen.renewAdBt.performClick()
        app.waitFor { ShadowDialog.getLatestDialog().let { it != before && it?.findViewById<TextView>(android.R.id.message) != null } }
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun renewsTheOlderAdOnlyWithItsKey() {
        app.logIn("1002", "luis@example.com", "Luis")
        val renewed = RuntimeEnvironment.getApplication().getString(com.alberio.pta.R.string.dialog_message_ad_renewed)
        assertNotEquals(renewed, renew("key-9999"))
        assertEquals(renewed, renew("key-5001"))
    }
}

package com.alberio.consents

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import com.alberio.userArea.R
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
 * From the account's settings: their privacy item opens the consents screen, which lists the logged user's
 * consents as the privacy service keeps them; a switched consent is saved on confirm, which closes the screen, and
 * shows when it opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ConsentsFromSettingsTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    /** The consents screen's switches, once it shows its list (laid out, as a frame does). */
    private fun Activity.switches(): List<SwitchCompat> = app.waitFor({
        val list = findViewById<View>(R.id.userConsentsCollectionView)
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY).let { list.measure(it, it); list.layout(0, 0, 2000, 2000) }
        viewsBelow(list).filterIsInstance<SwitchCompat>()
    }) { it.isNotEmpty() }

    @Test
    fun thePrivacySettingListsTheConsentsAndSavesASwitchedOne() {
        app.logIn("1001", "ana@example.com", "Ana")
        val settings = Robolectric.buildActivity(BottomBarActivity::class.java, BottomBarActivity.buildIntent(RuntimeEnvironment.getApplication(),
            TabNavigation(TabNavigationTarget.Settings, NavigationMode.Add))).setup().get()
        app.waitFor { "Setting privacy" in ComposeScreen(settings).texts() }
        ComposeScreen(settings).tap("Setting privacy")
        val intent: Intent = app.waitFor({ shadowOf(settings).nextStartedActivity }) { it?.component?.className?.endsWith("UserConsentsActivity") == true }
        val open = { Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get() }
        val consents = open()

        assertEquals(listOf(true, false, false), consents.switches().map { it.isChecked })
        consents.switches()[1].performClick()
        shadowOf(consents).clickMenuItem(R.id.confirmButton)
        app.waitFor { consents.isFinishing }

        val again = open()
        assertEquals(listOf(true, true, false), again.switches().map { it.isChecked })
    }
}

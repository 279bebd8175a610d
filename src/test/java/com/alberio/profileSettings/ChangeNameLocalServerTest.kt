package com.alberio.profileSettings

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.navigation.NavigationMode
import com.alberio.navigation.TabNavigation
import com.alberio.navigation.TabNavigationTarget
import com.alberio.settings.R
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The profile settings tab shows the user's name (and, the account type being confirmed, no button to verify
 * it); its name row opens the change-name screen, which refuses an empty name and saves a new one on the user
 * profile service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ChangeNameLocalServerTest {

    private val app = AppOnLocalServer().apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() = app.stop()

    private fun savedName() = (URL(app.server.baseUrl("MS_USER_PROFILE") + "v2/users/1001/profiles/private").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("Authorization", "Bearer access-1001") }.inputStream.reader().readText()
        .substringAfter("\"name\":\"").substringBefore('"')

    @Test
    fun aNewNameIsSavedAndAnEmptyOneRefused() {
        val profile = Robolectric.buildActivity(BottomBarActivity::class.java, BottomBarActivity.buildIntent(RuntimeEnvironment.getApplication(),
            TabNavigation(TabNavigationTarget.ProfileSettings, NavigationMode.Add))).setup().get()
        val nameRow = app.waitFor({ profile.findViewById<View>(R.id.profileSettingsName) }) { row -> row != null && viewsBelow(row).any { (it as? TextView)?.text == "Ana" } }
        assertFalse(profile.findViewById<View>(R.id.profileSettingAccountTypeVerifyButton).isShown)
        viewsBelow(nameRow).first { it.hasOnClickListeners() }.performClick()
        val intent = shadowOf(profile).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val name = screen.findViewById<EditText>(R.id.nameEditText)
        val apply = screen.findViewById<View>(R.id.applyButton)
        app.waitFor { name.text.toString() == "Ana" }

        name.setText("")
        apply.performClick()
        val error = screen.findViewById<TextView>(R.id.changeNameError)
        app.waitFor { error.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.settings_change_name_empty_error), error.text.toString())

        name.setText("Ana María")
        apply.performClick()
        assertEquals("Ana María", app.waitFor({ savedName() }) { it == "Ana María" })
        assertEquals(View.INVISIBLE, error.visibility)
    }
}

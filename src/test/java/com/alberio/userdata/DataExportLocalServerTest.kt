package com.alberio.userdata

import android.app.Application
import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent.PendingNavigationStatus
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.userdata.logic.ExportUserDataStatus
import com.alberio.userdata.ui.UserDataUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The user data screen's presenter (from the app's container) finds no export before one is asked for (the
 * privacy service's 404); the screen asks for one, which is being made, and the next visit offers the link of its files.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class DataExportLocalServerTest {

    private val app = AppOnLocalServer()

    private val screen = object : UserDataUi {
        override val holdContext: Context get() = RuntimeEnvironment.getApplication()
        override val pendingNavigationStatus = PendingNavigationStatus(this)
        override fun showError(throwable: Throwable) = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) = Unit
    }

    /** Opens the screen: its presenter from the container, attached, once it shows the export's status. */
    private fun open() = app.get<UserDataPresenter>().also { presenter ->
        presenter.onCreate(screen)
        app.waitFor { presenter.state.exportUserDataStatus != null || presenter.state.error != null }
    }

    /** Whether the privacy service has the export request of user 1003 (the screen shows "exporting" either way). */
    private fun exportKnownToServer() =
        (URL(app.server.baseUrl() + "v1/users/1003/requests/export").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "access-1003") }.responseCode == 200

    @After
    fun tearDown() = app.stop()

    @Test
    fun anExportAskedForIsMadeAndItsFilesAreOffered() {
        app.logIn("1003", "motor@example.com", "Motor")
        assertEquals(UserDataPresenter.PresenterState(exportUserDataStatus = ExportUserDataStatus.None), open().state)

        // the user data screen (UserDataActivity): its export button asks for one, which is being made
        val host = Robolectric.buildActivity(UserDataActivity::class.java).setup()
        val userData = ComposeScreen(host.get())
        val export = host.get().getString(R.string.user_data_export_button)
        val exporting = host.get().getString(R.string.user_data_exporting_button)
        app.waitFor { export in userData.texts() }
        userData.tap(export)
        app.waitFor { exporting in userData.texts() && exportKnownToServer() }
        assertTrue(userData.texts().toString(), exporting in userData.texts() && exportKnownToServer())
        ComposeScreen.close(host)

        val status = open().state.exportUserDataStatus
        assertTrue(status.toString(), status is ExportUserDataStatus.Completed && status.link.endsWith(".zip"))
    }
}

package com.alberio.consents

import android.app.Application
import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent.PendingNavigationStatus
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.userArea.consents.UserConsentsPresenter
import com.alberio.userArea.consents.ui.UserConsentsScreenViewModel
import com.alberio.userArea.consents.ui.UserConsentsUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 33: the privacy consents screen's presenter (from the app's container) lists the logged user's consents as the
 * privacy service keeps them; a switched consent is saved on confirm, which closes the screen, and shows when it
 * opens again; confirming with nothing changed only closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class UserConsentsLocalServerTest {

    private val app = AppOnLocalServer()

    private class Screen : UserConsentsUi {
        val shown = mutableListOf<Any>()
        override val holdContext: Context get() = RuntimeEnvironment.getApplication()
        override val pendingNavigationStatus = PendingNavigationStatus(this)
        override fun update(userConsentsScreenViewModel: UserConsentsScreenViewModel) { shown += userConsentsScreenViewModel }
        override fun finish() { shown += "finished" }
        override fun showGetConsentsBlockingError(throwable: Throwable) { shown += throwable }
        override fun showUpdateConsentsBlockingError(throwable: Throwable) { shown += throwable }
        override fun showError(throwable: Throwable) { shown += throwable }
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) = Unit
    }

    /** Opens the screen: its presenter from the container, attached to it, once it shows what it loaded. */
    private fun open(): Pair<UserConsentsPresenter, Screen> {
        val screen = Screen()
        val presenter = app.get<UserConsentsPresenter>().apply { onCreate(screen) }
        app.waitFor { screen.shown.isNotEmpty() }
        return presenter to screen
    }

    private fun Screen.consents() = (shown.first() as UserConsentsScreenViewModel).userConsents

    @After
    fun tearDown() = app.stop()

    @Test
    fun aSwitchedConsentIsSavedOnConfirm() {
        app.logIn("1001", "ana@example.com", "Ana")
        val (presenter, screen) = open()
        assertEquals(
            listOf("SERVICE_CONDITIONS_AND_PRIVACY" to true, "MARKETING_COMMUNICATIONS" to false, "THIRD_PARTY_MARKETING" to false),
            screen.consents().map { it.id to it.enabled }
        )

        presenter.onConsentSwitchChanged(screen.consents()[1].copy(enabled = true))
        presenter.onConfirmClick()
        app.waitFor { screen.shown.size == 2 }
        assertEquals("finished", screen.shown[1])

        val (presenterAgain, screenAgain) = open()
        assertEquals(listOf(true, true, false), screenAgain.consents().map { it.enabled })
        presenterAgain.onConfirmClick()
        assertEquals("finished", screenAgain.shown[1])
    }
}

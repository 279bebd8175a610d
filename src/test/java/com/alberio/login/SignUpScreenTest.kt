package com.alberio.login

import android.app.Application
import android.view.View
import com.alberio.components.ui.views.v2.MaInputText
import com.alberio.core.session.SessionRepository
import com.alberio.login.signinEmail.SignInEmailActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.screenTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Signing up with e-mail, from the email sign-in's sign-up tab: an e-mail already taken gets the form's own error and
 * no session; a new one makes the account on the local server, its account-created screen shows, and done closes the
 * form with the new user's session started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class SignUpScreenTest {

    // frames come as waitFor moves the clock (the sign-up's spinner animates while it shows)
    private val app = AppOnLocalServer(Duration.ofMillis(16)).apply { ShadowChoreographer.setPaused(true) }
    private val screen = Robolectric.buildActivity(SignInEmailActivity::class.java, SignInEmailActivity.newIntent(RuntimeEnvironment.getApplication(), showSignUpTab = true))

    @After
    fun tearDown() {
        ComposeScreen.close(screen)
        app.stop()
    }

    @Test
    fun aTakenEmailIsRefusedOnTheFormAndANewOneSignsUp() {
        val root = screen.setup().get().window.decorView
        app.waitFor { root.findViewById<View>(R.id.signup_button) != null }
        root.findViewById<MaInputText>(R.id.signup_name).text = "Eva"
        root.findViewById<MaInputText>(R.id.signup_password).text = "eva-secret1"
        root.findViewById<View>(R.id.signup_terms).performClick()
        ComposeScreen(screen.get()).tap(screen.get().getString(R.string.account_type_confirmation_choice_private))

        root.findViewById<MaInputText>(R.id.signup_email).text = "ana@example.com"
        root.findViewById<View>(R.id.signup_button).performClick()
        val taken = "The e-mail ana@example.com is already registered"
        app.waitFor { taken in screenTexts(root) }
        assertTrue(taken in screenTexts(root) && !app.get<SessionRepository>().isUserLogged())

        root.findViewById<MaInputText>(R.id.signup_email).text = "eva@example.com"
        root.findViewById<View>(R.id.signup_button).performClick()
        val created = ComposeScreen(screen.get())
        app.waitFor { "eva@example.com" in created.texts() }
        created.tap(screen.get().getString(R.string.sign_up_done))
        app.waitFor { screen.get().isFinishing }
        assertTrue(screen.get().isFinishing)
        assertEquals("eva@example.com", app.get<SessionRepository>().getUserEmail())
    }
}

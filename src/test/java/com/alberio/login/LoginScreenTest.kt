package com.alberio.login

import android.app.Application
import android.view.View
import com.alberio.components.ui.views.v2.MaInputText
import com.alberio.core.session.SessionRepository
import com.alberio.login.signinEmail.SignInEmailActivity
import com.alberio.login.tmx.TmxRejectActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.screenTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The email login screen shows the server's refusal of a wrong password, and no session starts; the reject screen explains the rejection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class LoginScreenTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aWrongPasswordIsRefusedOnTheScreen() {
        val screen = Robolectric.buildActivity(SignInEmailActivity::class.java, SignInEmailActivity.newIntent(RuntimeEnvironment.getApplication())).setup()
        val root = screen.get().window.decorView
        app.waitFor { root.findViewById<View>(R.id.loginBt) != null }
        root.findViewById<MaInputText>(R.id.emailEditText).text = "ana@example.com"
        root.findViewById<MaInputText>(R.id.passwordEditText).text = "wrong"
        root.findViewById<View>(R.id.loginBt).performClick()
        app.waitFor { "wrong email or password" in screenTexts(root) }
        assertTrue(screenTexts(root).toString(), "wrong email or password" in screenTexts(root))
        assertFalse(app.get<SessionRepository>().isUserLogged())
        screen.pause().stop().destroy()
    }

    @Test
    fun theRejectScreenExplainsTheRejection() {
        val screen = Robolectric.buildActivity(TmxRejectActivity::class.java).setup()
        val texts = ComposeScreen(screen.get()).texts()
        assertEquals(texts.toString(), listOf("Tmx reject", "Tmx reject"), texts.filter { it == "Tmx reject" })
        ComposeScreen.close(screen)
    }
}

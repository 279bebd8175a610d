package com.alberio.profileSettings

import android.app.Application
import com.alberio.profileSettings.verifyEmailCompleted.VerifyEmailCompletedActivity
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Job 29: the verify-email pop-up, as the navigator opens it, sends the verification e-mail; the link of that
 * e-mail opens the completed screen, which verifies the address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class VerifyEmailLocalServerTest {

    // Compose frames on the main looper's clock, which waitFor moves a frame at a time (the screen's spinner
    // animates for as long as it shows, so frames that run themselves would never let the looper idle).
    private val app = AppOnLocalServer(clockStep = Duration.ofMillis(16)).apply { ShadowChoreographer.setPaused(true); logIn("1003", "motor@example.com", "Motor Norte") }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        ComposeScreen.close(*screens.toTypedArray())
        app.stop()
    }

    private fun emailVerified() =
        (URL(app.server.baseUrl("MS_USER_PROFILE") + "v2/users/1003/profiles/private").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer access-1003")
            inputStream.reader().readText().contains("\"isEmailVerified\":true")
        }

    @Test
    fun theLinkOfTheSentEmailVerifiesTheAddress() {
        screens += Robolectric.buildActivity(VerifyEmailPopUpActivity::class.java).setup()
        val token = app.waitFor({ app.server.lastCodeSentTo("1003") }) { it != null }!!
        assertEquals(false, emailVerified())

        screens += Robolectric.buildActivity(
            VerifyEmailCompletedActivity::class.java,
            VerifyEmailCompletedActivity.buildIntent(RuntimeEnvironment.getApplication(), token),
        ).setup()
        assertEquals(true, app.waitFor({ emailVerified() }) { it })
    }
}

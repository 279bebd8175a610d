package com.alberio.profileSettings

import android.app.Application
import com.alberio.profile.ProfileRepository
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
 * The verify-email pop-up, as the navigator opens it, sends the verification e-mail; the link of that
 * e-mail opens the completed screen, which verifies the address; a link the server refuses leaves it unverified.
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

    @Test
    fun aRefusedLinkLeavesTheAddressUnverified() {
        val profiles = app.get<ProfileRepository>()
        assertEquals(false, profiles.getProfile("1003").blockingFirst().isEmailVerified)

        val completed = Robolectric.buildActivity(
            VerifyEmailCompletedActivity::class.java,
            VerifyEmailCompletedActivity.buildIntent(RuntimeEnvironment.getApplication(), "not-the-sent-token"),
        ).setup()
        screens += completed
        val screen = ComposeScreen(completed.get())
        val refused = completed.get().getString(R.string.completed_email_verify_title_error)
        app.waitFor { refused in screen.texts() }
        assertEquals(false, emailVerified())
        assertEquals(false, profiles.getProfile("1003").blockingFirst().isEmailVerified)
    }
}

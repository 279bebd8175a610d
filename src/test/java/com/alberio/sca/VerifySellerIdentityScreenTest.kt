package com.alberio.sca

import android.app.Activity
import android.app.Application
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A seller with a wallet, asked to verify their identity before accepting an offer (the offer detail's
 * result contract), goes on; their strong authentication is already passed, so the step ends at once, successfully.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class VerifySellerIdentityScreenTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun aVerifiedSellerGoesOn() {
        val input = SellerNationalityFormInput(createWallet = false, name = "Luis", lastName = "García", actionContext = ActionContext.ACCEPT_OFFER)
        val intent = VerifySellerIdentityActivity.SellerNationalityFormActivityResultContract().createIntent(RuntimeEnvironment.getApplication(), input)
        val activity = Robolectric.buildActivity(VerifySellerIdentityActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        val button = activity.getString(R.string.label_continue)
        app.waitFor { button in screen.texts() }
        screen.tap(button)
        app.waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}

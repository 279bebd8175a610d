package com.alberio.features.purchase

import android.app.Application
import com.alberio.domain.products.credits.CreditRepository
import com.alberio.features.purchase.products.ui.PurchasableProductsActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Buying credits: on a device with no Play store (here, as under any test) the products screen says
 * the store's services are missing, and the user's credits stay as they were.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PurchasableProductsLocalServerTest {

    // Compose frames on the main looper's clock, which waitFor moves a frame at a time (the screen's spinner
    // animates for as long as it shows, so frames that run themselves would never let the looper idle).
    private val app = AppOnLocalServer(clockStep = Duration.ofMillis(16)).apply { ShadowChoreographer.setPaused(true); logIn("1002", "luis@example.com", "Luis") }

    private val products = Robolectric.buildActivity(PurchasableProductsActivity::class.java)

    @After
    fun tearDown() {
        ComposeScreen.close(products)
        app.stop()
    }

    @Test
    fun withNoStoreTheScreenSaysSoAndNoCreditIsAdded() {
        val screen = products.setup().get()
        app.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

        assertTrue(screen.getString(R.string.new_error_title_invalid_play_services) in ComposeScreen(screen).texts())
        assertEquals(40, app.get<CreditRepository>().getUserCreditBalance().blockingGet().available)
    }
}

package com.alberio.paymentDelivery

import android.app.Application
import android.os.Looper
import com.alberio.paymentDelivery.makeOfferFunnel.PaymentDeliveryMakeOfferFunnelActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Job 39: the buyer of a shippable ad (as the ad's "buy" opens the purchase at its price) sees the order preview
 * (price, the cheapest shipping, the fee, the total); choosing home delivery changes the shipping and the total, and
 * going on without a delivery address asks for one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class BuyWithShippingScreenTest {

    private val app = AppOnLocalServer(Duration.ofMillis(16)).apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.stop()
    }

    @Test
    fun theBuyerChoosesHomeDeliveryAndIsAskedForAnAddress() {
        // frames come as the clock moves (the loading skeleton's animation never ends)
        ShadowChoreographer.setPaused(true)
        val intent = PaymentDeliveryMakeOfferFunnelActivity.getIntent(RuntimeEnvironment.getApplication(), "5004", "t-1", "1001", true, false)
        val controller = Robolectric.buildActivity(PaymentDeliveryMakeOfferFunnelActivity::class.java, intent).setup()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        app.waitFor { "686.44€" in screen.texts() }
        assertTrue(screen.texts().containsAll(listOf("650€", "2.95€", "33.49€")))

        screen.tap("Entrega a domicilio 4.95€")
        app.waitFor { "688.44€" in screen.texts() }
        screen.tap(activity.getString(R.string.payment_and_delivery_summary_make_offer))
        val addressRequired = activity.getString(R.string.payment_and_delivery_summary_address_required)
        app.waitFor { addressRequired in screen.texts() }
        assertTrue(addressRequired in screen.texts())
        controller.destroy()
    }
}

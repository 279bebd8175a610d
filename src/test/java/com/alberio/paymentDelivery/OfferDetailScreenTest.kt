package com.alberio.paymentDelivery

import android.app.Application
import com.alberio.paymentDelivery.offerDetail.PaymentDeliveryFunnelActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.paymentDelivery.myoffers.usecases.GetOffersUseCase
import com.alberio.paymentDelivery.offer.model.TransactionStatusId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Job 40: the seller opens the offer made on their ad (as My offers and its push open it) and rejects it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class OfferDetailScreenTest {

    private val app = AppOnLocalServer(Duration.ofMillis(16)).apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() {
        // the frame that Compose's dispatcher waits for runs before the next test (it keeps waiting for it otherwise)
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.stop()
    }

    @Test
    fun theSellerRejectsTheOffer() {
        // frames come as the clock moves (the loading skeleton's animation never ends)
        ShadowChoreographer.setPaused(true)
        val intent = PaymentDeliveryFunnelActivity.getIntent(RuntimeEnvironment.getApplication(), "o-1")
        val controller = Robolectric.buildActivity(PaymentDeliveryFunnelActivity::class.java, intent).setup()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        val reject = activity.getString(R.string.payment_and_delivery_accept_reject_offer_reject)
        app.waitFor { reject in screen.texts() }
        screen.tap(reject)
        val confirm = activity.getString(R.string.reject_offer_survey_reject_button)
        app.waitFor { confirm in screen.texts() }
        screen.tap(activity.getString(R.string.reject_offer_survey_option_offer_price))
        screen.tap(confirm)
        app.waitFor { reject !in screen.texts() }
        assertEquals(listOf("Portátil ThinkPad X1 Carbon", "600€"), screen.texts().filter { it.startsWith("Port") || it.endsWith("€") })
        assertEquals(TransactionStatusId.OFFER_REJECTED, runBlocking { app.get<GetOffersUseCase>()() }.sells.single().offer.status)
        controller.destroy()
    }
}

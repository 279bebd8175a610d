package com.alberio.paymentDelivery

import android.app.Application
import com.alberio.paymentDelivery.myoffers.usecases.GetOffersUseCase
import com.alberio.paymentDelivery.offer.model.TransactionStatusId
import com.alberio.paymentDelivery.steps.allOk.AllOkActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Duration

/** The buyer of a delivered package says all is right (the offer detail's all-ok step) and the order is completed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AllOkScreenTest {

    private val app = AppOnLocalServer(Duration.ofMillis(100)).apply { logIn("1003", "motor@example.com", "Motor Norte") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun theBuyerConfirmsTheDeliveredPackage() {
        val intent = AllOkActivity.getIntent(RuntimeEnvironment.getApplication(), "o-2")
        val activity = Robolectric.buildActivity(AllOkActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        val success = activity.getString(R.string.all_ok_success_title)
        assertEquals(TransactionStatusId.SHIPMENT_DELIVERED, runBlocking { app.get<GetOffersUseCase>()() }.buys.single().offer.status)
        screen.tap(activity.getString(R.string.all_ok_button))
        app.waitFor { success in screen.texts() }
        assertTrue(success in screen.texts())
        assertEquals(TransactionStatusId.OFFER_COMPLETED, runBlocking { app.get<GetOffersUseCase>()() }.buys.single().offer.status)
    }
}

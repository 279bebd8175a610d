package com.alberio.paymentDelivery

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alberio.bankaccount.payments.add.AddCreditCardUseCase
import com.alberio.components.ui.views.v2.MaInputText
import com.alberio.experiments.featureFlags.PayWithNativeCreditCardsFeatureFlag
import com.alberio.features.addetail.R.id as Info
import com.alberio.features.addetail.info.PaymentAndDeliveryInfoActivity
import com.alberio.features.addetail.ui.AdDetailActivity
import com.alberio.myadresses.R.id as AddressForm
import com.alberio.myadresses.createAddress.CreateAddressBottomSheetActivity
import com.alberio.paymentDelivery.makeOfferFunnel.PaymentDeliveryMakeOfferFunnelActivity
import com.alberio.paymentDelivery.payments.model.PayIn
import com.fenlelia.android.abtesting.debug.StubFeatureFlagRunner
import kotlinx.coroutines.runBlocking
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * From the ad's detail as the app opens it: a shippable ad's payment-and-delivery banner opens its information
 * screen, whose buy opens the order preview (price, the cheapest shipping, the fee, the total); choosing home delivery
 * changes the shipping and the total, and going on without a delivery address asks for one, which the summary's address
 * form gives. With a card added (payment methods) and the native card payment on (a remote flag), the buyer pays with
 * that card: the offer is made and its pay-in paid on the local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class BuyWithShippingFromAdDetailTest {

    private val app = AppOnLocalServer(Duration.ofMillis(16)).apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.stop()
    }

    private fun started(activity: Activity): Intent = app.waitFor({ shadowOf(activity).peekNextStartedActivity() }) { it != null }!!

    @Test
    fun theBuyerOpensTheBuyFromTheAdsBannerAndPaysByCard() {
        // a card added in the payment methods, and the native card payment on (a remote flag)
        runBlocking { app.get<AddCreditCardUseCase>()("Ana García", "4111111111111111", "12/30", "123", false) }
        loadKoinModules(module { factory { PayWithNativeCreditCardsFeatureFlag(StubFeatureFlagRunner().apply { isEnabled = true }) } })
        // frames come as the clock moves (the loading skeleton's animation never ends)
        ShadowChoreographer.setPaused(true)
        val detail = Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "5004", "")).setup().get()
        app.waitFor { "Payment and delivery banner" in ComposeScreen(detail).texts() }
        ComposeScreen(detail).tap("Payment and delivery banner")
        val info = Robolectric.buildActivity(PaymentAndDeliveryInfoActivity::class.java, started(detail)).setup().get()
        app.waitFor { info.findViewById<TextView>(Info.adPrice).text == "650 €" }
        info.findViewById<View>(Info.buyButton).performClick()
        val intent = started(info)
        val controller = Robolectric.buildActivity(PaymentDeliveryMakeOfferFunnelActivity::class.java, intent).setup()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        app.waitFor { "686.44€" in screen.texts() && "**** 1111" in screen.texts().joinToString() }
        assertTrue(screen.texts().containsAll(listOf("650€", "2.95€", "33.49€")))

        screen.tap("Entrega a domicilio 4.95€")
        app.waitFor { "688.44€" in screen.texts() }
        val pay = activity.getString(R.string.payment_and_delivery_summary_make_offer)
        screen.tap(pay)
        val addressRequired = activity.getString(R.string.payment_and_delivery_summary_address_required)
        app.waitFor { addressRequired in screen.texts() }
        assertTrue(addressRequired in screen.texts())

        // the summary's own button opens the address form, whose address comes back to it
        screen.tap(activity.getString(R.string.shipping_data_selector_button))
        val formIntent = started(activity)
        val form = Robolectric.buildActivity(CreateAddressBottomSheetActivity::class.java, formIntent).setup().get()
        listOf("Ana", "García", "Calle Mayor 1", "2º B", "28013", "Madrid", "600100100").zip(listOf(AddressForm.pdAddressName, AddressForm.pdAddressSurname,
            AddressForm.pdAddressStreet, AddressForm.pdAddressDoor, AddressForm.pdAddressCp, AddressForm.pdAddressCity, AddressForm.pdAddressPhone)).forEach { (value, id) -> form.findViewById<MaInputText>(id).text = value }
        form.findViewById<View>(AddressForm.pdAddressContinueButton).performClick()
        app.waitFor { form.isFinishing }
        shadowOf(activity).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        app.waitFor { "Calle Mayor 1, 2º B" in screen.texts().joinToString() }

        // the card pays: the offer is made and its pay-in paid on the local server
        screen.tap(pay)
        val success = activity.getString(R.string.payment_delivery_offer_success_title)
        app.waitFor { success in screen.texts() }
        assertTrue(success in screen.texts())
        assertEquals(PayIn.Status.PAID, runBlocking { app.get<PaymentAndDeliveryRepository>().getPayin(intent.getStringExtra("ARG_TRACKING_ID")!!) }.status)
        controller.destroy()
    }
}

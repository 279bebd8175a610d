package com.alberio.paymentDelivery

import android.app.Application
import android.view.View
import com.alberio.components.ui.views.v2.MaInputText
import com.alberio.myadresses.R.id as AddressForm
import com.alberio.myadresses.createAddress.CreateAddressBottomSheetActivity
import com.alberio.sca.VerifySellerIdentityActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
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

/**
 * The seller opens the offer made on their ad (as My offers and its push open it) and rejects it, or accepts it:
 * the offer detail's address form gives the pickup address, and a wallet that does not collect yet sends the seller
 * through the seller identity step (birth date, nationality) first.
 */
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

/** Accepting the offer: in a JVM of its own (Koin's Compose context keeps the container of the first test that composes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class OfferAcceptScreenTest {

    private val app = AppOnLocalServer(Duration.ofMillis(16)).apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.stop()
    }

    @Test
    fun theSellerAcceptsTheOfferThroughTheIdentityStep() {
        ShadowChoreographer.setPaused(true)
        val intent = PaymentDeliveryFunnelActivity.getIntent(RuntimeEnvironment.getApplication(), "o-1")
        val controller = Robolectric.buildActivity(PaymentDeliveryFunnelActivity::class.java, intent).setup()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        val accept = activity.getString(R.string.payment_and_delivery_accept_reject_offer_accept_v2)
        app.waitFor { accept in screen.texts() }

        // the offer detail's own button opens the address form, whose address comes back to it
        screen.tap(activity.getString(R.string.shipping_data_selector_button))
        val formIntent = app.waitFor({ shadowOf(activity).nextStartedActivity }) { it != null }!!
        val form = Robolectric.buildActivity(CreateAddressBottomSheetActivity::class.java, formIntent).setup().get()
        listOf("Luis", "Pérez", "Calle Real 3", "1º A", "28801", "Alcalá de Henares", "600200200").zip(listOf(AddressForm.pdAddressName, AddressForm.pdAddressSurname,
            AddressForm.pdAddressStreet, AddressForm.pdAddressDoor, AddressForm.pdAddressCp, AddressForm.pdAddressCity, AddressForm.pdAddressPhone)).forEach { (value, id) -> form.findViewById<MaInputText>(id).text = value }
        form.findViewById<View>(AddressForm.pdAddressContinueButton).performClick()
        app.waitFor { form.isFinishing }
        shadowOf(activity).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        app.waitFor { "Calle Real 3, 1º A" in screen.texts().joinToString() }

        // Luis's wallet only pays: accepting asks for his birth date and nationality, which make it collect
        screen.tap(accept)
        val identityIntent = app.waitFor({ shadowOf(activity).nextStartedActivity }) { it != null }!!
        val identity = Robolectric.buildActivity(VerifySellerIdentityActivity::class.java, identityIntent).setup().get()
        val identityScreen = ComposeScreen(identity)
        val birthDate = identity.getString(com.alberio.sca.R.string.seller_nationality_form_birthdate_picker_label)
        app.waitFor { birthDate in identityScreen.texts() }
        identityScreen.touch(birthDate)
        val picker = app.waitFor({ identity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.dialog }) { it != null }!!
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        picker.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date).editText!!.setText("01/01/1990")
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        identityScreen.touch(identity.getString(com.alberio.sca.R.string.seller_nationality_form_nationality_picker_label))
        app.waitFor { "Spain" in identityScreen.texts() }
        identityScreen.tap("Spain")
        identityScreen.tap(identity.getString(com.alberio.sca.R.string.label_continue))
        app.waitFor { identity.isFinishing }
        shadowOf(activity).receiveResult(identityIntent, shadowOf(identity).resultCode, shadowOf(identity).resultIntent)

        app.waitFor { accept !in screen.texts() }
        assertEquals(TransactionStatusId.OFFER_ACCEPTED, runBlocking { app.get<GetOffersUseCase>()() }.sells.single().offer.status)
        controller.destroy()
    }
}

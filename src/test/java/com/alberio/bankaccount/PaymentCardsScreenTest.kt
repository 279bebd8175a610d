package com.alberio.bankaccount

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
import org.robolectric.annotation.Config

/** On the payment methods tab the user adds two cards, makes the second the default and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PaymentCardsScreenTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun cardsAreAddedMadeDefaultAndDeleted() {
        val intent = CollectionsAndPaymentMethodsActivity.getIntent(RuntimeEnvironment.getApplication(), null, false)
        val activity = Robolectric.buildActivity(CollectionsAndPaymentMethodsActivity::class.java, intent).setup().get()
        val screen = ComposeScreen(activity)
        fun shown(text: String) = app.waitFor { screen.texts().any { text in it } }
        fun addCard(number: String, add: String) {
            screen.tap(add)
            shown(activity.getString(R.string.add_credit_card_save))
            listOf("Luis García", number, "1230", "123").forEachIndexed { field, value -> screen.type(field, value) }
            screen.tap(activity.getString(R.string.add_credit_card_save))
            shown(number.takeLast(4))
        }
        screen.tap(activity.getString(R.string.collections_and_payment_methods_tab_payment_methods))
        shown(activity.getString(R.string.payment_methods_empty_title))
        addCard("4111111111111111", activity.getString(R.string.payment_methods_empty_add_card))
        addCard("5555555555554444", "Añadir método de pago")
        val default = activity.getString(R.string.payment_methods_card_default_label)
        fun defaultCard() = screen.texts().run { get(indexOf(default) + 2) }
        assertEquals("**** **** **** 1111", defaultCard())
        screen.tap("More options")
        shown(activity.getString(R.string.payment_methods_card_menu_default))
        screen.tap(activity.getString(R.string.payment_methods_card_menu_default))
        app.waitFor { defaultCard().endsWith("4444") }
        assertEquals("**** **** **** 4444", defaultCard())
        screen.tap("More options")
        shown(activity.getString(R.string.payment_methods_card_menu_delete))
        screen.tap(activity.getString(R.string.payment_methods_card_menu_delete))
        shown(activity.getString(R.string.payment_methods_delete_confirmation_message))
        screen.tap(activity.getString(R.string.dialog_button_delete))
        app.waitFor { screen.texts().none { "4444" in it } }
        assertEquals(listOf("**** **** **** 1111"), screen.texts().filter { it.startsWith("****") })
    }
}

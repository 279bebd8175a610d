package com.alberio.paymentDelivery

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.alberio.paymentDelivery.myoffers.MyOffersFragment
import com.alberio.paymentDelivery.myoffers.usecases.GetOffersUseCase
import com.alberio.paymentDelivery.offer.model.TransactionStatusId
import com.alberio.paymentDelivery.offerDetail.PaymentDeliveryFunnelActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * My offers and withdrawing: the buyer opens My offers (the account menu's tab), whose card of the offer she
 * made opens its detail, and withdraws the pending offer there (a reason chosen in the survey).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class MyOffersScreenTest {

    private val app = AppOnLocalServer(Duration.ofMillis(16)).apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.stop()
    }

    @Test
    fun theBuyerWithdrawsHerOfferFromMyOffers() {
        // frames come as the clock moves (the loading skeletons' animation never ends)
        ShadowChoreographer.setPaused(true)
        // the account tab's My offers (AppBottomBarNavigator's fragment for TabNavigationTarget.MyOffers)
        val tab = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        tab.supportFragmentManager.beginTransaction().add(android.R.id.content, MyOffersFragment()).commitNow()
        val offers = ComposeScreen(tab)
        app.waitFor { tab.getString(R.string.offer_status_buyer_offer_made) in offers.texts() }
        offers.tap("Portátil ThinkPad X1 Carbon")

        val intent = app.waitFor({ shadowOf(tab).nextStartedActivity }) { it != null }!!
        val controller = Robolectric.buildActivity(PaymentDeliveryFunnelActivity::class.java, intent).setup()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        val withdraw = activity.getString(R.string.offer_withdraw_button)
        app.waitFor { withdraw in screen.texts() }
        screen.tap(withdraw)
        val confirm = activity.getString(R.string.withdraw_confirmation_dialog_button_ok)
        app.waitFor { confirm in screen.texts() }
        screen.tap(activity.getString(R.string.reject_offer_survey_buyer_offer_price))
        screen.tap(confirm)
        app.waitFor { withdraw !in screen.texts() }
        assertEquals(TransactionStatusId.OFFER_WITHDRAWN, runBlocking { app.get<GetOffersUseCase>()() }.buys.single().offer.status)
        controller.destroy()
    }
}

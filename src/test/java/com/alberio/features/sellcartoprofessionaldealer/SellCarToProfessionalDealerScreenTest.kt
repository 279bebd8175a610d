package com.alberio.features.sellcartoprofessionaldealer

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.alberio.features.sellcartoprofessionaldealer.ui.SellCarToProfessionalDealerActivity
import com.alberio.myAds.navigation.MyAdsNavigatorImpl.Companion.EXTRA_DEFAULT_TAB
import com.alberio.myAds.ui.NewMyAdsFragment
import com.alberio.navigation.myAds.MyAdsNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The seller of a car ad (from My ads) picks its version and gets its appraisal; a plate of another form is
 * refused on the page, a valid one opens the instant offer and its dealers are offered; the seller picks the online
 * dealer, gives a phone and books its first free visit, which the confirmation shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class], qualifiers = "es-rES-w411dp-h891dp")
class SellCarToProfessionalDealerScreenTest {

    private val app = AppOnLocalServer().apply { logIn("1002", "luis@example.com", "Luis") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun aCarIsAppraisedAndAVisitToADealerBooked() {
        // My ads offers the sale of Luis's car with its appraisal; the offer opens the landing
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val myAds = NewMyAdsFragment().apply { arguments = bundleOf(EXTRA_DEFAULT_TAB to MyAdsNavigator.MyAdsDefaultTab.ACTIVE) }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, myAds).commitNow()
        val offer = host.get().getString(com.alberio.ads.R.string.my_ads_ad_card_label_sell_car_to_dealer, "")
        val list = ComposeScreen(host.get())
        app.waitFor { list.texts().any { it.startsWith(offer) } }
        list.tap(list.texts().first { it.startsWith(offer) })
        app.waitFor { shadowOf(host.get()).peekNextStartedActivity() != null }
        val landing = shadowOf(host.get()).nextStartedActivity
        ComposeScreen.close(host)
        val controller = Robolectric.buildActivity(SellCarToProfessionalDealerActivity::class.java, landing).setup()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        val versionLabel = activity.getString(R.string.car_version_landing_version_label)
        app.waitFor { versionLabel in screen.texts() }
        screen.tap("$versionLabel: ")
        app.waitFor { "1.0 TSI 110 CV FR" in screen.texts() }
        screen.tap("1.0 TSI 110 CV FR")
        app.waitFor { screen.texts().any { it.startsWith("8.900") } }
        val continueLabel = activity.getString(R.string.car_version_landing_continue)
        val plateError = activity.getString(R.string.car_version_landing_plate_error)
        screen.type(1, "1234 AEI")
        app.waitFor { "1234 AEI" in screen.texts() }
        screen.tap(continueLabel)
        app.waitFor { plateError in screen.texts() }
        screen.type(1, "1234BCD")
        app.waitFor { plateError !in screen.texts() }
        screen.tap(continueLabel)
        // the instant offer is opened: the dealers that may buy the car, the nearest physical one first
        app.waitFor { "Autos Henares" in screen.texts() }
        assertTrue("Vía Complutense 40" in screen.texts())
        screen.tap(activity.getString(R.string.choose_dealer_online_dealer_title))
        screen.type(0, "600100100")
        screen.tap(activity.getString(R.string.choose_dealer_continue))
        val confirm = activity.getString(R.string.make_appointment_confirm_button)
        app.waitFor { confirm in screen.texts() }
        screen.tap(confirm)
        val documents = activity.getString(R.string.appointment_confirmation_doc_needed_title)
        app.waitFor { documents in screen.texts() }
        assertTrue(screen.texts().any { it.endsWith(": Compramos tu coche online") })
        ComposeScreen.close(controller)
    }
}

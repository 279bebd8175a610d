package com.alberio.abandonedcart

import android.app.Application
import com.alberio.abandoned_cart.AbandonedCartActivity
import com.alberio.navigation.abandonedCart.AbandonedCartNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.screenTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The abandoned cart's screen lists the ads it carries (read by their ids from the search listing). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AbandonedCartTest {

    private val app = AppOnLocalServer().apply { logIn("1001", "ana@example.com", "Ana") }
    private val titles = listOf("Seat Ibiza 1.0 TSI", "Honda CB500F", "Portátil ThinkPad X1 Carbon")

    @After
    fun tearDown() = app.stop()

    @Test
    fun theAbandonedCartListsItsAds() {
        val intent = AbandonedCartActivity.newInstance(RuntimeEnvironment.getApplication(), listOf("5004", "5002"), AbandonedCartNavigator.Origin.ABANDONED_CART)
        val screen = Robolectric.buildActivity(AbandonedCartActivity::class.java, intent).setup().get()

        val shown = app.waitFor({ screenTexts(screen.window.decorView) }) { it.containsAll(listOf("Honda CB500F", "Portátil ThinkPad X1 Carbon")) }
        assertEquals(listOf("Portátil ThinkPad X1 Carbon", "Honda CB500F"), shown.filter { it in titles })
    }
}

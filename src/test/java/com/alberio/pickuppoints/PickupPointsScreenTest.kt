package com.alberio.pickuppoints

import android.app.Application
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.NoAddressGeocoderShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pickup point map opens on Madrid and gets the Correos points near it, nearest first (the SEUR one
 * left out); a searched place that the device's geocoder does not find (none answers here) is told.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class, NoAddressGeocoderShadow::class])
class PickupPointsScreenTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun thePointsNearTheMapAreLoadedAndAnUnknownPlaceIsTold() {
        val controller = Robolectric.buildActivity(PickupPointsActivity::class.java).setup()
        val activity = controller.get()
        val state = { activity.providePresenter().stateFlow.value }
        val screen = ComposeScreen(activity)
        assertEquals(listOf("pp-2", "pp-3", "pp-1"), app.waitFor({ state().pickupPoints.map { it.id } }) { it.isNotEmpty() })

        screen.type(0, "Plaza Mayor")
        screen.pressImeAction(0)
        val notFound = "No se ha encontrado la dirección"
        app.waitFor { notFound in screen.texts() }
        assertEquals(notFound, screen.texts().last())
        ComposeScreen.close(controller)
    }
}

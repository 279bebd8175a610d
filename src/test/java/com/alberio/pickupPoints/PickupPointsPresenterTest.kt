package com.alberio.pickupPoints

import android.app.Application
import com.alberio.location.entities.Coordinates
import com.alberio.pickuppoints.MapCameraPosition
import com.alberio.pickuppoints.PickupPointsErrorState
import com.alberio.pickuppoints.PickupPointsPresenter
import com.alberio.pickuppoints.PickupPointsState
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 42: the pickup point map shows the Correos points near the user, nearest framed, and tells when an area has none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PickupPointsPresenterTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun PickupPointsPresenter.after(action: PickupPointsPresenter.() -> Unit): PickupPointsState {
        val before = stateFlow.value
        action()
        return app.waitFor({ stateFlow.value }) { it !== before }
    }

    @Test
    fun nearbyCorreosPointsAreShownNearestFramedAndAnEmptyAreaIsTold() {
        val presenter = app.get<PickupPointsPresenter>()

        val madrid = presenter.after { onUserLocationDetected(40.42, -3.70) }
        assertEquals(listOf("pp-2", "pp-1", "pp-3"), madrid.pickupPoints.map { it.id })
        val (corner, _) = (madrid.mapCameraPosition as MapCameraPosition.Bounds).bounds
        assertEquals(listOf(-3.7038, 40.4168), listOf(corner.longitude, corner.latitude).map { Math.round(it * 1e4) / 1e4 })
        assertEquals(null, madrid.error)

        val moved = presenter.after { onMapLocationChanged(41.387, 2.17) }
        assertEquals(listOf("pp-2", "pp-1", "pp-3", "pp-5"), moved.pickupPoints.map { it.id })
        assertEquals(null, moved.mapCameraPosition)

        val empty = presenter.after { onUserLocationDetected(43.0, -8.0) }
        assertEquals(PickupPointsErrorState.NoPickupPointsInThisArea, empty.error)
        assertEquals(MapCameraPosition.Center(Coordinates(-8.0, 43.0)), empty.mapCameraPosition)
        assertEquals(4, empty.pickupPoints.size)
    }
}

package com.alberio.pickupPoints

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.components.di.UiCommonModule
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.domain.search.di.SearchDomainModule
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.location.di.locationModule
import com.alberio.location.entities.Coordinates
import com.alberio.pickuppoints.MapCameraPosition
import com.alberio.pickuppoints.PickupPointsErrorState
import com.alberio.pickuppoints.PickupPointsPresenter
import com.alberio.pickuppoints.PickupPointsState
import com.alberio.pickuppoints.di.PickupPointsModule
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 42: the pickup point map shows the Correos points near the user, nearest framed, and tells when an area has none. */
@RunWith(RobolectricTestRunner::class)
class PickupPointsPresenterTest {

    private val server = LocalServer.start()

    private val koin = run {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefser = Prefser(context.getSharedPreferences("pickup", 0), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        startKoin {
            androidContext(context)
            modules(
                PickupPointsModule.get(),
                locationModule,
                SearchDomainModule.get(),
                UiCommonModule.get(),
                module {
                    single<ReactiveStorageComponent> { storage }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), EnvironmentRepositoryImpl(storage), DefaultGson(Gson())) }
                },
            )
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun PickupPointsPresenter.after(action: PickupPointsPresenter.() -> Unit): PickupPointsState {
        val before = stateFlow.value
        action()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (stateFlow.value !== before) return stateFlow.value
            Thread.sleep(10)
        }
        return stateFlow.value
    }

    @Test
    fun nearbyCorreosPointsAreShownNearestFramedAndAnEmptyAreaIsTold() {
        val presenter = koin.get<PickupPointsPresenter>()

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

package com.alberio.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.localization.AndroidStringResourcesRepository
import com.alberio.domain.search.common.api.service.SearchLocationsService
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.location.android.ReactiveLocation
import com.alberio.location.locality.LocalityService
import com.alberio.location.provinces.ProvincesRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Locale

/** ProdLocationRepository over the app's own services, answered by the local server. */
@RunWith(RobolectricTestRunner::class)
class ProdLocationRepositoryTest {

    private val server = LocalServer.start()
    private val context: Context = ApplicationProvider.getApplicationContext()

    // no Play services under Robolectric: the fused client answers the device's last fix, in Madrid
    private val lastFix = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, _, _ ->
        Tasks.forResult(Location("fused").apply { latitude = 40.42; longitude = -3.7 })
    } as FusedLocationProviderClient

    private val geocoder = Geocoder(context)

    private val repository = run {
        val prefser = Prefser(PreferenceManager.getDefaultSharedPreferences(context), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val services = ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), EnvironmentRepositoryImpl(storage), DefaultGson(Gson()))
        val strings = AndroidStringResourcesRepository(context)
        ProdLocationRepository(
            context,
            services.getService(LocationService::class.java, Backend.MS_ADS),
            services.getService(LocalityService::class.java, Backend.MS_ADS),
            services.getService(SearchLocationsService::class.java, Backend.MS_SEARCH),
            ProvincesRepository(strings, geocoder),
            ReactiveLocation(lastFix, LocationServices.getSettingsClient(context)),
            geocoder,
            storage,
            strings
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun localityAndZoneNamesComeFromTheSearchDictionaries() {
        assertEquals("Alcalá de Henares", repository.getLocalityNameById("28005"))
        assertEquals("Chamberí", repository.getZoneNameById("280792"))
    }

    @Test
    fun withoutTheLocationPermissionThePositionIsRefused() {
        repository.getLastKnownCoordinates().test().assertError(UserOptedOutGeolocationError)
        repository.getLastKnownProvince().test().assertError(UserOptedOutGeolocationError)
    }

    @Test
    fun theDevicePostalCodeGivesItsProvince() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale("es", "ES")).apply { postalCode = "28013" }))
        assertEquals("Madrid", lastKnownProvince().values().single().province?.displayName)
        shadowOf(geocoder).setFromLocation(listOf(Address(Locale("es", "ES")).apply { postalCode = "99000" }))
        lastKnownProvince().assertError(ProvincesRepository.NoProvinceFound::class.java)
    }

    // the location client answers on the main looper, the province is found on an io thread
    private fun lastKnownProvince() = repository.getLastKnownProvince().test().also {
        shadowOf(Looper.getMainLooper()).idle()
        it.await()
    }
}

package com.alberio.domain.contact

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.domain.contact.api.PhoneService
import com.alberio.domain.contact.api.hasPhone
import com.alberio.domain.contact.api.primaryPhone
import com.alberio.domain.contact.repository.PhoneRepositoryImpl
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Contacting a seller by phone: the repository gets the seller's phone from the server and keeps the tracking id. */
@RunWith(RobolectricTestRunner::class)
class PhoneRepositoryLocalServerTest {

    private val server = LocalServer.start()

    private val storage = run {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val prefser = Prefser(prefs, CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
    }

    private val repository = run {
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val services = ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), EnvironmentRepositoryImpl(storage), DefaultGson(Gson()))
        PhoneRepositoryImpl(services.getService(PhoneService::class.java, Backend.MS_CONTACT), storage)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun sellerPhoneComesFromTheServerAndTheTrackingIdIsKeptForTheNextCall() {
        val first = repository.getPhones("5001", "").blockingGet()
        assertTrue(first.hasPhone())
        assertEquals("600200200", first.primaryPhone)

        val second = repository.getPhones("5001", "").blockingGet()
        assertEquals(first.phoneTrackingId, second.phoneTrackingId)
    }

    @Test(expected = RuntimeException::class)
    fun anUnknownAdFails() {
        repository.getPhones("no-such-ad", "").blockingGet()
    }
}

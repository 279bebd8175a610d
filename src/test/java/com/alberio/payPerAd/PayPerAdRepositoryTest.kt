package com.alberio.payPerAd

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.payPerAd.di.PayPerAdDataModule
import com.alberio.payperad.repository.PayPerAdRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 20: the pay-per-ad data module asks the server what publishing an ad costs. */
@RunWith(RobolectricTestRunner::class)
class PayPerAdRepositoryTest {

    private val server = LocalServer.start()

    private val koin = run {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val prefser = Prefser(prefs, CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val services = ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), EnvironmentRepositoryImpl(storage), DefaultGson(Gson()))
        startKoin { modules(module { single { services } }, PayPerAdDataModule.get()) }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aSecondCarAdOfTheSameSellerMustBePaidFor() = runBlocking {
        val repository = koin.get<PayPerAdRepository>()
        assertNull(repository.getPublicationRequirements("5001", null))

        val body = """{"title":"Golf GTI","description":"Bien cuidado","category":"14","price":"12000","provinceId":"28"}"""
        val request = Request.Builder().url(server.baseUrl("MS_ADS") + "api/v1/classifieds")
            .header("Authorization", "Bearer access-1002")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val newAdId = OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asString
        }

        val required = repository.getPublicationRequirements(newAdId, null)!!
        assertEquals(499, required.price)
        assertEquals(required.token, repository.getActivationRequirements(newAdId)!!.token)
        assertEquals(false, repository.getActivationRequirements(newAdId)!!.paid)
        assertNull(repository.getPublicationRequirements("5002", null))
    }
}

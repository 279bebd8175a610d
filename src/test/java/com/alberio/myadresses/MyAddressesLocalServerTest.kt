package com.alberio.myadresses

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.address.Address
import com.alberio.address.AddressesUpdate
import com.alberio.address.GetAddressesUseCase
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.myadresses.di.MyAddressesModule
import com.alberio.session.LocalSessionRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.alberio.user.interceptors.TokenHeaderRequestInterceptor
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 43: a logged user's saved address is listed, and once deleted it is gone and the address screens are told. */
@RunWith(RobolectricTestRunner::class)
class MyAddressesLocalServerTest {

    private val server = LocalServer.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val environment = run {
        val prefser = Prefser(PreferenceManager.getDefaultSharedPreferences(context), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        EnvironmentRepositoryImpl(storage)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun savedAddressIsListedThenDeleted() = runBlocking {
        val session = LocalSessionRepository(Prefser(context)).apply { initSession("1001", "access-1001", "ana@example.com", "Ana") }
        val http = OkHttpClient.Builder().addInterceptor(TokenHeaderRequestInterceptor(session)).build()
        val koin = koinApplication {
            modules(
                module {
                    single<SessionRepository> { session }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(http), environment, DefaultGson(Gson())) }
                },
                MyAddressesModule.get()
            )
        }.koin
        // The address was saved earlier (the create form is not in this job).
        val saved = http.newCall(
            Request.Builder().url(server.baseUrl(Backend.MS_SHIPPING.name) + "v1/users/1001/addresses").post(
                """{"name":"Ana","lastName":"García","line1":"Calle Mayor 1","line2":"2º B","zipCode":"28013","city":"Madrid","phoneNumber":"600100100"}"""
                    .toRequestBody("application/json".toMediaType())
            ).build()
        ).execute().use { Gson().fromJson(it.body!!.string(), Map::class.java)["id"] as String }
        val getAddresses = koin.get<GetAddressesUseCase>()

        assertEquals(listOf(Address(saved, "Ana", "García", "Calle Mayor 1", "2º B", "28013", "Madrid", "600100100")), getAddresses())

        val update = async(start = CoroutineStart.UNDISPATCHED) { koin.get<GetAddressesUpdates>()().first() }
        koin.get<DeleteAddressUseCase>()(saved)

        assertEquals(AddressesUpdate.Removed(saved), update.await())
        assertEquals(emptyList<Address>(), getAddresses())
    }
}

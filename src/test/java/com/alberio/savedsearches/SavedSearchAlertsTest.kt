package com.alberio.savedsearches

import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.savedSearch.di.SavedSearchesModule
import com.alberio.savedsearch.ListenCountSavedSearchesAlertsUseCase
import com.alberio.savedsearch.ResetSavedSearchAlertUseCase
import com.alberio.savedsearch.UpdateSavedSearchesAlertsUseCase
import com.alberio.savedsearches.di.SavedSearchesDataModule
import com.alberio.session.LocalSessionRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** The saved-search alert counters behind the bottom-bar badge come from the server, and a reset clears one. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchAlertsTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun alertCountersAreReadAndReset() = runBlocking {
        val prefser = Prefser(
            ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("alerts", android.content.Context.MODE_PRIVATE),
            CustomGsonConverter(GsonWithMATypeAdapter(Gson())),
        )
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer access-1001").build()) }
            .build()
        startKoin {
            modules(
                SavedSearchesDataModule.get(),
                SavedSearchesModule.get(),
                module {
                    single<EnvironmentRepository> { EnvironmentRepositoryImpl(storage) }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(client), get(), DefaultGson(Gson())) }
                    single<SessionRepository> { LocalSessionRepository(prefser) }
                },
            )
        }
        get<SessionRepository>(SessionRepository::class.java).initSession("1001", "access-1001", "ana@example.com", "Ana")
        val update = get<UpdateSavedSearchesAlertsUseCase>(UpdateSavedSearchesAlertsUseCase::class.java)
        val counters = get<ListenCountSavedSearchesAlertsUseCase>(ListenCountSavedSearchesAlertsUseCase::class.java)()

        update()
        assertEquals(listOf("7001" to 1), counters.replayCache.last().map { it.id to it.counter })

        get<ResetSavedSearchAlertUseCase>(ResetSavedSearchAlertUseCase::class.java)("7001")
        update()
        assertEquals(listOf("7001" to 0), counters.replayCache.last().map { it.id to it.counter })
    }
}

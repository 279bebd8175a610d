package com.alberio.statistics

import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.statistics.di.StatisticsDataModule
import com.alberio.statistics.di.StatisticsDomainModule
import com.alberio.statistics.usecases.GetMyAdStatsResult
import com.alberio.statistics.usecases.GetMyAdStatsUseCase
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** Job 22: the owner reads an ad's statistics from the ads backend through the statistics use case. */
@RunWith(RobolectricTestRunner::class)
class AdStatisticsTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun ownerSeesTheAdCountersAndAnotherUsersAdHasNone() = runBlocking {
        val prefser = Prefser(
            ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("stats", 0),
            CustomGsonConverter(GsonWithMATypeAdapter(Gson())),
        )
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        // the logged owner's token, as the app's authentication interceptor sends it
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer access-1002").build())
        }.build()
        startKoin {
            modules(
                StatisticsDataModule.get(),
                StatisticsDomainModule.get(),
                module { single { ApiMSServiceBuilder(OkHttpClientForMS(client), EnvironmentRepositoryImpl(storage), DefaultGson(Gson())) } },
            )
        }
        val share = Request.Builder().url(server.baseUrl("MONOLITH") + "v2/mensajes/compartirAnuncio.php?id=5001")
            .post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(share).execute().close()
        val getMyAdStats = get<GetMyAdStatsUseCase>(GetMyAdStatsUseCase::class.java)

        val stats = (getMyAdStats("5001") as GetMyAdStatsResult.Available).data
        assertEquals(listOf(1, 1, 0), listOf(stats.favorites, stats.shares, stats.listings))

        val othersAd = getMyAdStats("5002") as GetMyAdStatsResult.NotAvailable
        assertTrue((othersAd.throwable as HttpException).code() == 403)
    }
}

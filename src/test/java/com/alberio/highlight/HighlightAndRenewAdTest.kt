package com.alberio.highlight

import androidx.test.core.app.ApplicationProvider
import com.alberio.ad.repo.AdLifecycleEventsRepository
import com.alberio.ad.repo.AdRenewedEvent
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.apiClient.ApiV3ServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForApiV3
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.clients.OkHttpClientWithShortTimeout
import com.alberio.apiClient.clients.OkHttpClientWithToken
import com.alberio.core.android.extensions.RawString
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.error.ResourceNotAccessible
import com.alberio.domain.products.ads.di.ProductAdsDomainModule
import com.alberio.domain.products.highlight.GetHighlightStatusUseCase
import com.alberio.domain.products.highlight.HighlightAdUseCase
import com.alberio.domain.products.purchase.di.PurchaseDomainModule
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.features.adrenew.di.AdRenewFeatureModule
import com.alberio.renew.AdRenewRepository
import com.alberio.renew.response.RenewAdErrorAction
import com.alberio.renew.response.RenewAdResponse
import com.alberio.session.LocalSessionRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Job 23: the seller highlights an own ad, paid from the credits, and renews it (refused while the ad is paused). */
@RunWith(RobolectricTestRunner::class)
class HighlightAndRenewAdTest {

    private val server = LocalServer.start()

    private val koin = run {
        val prefser = Prefser(
            ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("highlight", 0),
            CustomGsonConverter(GsonWithMATypeAdapter(Gson())),
        )
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        // the logged seller's token, as the app's authentication interceptor sends it
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer access-1002").build())
        }.build()
        val environment = EnvironmentRepositoryImpl(storage)
        startKoin {
            modules(
                AdRenewFeatureModule(),
                PurchaseDomainModule.get(),
                ProductAdsDomainModule.get(),
                module {
                    single { ApiServiceGenerator(environment, client, OkHttpClientWithToken(client), OkHttpClientWithShortTimeout(client), GsonWithMATypeAdapter(Gson())) }
                    single { ApiV3ServiceBuilder(OkHttpClientForApiV3(client), GsonWithMATypeAdapter(Gson()), environment) }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(client), environment, DefaultGson(Gson())) }
                    single { DefaultGson(Gson()) }
                    single<SessionRepository> { LocalSessionRepository(prefser) }
                    // wired as DomainModule wires it
                    factory { AdRenewRepository(get(), get(), get(), AdLifecycleEventsRepository) }
                },
            )
        }.koin
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun highlightTakesCreditsAndOthersAdsAreNotAccessible() {
        val getStatus = koin.get<GetHighlightStatusUseCase>()
        val before = getStatus.execute("5001").blockingGet()
        assertEquals(listOf(40, 10, "0"), listOf(before.balance, before.cost, before.frequency))

        koin.get<HighlightAdUseCase>().execute("5001", "3", true).blockingAwait()

        val after = getStatus.execute("5001").blockingGet()
        assertEquals(listOf<Any>(30, "3", true), listOf(after.balance, after.frequency, after.night))
        getStatus.execute("5002").test().await().assertError(ResourceNotAccessible)
    }

    @Test
    fun renewMovesAnActiveAdUpAndAPausedOneOffersTheHighlight() {
        val repository = koin.get<AdRenewRepository>()
        val renewed = AdLifecycleEventsRepository.listenForAdUpdates().test()

        assertEquals(RenewAdResponse.Complete, repository.renewAd("5004").blockingGet())
        assertEquals(listOf(AdRenewedEvent("5004")), renewed.values())

        val pause = Request.Builder().url(server.baseUrl("MS_ADS") + "api/v1/classifieds/5004/status/PAUSED")
            .header("Authorization", "Bearer access-1002").put(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(pause).execute().close()
        val refused = repository.renewAd("5004").blockingGet() as RenewAdResponse.Error
        assertEquals(RawString("No se puede renovar"), refused.title)
        assertEquals(listOf(RenewAdErrorAction.HighlightAd), refused.actions)
        assertEquals(1, renewed.values().size)
        renewed.cancel()
    }
}

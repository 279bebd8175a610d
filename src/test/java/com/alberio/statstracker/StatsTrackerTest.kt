package com.alberio.statstracker

import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.apiClient.ApiV3ServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForApiV3
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.clients.OkHttpClientWithShortTimeout
import com.alberio.apiClient.clients.OkHttpClientWithToken
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.session.LocalSessionRepository
import com.alberio.statstracker.di.StatsTrackerCoreModule
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.alberio.tracking.AppTrackingDispatcher
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.TrackingScreenTransformer
import com.alberio.tracking.data.AdTrackingData
import com.alberio.tracking.debug.TimberTaggingLogger
import com.alberio.tracking.events.adList.ShareAdEvent
import com.alberio.tracking.events.contact.LeadTrackingEvent
import com.alberio.tracking.events.merchan.MerchanTrackingData
import com.alberio.tracking.screens.AdDetailScreen
import com.alberio.tracking.screens.contact.ContactScreen
import com.alberio.tracking.trackers.TrackersFactory
import com.alberio.tracking.transformers.TrackingEventTransformersFactory
import com.alberio.tracking.transformers.TrackingScreenTransformersFactory
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** Ad views, contact views, shares and call leads dispatched by the app reach the stats backends. */
@RunWith(RobolectricTestRunner::class)
class StatsTrackerTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
        server.stop()
    }

    @Test
    fun dispatchedAdActivityIsCountedOnTheAd() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val prefser = Prefser(
            ApplicationProvider.getApplicationContext<android.content.Context>().getSharedPreferences("stats", android.content.Context.MODE_PRIVATE),
            CustomGsonConverter(GsonWithMATypeAdapter(Gson())),
        )
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val client = OkHttpClient()
        startKoin {
            modules(
                StatsTrackerCoreModule.get(),
                module {
                    single<EnvironmentRepository> { EnvironmentRepositoryImpl(storage) }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(client), get(), DefaultGson(Gson())) }
                    single { ApiV3ServiceBuilder(OkHttpClientForApiV3(client), GsonWithMATypeAdapter(Gson()), get()) }
                    single {
                        ApiServiceGenerator(
                            get(), client, OkHttpClientWithToken(client), OkHttpClientWithShortTimeout(client),
                            GsonWithMATypeAdapter(Gson()),
                        )
                    }
                    single<SessionRepository> { LocalSessionRepository(prefser) }
                },
            )
        }
        get<SessionRepository>(SessionRepository::class.java).initSession("1001", "access-1001", "ana@example.com", "Ana")
        val dispatcher = AppTrackingDispatcher(
            trackersFactory = object : TrackersFactory {
                override fun provide() = listOf(get<StatsTracker>(StatsTracker::class.java))
            },
            trackingScreenTransformersFactory = object : TrackingScreenTransformersFactory {
                override fun provide() = emptyList<TrackingScreenTransformer>()
            },
            trackingEventTransformersFactory = object : TrackingEventTransformersFactory {
                override fun provide() = emptyList<TrackingEventTransformer>()
            },
            taggingLogger = TimberTaggingLogger(),
        )
        val ad = AdTrackingData.empty("5001")

        dispatcher.trackScreen(AdDetailScreen("5001", ""))
        dispatcher.trackScreen(ContactScreen(ad, ContactScreenContext.AD_DETAIL))
        dispatcher.trackEvent(
            ShareAdEvent(ad, AdActionScreenContext.AdDetail, TrackingScreenContext.HOME, false, MerchanTrackingData.AdAction("5001"))
        )
        dispatcher.trackEvent(
            LeadTrackingEvent.Call(ad, ContactScreenContext.AD_LIST, MerchanTrackingData.AdAction("5001"), null, "")
        )

        // Retrofit's RxJava adapter sends the posts on OkHttp's own threads: read the counters once all four are in.
        val counters = listOf("views", "phoneViews", "shares", "leads")
        val deadline = System.currentTimeMillis() + 10_000
        var stats = ownerStats("5001")
        while (counters.any { !stats.has(it) } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            stats = ownerStats("5001")
        }
        assertEquals(listOf(1, 1, 1, 1), counters.map { stats[it]?.asInt })
    }

    private fun ownerStats(adId: String): JsonObject {
        val request = Request.Builder().url(server.baseUrl("MS_ADS") + "v1/classifieds/$adId/stats")
            .header("Authorization", "Bearer access-1002").build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return Gson().fromJson(body, JsonObject::class.java).getAsJsonObject("stats")
    }
}

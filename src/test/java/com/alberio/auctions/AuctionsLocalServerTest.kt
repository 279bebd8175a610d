package com.alberio.auctions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.gson.adapters.InstantConverter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.features.auctiondetail.di.AuctionDetailFeatureModule
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import com.google.gson.GsonBuilder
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
import org.threeten.bp.Instant

/** The auction detail's bid: the bid posted through the bound AuctionsRepository leads the ad's auction and locks its credits. */
@RunWith(RobolectricTestRunner::class)
class AuctionsLocalServerTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun postedBidLeadsTheAuctionAndLocksCredits() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefser = Prefser(context.getSharedPreferences("auctions", Context.MODE_PRIVATE), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer access-1002").build()) }
            .build()
        val gson = GsonBuilder().registerTypeAdapter(Instant::class.java, InstantConverter()).create()
        startKoin {
            modules(
                AuctionDetailFeatureModule(),
                module {
                    single<EnvironmentRepository> { EnvironmentRepositoryImpl(storage) }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(client), get(), DefaultGson(gson)) }
                },
            )
        }
        val repository = get<AuctionsRepository>(AuctionsRepository::class.java)

        val before = repository.getAuctionForAd("5001").blockingGet()
        repository.postBid(before.auctionId, "5001", (before.lastBidAmount + 10).toString()).blockingAwait()
        val after = repository.getAuctionForAd("5001").blockingGet()

        assertEquals(before.lastBidAmount + 10, after.lastBidAmount)
        assertEquals(after.auction.lastBid, after.auction.userBid)
        assertEquals(before.lastBidAmount + 10, after.balance.locked)
        assertEquals(before.balance.available - before.lastBidAmount - 10, after.balance.available)
    }
}

package com.alberio.data.ad.listing

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.ad.Ad
import com.alberio.ad.repo.AdListCache
import com.alberio.adList.AdListMsRepository
import com.alberio.adList.requests.GetFilteredAdListRequest
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.dates.SystemTime
import com.alberio.core.dates.Time
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.data.ad.listing.di.AdListModule
import com.alberio.data.ad.listing.mapper.map
import com.alberio.data.ad.listing.mapper.mapToDomain
import com.alberio.data.ad.listing.service.response.AdListResponse
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.experiments.featureFlags.ZeroResultAdListingFeatureFlag
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.fenlelia.android.abtesting.debug.StubFeatureFlagRunner
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Search listing: a results page of the search backend becomes the domain ads, and the listing cache holds them. */
@RunWith(RobolectricTestRunner::class)
class AdListFromServerTest {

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
    fun resultsPageIsMappedToDomainAdsAndCached() {
        val cache = AdListCache()
        val koin = koinApplication {
            modules(
                module {
                    single { ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), environment, DefaultGson(Gson())) }
                    single { cache }
                    single<Time> { SystemTime() }
                    single { ZeroResultAdListingFeatureFlag(StubFeatureFlagRunner()) }
                },
                AdListModule.get()
            )
        }.koin

        val page = koin.get<AdListMsRepository>()
            .getAds(GetFilteredAdListRequest(pag = 1, resultsPerPage = 4, timestamp = null, filters = emptyMap()))
            .blockingGet()

        val raw = OkHttpClient().newCall(Request.Builder().url(server.baseUrl(Backend.MS_SEARCH.name) + "v4/classifieds?offset=0&limit=4").build())
            .execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        val rawAds = raw.getAsJsonArray("ads").map { it.asJsonObject }
        val reservedIds = raw.getAsJsonArray("status").map { it.asJsonObject }
            .filter { it["reserveStatus"].asString == "RESERVED" }.map { it["adId"].asString }
        assertEquals(rawAds.map { it["id"].asString }, page.ads.map { it.id })
        assertEquals(rawAds.map { it["title"].asString.uppercase() }, page.ads.map { it.title })
        assertEquals(rawAds.map { it["geolocation"].asJsonObject["latitude"].asDouble }, page.ads.map { it.latitude })
        assertEquals(reservedIds, page.ads.filter { it.isReserved }.map { it.id })
        assertEquals(raw.getAsJsonObject("pagination").getAsJsonObject("totalHits")["value"].asInt, page.totalHits.value)
        page.ads.forEach { assertNotNull(cache.getAd(it.id)) }
    }

    /** The first ad of a results page of the search backend, changed by [change] before it is mapped. */
    private fun firstListedAd(change: (JsonObject) -> Unit): Ad {
        val raw = OkHttpClient().newCall(Request.Builder().url(server.baseUrl(Backend.MS_SEARCH.name) + "v4/classifieds?offset=0&limit=4").build())
            .execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        change(raw.getAsJsonArray("ads")[0].asJsonObject)
        return Gson().fromJson(raw, AdListResponse::class.java).map().mapToDomain(SystemTime()).ads.first()
    }

    @Test
    fun anAdWithoutAuthorIsStillListed() {
        assertEquals(0, firstListedAd { it.remove("authorId") }.userid)
    }

    @Test
    fun anAdWhosePriceLabelHasNoDigitsIsStillListed() {
        val ad = firstListedAd { it.getAsJsonObject("price").getAsJsonObject("cash").addProperty("label", "A consultar") }
        assertEquals("A consultar", ad.price)
    }
}

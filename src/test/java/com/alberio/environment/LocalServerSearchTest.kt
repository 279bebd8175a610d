package com.alberio.environment

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.category.api.SearchCategoryService
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.data.ad.listing.service.AdListService
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's environment code points its services at the local server, which answers them. */
@RunWith(RobolectricTestRunner::class)
class LocalServerSearchTest {

    private val server = LocalServer.start()

    private val services = run {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val prefser = Prefser(prefs, CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), EnvironmentRepositoryImpl(storage), DefaultGson(Gson()))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun categoryTreeComesFromTheServer() {
        val tree = services.getService(SearchCategoryService::class.java, Backend.MS_ADS).getCategories().blockingGet()

        assertEquals(listOf("Motor", "Inmobiliaria", "Informática", "Empleo", "Formación", "Servicios", "Negocios", "Casa y jardín", "Bebés", "Juegos", "Imagen y sonido", "Moda", "Deportes y náutica", "Aficiones", "Mascotas", "Comunidad"), tree.map { it.name })
        assertEquals(listOf("13" to "1", "14" to "1"), tree[0].children.map { it.id to it.childOf })
    }

    @Test
    fun listingHoldsTheActiveAdsWithTheKeywordAndNoneForAnUnknownOne() {
        val service = services.getService(AdListService::class.java, Backend.MS_SEARCH)

        val found = service.getAds(filters = mapOf("text" to "seat")).blockingGet()
        assertEquals(listOf("Seat Ibiza 1.0 TSI"), found.ads!!.map { it.title })
        assertEquals(listOf("Motor", "Coches"), found.ads!![0].categories.map { it.name })
        assertEquals(1, found.pagination!!.totalHits.value)

        val none = service.getAds(filters = mapOf("text" to "submarino")).blockingGet()
        assertEquals(emptyList<Any>(), none.ads)
        assertEquals(0, none.pagination!!.totalHits.value)
    }
}

package com.alberio.ai

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.ai.modal.di.AiSearcherModule
import com.alberio.ai.search.di.aiSearchModule
import com.alberio.ai.search.error.BadCategoryException
import com.alberio.ai.search.usecase.GetAiSearchFiltersUseCase
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.interceptors.MSErrorInterceptor
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.searchFilters.handler.SearchLocationBuilder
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The AI searcher turns a typed sentence into the search filters that the AI search backend finds in it. */
@RunWith(RobolectricTestRunner::class)
class AiSearchTurnsTextIntoFiltersTest {

    private val server = LocalServer.start()

    // The use case as the AI searcher's modules build it, over the app's MS error handling.
    private val useCase = run {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val prefser = Prefser(prefs, CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val gson = DefaultGson(Gson())
        val client = OkHttpClient.Builder().addInterceptor(MSErrorInterceptor(gson)).build()
        startKoin {
            modules(aiSearchModule, AiSearcherModule.get(), module {
                single { ApiMSServiceBuilder(OkHttpClientForMS(client), EnvironmentRepositoryImpl(storage), gson) }
            })
        }.koin.get<GetAiSearchFiltersUseCase>()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun sentenceBecomesCategoryPriceAndPlaceFilters() = runBlocking {
        val text = "coche seat en Madrid hasta 10000"

        val search = useCase.getFiltersFromTextSearch(text).getOrThrow()

        val values = search.values.associate { it.fieldId to it.fieldValue }
        assertEquals(text, values["palabras"])
        assertEquals("0, 10000", values["price"])
        assertEquals("14, Coches", values["cat"])
        assertEquals("false", values["isShippable"])
        assertEquals("13", values["ccaa"])
        // The most specific place named, the province, is the location searched.
        val location = SearchLocationBuilder.decode(values["location"]!!)
        assertEquals("28" to "Madrid", SearchLocationBuilder.getValue(location) to SearchLocationBuilder.getText(location))
        assertEquals("13", SearchLocationBuilder.getRegionId(location))
    }

    @Test
    fun sentenceWithNoCategoryIsABadCategory() = runBlocking {
        val result = useCase.getFiltersFromTextSearch("algo bonito para regalar")

        assertTrue(result.exceptionOrNull().toString(), result.exceptionOrNull() is BadCategoryException)
    }
}

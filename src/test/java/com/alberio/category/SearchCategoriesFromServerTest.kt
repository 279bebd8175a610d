package com.alberio.category

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.category.api.MonolithSearchCategoryService
import com.alberio.category.api.PublishCategoryService
import com.alberio.category.api.SearchCategoryService
import com.alberio.category.cache.PublishCategoriesCache
import com.alberio.category.cache.SearchCategoriesCache
import com.alberio.category.entities.RootCategory
import com.alberio.category.mapper.AdCategoryMapper
import com.alberio.core.android.AssetLoader
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.fenlelia.android.abtesting.debug.StubFeatureFlagRunner
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category filter reads the search category tree from the server once, then from its cache. */
@RunWith(RobolectricTestRunner::class)
class SearchCategoriesFromServerTest {

    private val server = LocalServer.start()

    private val agent = run {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val prefser = Prefser(PreferenceManager.getDefaultSharedPreferences(context), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val services = ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), EnvironmentRepositoryImpl(storage), DefaultGson(Gson()))
        val flag = DisableRetrievingSearchCategoriesFromGatewayFeatureFlag(StubFeatureFlagRunner())
        val repository = AdCategoryRepository(
            services.getService(PublishCategoryService::class.java, Backend.MS_ADS),
            PublishCategoriesCache(storage),
            services.getService(SearchCategoryService::class.java, Backend.MS_ADS),
            SearchCategoriesCache(storage),
            services.getService(MonolithSearchCategoryService::class.java, Backend.MS_ADS),
            AdCategoryMapper(),
            AssetLoader(context, Gson()),
            flag
        )
        AdCategoryAgentImpl(repository, flag)
    }

    @After
    fun tearDown() { runCatching { server.stop() } }

    @Test
    fun categoryIsFoundInTheServerTreeAndThenInTheCacheWhenTheServerIsGone() {
        val cars = agent.get("13").blockingGet()
        assertEquals("13" to "1", cars.id to cars.parentId)
        assertEquals(listOf("Motor", "Inmobiliaria", "Informática", "Empleo", "Formación", "Servicios", "Negocios", "Casa y jardín", "Bebés", "Juegos", "Imagen y sonido", "Moda", "Deportes y náutica", "Aficiones", "Mascotas", "Comunidad"), agent.getCategories().blockingGet().filter { it.parentId == RootCategory.id }.map { it.name })

        server.stop()
        assertEquals(cars.name, agent.get("13").blockingGet().name)
        assertEquals(AdCategoryAgentImpl.ALL_CATEGORIES_LABEL, agent.get("no-such-id").blockingGet().name)
    }
}

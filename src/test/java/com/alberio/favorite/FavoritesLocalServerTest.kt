package com.alberio.favorite

import android.content.Context
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.clients.OkHttpClientWithShortTimeout
import com.alberio.apiClient.clients.OkHttpClientWithToken
import com.alberio.core.dates.SystemTime
import com.alberio.core.dates.Time
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.session.SessionRepository
import com.alberio.database.AppDatabase
import com.alberio.database.AppDatabaseHolder
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.experiments.featureFlags.ScapeFromMonolithFavoritesFeatureFlag
import com.alberio.favorite.di.FavoriteModule
import com.alberio.favorites.FavoriteRepository
import com.alberio.session.LocalSessionRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.alberio.user.interceptors.TokenHeaderRequestInterceptor
import com.fenlelia.android.abtesting.debug.StubFeatureFlagRunner
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** A logged user's favourites are listed from the favourites service, and a new one is added first and kept locally. */
@RunWith(RobolectricTestRunner::class)
class FavoritesLocalServerTest {

    private val server = LocalServer.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = AppDatabase.get(context)
    private val environment = run {
        val prefser = Prefser(PreferenceManager.getDefaultSharedPreferences(context), CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        EnvironmentRepositoryImpl(storage)
    }

    @After
    fun tearDown() {
        server.stop()
        database.close()
        AppDatabaseHolder.database = null
    }

    @Test
    fun favouritesAreListedAndANewOneIsAddedFirst() {
        val session = LocalSessionRepository(Prefser(context)).apply { initSession("1001", "access-1001", "ana@example.com", "Ana") }
        val http = OkHttpClient.Builder().addInterceptor(TokenHeaderRequestInterceptor(session)).build()
        val koin = koinApplication {
            modules(
                module {
                    single<SessionRepository> { session }
                    single<Time> { SystemTime() }
                    single { database.favoriteDao() }
                    single { ScapeFromMonolithFavoritesFeatureFlag(StubFeatureFlagRunner().apply { isEnabled = true }) }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(http), environment, DefaultGson(Gson())) }
                    single {
                        ApiServiceGenerator(environment, http, OkHttpClientWithToken(http), OkHttpClientWithShortTimeout(http), GsonWithMATypeAdapter(Gson()))
                    }
                },
                FavoriteModule.get()
            )
        }.koin
        val favorites = koin.get<FavoriteRepository>()

        val listed = favorites.getRemoteFavorites(1, null, 20).blockingGet()
        assertEquals(listOf("5003" to "PISO LUMINOSO EN CHAMBERÍ", "5001" to "SEAT IBIZA 1.0 TSI"), listed.ads.map { it.id to it.title })
        assertEquals(listOf("5001", "5003"), favorites.getLocalFavorites().blockingGet().sorted())

        favorites.addFavorite("5004").blockingAwait()

        assertEquals(true, favorites.isFavorite("5004").blockingGet())
        assertEquals(listOf("5004", "5003", "5001"), favorites.getRemoteFavorites(1, null, 20).blockingGet().ads.map { it.id })
    }
}

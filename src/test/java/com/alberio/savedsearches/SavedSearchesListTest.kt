package com.alberio.savedsearches

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.application.di.ApplicationModule
import com.alberio.core.di.modules.apiServicesModule
import com.alberio.core.di.modules.ImplementationsModule
import com.alberio.core.di.modules.TrackingCoreModule
import com.alberio.core.errors.errorHandlingModule
import com.alberio.location.di.locationModule
import com.alberio.spotlight.di.spotlightModule
import com.alberio.shared.search.di.searcherModule
import com.alberio.category.di.adCategoryModule
import com.alberio.searchFilters.di.searchModule
import com.alberio.userPrefs.di.userPreferencesModule
import com.alberio.application.di.CoreModules
import com.alberio.categorypicker.di.IconCategoryPickerFeatureModule
import com.alberio.application.di.UiModules
import com.alberio.application.di.DataModules
import com.alberio.application.di.DomainModules
import com.alberio.search.common.di.SearchFeatureModules
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.clients.OkHttpClientForSavedSearch
import com.alberio.apiClient.clients.OkHttpClientWithShortTimeout
import com.alberio.apiClient.clients.OkHttpClientWithToken
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.features.savedsearches.di.SavedSearchesFeatureModule
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.savedSearch.SavedSearchesPresenter
import com.alberio.savedSearch.SavedSearchesUI
import com.alberio.savedSearch.ui.viewModel.AlertStatus
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.savedSearch.ui.viewModel.SavedSearchViewModel
import com.alberio.session.LocalSessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.stubs.server.LocalServer
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.abtesting.debug.StubFeatureFlagRunner
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.reflect.Proxy

/** The saved searches page lists the logged user's saved searches that the server holds. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchesListTest {

    private val server = LocalServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private class RecordingUi(override val holdContext: Context) : SavedSearchesUI {
        val updates = mutableListOf<SavedSearchViewModel>()
        override fun update(savedSearchViewModel: SavedSearchViewModel) { updates += savedSearchViewModel }
        override fun showDeleteConfirmationDialog() {}
        override fun showDeletedAlertConfirmationMessage() {}
        override fun showError(throwable: Throwable) = throw throwable
        override fun showLoading() {}
        override fun hideLoading() {}
        override val pendingNavigationStatus = NavigationAwareComponent.PendingNavigationStatus(this)
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) {}
    }

    @Test
    fun savedSearchesOfTheServerAreListed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val client = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer access-1001").build()) }
            .build()
        val koin = startKoin {
            androidContext(context)
            allowOverride(true)
            modules(
                listOf(
                    ApplicationModule.get(), apiServicesModule, ImplementationsModule.get(), TrackingCoreModule.get(), errorHandlingModule,
                    locationModule, spotlightModule, searcherModule, adCategoryModule, searchModule, userPreferencesModule,
                ) + CoreModules.get().toList() + UiModules.get().toList() + DataModules.get().toList() + DomainModules.get().toList() +
                    SearchFeatureModules.get().toList() + IconCategoryPickerFeatureModule.get() + SavedSearchesFeatureModule() +
                module {
                    single<FeatureFlagRunner> { StubFeatureFlagRunner() }
                    single<EnvironmentRepository> { EnvironmentRepositoryImpl(get()) }
                    single { OkHttpClientForSavedSearch(client) }
                    single { client }
                    single { OkHttpClientWithToken(client) }
                    single { OkHttpClientWithShortTimeout(client) }
                    single { ApiMSServiceBuilder(OkHttpClientForMS(client), get(), get()) }
                    single<SessionRepository> { LocalSessionRepository(get()) }
                    // Beside the listing: the navigator (its module waits for the bottom bar) and the tracking, which needs every feature module.
                    single<Navigator> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, _, _ -> null } as Navigator }
                    single<TrackingDispatcher> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingDispatcher::class.java)) { _, _, _ -> null } as TrackingDispatcher }
                },
            )
        }.koin
        val storage = koin.get<ReactiveStorageComponent>()
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        koin.get<SessionRepository>().initSession("1001", "access-1001", "ana@example.com", "Ana")

        val launcher = object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) {}
            override fun unregister() {}
            override val contract: ActivityResultContract<Intent, *> get() = throw UnsupportedOperationException()
        }
        val presenter = koin.get<SavedSearchesPresenter> { parametersOf(launcher) }
        val ui = RecordingUi(context)
        presenter.onCreate(ui)
        presenter.reattach(ui)
        repeat(100) { if (ui.updates.none { it.listItems.isNotEmpty() }) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        val rows = ui.updates.last().listItems.filterIsInstance<SavedSearchListItemViewModel.SavedSearch>()
        // User 1001's one saved search in the server's seed: cars (its category names the row), alerts on both channels.
        assertEquals(listOf(Triple("7001", "Coches", AlertStatus.Available(emailEnabled = true, pushEnabled = true))),
            rows.map { Triple(it.id, it.searchInfoViewModel.title, it.alertStatus) })
    }
}

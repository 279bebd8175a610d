/*
 * Builds the Koin dependency graph for the advertising SDK. One public entry point creates a
 * module and fills it through private extension functions, each registering one area as
 * singletons: initializers, shared JSON and HTTP clients, configuration fetching, Google ads,
 * notifications, product factories, preload strategies, user sync and optional client providers.
 * Most definitions take their constructor arguments positionally through `get()`, so Koin matches
 * them by type. The host app can add some optional collaborators, which are resolved with
 * `getOrNull`. The chosen `Environment` decides which product factory and user provider are wired.
 */
package com.fenlelia.android.saitama.infrastructure.di

import com.fenlelia.android.saitama.application.GetAdvertisingConfigurationUseCase
import com.fenlelia.android.saitama.application.RefreshAauidUseCase
import com.fenlelia.android.saitama.domain.product.GoogleAdManagerRequestFactory
import com.fenlelia.android.saitama.domain.usersync.aauid.FenleliaAdvertisingUserRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.InfrastructureFenleliaAdvertisingUserRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.http.HttpAauidRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesAauidRepository
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfigurationRepository
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.consent.IabUserConsentRepository
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.product.AdvertisingProduct
import com.fenlelia.android.saitama.domain.product.GoogleProductFactory
import com.fenlelia.android.saitama.domain.product.ProductFactory
import com.fenlelia.android.saitama.domain.product.PlaceHolderProductFactory
import com.fenlelia.android.saitama.domain.site.Site
import com.fenlelia.android.saitama.domain.usersync.userid.FenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.infrastructure.android.AdvertisingViewModelController
import com.fenlelia.android.saitama.infrastructure.configuration.DefaultSaitamaApiClientUrlProvider
import com.fenlelia.android.saitama.infrastructure.configuration.HttpClientConfiguration
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaApiClientUrlProvider
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaInitializer
import com.fenlelia.android.saitama.infrastructure.google.GoogleMobileAds
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdListener
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdListenerPixel
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.PixelRepository
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.PixelRepositoryHttp
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.PixelUrlExtractor
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaInternalNativeRendererRegistry
import com.fenlelia.android.saitama.infrastructure.google.identifier.GoogleAdvertisingIdentifierRepository
import com.fenlelia.android.saitama.infrastructure.notification.GlobalAdvertisingContextNotificationListener
import com.fenlelia.android.saitama.infrastructure.notification.GlobalAdvertisingProductListener
import com.fenlelia.android.saitama.infrastructure.notification.GlobalPositionStatusListener
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingContextNotificationLogger
import com.fenlelia.android.saitama.infrastructure.notification.log.AdvertisingProductLogger
import com.fenlelia.android.saitama.infrastructure.notification.log.PositionStatusLogger
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingContextNotificationMushroomTracker
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.AdvertisingProductMushroomTracker
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.MushroomTrackerWrapper
import com.fenlelia.android.saitama.infrastructure.jalsalin.JalsalinInitializer
import com.fenlelia.android.saitama.infrastructure.repository.HttpAdvertisingConfigurationRepository
import com.fenlelia.android.saitama.infrastructure.repository.SaitamaHttpClient
import com.fenlelia.android.saitama.infrastructure.repository.mapper.AdvertisingConfigurationMapper
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesUserConsentRepository
import com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.SharedPreferencesWrapper
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.fenlelia.android.saitama.ui.listadapter.strategy.DefaultPreLoadStrategy
import com.fenlelia.android.saitama.ui.listadapter.strategy.NoPreLoadStrategy
import com.fenlelia.android.saitama.ui.listadapter.strategy.PreLoadStrategyProvider
import com.fenlelia.android.saitama.ui.listadapter.strategy.SameViewportDistancePreLoadStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Configuration file for Saitama Advertising Koin graph
 */
public object SaitamaAdvertisingModule {

    /**
     * Returns a fresh module on every call, so loading it twice in one Koin application would
     * register the same types twice. With only a site given, the graph targets
     * `Environment.PRODUCTION` with a null app version.
     */
    public fun get(
        site: Site,
        environment: Environment = Environment.PRODUCTION,
        appVersion: String? = null
    ): Module {
        // Order within this block only matters for registration. Dependencies are resolved by type
        // when an instance is first requested, so one function may rely on types another registers
        // further down.
        return module {
            saitama()
            jalsalin()
            common(site, environment, appVersion)
            configuration(site)
            google(environment)
            notification()
            product(environment)
            preloadStrategy()
            userSync()
            providers(environment)
        }
    }

    /**
     * This singleton is flagged `createdAtStart`, so starting Koin eagerly builds it along with
     * `GoogleMobileAds` and `JalsalinInitializer` and everything those need.
     */
    private fun Module.saitama() {
        // Initializers
        single(createdAtStart = true) {
            SaitamaInitializer(
                get<GoogleMobileAds>(),
                get<JalsalinInitializer>(),
            )
        }
    }

    /**
     * Not eager on its own; it is created when `SaitamaInitializer` is built at startup.
     */
    private fun Module.jalsalin() {
        // Initializers
        single {
            JalsalinInitializer(
                get(),
                get()
            )
        }
    }

    /**
     * Registers the shared parser, the shared HTTP client and the context that carries the
     * caller's `get` arguments into the graph.
     */
    private fun Module.common(
        site: Site,
        environment: Environment,
        appVersion: String?
    ) {
        // Json
        single {
            Json { // this returns the JSON parser
                // Response fields with no matching property are skipped instead of making decoding
                // throw.
                ignoreUnknownKeys = true
                // Properties still holding their default value are written out when encoding
                // instead of being omitted.
                encodeDefaults = true
            }
        }

        // HTTP client
        single { OkHttpClient() }

        // AdvertisingContext
        single {
            // Site, environment and app version are fixed when the module is built. Only the last
            // argument is resolved from the graph.
            AdvertisingContext(
                site,
                environment,
                appVersion,
                get(),
            )
        }
    }

    /**
     * Wires the path from the view model through the use case and repository down to the HTTP
     * client and mapper that produce the configuration.
     */
    private fun Module.configuration(site: Site) {
        // ViewModel
        single<AdvertisingViewModel> {
            // Registered as `single`, so every consumer shares one controller for the app's
            // lifetime rather than getting one per screen.
            AdvertisingViewModelController(
                get(),
                get(),
                get(),
                get()
            )
        }

        // Configuration
        single<SaitamaApiClientUrlProvider> {
            DefaultSaitamaApiClientUrlProvider(site = site)
        }

        // HTTP
        single { HttpClientConfiguration(get(), get()) }
        single {
            SaitamaHttpClient(
                get(),
                get(),
                get()
            )
        }
        // Resolves the repository through the `AdvertisingConfigurationRepository` binding below,
        // so it receives the HTTP implementation.
        single { GetAdvertisingConfigurationUseCase(advertisingConfigurationRepository = get(), advertisingContext = get()) }
        // Mapper
        single {
            AdvertisingConfigurationMapper(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
        // Repositories
        single<AdvertisingConfigurationRepository> {
            // Bound to the interface type, so callers asking for the concrete class would not find
            // it.
            HttpAdvertisingConfigurationRepository(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

    /**
     * The environment is passed to `GoogleMobileAds` unchanged. The other Google pieces are
     * resolved from the graph.
     */
    private fun Module.google(environment: Environment) {
        // Ad Listener
        single<CustomAdListener> {
            // Consumers must request `CustomAdListener`; the concrete pixel listener is not
            // registered under its own type.
            CustomAdListenerPixel(
                get(),
                get(),
                get()
            )
        }

        // Pixel Url Extractor
        single { PixelUrlExtractor() }

        // Google Advertising Identifier
        single { GoogleAdvertisingIdentifierRepository(context = get()) }

        single {
            GoogleMobileAds(
                get(),
                environment,
                get(),
                get()
            )
        }

        // HTTP
        single<PixelRepository> {
            // Takes whatever HTTP client type the graph provides by inference for the named
            // parameter.
            PixelRepositoryHttp(
                client = get()
            )
        }

        single {
            // `getOrNull` makes the proxy registry optional: if the host app registers no such
            // definition, the registry is built with null instead of resolution failing.
            SaitamaInternalNativeRendererRegistry(
                saitamaClientNativeRendererRegistry = getOrNull()
            )
        }
    }

    /**
     * The global listeners combine a mushroom tracker and a logger. Both trackers share the single
     * `MushroomTrackerWrapper`, so all tracking goes through one instance.
     */
    private fun Module.notification() {
        // Listeners
        single<AdvertisingProduct.ProductListener> {
            // Explicit type arguments select which tracker and logger fill each position, since
            // both are resolved purely by type.
            GlobalAdvertisingProductListener(
                get<AdvertisingProductMushroomTracker>(),
                get<AdvertisingProductLogger>()
            )
        }

        single<Position.StatusListener> {
            GlobalPositionStatusListener(
                logger = get()
            )
        }

        // Mushroom Tracker
        single { MushroomTrackerWrapper() }

        // Loggers
        single { AdvertisingContextNotificationLogger() }
        single { AdvertisingProductLogger() }
        single { PositionStatusLogger() }

        // Mushroom
        single { AdvertisingContextNotificationMushroomTracker(mushroomTrackerWrapper = get()) }
        // Depends on the same wrapper instance as the context tracker above.
        single { AdvertisingProductMushroomTracker(mushroom = get()) }

        // Notification
        single<AdvertisingContext.AdvertisingContextNotificationListener> {
            // Bound to the nested listener interface of `AdvertisingContext`, which is how the
            // context side looks it up.
            GlobalAdvertisingContextNotificationListener(
                get<AdvertisingContextNotificationMushroomTracker>(),
                get<AdvertisingContextNotificationLogger>()
            )
        }
    }

    /**
     * Each strategy is its own singleton, so the provider and any direct consumer see the same
     * instances.
     */
    private fun Module.preloadStrategy() {
        single { NoPreLoadStrategy() }
        single { DefaultPreLoadStrategy() }
        single { SameViewportDistancePreLoadStrategy() }
        // The three positional `get()` calls are filled by type from the strategies registered
        // just above.
        single { PreLoadStrategyProvider(get(),get(), get()) }
    }

    private fun Module.product(environment: Environment) {
        single { GoogleAdManagerRequestFactory(get(), get()) }
        // Product Factory
        single<ProductFactory> {
            // `environment` is captured when the module is built, so the branch is fixed for this
            // module. In `PLACEHOLDER`, the Google factory and its dependencies are never created
            // through this binding.
            when(environment) {
                Environment.PLACEHOLDER -> {
                    PlaceHolderProductFactory()
                }

                else -> {
                    GoogleProductFactory(
                        get(),
                        get(),
                        get(),
                        get()
                    )
                }
            }
        }
    }

    /**
     * Both providers wrap optional client-side implementations that the host app may or may not
     * register.
     */
    private fun Module.providers(environment: Environment) {
        single {
            // Resolves to null when no client experimentation provider is defined.
            ExperimentationProvider(
                saitamaClientExperimentationProvider = getOrNull()
            )
        }

        single {
            // In `PLACEHOLDER` the client user provider is always passed as null, even if the host
            // app registered one. In other environments it is null only when none is defined.
            FenleliaAdvertisingAppUserProvider(
                delegate = if (environment != Environment.PLACEHOLDER) getOrNull<SaitamaClientFenleliaAdvertisingAppUserProvider>() else null
            )
        }
    }

    private fun Module.userSync() {
        // `androidApplication()` requires Koin to have been started with an Android context;
        // otherwise resolving this throws.
        single { SharedPreferencesWrapper(context = androidApplication()) }
        // Consent is read through the preferences wrapper registered above and exposed only under
        // the `IabUserConsentRepository` interface.
        single<IabUserConsentRepository> {
            SharedPreferencesUserConsentRepository(sharedPreferencesWrapper = get())
        }
        single { SharedPreferencesAauidRepository(get()) }
        single { HttpAauidRepository(get(), get<AdvertisingContext>().site, get<AdvertisingContext>().environment) }
        single<FenleliaAdvertisingUserRepository> { InfrastructureFenleliaAdvertisingUserRepository(get(), get()) }
        single { RefreshAauidUseCase(get(), get(), get(), get(), get()) }
    }
}

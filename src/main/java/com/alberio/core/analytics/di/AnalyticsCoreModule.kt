/*
 * Declares the Koin dependency graph for analytics: six vendor singletons, the shared
 * FenleliaAnalytics instance and its config, Optimizely runners and providers, AppsFlyer and Braze
 * helpers, and two header interceptors. Every definition is a single, so nothing is built until
 * first requested, and each get() resolves by the parameter type of the helper it feeds.
 * ConsentsManager, created from the Application, goes into most vendors, the runners and the
 * initializer. FenleliaAnalytics and its config both come from one shared builder. The initializer
 * receives every AnalyticsVendor through getAll(), and Braze again by its concrete type.
 */
package com.alberio.core.analytics.di

import android.app.Application
import android.content.Context
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.analytics.AnalyticsVendor
import com.fenlelia.android.analytics.adobe.AdobeAnalyticsVendor
import com.fenlelia.android.analytics.adobe.MCVIDHeadersInterceptor
import com.fenlelia.android.analytics.appsflyer.AppsFlyerAnalyticsVendor
import com.fenlelia.android.analytics.braze.BrazeAnalyticsVendor
import com.fenlelia.android.analytics.config.FenleliaAnalyticsConfig
import com.fenlelia.android.analytics.firebase.FirebaseAnalyticsVendor
import com.fenlelia.android.analytics.knocker.KnockerAnalyticsVendor
import com.fenlelia.android.analytics.optimizely.OptimizelyAnalyticsVendor
import com.fenlelia.android.analytics.optimizely.abtesting.CookieCompliantExperimentRunner
import com.fenlelia.android.analytics.optimizely.abtesting.CookieCompliantFeatureFlagRunner
import com.fenlelia.android.analytics.optimizely.abtesting.OptimizelyHeadersInterceptor
import com.fenlelia.android.analytics.optimizely.abtesting.SegmentOptimizelyAttributesProvider
import com.fenlelia.android.analytics.optimizely.abtesting.SegmentOptimizelyUserIdProvider
import com.fenlelia.android.optimizelyrunner.OptimizelyAttributesProvider
import com.fenlelia.android.optimizelyrunner.OptimizelyUserIdProvider
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.alberio.core.analytics.FenleliaAnalyticsInitializer
import com.alberio.core.analytics.FenleliaAnalyticsInitializerImpl
import com.alberio.core.analytics.internal.FenleliaAnalyticsBuilder
import com.alberio.core.analytics.internal.AnonymousUserIdProviderImpl
import com.alberio.core.analytics.internal.ConsentsManagerFactory
import com.alberio.core.analytics.internal.appsflyer.AppsFlyerDeferredDeepLinkListener
import com.alberio.core.analytics.internal.appsflyer.AppsFlyerInstallBroadcastListener
import com.alberio.core.analytics.internal.braze.BrazeNotificationTokenRefresher
import com.alberio.core.analytics.internal.vendor.AdobeAnalyticsVendorBuilder
import com.alberio.core.analytics.internal.vendor.AppsFlyerAnalyticsVendorBuilder
import com.alberio.core.analytics.internal.vendor.BrazeAnalyticsVendorBuilder
import com.alberio.core.analytics.internal.vendor.FirebaseAnalyticsVendorBuilder
import com.alberio.core.analytics.internal.vendor.OptimizelyAnalyticsVendorBuilder
import com.alberio.core.android.AppInfoRepository
import com.alberio.core.android.store.AppStoreInfoRepository
import com.alberio.core.common.firebase.GCMSenderIdProvider
import com.alberio.core.deferreddeeplink.DeferredDeepLinkRepository
import com.alberio.core.notifications.InstallBroadcastListener
import com.alberio.core.tracking.AnonymousUserIdProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds no state; each invoke() call builds a new Module, so the caller decides when and how often
 * the definitions are loaded.
 */
object AnalyticsCoreModule {

    operator fun invoke(): Module = module {
        registerDefinitions(this)
    }

    /**
     * Because every definition here is a single, registration order does not set construction
     * order, and a definition may depend on one registered further down, as the vendors depend on
     * ConsentsManager.
     */
    private fun registerDefinitions(module: Module) {
        module.apply {
            // Vendor singles use the concrete vendor type as their primary key and AnalyticsVendor
            // as a secondary one, so get<BrazeAnalyticsVendor>() and getAll<AnalyticsVendor>()
            // yield the same instance.
            single {
                buildAdobeAnalyticsVendor(get(), get())
            } bind AnalyticsVendor::class
            single {
                // The five gets resolve Context, ConsentsManager, GCMSenderIdProvider, the
                // AppsFlyerDeferredDeepLinkListener single below and AppStoreInfoRepository, which
                // is a different key from the AppInfoRepository taken by the Optimizely vendor.
                buildAppsFlyerAnalyticsVendor(get(), get(), get(), get(), get())
            } bind AnalyticsVendor::class
            single {
                buildOptimizelyAnalyticsVendor(get(), get(), get())
            } bind AnalyticsVendor::class
            single {
                buildBrazeAnalyticsVendor(get(), get())
            } bind AnalyticsVendor::class
            single {
                buildFirebaseAnalyticsVendor(get(), get())
            } bind AnalyticsVendor::class
            // Knocker takes no dependencies, so unlike the other five vendors here it gets no
            // ConsentsManager.
            single { createKnockerAnalyticsVendor() } bind AnalyticsVendor::class
            // Exposed under InstallBroadcastListener so consumers depend on the interface; it
            // wraps the AppsFlyer vendor single.
            single { createAppsFlyerInstallBroadcastListener(get()) } bind InstallBroadcastListener::class
            single {
                // Registered only under its concrete type, which is the key the AppsFlyer vendor
                // definition asks for.
                createAppsFlyerDeferredDeepLinkListener(get(), get())
            }
            single {
                // Receives the Braze vendor single, the same instance the initializer gets.
                createBrazeNotificationTokenRefresher(get())
            }
            single {
                createOptimizelyHeadersInterceptor(get(), get())
            }
            single {
                // Uses androidApplication() rather than get(), so it needs Koin to have been
                // started with an Android context.
                createMCVIDHeadersInterceptor(androidApplication())
            }
            single {
                // One shared builder feeds both FenleliaAnalytics and FenleliaAnalyticsConfig, and
                // it receives the same ConsentsManager single as the vendors.
                createFenleliaAnalyticsBuilder(get(), get(), get())
            }
            single {
                buildFenleliaAnalytics(get())
            }
            single {
                // The config comes from a separate call on the same builder and is cached as its
                // own single, so that call runs once however many consumers ask.
                buildFenleliaAnalyticsConfig(get())
            }
            single {
                // getAll() gathers every definition bound to AnalyticsVendor, the six above plus
                // any from other loaded modules; the last get() supplies Braze by its concrete
                // type, the same instance already in the list.
                createFenleliaAnalyticsInitializer(get(), get(), getAll(), get(), get())
            }
            single {
                // Keyed as AnonymousUserIdProvider because the helper's return type sets the Koin
                // key; asking for AnonymousUserIdProviderImpl finds no definition in this module.
                createAnonymousUserIdProvider(get())
            }
            single {
                // ConsentsManager is built from the Application through ConsentsManagerFactory,
                // and as a single every definition here that takes it shares one instance.
                createConsentsManager(get())
            }
            single {
                // The experiment and feature flag runners take the same five dependencies,
                // including the Optimizely vendor single by its concrete type.
                createCookieCompliantExperimentRunner(get(), get(), get(), get(), get())
            }
            single {
                createCookieCompliantFeatureFlagRunner(get(), get(), get(), get(), get())
            }
            // The Optimizely user id is derived from the shared FenleliaAnalytics singleton. The
            // attribute provider below reads from the same instance and its config.
            single {
                createOptimizelyUserIdProvider(get())
            }
            single {
                // Registered under the OptimizelyAttributesProvider interface key, because of the
                // helper's declared return type, as with the user id provider above.
                createOptimizelyAttributesProvider(get(), get(), get())
            }
        }
    }

    /**
     * Vendor builders take Context and ConsentsManager and return the concrete vendor; build()
     * runs once, when the single is first resolved.
     */
    private fun Scope.buildAdobeAnalyticsVendor(
        context: Context,
        consentsManager: ConsentsManager
    ): AdobeAnalyticsVendor =
        AdobeAnalyticsVendorBuilder(
            context,
            consentsManager
        ).build()

    /**
     * Changing a parameter type here changes which definition the matching get() resolves; a type
     * with no definition fails only when the single is first resolved.
     */
    private fun Scope.buildAppsFlyerAnalyticsVendor(
        context: Context,
        consentsManager: ConsentsManager,
        gcmSenderIdProvider: GCMSenderIdProvider,
        appsFlyerDeferredDeepLinkListener: AppsFlyerDeferredDeepLinkListener,
        appInfoRepository: AppStoreInfoRepository
    ): AppsFlyerAnalyticsVendor =
        AppsFlyerAnalyticsVendorBuilder(
            context,
            consentsManager,
            gcmSenderIdProvider,
            appsFlyerDeferredDeepLinkListener,
            appInfoRepository
        ).build()

    private fun Scope.createMCVIDHeadersInterceptor(
        application: Application
    ): MCVIDHeadersInterceptor =
        MCVIDHeadersInterceptor(
            application
        )

    /**
     * Needs Context, AppInfoRepository and ConsentsManager, all resolved from singles or
     * definitions supplied elsewhere.
     */
    private fun Scope.createFenleliaAnalyticsBuilder(
        context: Context,
        appInfoRepository: AppInfoRepository,
        consentsManager: ConsentsManager
    ): FenleliaAnalyticsBuilder =
        FenleliaAnalyticsBuilder(
            context,
            appInfoRepository,
            consentsManager
        )

    /**
     * Called once, because the definition is a single. Later requests for FenleliaAnalytics reuse
     * this result.
     */
    private fun Scope.buildFenleliaAnalytics(
        fenleliaAnalyticsBuilder: FenleliaAnalyticsBuilder
    ): FenleliaAnalytics =
        fenleliaAnalyticsBuilder.build()

    /**
     * Returns a result separate from build(); consumers taking both FenleliaAnalytics and the
     * config receive the results of two calls on one builder instance.
     */
    private fun Scope.buildFenleliaAnalyticsConfig(
        fenleliaAnalyticsBuilder: FenleliaAnalyticsBuilder
    ): FenleliaAnalyticsConfig =
        fenleliaAnalyticsBuilder.buildConfig()

    /**
     * The declared return type is the interface, so the single is keyed as
     * FenleliaAnalyticsInitializer while FenleliaAnalyticsInitializerImpl does the work.
     */
    private fun Scope.createFenleliaAnalyticsInitializer(
        fenleliaAnalytics: FenleliaAnalytics,
        config: FenleliaAnalyticsConfig,
        analyticsVendors: List<AnalyticsVendor>,
        consentsManager: ConsentsManager,
        brazeAnalyticsVendor: BrazeAnalyticsVendor
    ): FenleliaAnalyticsInitializer =
        FenleliaAnalyticsInitializerImpl(
            fenleliaAnalytics,
            config,
            analyticsVendors,
            consentsManager,
            brazeAnalyticsVendor
        )

    private fun Scope.createAnonymousUserIdProvider(
        fenleliaAnalytics: FenleliaAnalytics
    ): AnonymousUserIdProvider =
        AnonymousUserIdProviderImpl(
            fenleliaAnalytics
        )

    /**
     * The factory is created and dropped on each call; only the ConsentsManager it produces is
     * kept, once, by the single.
     */
    private fun Scope.createConsentsManager(
        application: Application
    ): ConsentsManager = ConsentsManagerFactory(
        application
    ).create()

    private fun Scope.createCookieCompliantExperimentRunner(
        consentsManager: ConsentsManager,
        optimizelyAnalyticsVendor: OptimizelyAnalyticsVendor,
        fenleliaAnalytics: FenleliaAnalytics,
        fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
        context: Context
    ): CookieCompliantExperimentRunner =
        CookieCompliantExperimentRunner(
            consentsManager,
            optimizelyAnalyticsVendor,
            fenleliaAnalytics,
            fenleliaAnalyticsConfig,
            context
        )

    /**
     * Same parameter list as the experiment runner, each resolved by type from the same singles.
     */
    private fun Scope.createCookieCompliantFeatureFlagRunner(
        consentsManager: ConsentsManager,
        optimizelyAnalyticsVendor: OptimizelyAnalyticsVendor,
        fenleliaAnalytics: FenleliaAnalytics,
        fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
        context: Context
    ): CookieCompliantFeatureFlagRunner =
        CookieCompliantFeatureFlagRunner(
            consentsManager,
            optimizelyAnalyticsVendor,
            fenleliaAnalytics,
            fenleliaAnalyticsConfig,
            context
        )

    /**
     * Puts SegmentOptimizelyUserIdProvider behind the OptimizelyUserIdProvider key.
     */
    private fun Scope.createOptimizelyUserIdProvider(
        fenleliaAnalytics: FenleliaAnalytics
    ): OptimizelyUserIdProvider =
        SegmentOptimizelyUserIdProvider(
            fenleliaAnalytics
        )

    /**
     * AppInfoRepository comes first here, unlike the other vendor builders; order does not affect
     * resolution, since each get() is typed by the parameter slot it fills.
     */
    private fun Scope.buildOptimizelyAnalyticsVendor(
        appInfoRepository: AppInfoRepository,
        context: Context,
        consentsManager: ConsentsManager
    ): OptimizelyAnalyticsVendor =
        OptimizelyAnalyticsVendorBuilder(
            appInfoRepository,
            context,
            consentsManager
        ).build()

    private fun Scope.createOptimizelyAttributesProvider(
        fenleliaAnalytics: FenleliaAnalytics,
        fenleliaAnalyticsConfig: FenleliaAnalyticsConfig,
        context: Context
    ): OptimizelyAttributesProvider =
        SegmentOptimizelyAttributesProvider(
            fenleliaAnalytics,
            fenleliaAnalyticsConfig,
            context
        )

    /**
     * The Braze vendor built here is reused by the token refresher and the initializer.
     */
    private fun Scope.buildBrazeAnalyticsVendor(
        context: Context,
        consentsManager: ConsentsManager
    ): BrazeAnalyticsVendor =
        BrazeAnalyticsVendorBuilder(
            context,
            consentsManager
        ).build()

    private fun Scope.buildFirebaseAnalyticsVendor(
        context: Context,
        consentsManager: ConsentsManager
    ): FirebaseAnalyticsVendor =
        FirebaseAnalyticsVendorBuilder(
            context,
            consentsManager
        ).build()

    /**
     * Takes no arguments, so the vendor is constructed directly instead of through a builder.
     */
    private fun Scope.createKnockerAnalyticsVendor(): KnockerAnalyticsVendor =
        KnockerAnalyticsVendor()

    private fun Scope.createAppsFlyerInstallBroadcastListener(
        appsFlyerAnalyticsVendor: AppsFlyerAnalyticsVendor
    ): AppsFlyerInstallBroadcastListener =
        AppsFlyerInstallBroadcastListener(
            appsFlyerAnalyticsVendor
        )

    /**
     * DeferredDeepLinkRepository has no definition in this module, so it must come from another
     * loaded module before the AppsFlyer vendor is first resolved.
     */
    private fun Scope.createAppsFlyerDeferredDeepLinkListener(
        context: Context,
        deferredDeepLinkRepository: DeferredDeepLinkRepository
    ): AppsFlyerDeferredDeepLinkListener =
        AppsFlyerDeferredDeepLinkListener(
            context,
            deferredDeepLinkRepository
        )

    private fun Scope.createBrazeNotificationTokenRefresher(
        brazeAnalyticsVendor: BrazeAnalyticsVendor
    ): BrazeNotificationTokenRefresher =
        BrazeNotificationTokenRefresher(
            brazeAnalyticsVendor
        )

    /**
     * The parameter is named optimizelyAnalytics but receives the shared FenleliaAnalytics
     * singleton.
     */
    private fun Scope.createOptimizelyHeadersInterceptor(
        context: Context,
        optimizelyAnalytics: FenleliaAnalytics
    ): OptimizelyHeadersInterceptor =
        OptimizelyHeadersInterceptor(
            context,
            optimizelyAnalytics
        )
}

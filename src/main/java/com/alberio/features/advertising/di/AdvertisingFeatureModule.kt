/*
 * Registers the advertising feature's dependencies in a Koin module. It holds two detail-screen
 * banner view providers as factories, the Saitama advertising module set up for the Alberio
 * site in production, and singletons that adapt app services to Saitama's client interfaces. Each
 * adapter singleton is bound to its concrete type and to a Saitama interface, so either lookup
 * returns the same instance. Koin resolves each get when a definition is first requested, so every
 * type fetched that way must be registered in the running container.
 */
package com.alberio.features.advertising.di

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.fenlelia.android.analytics.FenleliaAnalytics
import com.fenlelia.android.optimizelyrunner.OptimizelyUserIdProvider
import com.fenlelia.android.saitama.domain.configuration.Environment
import com.fenlelia.android.saitama.domain.experimentation.SaitamaClientExperimentationProvider
import com.fenlelia.android.saitama.domain.site.Site
import com.fenlelia.android.saitama.domain.usersync.userid.SaitamaClientFenleliaAdvertisingAppUserProvider
import com.fenlelia.android.saitama.infrastructure.di.SaitamaAdvertisingModule
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaClientNativeRendererRegistry
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.alberio.adList.advertising.AdvertisingProvider
import com.alberio.adList.advertising.nativead.AlberioSaitamaClientNativeRendererRegistry
import com.alberio.adList.advertising.nativead.listing.custom.NativeCustomFormatAdListingNativeAdCardViewModelMapper
import com.alberio.adList.advertising.nativead.listing.programmatic.NativeProgrammaticAdListingNativeAdCardViewModelMapper
import com.alberio.adList.advertising.nativead.textlink.CustomFormatAdTextLinkNativeAdMapper
import com.alberio.core.advertising.common.DetailAdBannerViewProvider
import com.alberio.core.advertising.common.DetailFooterAdBannerViewProvider
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.SaitamaListCompositionStrategyFeatureFlag
import com.alberio.experiments.featureFlags.SaitamaNativeV1Feature
import com.alberio.features.addetail.advertising.PremiumTextLinkRenderer
import com.alberio.features.addetail.advertising.StandardTextLinkRenderer
import com.alberio.features.advertising.common.AlberioAdvertisingExperimentationProvider
import com.alberio.features.advertising.common.AlberioAdvertisingUserIdsProvider
import com.alberio.features.advertising.detail.DetailAdBannerViewProviderImpl
import com.alberio.features.advertising.detail.DetailFooterAdBannerViewProviderImpl
import com.alberio.features.advertising.appopenad.AppOpenAdInitializer
import com.alberio.features.advertising.appopenad.AppOpenAdManager
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

object AdvertisingFeatureModule {

    /**
     * Fixed value passed to the Saitama module; no parameter lets a caller choose another
     * environment.
     */
    private val environment = Environment.PRODUCTION

    /**
     * Builds a new Module on each call, and appVersion is passed on to the Saitama module setup.
     */
    fun get(
        appVersion: String,
    ): Module = module { installModules(appVersion) }

    private fun Module.installModules(
        appVersion: String,
    ) {
        // Factory definitions create a new provider instance on every injection rather than
        // sharing one.
        factory<DetailFooterAdBannerViewProvider> {
            DetailFooterAdBannerViewProviderImpl()
        }
        factory<DetailAdBannerViewProvider> {
            DetailAdBannerViewProviderImpl()
        }
        // One manager keeps the loaded app open ad and whether it is showing.
        single { AppOpenAdManager() }
        factory { AppOpenAdInitializer(get(), get()) }
        // The listing's ad rows and the detail's textlink slots take these renderers and mappers.
        factory { NativeCustomFormatAdListingNativeAdCardViewModelMapper() }
        factory { NativeProgrammaticAdListingNativeAdCardViewModelMapper() }
        factory { CustomFormatAdTextLinkNativeAdMapper() }
        factory { PremiumTextLinkRenderer(get()) }
        factory { StandardTextLinkRenderer(get()) }
        factory { SaitamaListCompositionStrategyFeatureFlag(get()) }

        // The singletons sit in their own nested module, which is included next to the Saitama
        // one.
        includes(
            SaitamaAdvertisingModule.get(Site.ALBERIO, environment, appVersion),
            module { registerSingletons() },
        )
    }

    private fun Module.registerSingletons() {
        // The extra binding makes requests for SaitamaClientNativeRendererRegistry return this
        // singleton, which AdvertisingProvider below also receives through its concrete type.
        single<AlberioSaitamaClientNativeRendererRegistry> {
            AlberioSaitamaClientNativeRendererRegistry(get<SaitamaNativeV1Feature>())
        } withOptions {
            bind<SaitamaClientNativeRendererRegistry>()
        }

        // Bound to Saitama's experimentation interface so that lookups by that interface receive
        // this instance.
        single<AlberioAdvertisingExperimentationProvider> {
            AlberioAdvertisingExperimentationProvider(
                get<OptimizelyUserIdProvider>(),
                get<FeatureFlagRunner>(),
            )
        } withOptions {
            bind<SaitamaClientExperimentationProvider>()
        }

        single<AlberioAdvertisingUserIdsProvider> {
            AlberioAdvertisingUserIdsProvider(get<FenleliaAnalytics>(), get<SessionRepository>())
        } withOptions {
            bind<SaitamaClientFenleliaAdvertisingAppUserProvider>()
        }

        // Registered only under its own type, with no interface binding.
        single<AdvertisingProvider> {
            AdvertisingProvider(get<AdvertisingViewModel>(), get<AlberioSaitamaClientNativeRendererRegistry>())
        }
    }
}

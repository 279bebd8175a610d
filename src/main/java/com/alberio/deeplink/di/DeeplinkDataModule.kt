/*
 * Registers with Koin the beans that resolve deep links: two network service singletons, a
 * repository, and the mappers that turn deep link search data into search objects. get() wraps
 * everything in a new module, and defineDeeplinkBeans fills it. The repository draws on both
 * services, a feature flag and both mapper paths. Koin resolves each definition only when it is
 * requested, so the order of declarations here does not matter.
 */
package com.alberio.deeplink.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.currentSearch.LocalCategoryTreeToSearchValuesMapper
import com.alberio.deeplink.DeepLinkRepositoryImpl
import com.alberio.deeplink.mapper.DeepLinkSearchToSearchMapper
import com.alberio.deeplink.mapper.FiltersToSearchMapper
import com.alberio.deeplink.mapper.JobFiltersToSearchMapper
import com.alberio.deeplink.mapper.MiscFiltersToSearchMapper
import com.alberio.deeplink.mapper.MotorFiltersToSearchMapper
import com.alberio.deeplink.mapper.RealEstateFiltersToSearchMapper
import com.alberio.deeplink.repository.DeepLinkRepository
import com.alberio.deeplink.service.DeepLinkService
import com.alberio.deeplink.service.UrlProcessorService
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.environment.Backend
import com.alberio.experiments.featureFlags.DeeplinkUrlProcessorEndpointFeatureFlag
import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import com.alberio.formbuilder.vehicles.GetCarModelByNameUseCase
import com.alberio.location.LocationRepository
import com.alberio.searchFilters.GetVehicleBrandAndModelByNameUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object DeeplinkDataModule {
    /**
     * Each call returns a new Module holding the same definitions.
     */
    fun get() = module {
        defineDeeplinkBeans(this)
    }

    private fun defineDeeplinkBeans(module: Module) = module.run {
        // A single is built once per Koin container and shared by every consumer.
        single<DeepLinkService> {
            get<ApiServiceGenerator>().getService(DeepLinkService::class.java)
        }

        // Built by the microservice builder against Backend.MS_SEARCH, so it targets a different
        // backend than DeepLinkService.
        single<UrlProcessorService> {
            get<ApiMSServiceBuilder>().getService(UrlProcessorService::class.java, Backend.MS_SEARCH)
        }

        // A factory creates a new repository on every injection. The bind lets consumers ask for
        // the DeepLinkRepository interface, and the constructor arguments are positional, so their
        // order must match the constructor.
        factory {
            DeepLinkRepositoryImpl(
                get<DeepLinkService>(),
                get<DeepLinkSearchToSearchMapper>(),
                get<DeeplinkUrlProcessorEndpointFeatureFlag>(),
                get<UrlProcessorService>(),
                get<FiltersToSearchMapper>(),
            )
        } bind DeepLinkRepository::class

        factory {
            DeepLinkSearchToSearchMapper(
                get<GetVehicleBrandAndModelByNameUseCase>(),
                get<LocalCategoryRepository>(),
                get<LocalCategoryTreeToSearchValuesMapper>(),
                get<GetCarModelByNameUseCase>(),
                get<StringResourcesRepository>(),
                get<ScapeFromMonolithListingFeatureFlag>(),
            )
        }

        // factoryOf resolves each constructor parameter by type, so every dependency these mappers
        // take must be registered in the container.
        factoryOf(::MotorFiltersToSearchMapper)
        factoryOf(::RealEstateFiltersToSearchMapper)
        factoryOf(::JobFiltersToSearchMapper)
        factoryOf(::MiscFiltersToSearchMapper)

        // Each time this factory runs, it builds the list from four newly created vertical
        // mappers, in the order written.
        factory {
            FiltersToSearchMapper(
                get<StringResourcesRepository>(),
                get<ScapeFromMonolithListingFeatureFlag>(),
                listOf(
                    get<MotorFiltersToSearchMapper>(),
                    get<RealEstateFiltersToSearchMapper>(),
                    get<JobFiltersToSearchMapper>(),
                    get<MiscFiltersToSearchMapper>(),
                ),
                get<LocationRepository>(),
            )
        }
    }
}

/*
 * Registers the ads domain use cases and AdvertisingDataLayerTransformer in a Koin module. Every
 * binding is a factory, so each injection builds a fresh instance, and its dependencies are
 * resolved by type only when it is requested. The listing chain is layered:
 * GetSearchResultsUseCase draws on GetAdListUseCase, AddTopOfTheDayAdUseCase and
 * AddHorizontalCarouselAdsUseCase, and the last of these is built from GetCarouselAdsUseCase. Any
 * requested type that is not registered in the running Koin application makes resolution fail when
 * that factory runs.
 */
package com.alberio.domain.common.ads.di

import com.alberio.ad.repo.AdListCache
import com.alberio.adList.AdListMsRepository
import com.alberio.adList.AdListRepository
import com.alberio.adList.mappers.SearchToAdListRequestMapper
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.core.constants.RemoteConstantsRepository
import com.alberio.domain.common.ads.blacklist.KeywordBlackListRepository
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.domain.common.ads.datalayer.AdvertisingDataLayerTransformer
import com.alberio.domain.common.ads.listings.logic.AddHorizontalCarouselAdsUseCase
import com.alberio.domain.common.ads.listings.logic.AddTopOfTheDayAdUseCase
import com.alberio.domain.common.ads.listings.logic.GetAdListUseCase
import com.alberio.domain.common.ads.listings.logic.GetCarouselAdsUseCase
import com.alberio.domain.common.ads.listings.logic.GetSearchResultsUseCase
import com.alberio.domain.common.ads.reserve.ReserveAdUseCase
import com.alberio.domain.listing.data.SearchCarouselRepository
import com.alberio.experiments.featureFlags.AssistedAiSearchFeatureFlag
import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import com.alberio.experiments.featureFlags.TopAdsFeatureFlag
import com.alberio.favorites.FavoriteRepository
import com.alberio.navigation.Navigator
import com.alberio.promotedAd.PromotedAdsRepository
import com.alberio.savedsearch.IdentifyVerticalsUseCase
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.user.UserAgent
import org.koin.core.module.Module
import org.koin.dsl.module

object AdsDomainModule {
    /**
     * Each call of get() creates a new Module instance holding the same definitions.
     */
    fun get(): Module = module {
        factory { ReserveAdUseCase(get<Navigator>()) }
        factory { FilterAdPhotosUseCase(get<RemoteConstantsRepository>()) }
        factory { KeywordBlackListRepository(get<RemoteConstantsRepository>()) }
        factory { FilterAdsWithBlacklistedKeywordUseCase(get<KeywordBlackListRepository>()) }
        factory {
            AddTopOfTheDayAdUseCase(
                get<PromotedAdsRepository>(),
                get<AdListCache>(),
                get<SearchToSearchFiltersMapper>(),
                get<IdentifyVerticalsUseCase>()
            )
        }
        factory {
            // Arguments are positional, so their order must match the GetAdListUseCase
            // constructor; AdListRepository and AdListMsRepository are both supplied alongside
            // ScapeFromMonolithListingFeatureFlag.
            GetAdListUseCase(
                get<AdListRepository>(),
                get<FavoriteRepository>(),
                get<FilterAdPhotosUseCase>(),
                get<FilterAdsWithBlacklistedKeywordUseCase>(),
                get<SearchToAdListRequestMapper>(),
                get<IdentifyVerticalsUseCase>(),
                get<AssistedAiSearchFeatureFlag>(),
                get<ScapeFromMonolithListingFeatureFlag>(),
                get<AdListMsRepository>()
            )
        }
        factory {
            // Resolving this factory also builds new GetAdListUseCase, AddTopOfTheDayAdUseCase and
            // AddHorizontalCarouselAdsUseCase instances, because they are registered as factories
            // too.
            GetSearchResultsUseCase(
                get<GetAdListUseCase>(),
                get<AddTopOfTheDayAdUseCase>(),
                get<AddHorizontalCarouselAdsUseCase>(),
                get<TopAdsFeatureFlag>()
            )
        }
        // The transformer holds only a UserAgent, so building a new instance per request is cheap.
        factory { AdvertisingDataLayerTransformer(get<UserAgent>()) }
        factory { AddHorizontalCarouselAdsUseCase(get<GetCarouselAdsUseCase>()) }
        factory {
            // Receives AdListCache and SearchToSearchFiltersMapper, as AddTopOfTheDayAdUseCase
            // does; whether both get the same instances depends on how those types are registered.
            GetCarouselAdsUseCase(
                get<SearchCarouselRepository>(),
                get<AdListRepository>(),
                get<AdListCache>(),
                get<SearchToSearchFiltersMapper>(),
                get<ScapeFromMonolithListingFeatureFlag>(),
                get<AdListMsRepository>()
            )
        }
    }
}

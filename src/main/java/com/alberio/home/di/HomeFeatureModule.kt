/*
 * Registers the home feature's dependencies in a Koin module. Most presenters, use cases, mappers
 * and trackers are factories, so each injection gets a new instance. The carousel tracking helper,
 * the recommended-ad repository and the related-items service are singletons shared by every
 * consumer. The module does nothing until the value returned by get() is loaded into Koin, and any
 * type requested with get() that has no binding here or in another loaded module fails only when
 * it is first resolved.
 */
package com.alberio.home.di

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.LifecycleOwner

import com.fenlelia.android.extensions.koin.activityScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.alberio.adListCommon.delegate.AdCardListViewModelDelegate
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.domain.search.SearchWithBuiltSearchUseCase
import com.alberio.environment.Backend
import com.alberio.experiments.featureFlags.RetargetingHomeCarouselsFeatureFlag
import com.alberio.home.HomeCategoryViewModelMapper
import com.alberio.home.HomePresenter
import com.alberio.home.categories.HomeCategoriesRepository
import com.alberio.home.categories.LocalHomeCategoriesRepository
import com.alberio.home.logic.GetCarsForHomeCarouselUseCase
import com.alberio.home.logic.GetNearToMeResultsUseCase
import com.alberio.home.logic.GetSearchForProfessionalCarsUseCase
import com.alberio.home.logic.HomeAdRecommendedMapper
import com.alberio.home.logic.RecommendedAdsForHomeCarouselUseCase
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.home.logic.SearchAdsForHomeUseCase
import com.alberio.home.logic.ShowPopUpsUseCase
import com.alberio.home.recommended.RecommendedAdForHomeRepository
import com.alberio.home.recommended.RecommendedAdService
import com.alberio.home.tracking.HomeMerchantTrackingDataBuilder
import com.alberio.home.tracking.HomeTrackingCompanion
import com.alberio.home.tracking.RecommendedCarouselTrackingHelper
import com.alberio.home.ui.actions.UpdateHomeSearchAction
import com.alberio.home.ui.mapper.HomeAdCarouselItemViewModelMapper
import com.alberio.home.ui.mapper.HomeSearchViewModelMapper
import com.alberio.home.v2.HomeFragmentViewModel
import com.alberio.home.v2.HomeViewModel
import com.alberio.home.v2.adList.HomeAdListViewModel
import com.alberio.home.v2.adList.HomeAdMapper
import com.alberio.home.v2.categorySelector.HomeCategorySelectorViewModel
import com.alberio.home.v2.header.HomeHeaderViewModel
import com.alberio.home.v2.promotedContent.HomePromotedContentViewModel
import com.alberio.home.v2.recommendedAds.RecommendedAdsViewModel
import com.alberio.home.v2.searchBar.HomeSearchBarViewModel
import com.alberio.home.viewmodel.HomeAdListRowMapper
import com.alberio.tracking.TrackingDispatcher
import com.alberio.ui.carousel.AdCarouselItemViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object HomeFeatureModule {
  /**
   * Each call builds a new module definition, so callers should load the result rather than call
   * this repeatedly expecting shared definitions.
   */
  fun get() = module {
    factory {
      // Each get() here is resolved by the type of the matching constructor parameter, so this
      // list only has to match the parameter count; a parameter type with no binding fails when
      // the presenter is first requested.
      HomePresenter(
        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
      )
    }
    factoryOf(::SearchAdsForHomeUseCase)
    factoryOf(::GetNearToMeResultsUseCase)
    factoryOf(::HomeSearchViewModelMapper)
    factoryOf(::HomeCategoryViewModelMapper)
    factoryOf(::HomeTrackingCompanion)
    // A single instance, so whatever this helper holds is shared by every RecommendedAdsViewModel
    // for the life of the Koin container.
    single { RecommendedCarouselTrackingHelper() }
    // Bound to the interface, so consumers must request HomeCategoriesRepository, and each
    // injection gets a fresh local repository.
    factory<HomeCategoriesRepository> { LocalHomeCategoriesRepository() }
    factoryOf(::HomeAdListRowMapper)
    factoryOf(::ShowPopUpsUseCase)
    factoryOf(::UpdateHomeSearchAction)
    factoryOf(::HomeMerchantTrackingDataBuilder)
    factoryOf(::HomeAdRecommendedMapper)
    factoryOf(::RecommendedAdsForHomeCarouselUseCase)
    // The repository is shared, so any ads it keeps are visible to every carousel use case that
    // injects it.
    singleOf(::RecommendedAdForHomeRepository)
    factoryOf(::HomeAdCarouselItemViewModelMapper)
    factoryOf(::HomeAdMapper)
    factoryOf(::GetCarsForHomeCarouselUseCase)
    factoryOf(::GetSearchForProfessionalCarsUseCase)
    single {
      // The service is built once against Backend.RELATED_ITEMS, and ApiMSServiceBuilder must be
      // bound elsewhere. The binding's type is whatever getService returns.
      get<ApiMSServiceBuilder>().getService(RecommendedAdService::class.java, Backend.RELATED_ITEMS)
    }

    activityScope {
      // One impression tracker per activity, built from the caller's lifecycle owner, list state and callbacks
      scoped { (lifecycleOwner: LifecycleOwner, listState: LazyListState, onImpressionsCollected: (List<ItemImpression<Any>>) -> Unit, onItemImpression: (ItemImpression<Any>) -> Unit) ->
        LazyListItemImpressionTracker(lifecycleOwner, listState, onImpressionsCollected, onItemImpression)
      }
    }

    viewModelOf(::HomeViewModel)
    viewModelOf(::HomeFragmentViewModel)
    viewModelOf(::HomeCategorySelectorViewModel)
    viewModelOf(::HomeAdListViewModel)
    viewModelOf(::HomeSearchBarViewModel)
    viewModelOf(::HomeHeaderViewModel)
    viewModelOf(::HomePromotedContentViewModel)

    // Callers pass campaign first and then ads through parametersOf. Everything else comes from
    // the container.
    viewModel { (campaign: RecommendedCampaignType, ads: List<AdCarouselItemViewModel>) ->
      val trackingDispatcher: TrackingDispatcher = get()
      val merchantTrackingDataBuilder: HomeMerchantTrackingDataBuilder = get()
      val adCardListViewModelDelegate: AdCardListViewModelDelegate = get()
      val homeTrackingCompanion: HomeTrackingCompanion = get()
      val carouselTrackingHelper: RecommendedCarouselTrackingHelper = get()
      val searchWithBuiltSearchUseCase: SearchWithBuiltSearchUseCase = get()
      val retargetingFlag: RetargetingHomeCarouselsFeatureFlag = get()
      val getSearchForProfessionalCarsUseCase: GetSearchForProfessionalCarsUseCase = get()
      // The arguments are positional, so this order must follow the constructor exactly. ads comes
      // last even though it is the second injected parameter, and retargetingFlag comes before
      // searchWithBuiltSearchUseCase, which is the reverse of the order of the locals above.
      RecommendedAdsViewModel(
        campaign,
        trackingDispatcher,
        merchantTrackingDataBuilder,
        adCardListViewModelDelegate,
        homeTrackingCompanion,
        carouselTrackingHelper,
        retargetingFlag,
        searchWithBuiltSearchUseCase,
        getSearchForProfessionalCarsUseCase,
        ads,
      )
    }
  }
}

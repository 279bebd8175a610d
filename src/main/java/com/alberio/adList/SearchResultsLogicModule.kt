/*
 * Builds the search results presenter (and its sorting notice's) and the pieces only it takes: the row, filter chip and
 * sorting mappers, the tracking helper with its data builders, and the filter, sorting, category,
 * location and item condition actions. Everything is a factory; the presenter gets its
 * SearchResultsParams from the caller's parametersOf. SearchResultsFeatureModule includes it.
 */
package com.alberio.adList

import com.alberio.adList.logic.ChangeActiveItemConditionFilterUseCase
import com.alberio.adList.logic.ChangeActiveLocationFilterUseCase
import com.alberio.adList.logic.ChangeActiveProvinceFilterUseCase
import com.alberio.adList.logic.ChangeActiveSellerTypeFilterUseCase
import com.alberio.adList.logic.ChangeOrderFilterUseCase
import com.alberio.adList.logic.GetShouldShowPriceDropUseCase
import com.alberio.adList.logic.NewUpdateSearchOnCategorySelected
import com.alberio.adList.logic.OnActiveSearchFilterClickedAction
import com.alberio.adList.logic.OnSortingClickedAction
import com.alberio.adList.logic.RemoveActiveSearchFilterUseCase
import com.alberio.adList.logic.UpdateSearchOnCategorySelected
import com.alberio.adList.logic.UpdateSearchOnItemConditionSelectedUseCase
import com.alberio.adList.logic.UpdateSearchOnLocationSelected
import com.alberio.adList.tracking.SearchAdListTrackingHelper
import com.alberio.adList.tracking.SearchResultsLoadTrackingDataBuilder
import com.alberio.adList.tracking.SearchResultsMerchanTrackingDataBuilder
import com.alberio.adList.tracking.SearchResultsScreenTrackingDataBuilder
import com.alberio.adList.ui.SearchResultsPresenter
import com.alberio.adList.ui.SortingLegalInfoPresenter
import com.alberio.adList.ui.actions.SearchResultsCellTypeActions
import com.alberio.adList.ui.utils.FilteredProvincesStringBuilder
import com.alberio.adList.ui.utils.OrderFieldValueFormatter
import com.alberio.adList.viewmodel.ActiveFiltersViewModelMapper
import com.alberio.adList.viewmodel.AdvertisingViewModelMapper
import com.alberio.adList.viewmodel.SearchResultsRowMapper
import com.alberio.adList.viewmodel.SortingViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.AdCarouselViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapperImpl
import com.alberio.domain.search.GetSearchTrackingFiltersUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object SearchResultsLogicModule {

    fun get(): Module = module {
        factory { params ->
            SearchResultsPresenter(
                params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
        factoryOf(::SortingLegalInfoPresenter)
        factoryOf(::SearchResultsRowMapper)
        factoryOf(::AdvertisingViewModelMapper)
        factoryOf(::AdCarouselViewModelMapper)
        factoryOf(::GetShouldShowPriceDropUseCase)
        factory<AdListHeaderViewModelMapper> { AdListHeaderViewModelMapperImpl(get(), get()) }
        factoryOf(::ActiveFiltersViewModelMapper)
        factoryOf(::SortingViewModelMapper)
        factoryOf(::SearchResultsCellTypeActions)
        factoryOf(::FilteredProvincesStringBuilder)

        factoryOf(::SearchAdListTrackingHelper)
        factoryOf(::SearchResultsLoadTrackingDataBuilder)
        factoryOf(::SearchResultsScreenTrackingDataBuilder)
        factoryOf(::SearchResultsMerchanTrackingDataBuilder)
        factoryOf(::GetSearchTrackingFiltersUseCase)

        factoryOf(::RemoveActiveSearchFilterUseCase)
        factoryOf(::OnActiveSearchFilterClickedAction)
        factoryOf(::UpdateSearchOnCategorySelected)
        factoryOf(::ChangeActiveSellerTypeFilterUseCase)
        factoryOf(::ChangeActiveProvinceFilterUseCase)
        factoryOf(::ChangeActiveLocationFilterUseCase)
        factoryOf(::ChangeActiveItemConditionFilterUseCase)
        factoryOf(::OnSortingClickedAction)
        factoryOf(::ChangeOrderFilterUseCase)
        factoryOf(::OrderFieldValueFormatter)
        factoryOf(::UpdateSearchOnLocationSelected)
        factoryOf(::NewUpdateSearchOnCategorySelected)
        factoryOf(::UpdateSearchOnItemConditionSelectedUseCase)
    }
}

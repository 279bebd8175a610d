/*
 * Koin module of the push recommendation ad list: its view model (built with the ad ids, the
 * origin and the navigation component the screen passes in parametersOf, in that order), the
 * row mapper, the use case that turns the ids into a Search, and the navigator that opens the tab.
 */
package com.alberio.abandonedcart.di

import com.alberio.abandonedcart.mapper.PushRecommendationAdListViewModelMapper
import com.alberio.abandonedcart.navigation.PushRecommendationAdListNavigatorImpl
import com.alberio.abandonedcart.viewmodel.PushRecommendationAdListViewModel
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.domain.search.GetSearchFromAdIdListUseCase
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object PushRecommendationAdListModule {

    fun get(): Module = module {
        viewModel { (adIdList: List<String>, origin: PushRecommendationAdListNavigator.Origin, navigationAwareComponent: NavigationAwareComponent) ->
            PushRecommendationAdListViewModel(
                adIdList,
                origin,
                navigationAwareComponent,
                get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }

        factoryOf(::PushRecommendationAdListViewModelMapper)

        factoryOf(::GetSearchFromAdIdListUseCase)

        factory<PushRecommendationAdListNavigator> { PushRecommendationAdListNavigatorImpl(get()) }
    }
}

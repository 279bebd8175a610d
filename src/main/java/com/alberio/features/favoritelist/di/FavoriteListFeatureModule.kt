/*
 * Builds the Koin dependency module for the favorites list feature, wiring use cases, a tracking
 * helper, mappers, two presenters and a view model. Each get() is resolved by type when its
 * definition is instantiated, not when the module is built. A binding that no loaded module
 * provides therefore only fails when the first consumer requests it.
 */
package com.alberio.features.favoritelist.di

import com.alberio.features.favoritelist.FavoritesPresenter
import com.alberio.features.favoritelist.NewFavoritesPresenter
import com.alberio.features.favoritelist.logic.GetFavoriteAdsUseCase
import com.alberio.features.favoritelist.logic.GetNumberOfFavoritesUseCase
import com.alberio.features.favoritelist.tracking.FavoritesTrackingHelper
import com.alberio.features.favoritelist.v2.FavoriteAdMapper
import com.alberio.features.favoritelist.v2.FavoritesViewModel
import com.alberio.features.favoritelist.viewModel.FavoritesViewModelMapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object FavoriteListFeatureModule {
    /**
     * invoke lets callers write FavoriteListFeatureModule() to build a Module, and each call
     * yields a new module with the same definitions.
     */
    operator fun invoke() = module {
        // factory gives every request a new instance, so nothing registered with it here is shared
        // as a singleton.
        factory {
            GetFavoriteAdsUseCase(favoriteRepository = get())
        }

        factory {
            // Has no constructor dependencies, so it is built directly without get().
            GetNumberOfFavoritesUseCase()
        }

        factory {
            FavoritesTrackingHelper(
                trackingDispatcher = get(),
                adRepository = get()
            )
        }

        factory {
            FavoritesViewModelMapper(adViewModelMapper = get())
        }

        factory {
            FavoritesPresenter(
                getFavoriteAdsUseCase = get(),
                favoriteRepository = get(),
                addOrRemoveFavoriteUseCase = get(),
                adListItemViewModelMapper = get(),
                navigator = get(),
                favoritesTrackingHelper = get(),
                userPreferencesAgent = get(),
                adListHeaderViewModelMapper = get(),
                callPhoneUseCase = get(),
                contactViaMessageUseCase = get(),
            )
        }

        factory {
            // Receives the same dependencies as FavoritesPresenter plus
            // GetNumberOfFavoritesUseCase, which is defined earlier in this module.
            NewFavoritesPresenter(
                getFavoriteAdsUseCase = get(),
                favoriteRepository = get(),
                addOrRemoveFavoriteUseCase = get(),
                adListItemViewModelMapper = get(),
                navigator = get(),
                favoritesTrackingHelper = get(),
                userPreferencesAgent = get(),
                adListHeaderViewModelMapper = get(),
                callPhoneUseCase = get(),
                contactViaMessageUseCase = get(),
                getNumberOfFavoritesUseCase = get()
            )
        }

        // viewModel ties the instance to an Android ViewModel scope, so it survives configuration
        // changes, unlike the factories.
        viewModel {
            FavoritesViewModel(
                getFavoriteAdsUseCase = get(),
                favoriteRepository = get(),
                favoritesTrackingHelper = get(),
                getNumberOfFavoritesUseCase = get(),
                paginatedListViewModelDelegate = get(),
                adCardListViewModelDelegate = get(),
                favoriteAdMapper = get()
            )
        }

        factory {
            // FavoritesViewModel above consumes this mapper, and placing it later is fine because
            // lookup happens only at creation time.
            FavoriteAdMapper(
                adLocationLabelBuilder = get(),
                getShippingServiceTypeUseCase = get(),
                adParamsLabelBuilder = get(),
                adPostedDateLabelBuilder = get()
            )
        }
    }
}

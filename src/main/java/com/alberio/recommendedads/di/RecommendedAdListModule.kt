/*
 * Registers the Koin definitions for the recommended-ads list: the presenter, its row mapper, the
 * use case that fetches recommended ads, and the navigator. Every definition is a factory, so each
 * lookup builds a fresh instance. The presenter also needs an article id passed in when it is
 * resolved.
 */
package com.alberio.recommendedads.di

import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.domain.detail.related.RelatedAdsRepository
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.RecommendedAdsNavigator
import com.alberio.recommendedads.GetRecommendedAdsUseCase
import com.alberio.recommendedads.RecommendedAdListPresenter
import com.alberio.recommendedads.RecommendedAdsListRowMapper
import com.alberio.recommendedads.navigation.RecommendedAdsNavigatorImpl
import com.alberio.tracking.TrackingDispatcher
import com.alberio.userPrefs.UserPreferencesAgent
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object RecommendedAdListModule {

    fun get(): Module = module {
        // The article id comes from the caller's parametersOf, and resolving the presenter without
        // it fails; the other ten dependencies are taken from the container.
        factory<RecommendedAdListPresenter> { (articleId: String) ->
            RecommendedAdListPresenter(
                articleId,
                get<RecommendedAdsListRowMapper>(),
                get<AdListHeaderViewModelMapper>(),
                get<UserPreferencesAgent>(),
                get<GetRecommendedAdsUseCase>(),
                get<FavoriteRepository>(),
                get<AddOrRemoveFavoriteUseCase>(),
                get<CallPhoneUseCase>(),
                get<ContactViaMessageUseCase>(),
                get<TrackingDispatcher>(),
                get<Navigator>()
            )
        }

        factory {
            RecommendedAdsListRowMapper(
                get<AdViewModelMapper>()
            )
        }

        factory {
            GetRecommendedAdsUseCase(
                get<RelatedAdsRepository>()
            )
        }

        // The implementation is also bound to the RecommendedAdsNavigator interface, so code that
        // asks for the interface receives this class.
        factory {
            RecommendedAdsNavigatorImpl()
        }.bind<RecommendedAdsNavigator>()
    }
}

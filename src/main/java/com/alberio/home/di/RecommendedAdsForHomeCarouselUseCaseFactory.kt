/*
 * Assembles a RecommendedAdsForHomeCarouselUseCase for Koin from ten collaborators, each pulled
 * out of the scope by the declared type of its constructor parameter. Every one of them must have
 * a definition reachable from that scope.
 */
package com.alberio.home.di

import com.alberio.home.logic.RecommendedAdsForHomeCarouselUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendedAdsForHomeCarouselUseCaseFactory : Function2<Scope, ParametersHolder, RecommendedAdsForHomeCarouselUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RecommendedAdsForHomeCarouselUseCase {
        // Each scope.get() may itself build a further object graph before this constructor runs.
        return RecommendedAdsForHomeCarouselUseCase(
            recommendedAdForHomeRepository = scope.get(),
            favoriteRepository = scope.get(),
            sessionRepository = scope.get(),
            getRecentlyViewedAdsUseCase = scope.get(),
            getPriceDropAdsUseCase = scope.get(),
            getRelatedFavoriteAdsUseCase = scope.get(),
            getFavoriteNoContactedAdsUseCase = scope.get(),
            getFavoriteStateChangedAdsUseCase = scope.get(),
            getCarsForHomeCarouselUseCase = scope.get(),
            homeAdRecommendedMapper = scope.get()
        )
    }
}

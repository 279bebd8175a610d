/*
 * Creates a HomeAdRecommendedMapper for Koin from two dependencies resolved out of the scope by
 * constructor parameter type.
 */
package com.alberio.home.di

import com.alberio.home.logic.HomeAdRecommendedMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeAdRecommendedMapperFactory : Function2<Scope, ParametersHolder, HomeAdRecommendedMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeAdRecommendedMapper {
        // Named arguments keep this wiring independent of the constructor's parameter order.
        return HomeAdRecommendedMapper(
            favoriteRepository = scope.get(),
            adCarouselParamsBuilder = scope.get()
        )
    }
}

/*
 * Creates a HomeAdListRowMapper for Koin from an ad view model mapper and a price drop feature
 * flag, both resolved from the scope by parameter type.
 */
package com.alberio.home.di

import com.alberio.home.viewmodel.HomeAdListRowMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeAdListRowMapperFactory : Function2<Scope, ParametersHolder, HomeAdListRowMapper> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeAdListRowMapper {
        return HomeAdListRowMapper(
            adViewModelMapper = scope.get(),
            priceDropFeatureFlag = scope.get()
        )
    }
}

/*
 * Builds a HomeAdMapper for Koin from four dependencies, three label builders and a shipping
 * service type use case, each resolved from the scope by parameter type.
 */
package com.alberio.home.di

import com.alberio.home.v2.adList.HomeAdMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeAdMapperFactory : Function2<Scope, ParametersHolder, HomeAdMapper> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeAdMapper {
        return HomeAdMapper(
            adLocationLabelBuilder = scope.get(),
            getShippingServiceTypeUseCase = scope.get(),
            adParamsLabelBuilder = scope.get(),
            adPostedDateLabelBuilder = scope.get()
        )
    }
}

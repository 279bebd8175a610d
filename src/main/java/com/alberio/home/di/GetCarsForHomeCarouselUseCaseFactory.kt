/*
 * Creates a GetCarsForHomeCarouselUseCase for Koin, resolving an ad list use case and the
 * professional cars search use case from the scope by parameter type.
 */
package com.alberio.home.di

import com.alberio.home.logic.GetCarsForHomeCarouselUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetCarsForHomeCarouselUseCaseFactory : Function2<Scope, ParametersHolder, GetCarsForHomeCarouselUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCarsForHomeCarouselUseCase {
        return GetCarsForHomeCarouselUseCase(
            getAdListUseCase = scope.get(),
            getSearchForProfessionalCarsUseCase = scope.get()
        )
    }
}

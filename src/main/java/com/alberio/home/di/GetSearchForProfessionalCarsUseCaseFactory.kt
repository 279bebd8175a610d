/*
 * Creates a GetSearchForProfessionalCarsUseCase for Koin, resolving its search builder and the
 * order field value lookup from the scope by the constructor parameter types.
 */
package com.alberio.home.di

import com.alberio.home.logic.GetSearchForProfessionalCarsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetSearchForProfessionalCarsUseCaseFactory : Function2<Scope, ParametersHolder, GetSearchForProfessionalCarsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetSearchForProfessionalCarsUseCase {
        return GetSearchForProfessionalCarsUseCase(
            searchBuilder = scope.get(),
            getOrderFieldValueForCategory = scope.get()
        )
    }
}

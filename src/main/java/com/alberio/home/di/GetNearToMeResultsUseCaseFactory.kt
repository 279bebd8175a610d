/*
 * Creates a GetNearToMeResultsUseCase for Koin, handing it the ad list repository resolved from
 * the scope; resolution throws if no definition exists.
 */
package com.alberio.home.di

import com.alberio.home.logic.GetNearToMeResultsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetNearToMeResultsUseCaseFactory : Function2<Scope, ParametersHolder, GetNearToMeResultsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetNearToMeResultsUseCase {
        return GetNearToMeResultsUseCase(
            adListMsRepository = scope.get()
        )
    }
}

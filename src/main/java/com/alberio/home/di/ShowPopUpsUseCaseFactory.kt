/*
 * Creates a ShowPopUpsUseCase for Koin, giving it the pop-up displayer provider resolved from the
 * scope by constructor parameter type.
 */
package com.alberio.home.di

import com.alberio.home.logic.ShowPopUpsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShowPopUpsUseCaseFactory : Function2<Scope, ParametersHolder, ShowPopUpsUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShowPopUpsUseCase {
        return ShowPopUpsUseCase(
            popUpDisplayerProvider = scope.get()
        )
    }
}

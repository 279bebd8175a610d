/*
 * Creates an UpdateHomeSearchAction for Koin from four collaborators resolved from the scope by
 * constructor parameter type. The feature-enabled flag is looked up by type like any other
 * dependency.
 */
package com.alberio.home.di

import com.alberio.home.ui.actions.UpdateHomeSearchAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateHomeSearchActionFactory : Function2<Scope, ParametersHolder, UpdateHomeSearchAction> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateHomeSearchAction {
        return UpdateHomeSearchAction(
            currentSearchRepository = scope.get(),
            locationRepository = scope.get(),
            getDefaultSearchUseCase = scope.get(),
            isRecentSearchesFeatureEnabled = scope.get()
        )
    }
}

/*
 * Creates a HomeSearchViewModelMapper for Koin with the string resources repository resolved from
 * the scope, a new mapper per invocation.
 */
package com.alberio.home.di

import com.alberio.home.ui.mapper.HomeSearchViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeSearchViewModelMapperFactory : Function2<Scope, ParametersHolder, HomeSearchViewModelMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeSearchViewModelMapper {
        return HomeSearchViewModelMapper(
            resourcesRepository = scope.get()
        )
    }
}

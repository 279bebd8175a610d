/*
 * Supplies Koin with a new HomeCategoryViewModelMapper per invocation; its constructor takes no
 * arguments, so the scope is not consulted.
 */
package com.alberio.home.di

import com.alberio.home.HomeCategoryViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeCategoryViewModelMapperFactory :
    Function2<Scope, ParametersHolder, HomeCategoryViewModelMapper> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeCategoryViewModelMapper {
        return HomeCategoryViewModelMapper()
    }
}

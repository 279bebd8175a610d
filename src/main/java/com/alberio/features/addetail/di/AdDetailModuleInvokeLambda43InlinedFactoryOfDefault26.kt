/*
 * Creates a NavigateToShareAdAfterFavUseCase when Koin asks for one. It resolves a Navigator and a
 * ShareAdAfterFavDiskDataSource from the given scope and passes them to the constructor in that
 * order.
 */
package com.alberio.features.addetail.di

import com.alberio.navigation.Navigator
import com.alberio.share.data.datasource.ShareAdAfterFavDiskDataSource
import com.alberio.share.usecase.NavigateToShareAdAfterFavUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault26 :
    (Scope, ParametersHolder) -> NavigateToShareAdAfterFavUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): NavigateToShareAdAfterFavUseCase {
        // Each lookup passes no qualifier, so only the unnamed binding of each type is used; if
        // none is registered, Koin throws before the use case is built.
        return NavigateToShareAdAfterFavUseCase(scope.get<Navigator>(Navigator::class, null, null), scope.get<ShareAdAfterFavDiskDataSource>(ShareAdAfterFavDiskDataSource::class, null, null))
    }
}

/*
 * Produces a HomeAdListViewModel for Koin, pulling all eleven of its constructor dependencies from
 * the scope by the type each position expects.
 */
package com.alberio.home.di

import androidx.lifecycle.ViewModel
import com.alberio.home.v2.adList.HomeAdListViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeAdListViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The number of get calls must track the constructor; a missing registration fails at this
     * point, when the list view model is first requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = HomeAdListViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

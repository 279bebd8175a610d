/*
 * Gives Koin a HomeSearchBarViewModel built around a single dependency resolved from the scope.
 */
package com.alberio.home.di

import androidx.lifecycle.ViewModel
import com.alberio.home.v2.searchBar.HomeSearchBarViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeSearchBarViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Runs on each request; the parameters argument is never used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        HomeSearchBarViewModel(
            scope.get()
        )
}

/*
 * Creates a HomeViewModel for Koin, filling its three constructor arguments from the scope by
 * inferred type.
 */
package com.alberio.home.di

import androidx.lifecycle.ViewModel
import com.alberio.home.v2.HomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Every call returns a new instance, and caller-supplied parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = HomeViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

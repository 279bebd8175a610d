/*
 * Supplies Koin with a HomeFragmentViewModel, typed as a plain ViewModel to fit the shared factory
 * signature.
 */
package com.alberio.home.di

import androidx.lifecycle.ViewModel
import com.alberio.home.v2.HomeFragmentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeFragmentViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each identical scope.get() takes its type from the slot it fills, and Koin throws if that
     * type is unregistered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = HomeFragmentViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

/*
 * Constructs a HomeCategorySelectorViewModel for Koin from three dependencies looked up in the
 * given scope.
 */
package com.alberio.home.di

import androidx.lifecycle.ViewModel
import com.alberio.home.v2.categorySelector.HomeCategorySelectorViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeCategorySelectorViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Lookup runs on every invoke, when the view model is requested; the ParametersHolder is not
     * consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = HomeCategorySelectorViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}

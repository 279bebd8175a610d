/*
 * Creates a HomeHeaderViewModel for Koin, resolving its four constructor dependencies from the
 * scope by inferred type.
 */
package com.alberio.home.di

import androidx.lifecycle.ViewModel
import com.alberio.home.v2.header.HomeHeaderViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomeHeaderViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * A new instance per call, with any caller-supplied parameters ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = HomeHeaderViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

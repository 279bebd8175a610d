/*
 * Builds a HomePromotedContentViewModel for Koin by resolving six constructor dependencies from
 * the scope, matching each by its parameter type.
 */
package com.alberio.home.di

import androidx.lifecycle.ViewModel
import com.alberio.home.v2.promotedContent.HomePromotedContentViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class HomePromotedContentViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * If two slots share a type, both receive whatever the scope returns for that type; the
     * parameters argument goes unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel = HomePromotedContentViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}

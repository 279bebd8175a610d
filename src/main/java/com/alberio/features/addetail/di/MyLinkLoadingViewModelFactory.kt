/*
 * Koin factory that creates a MyLinkLoadingViewModel from a String resolved out of the scope.
 */
package com.alberio.features.addetail.di

import androidx.lifecycle.ViewModel
import com.alberio.features.addetail.mylink.MyLinkLoadingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyLinkLoadingViewModelFactory() : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Resolving by the bare String type takes whichever String definition the scope holds, and
        // the passed parameters are ignored.
        return MyLinkLoadingViewModel(scope.get<String>())
    }
}

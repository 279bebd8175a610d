/*
 * Supplies a DetailViewModelSorter to Koin by calling its no-argument constructor; no scope
 * lookups are made.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.viewmodel.DetailViewModelSorter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault4 :
    (Scope, ParametersHolder) -> DetailViewModelSorter {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailViewModelSorter {
        return DetailViewModelSorter()
    }
}

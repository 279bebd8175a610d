/*
 * Supplies a DetailToolbarViewModelMapper to Koin through its no-argument constructor, so invoke
 * needs no scope lookups.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.viewmodel.mapper.DetailToolbarViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault6 :
    (Scope, ParametersHolder) -> DetailToolbarViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailToolbarViewModelMapper {
        return DetailToolbarViewModelMapper()
    }
}

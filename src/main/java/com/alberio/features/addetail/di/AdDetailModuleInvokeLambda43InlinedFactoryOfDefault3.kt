/*
 * Supplies a DetailPetsAdviceViewModelMapper to Koin by calling its no-argument constructor, so
 * nothing is resolved from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.viewmodel.mapper.DetailPetsAdviceViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault3 :
    (Scope, ParametersHolder) -> DetailPetsAdviceViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailPetsAdviceViewModelMapper {
        return DetailPetsAdviceViewModelMapper()
    }
}

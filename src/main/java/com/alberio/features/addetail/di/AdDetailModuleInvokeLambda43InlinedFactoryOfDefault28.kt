/*
 * Supplies a DetailMAEShippingViewModelMapper to Koin; the mapper's constructor takes no
 * arguments, so invoke reads nothing from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.viewmodel.mapper.DetailMAEShippingViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault28 :
    (Scope, ParametersHolder) -> DetailMAEShippingViewModelMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): DetailMAEShippingViewModelMapper {
        // A new instance is constructed on every call of invoke.
        return DetailMAEShippingViewModelMapper()
    }
}

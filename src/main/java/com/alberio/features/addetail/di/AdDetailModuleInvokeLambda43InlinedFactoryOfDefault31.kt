/*
 * Creates a DetailMyLinkViewModelMapper whose only dependency is a GetShippingServiceTypeUseCase
 * resolved from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.domain.ad.GetShippingServiceTypeUseCase
import com.alberio.features.addetail.viewmodel.mapper.DetailMyLinkViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault31 :
    (Scope, ParametersHolder) -> DetailMyLinkViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailMyLinkViewModelMapper {
        // The same unqualified GetShippingServiceTypeUseCase binding is also requested by the
        // payment-and-delivery and summary mapper factories.
        return DetailMyLinkViewModelMapper(factory.get<GetShippingServiceTypeUseCase>(GetShippingServiceTypeUseCase::class, null, null))
    }
}

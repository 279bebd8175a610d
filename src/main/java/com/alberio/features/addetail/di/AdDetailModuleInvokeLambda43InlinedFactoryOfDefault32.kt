/*
 * Creates a PaymentAndDeliveryConfigurationMapper from the scope's unqualified
 * GetShippingServiceTypeUseCase.
 */
package com.alberio.features.addetail.di

import com.alberio.domain.ad.GetShippingServiceTypeUseCase
import com.alberio.features.addetail.viewmodel.mapper.PaymentAndDeliveryConfigurationMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault32 :
    (Scope, ParametersHolder) -> PaymentAndDeliveryConfigurationMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): PaymentAndDeliveryConfigurationMapper {
        // The lookup passes no parameters, so the use case must be resolvable from the scope
        // alone; otherwise Koin throws here.
        return PaymentAndDeliveryConfigurationMapper(factory.get<GetShippingServiceTypeUseCase>(GetShippingServiceTypeUseCase::class, null, null))
    }
}

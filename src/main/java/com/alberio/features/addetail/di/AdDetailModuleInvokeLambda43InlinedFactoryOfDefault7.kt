/*
 * Creates a DetailAdServicesViewModelMapper whose single dependency is the
 * DisableAdvertisingFeatureFlag resolved from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.experiments.featureFlags.DisableAdvertisingFeatureFlag
import com.alberio.features.addetail.viewmodel.mapper.DetailAdServicesViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault7 :
    (Scope, ParametersHolder) -> DetailAdServicesViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailAdServicesViewModelMapper {
        // The flag is looked up without a qualifier or parameters, so the mapper receives the
        // scope's default instance.
        return DetailAdServicesViewModelMapper(factory.get<DisableAdvertisingFeatureFlag>(DisableAdvertisingFeatureFlag::class, null, null))
    }
}

/*
 * Creates a DetailSellerProfileViewModelMapper from a StringResourcesRepository and a
 * TrustedUserBadgeFeatureFlag, both resolved by type from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.experiments.featureFlags.TrustedUserBadgeFeatureFlag
import com.alberio.features.addetail.viewmodel.mapper.DetailSellerProfileViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault5 :
    (Scope, ParametersHolder) -> DetailSellerProfileViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailSellerProfileViewModelMapper {
        // The repository is passed first and the feature flag second; both lookups are
        // unqualified, so the default binding of each is used.
        return DetailSellerProfileViewModelMapper(factory.get<StringResourcesRepository>(StringResourcesRepository::class, null, null), factory.get<TrustedUserBadgeFeatureFlag>(TrustedUserBadgeFeatureFlag::class, null, null))
    }
}

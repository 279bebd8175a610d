/*
 * Creates a DetailDescriptionViewModelMapper from a DetailDescriptionDateFormatUseCase and a
 * StringResourcesRepository, both resolved from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.viewmodel.mapper.DetailDescriptionViewModelMapper
import com.alberio.features.addetail.viewmodel.usecases.DetailDescriptionDateFormatUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault9 :
    (Scope, ParametersHolder) -> DetailDescriptionViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailDescriptionViewModelMapper {
        // The date format use case requested here is the type that
        // AdDetailModuleInvokeLambda43InlinedFactoryOfDefault27 constructs, so resolving it can in
        // turn resolve a Time and a string repository.
        return DetailDescriptionViewModelMapper(factory.get<DetailDescriptionDateFormatUseCase>(DetailDescriptionDateFormatUseCase::class, null, null), factory.get<StringResourcesRepository>(StringResourcesRepository::class, null, null))
    }
}

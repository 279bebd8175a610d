/*
 * Creates a DetailCVViewModelMapper from a DatesBuilder and a StringResourcesRepository, both
 * resolved from the scope by type with no qualifier.
 */
package com.alberio.features.addetail.di

import com.alberio.core.dates.DatesBuilder
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.viewmodel.mapper.DetailCVViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault29 :
    (Scope, ParametersHolder) -> DetailCVViewModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailCVViewModelMapper {
        // The argument order is DatesBuilder then StringResourcesRepository; if the constructor's
        // parameter order changes, these lookups must be swapped to match.
        return DetailCVViewModelMapper(factory.get<DatesBuilder>(DatesBuilder::class, null, null), factory.get<StringResourcesRepository>(StringResourcesRepository::class, null, null))
    }
}

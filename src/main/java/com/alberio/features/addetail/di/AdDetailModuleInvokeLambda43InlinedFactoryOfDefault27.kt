/*
 * Creates a DetailDescriptionDateFormatUseCase from two dependencies resolved in the scope. It
 * passes a Time first and a StringResourcesRepository second, matching the constructor's parameter
 * order.
 */
package com.alberio.features.addetail.di

import com.alberio.core.dates.Time
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.addetail.viewmodel.usecases.DetailDescriptionDateFormatUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleInvokeLambda43InlinedFactoryOfDefault27 :
    (Scope, ParametersHolder) -> DetailDescriptionDateFormatUseCase {
    override fun invoke(factory: Scope, it: ParametersHolder): DetailDescriptionDateFormatUseCase {
        // Both lookups are unqualified and carry no parameters, so whichever default Time and
        // StringResourcesRepository the scope holds are shared into the use case.
        return DetailDescriptionDateFormatUseCase(factory.get<Time>(Time::class, null, null), factory.get<StringResourcesRepository>(StringResourcesRepository::class, null, null))
    }
}

/*
 * Koin factory function that gets AdRepository, GetShippingServiceTypeUseCase and
 * LocalCategoryRepository from the scope and builds a new FullAdDetailScreenTransformer from them
 * on each call.
 */
package com.alberio.features.addetail.di

import com.alberio.ad.repo.AdRepository
import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.features.addetail.events.FullAdDetailScreenTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf21 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any {
    val dispatcher = scope.get<AdRepository>()
    val manager = scope.get<GetShippingServiceTypeUseCase>()
    val repository = scope.get<LocalCategoryRepository>()
    // The argument order follows the transformer's constructor: the ad repository first, then the
    // shipping use case, then the category repository.
    return FullAdDetailScreenTransformer(dispatcher, manager, repository)
  }
}

/*
 * Koin factory function that returns a new DetailExtraLocationsViewModelMapper on every call and
 * resolves nothing from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.viewmodel.mapper.DetailExtraLocationsViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf10 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any = DetailExtraLocationsViewModelMapper()
}

/*
 * Koin factory function that returns a new DetailCarfaxServiceViewModelMapper on every call and
 * resolves nothing from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.viewmodel.mapper.DetailCarfaxServiceViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf20 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any = DetailCarfaxServiceViewModelMapper()
}

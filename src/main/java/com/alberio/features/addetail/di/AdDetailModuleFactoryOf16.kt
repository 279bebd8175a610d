/*
 * Koin factory function that returns a new DetailAdFooterViewModelMapper on every call and
 * resolves nothing from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.viewmodel.mapper.DetailAdFooterViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf16 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any = DetailAdFooterViewModelMapper()
}

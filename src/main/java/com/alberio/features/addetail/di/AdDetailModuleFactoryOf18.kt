/*
 * Koin factory function that returns a new DetailCertificateViewModelMapper on every call and
 * resolves nothing from the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.viewmodel.mapper.DetailCertificateViewModelMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf18 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any = DetailCertificateViewModelMapper()
}

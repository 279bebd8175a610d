/*
 * Koin factory function that returns a new CarfaxUrlBuilder on each call and resolves nothing from
 * the scope.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.utils.CarfaxUrlBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf24 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any = CarfaxUrlBuilder()
}

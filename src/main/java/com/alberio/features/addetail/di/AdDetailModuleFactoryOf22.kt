/*
 * Koin factory function that resolves AdRepository from the scope and passes it to a new
 * FullAdDetailExitScreenTransformer, so each run gives a separate instance.
 */
package com.alberio.features.addetail.di

import com.alberio.ad.repo.AdRepository
import com.alberio.features.addetail.events.FullAdDetailExitScreenTransformer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf22 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any {
    return FullAdDetailExitScreenTransformer(scope.get<AdRepository>())
  }
}

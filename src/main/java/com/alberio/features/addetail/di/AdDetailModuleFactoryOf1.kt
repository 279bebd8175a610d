/*
 * Koin factory function that resolves the shared TrackingDispatcher from the given scope and wraps
 * it in a new AdDetailTrackingDispatcher each time it is invoked.
 */
package com.alberio.features.addetail.di

import com.alberio.features.addetail.tracking.AdDetailTrackingDispatcher
import com.alberio.tracking.TrackingDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf1 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any {
    val trackingDispatcher = scope.get<TrackingDispatcher>()
    return AdDetailTrackingDispatcher(trackingDispatcher)
  }
}

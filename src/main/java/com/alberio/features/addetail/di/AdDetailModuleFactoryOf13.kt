/*
 * Koin factory function that resolves AdRepository, MyAdsRepository and TrackingDispatcher from
 * the scope and builds a new RemoveAdUseCase from them on each call.
 */
package com.alberio.features.addetail.di

import com.alberio.ad.repo.AdRepository
import com.alberio.domain.products.ads.MyAdsRepository
import com.alberio.myAds.delete.domain.RemoveAdUseCase
import com.alberio.tracking.TrackingDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf13 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any {
    val dispatcher = scope.get<AdRepository>()
    val manager = scope.get<MyAdsRepository>()
    val trackingDispatcher = scope.get<TrackingDispatcher>()
    // Arguments are positional, so any reordering must follow RemoveAdUseCase's constructor.
    return RemoveAdUseCase(dispatcher, manager, trackingDispatcher)
  }
}

/*
 * Koin factory function that resolves seven dependencies from the scope and passes them to a new
 * GetAdDetailUseCase. Each call yields a separate use case instance. If any lookup finds no
 * definition, Koin throws before the use case is built.
 */
package com.alberio.features.addetail.di

import com.alberio.ad.repo.AdRepository
import com.alberio.addetail.GetAdDetailUseCase
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.domain.common.ads.datalayer.AdvertisingDataLayerTransformer
import com.alberio.favorites.FavoriteRepository
import com.alberio.tracking.TrackingDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf12 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any {
    val dispatcher = scope.get<AdRepository>()
    val trackingDispatcher = scope.get<AdvertisingDataLayerTransformer>()
    val manager = scope.get<FavoriteRepository>()
    val manager2 = scope.get<SessionRepository>()
    val trackingDispatcher2 = scope.get<TrackingDispatcher>()
    val repository = scope.get<FilterAdPhotosUseCase>()
    val useCase = scope.get<FilterAdsWithBlacklistedKeywordUseCase>()
    // Arguments are positional, so their order must match GetAdDetailUseCase's constructor. The
    // local named trackingDispatcher holds the AdvertisingDataLayerTransformer and goes second,
    // while trackingDispatcher2 holds the TrackingDispatcher and goes fifth.
    return GetAdDetailUseCase(
      dispatcher,
      trackingDispatcher,
      manager,
      manager2,
      trackingDispatcher2,
      repository,
      useCase
    )
  }
}

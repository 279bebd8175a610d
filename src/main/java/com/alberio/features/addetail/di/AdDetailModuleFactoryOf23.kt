/*
 * Koin factory function that builds GetFullAdDetailUseCase from eleven dependencies resolved from
 * the scope. These cover the ad and favorite repositories, the session, photo and keyword filters,
 * the ad list cache, related ads and user ads lookups, profile data and a seller carousel feature
 * flag. Lookups run in order, and Koin throws on the first missing definition, so no use case is
 * built in that case.
 */
package com.alberio.features.addetail.di

import com.alberio.ad.repo.AdListCache
import com.alberio.ad.repo.AdRepository
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.domain.common.ads.datalayer.AdvertisingDataLayerTransformer
import com.alberio.domain.detail.GetRelatedAdsUseCase
import com.alberio.experiments.featureFlags.AdDetailSellerCarouselFeatureFlag
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.addetail.GetFullAdDetailUseCase
import com.alberio.profile.GetSearchByUserAdsUseCase
import com.alberio.profile.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdDetailModuleFactoryOf23 : Function2<Scope, ParametersHolder, Any?> {
  override fun invoke(scope: Scope, holder: ParametersHolder): Any {
    val dispatcher = scope.get<AdRepository>()
    val trackingDispatcher = scope.get<AdvertisingDataLayerTransformer>()
    val manager = scope.get<FavoriteRepository>()
    val manager2 = scope.get<SessionRepository>()
    val repository = scope.get<FilterAdPhotosUseCase>()
    val useCase = scope.get<FilterAdsWithBlacklistedKeywordUseCase>()
    val cache = scope.get<AdListCache>()
    val useCase2 = scope.get<GetRelatedAdsUseCase>()
    val repository2 = scope.get<ProfileRepository>()
    val manager3 = scope.get<GetSearchByUserAdsUseCase>()
    // The feature flag is fetched as an object and passed along. Its value is not read in this
    // factory.
    val adDetailSellerCarouselFeatureFlag = scope.get<AdDetailSellerCarouselFeatureFlag>()
    // All eleven arguments are positional and must stay in the constructor's order. The local
    // names do not match their types; for example, manager3 holds GetSearchByUserAdsUseCase and
    // repository holds FilterAdPhotosUseCase.
    return GetFullAdDetailUseCase(
      dispatcher,
      trackingDispatcher,
      manager,
      manager2,
      repository,
      useCase,
      cache,
      useCase2,
      repository2,
      manager3,
      adDetailSellerCarouselFeatureFlag
    )
  }
}

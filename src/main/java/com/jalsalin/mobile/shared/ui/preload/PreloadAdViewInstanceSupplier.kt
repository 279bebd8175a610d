/*
 * Hands out ad view instances, preferring an already loaded one from the cache whose request
 * params match and otherwise creating and loading a new one. After each request, the strategies
 * run in order. Only the first strategy that returns any zones has its zones created, loaded and
 * saved into the cache, so a later request can be served from the cache. Expired cache entries are
 * purged before each round of preloading. The whole lookup runs inside runBlocking, so the caller
 * blocks until polling and preloading return.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.FuseBreakpointMapTransformer
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.platform.GamSize
import kotlin.time.Duration
import kotlinx.coroutines.runBlocking

class PreloadAdViewInstanceSupplier<V>(
    private val requestManager: FuseAdViewRequestManager,
    private val strategies: List<FuseAdViewCacheStrategy>,
    cacheSize: Int?,
    cacheExpiryDuration: Duration?,
) : FuseAdViewInstanceSupplier<V>() {
    internal val cache: FuseAdViewInstanceCache<V, FuseAdViewInstance<V>> =
        FuseAdViewInstanceCache(cacheSize, cacheExpiryDuration)

    override fun findViewInstance(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?,
    ): FuseAdViewInstance<V> =
        runBlocking {
            val adUnitId = zone.gamAdUnitIdWith(params)

            var previousInstanceWasCached = false
            // Matching uses the same ad unit id, sizes and params a fresh instance would be
            // created with; on a miss, a new instance is created and starts loading immediately.
            val instance =
                cache.pollInstance(FuseAdViewInstance.Matcher(GamRequestParams(adUnitId, sizes, params)))?.also {
                    previousInstanceWasCached = true
                    FuseLogger.debug("Retrieved preloaded instance [${zone.code}]")
                } ?: factory.createAndLoad(zone, sizes, params)

            // Preloading happens after this request has taken its instance. A preloaded entry for
            // the same zone is therefore left for the next request.
            preloadIfNecessary(factory, breakpointMapTransformer, zone, previousInstanceWasCached, params)

            instance
        }

    private fun FuseAdViewInstanceFactory<V>.createAndLoad(
        zone: FuseZone,
        sizes: List<GamSize>,
        params: FuseAdViewParamsInternal?,
    ) = createInstance(zone, sizes, params).also { it.loadAd(requestManager) }

    private suspend fun preloadIfNecessary(
        factory: FuseAdViewInstanceFactory<V>,
        breakpointMapTransformer: FuseBreakpointMapTransformer,
        zone: FuseZone,
        previousInstanceWasCached: Boolean,
        params: FuseAdViewParamsInternal?,
    ) {
        // Expired instances are dropped before any new ones are saved.
        cache.purgeExpired()
        for (strategy in strategies) {
            val results = strategy.getZonesToPreload(zone, params, previousInstanceWasCached)

            for (result in results) {
                // A result whose breakpoint map yields no sizes is skipped and nothing is cached
                // for it.
                breakpointMapTransformer.getSizes(result.zone.breakpointMap)?.let { sizes ->
                    cache.saveInstance {
                        factory.createAndLoad(result.zone, sizes, result.params)
                    }
                }
            }

            // A non-empty result list stops the loop even if every result was skipped for lacking
            // sizes. Later strategies act only as fallbacks when earlier ones return nothing.
            if (results.isNotEmpty()) {
                FuseLogger.debug("Preloaded ${results.size} instances for ${zone.code} by strategy ${strategy::class.simpleName}")
                return
            }
        }
    }
}

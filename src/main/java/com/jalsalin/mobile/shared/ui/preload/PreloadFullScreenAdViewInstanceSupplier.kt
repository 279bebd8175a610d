/*
 * Hands out full-screen ad instances. It uses a matching preloaded instance from a cache when
 * there is one, or else creates and loads a new one, and then tops up the cache. findViewInstance
 * checks the cache first and falls back to the caller's factory. It then asks the strategies, in
 * list order, which zones to preload next. onConfigChanged separately fills the same cache for
 * every full-screen zone marked for preloading, using the factory given at construction. Both
 * paths run under runBlocking, so the calling thread waits until the cache work is done.
 */
package com.jalsalin.mobile.shared.ui.preload

import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParamsSupplier
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration

class PreloadFullScreenAdViewInstanceSupplier<A>(
    private val requestManager: FuseAdViewRequestManager,
    private val preloadFactory: FuseFullScreenAdViewInstanceFactory<A>,
    private val strategies: List<FuseAdViewCacheStrategy>,
    private val adTypeParamsSupplier: GamFullScreenRequestParamsSupplier,
    cacheSize: Int?,
    cacheExpiryDuration: Duration?,
) : FuseFullScreenAdViewInstanceSupplier<A>(), ConfigListener {

    /**
     * Shared by the lookup path and the config path; the size and expiry arguments may be null and
     * are passed through unchanged.
     */
    internal val cache = FuseAdViewInstanceCache<A, FuseFullScreenAdViewInstance<A>>(cacheSize, cacheExpiryDuration)

    override fun findViewInstance(
        factory: FuseFullScreenAdViewInstanceFactory<A>,
        zone: FuseZone,
        gamParams: GamFullScreenRequestParams,
    ): FuseFullScreenAdViewInstance<A> =
        runBlocking {
            // Stays true only when the cache poll returns an instance; the strategies use it to
            // learn whether this request was served from the cache.
            var cachedInstance = true
            val instance = cache.pollInstance(FuseFullScreenAdViewInstance.Matcher(gamParams))
                ?.also { FuseLogger.debug("Retrieved preloaded fullscreen instance [${zone.code}]") }
                ?: factory.createAndLoad(zone, gamParams)
                    .also { cachedInstance = false }

            // Preloading starts only after the returned instance is chosen, so the caller never
            // receives an instance created in this same call.
            preloadIfNecessary(factory, zone, gamParams, cachedInstance)
            instance
        }

    private fun FuseFullScreenAdViewInstanceFactory<A>.createAndLoad(
        zone: FuseZone,
        params: GamFullScreenRequestParams,
    ): FuseFullScreenAdViewInstance<A> {
        // loadAd starts before the instance reaches the cache or the caller, so cached instances
        // are already loading.
        val instance = createInstance(zone, params)
        return instance.also { it.loadAd(requestManager) }
    }

    /**
     * Caches the zones suggested by the first strategy that returns any.
     */
    private suspend fun preloadIfNecessary(
        factory: FuseFullScreenAdViewInstanceFactory<A>,
        zone: FuseZone,
        gamParams: GamFullScreenRequestParams,
        previousInstanceCached: Boolean,
    ) {
        // Expired entries are purged before any new instance is saved.
        cache.purgeExpired()
        for (strategy in strategies) {
            // For example, if the first strategy returns no zones and the second returns two, both
            // zones are saved and the third strategy is never asked.
            val zonesToPreload = strategy.getZonesToPreload(zone, gamParams.params, previousInstanceCached)
            zonesToPreload.forEach { result ->
                cache.saveInstance {
                    // Zones with no fullscreenType make this builder return null, so no instance
                    // is created for them.
                    result.zone.fullscreenType?.let { type ->
                        val params = adTypeParamsSupplier.createGamParams(result.zone, type, result.params)
                        factory.createAndLoad(result.zone, params)
                    }
                }
            }
            // Only a non-empty result ends the loop; an empty result falls through to the next
            // strategy.
            if (zonesToPreload.isNotEmpty()) {
                FuseLogger.debug("Preloaded ${zonesToPreload.size} fullscreen instances for ${zone.code} by strategy ${strategy::class.simpleName}")
                return
            }
        }
    }

    override fun onConfigChanged(config: FuseConfig) {
        runBlocking {
            // The filter already requires a non-null fullscreenType, so the let below always runs
            // for these zones.
            val preloadZones = config.zones
                .filter { it.isFullscreen && it.preload && it.fullscreenType != null }

            if (preloadZones.isEmpty()) return@runBlocking
            FuseLogger.debug("Preloading ${preloadZones.size} fullscreen ads")

            for (zone in preloadZones) {
                zone.fullscreenType
                    ?.let { adTypeParamsSupplier.createGamParams(zone, it, null) }
                    ?.let { params ->
                        if (cache.peekInstance(FuseFullScreenAdViewInstance.Matcher(params)) == null) {
                            cache.saveInstance { preloadFactory.createAndLoad(zone, params) }
                        }
                    }
            }
        }
    }
}

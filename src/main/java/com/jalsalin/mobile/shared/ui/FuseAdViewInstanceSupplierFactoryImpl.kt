/*
 * Chooses between simple and preloading ad view instance suppliers from the current config and
 * holds the active pair. Callers pass each new config to update, which decides whether preloading
 * should be on and rebuilds both suppliers only when that decision flips. The family and
 * request-params suppliers are created and registered as config listeners once, then shared by
 * every preloading supplier built later. Only the full-screen preload supplier is added and
 * removed as a listener on each switch.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.ConfigFuseZoneFamilySupplier
import com.jalsalin.mobile.shared.config.FuseConfigSupplier
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParamsSupplier
import com.jalsalin.mobile.shared.ui.fullscreen.SimpleFuseFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseZonePreloadCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.PreloadAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.PreloadFullScreenAdViewInstanceSupplier
import com.jalsalin.mobile.shared.ui.preload.SimpleFuseAdViewInstanceSupplier

internal class FuseAdViewInstanceSupplierFactoryImpl<V, A>(
    private val configSupplier: FuseConfigSupplier,
    private val requestManager: FuseAdViewRequestManager
) : FuseAdViewInstanceSupplierFactory<V, A> {

    var instanceSupplier: FuseAdViewInstanceSupplier<V> = SimpleFuseAdViewInstanceSupplier<V>(requestManager)
        private set

    override var fullscreenInstanceSupplier: FuseFullScreenAdViewInstanceSupplier<A> = SimpleFuseFullScreenAdViewInstanceSupplier(requestManager)
        private set

    /**
     * Starts false to match the simple suppliers set above, so a first config that leaves
     * preloading off changes nothing.
     */
    private var isPreloadingEnabled: Boolean = false

    private val familySupplier = ConfigFuseZoneFamilySupplier().also {
        configSupplier.addListener(it)
    }

    private val adTypeParamsSupplier = GamFullScreenRequestParamsSupplier().also {
        configSupplier.addListener(it)
    }

    private fun applyUpdate(config: FuseConfig, preloadFullScreenFactory: FuseFullScreenAdViewInstanceFactory<A>, enabled: Boolean) {
        // Unregisters the outgoing full-screen preload supplier first, so a replaced instance
        // stops receiving config updates; this runs on both branches.
        destroyFullScreenSupplier()
        if (enabled) {
            val cache = config.cache
            instanceSupplier = PreloadAdViewInstanceSupplier<V>(
                requestManager = requestManager,
                strategies = listOf(
                    FuseZonePreloadCacheStrategy(familySupplier)
                ),
                cacheSize = cache?.size,
                cacheExpiryDuration = cache?.expiryDuration,
            )

            val preloadFullScreenInstanceSupplier = PreloadFullScreenAdViewInstanceSupplier(
                requestManager = requestManager,
                preloadFactory = preloadFullScreenFactory,
                strategies = emptyList(),
                adTypeParamsSupplier = adTypeParamsSupplier,
                cacheSize = cache?.size,
                cacheExpiryDuration = cache?.expiryDuration,
            )
            // Registered as a listener so it follows later config changes for as long as it stays
            // active.
            configSupplier.addListener(preloadFullScreenInstanceSupplier)
            fullscreenInstanceSupplier = preloadFullScreenInstanceSupplier

            FuseLogger.debug("Enabled preloading cache (size: ${cache?.size}, expiry: ${cache?.expiryDuration})")
        } else {
            instanceSupplier = SimpleFuseAdViewInstanceSupplier<V>(requestManager)

            fullscreenInstanceSupplier = SimpleFuseFullScreenAdViewInstanceSupplier(
                requestManager = requestManager
            )

            FuseLogger.debug("Disabled preloading")
        }
    }

    private fun destroyFullScreenSupplier() {
        // A simple supplier is never registered as a listener, so only a preload supplier needs
        // removing.
        val preloadFullScreenInstanceSupplier = (fullscreenInstanceSupplier as? PreloadFullScreenAdViewInstanceSupplier<A>)
        if (preloadFullScreenInstanceSupplier != null) {
            configSupplier.removeListener(preloadFullScreenInstanceSupplier)
        }
    }

    fun update(config: FuseConfig, preloadFullScreenFactory: FuseFullScreenAdViewInstanceFactory<A>) {
        val isExperimentActive = config.isExperimentActive("preloading")
        // A missing cache counts as size 0. With the experiment off, a cache size of 3 gives true
        // and no cache gives false. With the experiment on, preloading is enabled even with no
        // cache, and null size and expiry are passed on.
        val availablePreloadingSize = config.cache?.size ?: 0
        val shouldEnablePreloading = isExperimentActive || availablePreloadingSize > 0
        // While the decision stays the same, a new cache size or expiry does not rebuild the
        // suppliers.
        if (isPreloadingEnabled != shouldEnablePreloading) {
            isPreloadingEnabled = shouldEnablePreloading
            applyUpdate(config = config, preloadFullScreenFactory = preloadFullScreenFactory, enabled = shouldEnablePreloading)
        }
    }
}

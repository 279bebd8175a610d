/*
 * Decides when an ad view must reload by combining the zone from FuseZoneSupplier with request
 * sizes from an internal FuseAdViewRequestSizeSupplier. Zone changes and size changes both go
 * through notifyListeners, which stores the last zone and sizes pair and calls onReloadRequired
 * only when that pair changes. A zone failure is stored and forwarded to listeners, and the next
 * zone change clears it. A new listener gets either the stored error or the stored pair, and the
 * pair only if it passes isValid. destroy detaches from both suppliers and cancels the scope.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal class FuseAdViewReloadHandler(
    windowDimensionsSupplier: WindowDimensionsSupplier,
    adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val zoneSupplier: FuseZoneSupplier,
    sizeTransformerSupplier: GamSizeTransformerSupplier,
    eventProducer: FuseEventProducer?,
    dispatchers: CoroutineDispatchers,
) {

    interface Listener {
        fun onReloadRequired(zone: FuseZone, sizes: List<GamSize>)

        fun onZoneError(error: Throwable)
    }

    private val mainScope = CoroutineScope(
        SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(FuseAdViewReloadHandler::class.simpleName)
    )

    private val listeners =
        ScopedConcurrentSet<Listener>(mainScope)

    /**
     * The last pair sent to listeners; it stays null until both a zone and sizes are known.
     */
    private var currentValue: Pair<FuseZone, List<GamSize>>? = null

    private var zoneError: Throwable? = null

    private val zoneListener = object : FuseZoneSupplier.Listener {
        override fun onZoneChanged(zone: FuseZone) {
            zoneError = null
            // Reads the size supplier's current sizes; if those or the zone are null,
            // notifyListeners sends nothing.
            notifyListeners(zone = zone, sizes = requestSizeSupplier.requestSizes)
        }

        override fun onZoneError(error: Throwable) {
            zoneError = error
            listeners.forEach { listener -> listener.onZoneError(error) }
        }
    }

    private val sizesListener = object : FuseAdViewRequestSizeSupplier.Listener {
        override fun onRequestSizesChanged(sizes: List<GamSize>) {
            notifyListeners(zone = zoneSupplier.zone, sizes = sizes)
        }

        // Zone errors arrive through zoneListener, so the size supplier's copy is ignored.
        override fun onZoneError(error: Any) = Unit
    }

    private val requestSizeSupplier = FuseAdViewRequestSizeSupplier(
        windowDimensionsSupplier = windowDimensionsSupplier,
        adViewDimensionsSupplier = adViewDimensionsSupplier,
        fuseZoneSupplier = zoneSupplier,
        gamSizeTransformerSupplier = sizeTransformerSupplier,
        eventProducer = eventProducer,
        dispatchers = dispatchers,
    )

    /**
     * Initializers run in source order, so requestSizeSupplier already exists when the listeners
     * are registered here.
     */
    init {
        zoneSupplier.addListener(zoneListener)
        requestSizeSupplier.addListener(sizesListener)
    }

    /**
     * Used only when replaying the stored pair to a new listener. Native zones pass with no sizes;
     * any other zone needs at least one size.
     */
    private fun isValid(zone: FuseZone, sizes: List<GamSize>) = zone.isNative || sizes.isNotEmpty()

    fun addListener(listener: Listener) {
        listeners.add(listener) {
            // A stored zone error takes precedence over the stored pair.
            val error = zoneError
            if (error != null) {
                listener.onZoneError(error)
            } else {
                notifyListener(listener)
            }
        }
    }

    private fun notifyListener(listener: Listener) {
        val (zone, sizes) = currentValue ?: return
        if (isValid(zone, sizes)) {
            listener.onReloadRequired(zone = zone, sizes = sizes)
        }
    }

    private fun notifyListeners(zone: FuseZone?, sizes: List<GamSize>?) {
        if (zone == null || sizes == null) return
        // The same zone with an equal size list, arriving once from the zone path and once from
        // the size path, triggers only one reload.
        if (currentValue?.first == zone && currentValue?.second == sizes) {
            return
        }
        currentValue = zone to sizes
        listeners.forEach { listener ->
            listener.onReloadRequired(zone = zone, sizes = sizes)
        }
    }

    /**
     * Removes the zone listener and tears down the size supplier, so neither keeps calling into
     * this handler.
     */
    fun destroy() {
        this.listeners.clear()
        zoneSupplier.removeListener(zoneListener)
        requestSizeSupplier.destroy()
        mainScope.cancel()
    }

    /**
     * Delegates to the size supplier, which owns the transformer.
     */
    fun getCurrentBreakpointMapTransformer(): FuseBreakpointMapTransformer = requestSizeSupplier.currentBreakpointMapTransformer
}

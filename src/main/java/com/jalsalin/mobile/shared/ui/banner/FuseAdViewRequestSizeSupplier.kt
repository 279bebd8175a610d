/*
 * Computes the list of ad request sizes for a banner and keeps it current. It listens to the zone
 * supplier and the ad view dimensions supplier, and on each change runs the zone's breakpoint map
 * through FuseBreakpointMapTransformer with the current window and view dimensions. The result
 * sits in an observable property that notifies registered listeners only when a new non-null list
 * arrives. Zone errors are stored and forwarded the same way. The init block registers both
 * supplier listeners before the first calculation, and destroy unregisters them and cancels the
 * scope.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.BreakpointMap
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.WindowDimensions
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

public class FuseAdViewRequestSizeSupplier internal constructor(
    private val windowDimensionsSupplier: WindowDimensionsSupplier,
    private val adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val fuseZoneSupplier: FuseZoneSupplier,
    private val gamSizeTransformerSupplier: GamSizeTransformerSupplier,
    private val eventProducer: FuseEventProducer?,
    dispatchers: CoroutineDispatchers,
) {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the whole scope. The
     * listener set is bound to this scope, and destroy cancels it.
     */
    private val mainScope: CoroutineScope =
        CoroutineScope(
            SupervisorJob()
                .plus(dispatchers.main)
                .plus(DefaultCoroutineHandler(FuseAdViewRequestSizeSupplier::class.simpleName))
        )

    private val listeners = ScopedConcurrentSet<Listener>(mainScope)

    /**
     * Starts as an empty list, so a first computed empty list notifies nobody. Null is never sent
     * to listeners, and a list equal to the current one is not re-sent: replacing [320x50] with
     * another equal [320x50] list fires nothing.
     */
    private var sizes: List<GamSize>? by
        Delegates.observable<List<GamSize>?>(emptyList()) { _, oldVal, newVal ->
            if (newVal != null && newVal != oldVal) {
                listeners.forEach { it.onRequestSizesChanged(newVal) }
            }
        }

    /**
     * Holds the last error from the zone supplier so it can be replayed to listeners added later.
     * It is cleared as soon as a zone arrives.
     */
    private var zoneError: Throwable? = null

    public fun addListener(listener: Listener) {
        listeners.add(listener) {
            // Replay the current state to the newly added listener
            sizes?.let { listener.onRequestSizesChanged(it) }
            zoneError?.let { listener.onZoneError(it) }
        }
    }

    public fun destroy() {
        listeners.clear()
        adViewDimensionsSupplier.removeListener(adViewDimensionsSupplierListener)
        fuseZoneSupplier.removeListener(fuseZoneSupplierListener)

        mainScope.cancel()
    }

    /**
     * A new transformer is built on every read from the current window and view dimensions, so
     * callers get a snapshot rather than a live view.
     */
    public val currentBreakpointMapTransformer: FuseBreakpointMapTransformer
        get() =
            FuseBreakpointMapTransformer(
                gamSizeTransformerSupplier,
                windowDimensionsSupplier.dimensions,
                adViewDimensionsSupplier.width,
                adViewDimensionsSupplier.height,
            )

    public val requestSizes: List<GamSize>?
        get() = sizes

    /**
     * Does nothing until a zone is available, so sizes stay the initial empty list until
     * onZoneChanged runs. A null result is skipped here, which keeps the empty list.
     */
    private fun calculateRequestSizes() {
        this.fuseZoneSupplier.zone?.let { zone ->
            val sizes =
                generateRequestSizes(
                    windowDimensionsSupplier.dimensions,
                    adViewDimensionsSupplier.width,
                    adViewDimensionsSupplier.height,
                    zone.breakpointMap,
                    "Constructor",
                )
            if (sizes != null) {
                this.sizes = sizes
            }
        }
    }

    private val fuseZoneSupplierListener =
        object : FuseZoneSupplier.Listener {

            // A new zone clears any stored error before recomputing. A null result sets
            // requestSizes to null without notifying listeners.
            override fun onZoneChanged(zone: FuseZone) {
                zoneError = null

                sizes =
                    generateRequestSizes(
                        windowDimensionsSupplier.dimensions,
                        adViewDimensionsSupplier.width,
                        adViewDimensionsSupplier.height,
                        zone.breakpointMap,
                        "Zone changed",
                    )
            }

            override fun onZoneError(error: Throwable) {
                zoneError = error
                listeners.forEach { it.onZoneError(error) }
            }
        }

    private val adViewDimensionsSupplierListener =
        object : FuseAdViewDimensionsSupplier.Listener {
            // Uses the width and height passed in rather than re-reading the supplier, and does
            // nothing while no zone is known.
            override fun onAdViewDimensionsChanged(
                width: FuseAdViewDimension,
                height: FuseAdViewDimension,
            ) {
                fuseZoneSupplier.zone?.let { zone ->
                    this@FuseAdViewRequestSizeSupplier.sizes =
                        generateRequestSizes(
                            windowDimensionsSupplier.dimensions,
                            width,
                            height,
                            zone.breakpointMap,
                            "View dimensions changed",
                        )
                }
            }
        }

    /**
     * Property initializers run in declaration order before this block, so both listener objects
     * exist when they are registered here. Registering them first means a change after the initial
     * calculation is not missed.
     */
    init {
        fuseZoneSupplier.addListener(fuseZoneSupplierListener)
        adViewDimensionsSupplier.addListener(adViewDimensionsSupplierListener)

        calculateRequestSizes()
    }

    /**
     * Returns null when either view dimension is missing or no breakpoint matches the window
     * width. Only a non-null result is logged, tagged with the reason naming what triggered it.
     */
    private fun generateRequestSizes(
        windowDimensions: WindowDimensions,
        viewWidth: FuseAdViewDimension?,
        viewHeight: FuseAdViewDimension?,
        breakpointMap: BreakpointMap,
        reason: String,
    ): List<GamSize>? =
        FuseBreakpointMapTransformer(gamSizeTransformerSupplier, windowDimensions, viewWidth, viewHeight)
            .getSizes(breakpointMap)
            ?.also { sizes ->
                eventProducer?.emitLogEvent {
                    "$reason: view dimensions [${viewWidth}x${viewHeight}], window dimensions " +
                        "[${windowDimensions.prettyPrint()}] => sizes: $sizes"
                }
            }

    public interface Listener {
        public fun onRequestSizesChanged(sizes: List<GamSize>)

        public fun onZoneError(error: Any)
    }
}

/*
 * Base class for banner ad instances built from a GamRequestParams, which hands the request's ad
 * unit and params to the shared base instance. It tracks the current ad height and pushes each new
 * value to registered height listeners. Subclasses do the platform work through the abstract
 * hooks. doInit applies the request params and then computes the height, display applies the
 * Prebid size and then recomputes it, and width changes from the dimensions supplier go to
 * setViewWidth. The nested Matcher lets a preload cache reuse an instance whose request params
 * equal the requested ones.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseAdViewIdGenerator
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.platform.GamRequestParams
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceCache
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet

import kotlin.properties.Delegates

abstract class FuseAdViewInstance<V>(
    zone: FuseZone,
    val requestParams: GamRequestParams,
    idGenerator: FuseAdViewIdGenerator,
    dispatchers: CoroutineDispatchers,
) : FuseBaseAdViewInstance<V>(
    zone = zone,
    adUnitId = requestParams.adUnitId,
    params = requestParams.params,
    idGenerator = idGenerator,
    dispatchers = dispatchers,
),
    FuseAdViewDimensionsSupplier.Listener {

    var isAttachedToUi: Boolean = false

    /**
     * Bound to mainScope from the base class, and emptied in destroy before the base teardown
     * runs.
     */
    private val heightListeners = ScopedConcurrentSet<FuseAdViewInstanceHeightListener>(mainScope)

    /**
     * Starts at Fixed(0u), and listeners fire only when the new value differs: assigning
     * Fixed(50u) twice gives one log line and one round of callbacks.
     */
    var currentAdHeight: FuseAdViewDimension by Delegates.observable(FuseAdViewDimension.Fixed(0u)) { _, oldHeight, newHeight ->
        if (oldHeight != newHeight) {
            notifyAdHeightListeners(newHeight)
        }
    }

    private fun notifyAdHeightListeners(newHeight: FuseAdViewDimension) {
        emitLogEvent {
            "New ad height [$newHeight]"
        }
        heightListeners.forEach { listener ->
            listener.onAdHeightChanged(newHeight)
        }
    }

    internal fun notifyHeightListener(listener: FuseAdViewInstanceHeightListener) {
        listener.onAdHeightChanged(currentAdHeight)
    }

    /**
     * The add callback replays the current height, so a late listener gets the latest value
     * without waiting for a change.
     */
    fun addHeightListener(listener: FuseAdViewInstanceHeightListener) {
        heightListeners.add(listener) {
            notifyHeightListener(listener)
        }
    }

    /**
     * Params are applied before updateAdHeight asks the subclass for getAdViewHeight.
     */
    override fun doInit() {
        super.doInit()
        applyRequestParams()
        updateAdHeight()
    }

    abstract fun applyRequestParams()

    override fun display() {
        applyPrebidSize()
        updateAdHeight()
    }

    abstract fun applyPrebidSize()

    override fun destroy() {
        heightListeners.clear()
        isAttachedToUi = false
        super.destroy()
    }

    abstract fun needsManualImpressionRecording(): Boolean

    abstract fun recordManualImpression()

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> {
        val info = super.provideInfo()
        // Null params return the base sections unchanged; otherwise the params' own sections are
        // appended after them.
        return requestParams.params?.let { info + it.provideInfo() } ?: info
    }

    abstract fun setViewWidth(width: FuseAdViewDimension)

    /**
     * Only the width is used here; the height comes from updateAdHeight.
     */
    override fun onAdViewDimensionsChanged(width: FuseAdViewDimension, height: FuseAdViewDimension) {
        setViewWidth(width)
    }

    fun updateAdHeight() {
        // A fluid size or a native zone overrides the subclass: any fluid size gives Unrestricted
        // even if getAdViewHeight would return 250.
        currentAdHeight = when {
            requestParams.adSizes.any { it.isFluid } -> FuseAdViewDimension.Unrestricted
            zone.isNative -> FuseAdViewDimension.Unrestricted
            else -> FuseAdViewDimension.Fixed(getAdViewHeight())
        }
    }

    abstract fun getAdViewHeight(): UInt

    class Matcher<V>(private val params: GamRequestParams) : FuseAdViewInstanceCache.Matcher<V, FuseAdViewInstance<V>> {
        override fun matchInstance(instance: FuseAdViewInstance<V>) = instance.requestParams == params
    }
}

/*
 * Watches an Android view's layout and reports its content size, in dp, to registered listeners as
 * FuseAdViewDimension values. The layout callback measures each tracked axis, stores it in
 * currentWidth or currentHeight, and calls notifyListeners only when a value changed. An untracked
 * axis is fixed to Unrestricted at construction. destroy unregisters the callback, empties the
 * listener set and cancels the scope that set was built on.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.view.View
import android.view.View.OnLayoutChangeListener
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimensionsSupplier
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal class AndroidAdViewDimensionsSupplier(
    view: View,
    eventProducer: FuseEventProducer,
    trackWidth: Boolean = true,
    trackHeight: Boolean = true,
    dispatchers: CoroutineDispatchers
) : FuseAdViewDimensionsSupplier {
    companion object {

        private fun dispatchDimensionsChanged(
            width: FuseAdViewDimension,
            height: FuseAdViewDimension,
            listener: FuseAdViewDimensionsSupplier.Listener
        ) {
            listener.onAdViewDimensionsChanged(width, height)
        }

        /**
         * Formats old and new bounds for the log, e.g. "Layout changed [0, 0, 100, 50] => [0, 0,
         * 200, 50]".
         */
        private fun describeLayoutChange(
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
            newLeft: Int,
            newTop: Int,
            newRight: Int,
            newBottom: Int
        ) = StringBuilder()
            .append("Layout changed [")
            .append(oldLeft).append(", ")
            .append(oldTop).append(", ")
            .append(oldRight).append(", ")
            .append(oldBottom).append("] => [")
            .append(newLeft).append(", ")
            .append(newTop).append(", ")
            .append(newRight).append(", ")
            .append(newBottom).append("]")
            .toString()

    }

    /**
     * Built in init on mainScope, so cancelling mainScope in destroy also ends the scope the set
     * was given.
     */
    private val listeners: ScopedConcurrentSet<FuseAdViewDimensionsSupplier.Listener>

    /**
     * Weak so this supplier does not keep the view or event producer alive; once either is
     * collected, logging or callback removal is skipped.
     */
    private val weakView: WeakReference<View>
    private val weakEventProducer: WeakReference<FuseEventProducer>

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the whole scope, and work
     * runs on the main dispatcher.
     */
    private val mainScope = CoroutineScope(SupervisorJob() +
        dispatchers.main +
        DefaultCoroutineHandler(AndroidAdViewDimensionsSupplier::class.simpleName)
    )

    private val listener = OnLayoutChangeListener { view, newLeft, newTop, newRight, newBottom, oldLeft, oldTop, oldRight, oldBottom ->
        try {
            // A GONE view has no meaningful size, so its layouts are ignored and the last reported
            // dimensions stay in place.
            if (view!!.visibility == View.GONE) return@OnLayoutChangeListener

            var changed = false

            // Logs only when the bounds moved; a re-layout with identical bounds still goes on to
            // the size checks below.
            if (oldLeft != newLeft || oldRight != newRight || oldTop != newTop || oldBottom != newBottom) {
                weakEventProducer.get()?.emitLogEvent {
                    describeLayoutChange(
                        oldLeft,
                        oldTop,
                        oldRight,
                        oldBottom,
                        newLeft,
                        newTop,
                        newRight,
                        newBottom
                    )
                }
            }

            if (trackWidth) {
                // Content width excludes padding and is clamped at zero; e.g. left 0, right 1080
                // and padding 16 on each side give 1048 px before dp conversion.
                val width = (newRight - newLeft - view.paddingStart - view.paddingEnd).coerceAtLeast(0)
                val fixedWidth = FuseAdViewDimension.Fixed(width.pxToDp().toUInt())
                // Comparing converted dp values means pixel changes that map to the same dp value
                // do not notify listeners.
                if (currentWidth != fixedWidth) {
                    currentWidth = fixedWidth
                    changed = true
                }
            }

            if (trackHeight) {
                val height = (newBottom - newTop - view.paddingTop - view.paddingBottom).coerceAtLeast(0)
                val fixedHeight = FuseAdViewDimension.Fixed(height.pxToDp().toUInt())
                if (currentHeight != fixedHeight) {
                    currentHeight = fixedHeight
                    changed = true
                }
            }

            if (changed) notifyListeners()

        } catch (e: Throwable) {
            FuseLoggingUtil.e("Error in OnLayoutChangeListener: ${e.localizedMessage}", e)
            FuseSDK.telemetry?.recordException(e)
        }

    }

    private var currentWidth: FuseAdViewDimension? = null
    private var currentHeight: FuseAdViewDimension? = null

    private fun notifyListeners() {
        // Nothing is sent until both axes have a value, so with both tracked the first dispatch
        // waits for the first layout.
        val width = currentWidth ?: return
        val height = currentHeight ?: return
        listeners.forEach { dispatchDimensionsChanged(width, height, it) }
    }

    override val width get() = currentWidth
    override val height get() = currentHeight

    override fun addListener(listener: FuseAdViewDimensionsSupplier.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: FuseAdViewDimensionsSupplier.Listener) {
        listeners.remove(listener)
    }

    override fun destroy() {
        weakView.get()?.removeOnLayoutChangeListener(listener)
        listeners.clear()
        mainScope.cancel()
    }

    /**
     * Must stay below the currentWidth and currentHeight declarations: Kotlin runs initializers in
     * order, and their null initializers would otherwise overwrite Unrestricted.
     */
    init {
        weakEventProducer = WeakReference(eventProducer)

        if (!trackWidth) {
            currentWidth = FuseAdViewDimension.Unrestricted
        }

        if (!trackHeight) {
            currentHeight = FuseAdViewDimension.Unrestricted
        }

        view.addOnLayoutChangeListener(listener)
        weakView = WeakReference(view)
        listeners = ScopedConcurrentSet(mainScope)
    }
}

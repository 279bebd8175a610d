/*
 * Follows a single zone code across config changes and passes the outcome to listeners. Each
 * config update either stores the matching zone and clears the error, or clears the zone and
 * records a not-found exception, so at most one of the two is set after an update. A listener
 * added later is replayed the current state, so it does not need to wait for the next config.
 * destroy clears the listeners and cancels the scope they are tied to.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier.Listener
import com.jalsalin.mobile.shared.ui.error.FuseAdViewZoneNotFoundException
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal class ConfigFuseZoneSupplier(
    override val code: String,
    dispatchers: CoroutineDispatchers
) : FuseZoneSupplier,
    ConfigListener {

    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, and the handler's tag is
     * the class's simple name.
     */
    private val mainScope =
        CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(ConfigFuseZoneSupplier::class.simpleName))
    private val listeners = ScopedConcurrentSet<Listener>(mainScope)
    private var internalZone: FuseZone? = null
    private var error: Throwable? = null

    override val zone: FuseZone? get() = internalZone

    override fun addListener(listener: Listener) {
        listeners.add(listener) {
            // Replay the current state to the newly added listener
            internalZone?.let { listener.onZoneChanged(it) }
            error?.let { listener.onZoneError(it) }
        }
    }

    override fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun destroy() {
        listeners.clear()
        mainScope.cancel()
    }

    /**
     * A config that lacks the code replaces any earlier zone with a
     * FuseAdViewZoneNotFoundException, so listeners switch from zone to error state.
     */
    override fun onConfigChanged(config: FuseConfig) {
        val zone = config.findZone(code)
        if (zone != null) {
            internalZone = zone
            error = null
            notifyListeners()
        } else {
            internalZone = null
            error = FuseAdViewZoneNotFoundException(code)
            notifyZoneError()
        }
    }

    /**
     * Does nothing while no zone is set, so listeners never receive a null zone.
     */
    private fun notifyListeners() {
        internalZone?.let { zone -> listeners.forEach { it.onZoneChanged(zone) } }
    }

    private fun notifyZoneError() {
        // Does nothing while no error is recorded.
        error?.let { error -> listeners.forEach { it.onZoneError(error) } }
    }
}

/*
 * Records when the ad view became visible and when its ad first loaded, and warns listeners when
 * visibility came first. On construction it registers with the ViewDidAppearSupplier and starts
 * it. Each appearance stores the current wall-clock time, while setAdDidLoadFirstTimeMillis keeps
 * only the first load time. Every stored change re-checks all listeners, and a new listener is
 * checked when it is added, so one listener can be told of a leak more than once. The same times
 * feed an inspector "Viewability" section.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@OptIn(ExperimentalTime::class)
internal class FuseAdViewLeakDetector(
    private val eventProducer: FuseEventProducer,
    private val viewDidAppearSupplier: ViewDidAppearSupplier,
    dispatchers: CoroutineDispatchers,
) : FuseAdViewInspector.InfoProvider, ViewDidAppearSupplier.Listener {

    interface Listener {
        fun onLeakDetected(viewDidAppearTimeMillis: Long, adDidLoadTimeMillis: Long)
    }

    /**
     * Own scope with a SupervisorJob, so one failing child does not cancel the others; destroy
     * cancels it.
     */
    private val mainScope = CoroutineScope(
        SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(FuseAdViewLeakDetector::class.simpleName)
    )

    private val listeners = ScopedConcurrentSet<Listener>(mainScope)

    private var adDidLoadFirstTimeMillis: Long? = null

    /**
     * Overwritten on every appearance, so it holds the latest appearance time, not the first.
     */
    private var viewDidAppearTimeMillis: Long? = null

    private fun setViewDidAppearTimeMillis(newValue: Long?) {
        if (viewDidAppearTimeMillis != newValue) {
            viewDidAppearTimeMillis = newValue
            notifyListeners()
        }
    }

    /**
     * Only the first non-null value is kept. A null argument leaves the field null, and the notify
     * pass then returns early for every listener.
     */
    fun setAdDidLoadFirstTimeMillis(newValue: Long?) {
        if (adDidLoadFirstTimeMillis == null) {
            adDidLoadFirstTimeMillis = newValue
            notifyListeners()
        }
    }

    /**
     * Runs at construction, so appearances are tracked from the moment the detector exists.
     */
    init {
        viewDidAppearSupplier.addListener(listener = this)
        viewDidAppearSupplier.start()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener) {
            notifyListener(listener)
        }
    }

    // A leak is reported when the view became visible before the ad first loaded.
    private fun notifyListener(listener: Listener) {
        val viewDidAppearTimeMillis = viewDidAppearTimeMillis ?: return
        val adDidLoadFirstTimeMillis = adDidLoadFirstTimeMillis ?: return
        // With an appearance at 1000 and a load at 1400, the leak is reported as (1000, 1400);
        // equal times are not a leak.
        if (viewDidAppearTimeMillis < adDidLoadFirstTimeMillis) {
            listener.onLeakDetected(viewDidAppearTimeMillis, adDidLoadFirstTimeMillis)
        }
    }

    private fun notifyListeners() {
        listeners.forEach { listener ->
            notifyListener(listener)
        }
    }

    fun destroy() {
        this.listeners.clear()
        this.viewDidAppearSupplier.destroy()
        mainScope.cancel()
    }

    override fun provideInfo(): List<FuseAdViewInspector.InfoProvider.Section> {
        val data = mutableMapOf<String, String>()
        val appearTime = viewDidAppearTimeMillis
        val loadTime = adDidLoadFirstTimeMillis
        if (appearTime != null && loadTime != null) {
            // A positive delay means the ad loaded after the view appeared: 1400 − 1000 gives "400
            // ms". When either time is missing, the section is still returned, with empty data.
            val loadDelay = loadTime - appearTime
            data["Load Delay"] = "$loadDelay ms"
        }
        return listOf(
            FuseAdViewInspector.InfoProvider.Section("Viewability", data),
        )
    }

    override fun onViewDidAppear() {
        // Epoch milliseconds from the system clock; load times must use the same unit for the
        // comparison in notifyListener to mean anything.
        setViewDidAppearTimeMillis(Clock.System.now().toEpochMilliseconds())
        eventProducer.emitLogEvent { "View became visible" }
    }
}

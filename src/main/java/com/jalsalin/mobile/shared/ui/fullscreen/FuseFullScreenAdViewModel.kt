/*
 * Manages one full-screen ad: it turns zone updates into a loaded ad instance and shows that
 * instance when a show request arrives before its deadline. Zone updates go through processZone
 * and loadAd, which replace the current instance. That instance's state changes come back through
 * onStateChanged, which informs listeners and retries a pending display. The pending request lives
 * in needsDisplayDeadline and displayJob, and it changes only inside safeDisplayCall, under one
 * mutex. The instance's events are forwarded to eventProducer, and a dismiss triggers a fresh
 * load. destroy must be called to unregister from the suppliers and cancel every scope.
 */
package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceSupplierFactory
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.error.FuseAdViewNotFullScreenException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import com.jalsalin.mobile.shared.utils.scheduleAt
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Registers itself with the zone supplier and show trigger at construction, so callbacks can
 * arrive as soon as the constructor returns.
 */
internal class FuseFullScreenAdViewModel<A>(
    private val zoneSupplier: FuseZoneSupplier,
    private val gamParamsSupplier: GamFullScreenRequestParamsSupplier,
    private val requestManager: FuseAdViewRequestManager,
    private val adViewInstanceFactory: FuseFullScreenAdViewInstanceFactory<A>,
    private val adViewInstanceSupplierFactory: FuseAdViewInstanceSupplierFactory<*, A>,
    private val showAdTrigger: FuseFullScreenShowAdTrigger<A>,
    private val eventProducer: FuseEventProducer,
    private val params: FuseAdViewParamsInternal? = null,
    private val deviceInfo: DeviceInfo? = null,
    private val clock: Clock = Clock.System,
    dispatchers: CoroutineDispatchers,
) : FuseAdViewInstanceListener<A>(), FuseZoneSupplier.Listener, FuseFullScreenShowAdTrigger.Listener, FuseEventEmitter {
    /**
     * The current ad instance. loadAd replaces it, destroyAdInstance clears it, and code on the
     * main, display and event scopes reads it.
     */
    private var adViewInstance: FuseFullScreenAdViewInstance<A>? = null
    /**
     * Timer started by a show request. It calls onDisplayTimeout when the deadline passes.
     */
    private var displayJob: Job? = null
    private var eventJob: Job? = null
    /**
     * Non-null exactly while a show request is pending. displayIfNecessary acts only while it is
     * set, and stopDisplayJob clears it so an ad is shown at most once per request.
     */
    private var needsDisplayDeadline: Instant? = null

    /**
     * Runs the calls to the ad instance and the listener set. SupervisorJob keeps one failing
     * child from cancelling its siblings.
     */
    private val mainScope = CoroutineScope(
        SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(FuseFullScreenAdViewModel::class.simpleName),
    )
    /**
     * Collects the current instance's event flow.
     */
    private val eventScope = CoroutineScope(
        SupervisorJob() + dispatchers.default + DefaultCoroutineHandler(FuseFullScreenAdViewModel::class.simpleName),
    )

    /**
     * Runs the display-state actions that safeDisplayCall queues.
     */
    private val displayScope = CoroutineScope(
        SupervisorJob() + dispatchers.default + DefaultCoroutineHandler(FuseFullScreenAdViewModel::class.simpleName),
    )
    /**
     * Keeps display actions from interleaving while they read and write the deadline, the timer
     * and the instance.
     */
    private val mutex = Mutex()
    /**
     * Reads the zone code and the current instance id each time an event is built, so events
     * always name the instance that is live at that moment.
     */
    private val contextProvider = object : FuseEventContextProvider {
        override val eventContext: FuseEventContext get() =
            FuseEventContext(
                zoneSupplier.code,
                adViewInstance?.instanceId,
                null,
            )
    }

    private val listeners: ScopedConcurrentSet<FuseAdViewInstanceListener<A>>

    init {
        listeners = ScopedConcurrentSet(mainScope)
        eventProducer.setContextProvider(contextProvider)
        zoneSupplier.addListener(this)
        showAdTrigger.addListener(this)
    }

    /**
     * The block passed with the listener asks the current instance, if one exists, to notify the
     * new listener.
     */
    fun addListener(listener: FuseAdViewInstanceListener<A>) {
        listeners.add(listener) {
            adViewInstance?.notifyListener(listener)
        }
    }

    /**
     * Unsubscribes first so no new callbacks arrive, then tears down the instance and timer. The
     * producer is destroyed before its scopes are cancelled.
     */
    fun destroy() {
        listeners.clear()
        zoneSupplier.removeListener(this)
        showAdTrigger.removeListener(this)
        destroyAdInstance()
        stopDisplayJob()
        displayScope.cancel()
        eventProducer.destroy()
        eventScope.cancel()
        mainScope.cancel()
    }

    override fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent) {
        eventProducer.emitEvent(eventBuilder)
    }

    override fun emitLogEvent(logLevel: FuseLogLevel, msgBuilder: () -> String) {
        eventProducer.emitLogEvent(logLevel, msgBuilder)
    }

    /**
     * A null timeout becomes 0 and is raised to 50. For example, null gives 50ms and 3000 gives
     * 3000ms. forceReload is true, so an instance whose load already failed is reloaded instead of
     * reporting an error.
     */
    override fun onAdShowRequested(timeoutMillis: Long?) {
        safeDisplayCall {
            val timeout = timeoutMillis ?: 0L
            // Display timeout is at least 50 milliseconds
            val displayTimeout = maxOf(timeout, 50L)
            emitLogEvent {
                "Triggered ad display with ${displayTimeout}ms timeout"
            }
            val expirationMoment = clock.now() + displayTimeout.toDuration(DurationUnit.MILLISECONDS)
            displayJob?.cancel()
            displayJob = scheduleAt(clock, expirationMoment) {
                onDisplayTimeout()
            }
            needsDisplayDeadline = expirationMoment
            displayIfNecessary(forceReload = true)
        }
    }

    /**
     * A Loaded or Error state retries with forceReload false. A load that fails while a show is
     * pending therefore emits DisplayError instead of reloading again.
     */
    override fun onStateChanged(state: FuseAdRequestState<A>) {
        listeners.forEach { listener ->
            listener.onStateChanged(state)
        }

        // Retry a pending display only once loading has finished,
        // either successfully or with an error
        if (state is FuseAdRequestState.Loaded || state is FuseAdRequestState.Error) {
            safeDisplayCall {
                displayIfNecessary(forceReload = false)
            }
        }
    }

    /**
     * forceReload is false, so a zone equal to the current instance's zone keeps the existing
     * instance.
     */
    override fun onZoneChanged(zone: FuseZone) {
        safeDisplayCall {
            processZone(zone, forceReload = false)
        }
    }

    override fun onZoneError(error: Throwable) {
        triggerErrorState(error)
    }

    /**
     * Makes the model a listener of the instance, so its states reach onStateChanged. It also
     * forwards the instance's events into processEvent.
     */
    private fun attachToViewModel(adInstance: FuseFullScreenAdViewInstance<A>, model: FuseFullScreenAdViewModel<A>) {
        adInstance.addListener(model)
        eventJob = eventScope.launch {
            adInstance.eventProducer.events.collect(::processEvent)
        }
    }

    /**
     * Stops event collection before destroying the instance, so the old instance's events are no
     * longer forwarded.
     */
    private fun destroyAdInstance() {
        eventJob?.cancel()
        eventJob = null

        adViewInstance?.let {
            requestManager.cancel(it)
            it.onDestroy()
        }
        adViewInstance = null
    }

    private fun stopDisplayJob() {
        needsDisplayDeadline = null
        displayJob?.cancel()
        displayJob = null
    }

    private fun triggerErrorState(error: Throwable) {
        onStateChanged(FuseAdRequestState.Error(error))
    }

    /**
     * A zone that is not fullscreen, or that has no fullscreenType, becomes an error state.
     * Otherwise the ad is reloaded only when the zone differs from the current instance's zone or
     * a reload is forced.
     */
    private fun processZone(zone: FuseZone, forceReload: Boolean) {
        if (!zone.isFullscreen) {
            triggerErrorState(FuseAdViewNotFullScreenException(zone.code))
            return
        }

        zone.fullscreenType?.let { fullscreenType ->
            if (adViewInstance?.zone != zone || forceReload) {
                loadAd(zone, fullscreenType)
            }
        } ?: run {
            triggerErrorState(FuseAdViewNotFullScreenException(zone.code))
        }
    }

    /**
     * Destroys the previous instance first, so at most one instance is attached. The new instance
     * is attached before it is stored.
     */
    private fun loadAd(
        zone: FuseZone,
        fullscreenType: FuseFullScreenAdType,
    ) {
        destroyAdInstance()

        val requestParams = gamParamsSupplier.createGamParams(
            zone,
            fullscreenType,
            params,
        )

        val viewModel: FuseFullScreenAdViewInstance<A> = adViewInstanceSupplierFactory
            .fullscreenInstanceSupplier
            .findViewInstance(
                adViewInstanceFactory,
                zone,
                requestParams,
            )

        attachToViewModel(viewModel, this)
        adViewInstance = viewModel
    }

    /**
     * A loaded ad before the deadline stops the timer and is then shown on the main scope. A
     * loaded ad past the deadline is left alone. An instance still loading, with no error, waits
     * for onStateChanged. For example, with a 50ms timeout, a Loaded state at 30ms shows the ad,
     * but at 80ms the timeout has already cleared the deadline and nothing is shown.
     */
    private fun display(
        adViewInstance: FuseFullScreenAdViewInstance<A>,
        deadline: Instant,
        reloadOnError: Boolean,
    ) {
        if (adViewInstance.isLoaded) {
            if (clock.now() < deadline) {
                stopDisplayJob()
                mainScope.launch {
                    showAdTrigger.applyTo(adViewInstance)
                    adViewInstance.onDisplay()
                }
            }
        } else {
            adViewInstance.loadError()?.let { error ->
                if (reloadOnError) {
                    adViewInstance.emitLogEvent {
                        "Ad failed to load, trying to reload"
                    }
                    processZone(adViewInstance.zone, forceReload = true)
                } else {
                    adViewInstance.emitEvent { eventContext ->
                        FuseEvent.DisplayError(
                            eventContext,
                            error,
                        )
                    }
                    stopDisplayJob()
                }
            }
        }
    }

    /**
     * Acts only when a show request is pending and an instance exists.
     */
    private fun displayIfNecessary(forceReload: Boolean) {
        needsDisplayDeadline?.let { deadline ->
            adViewInstance?.let { instance ->
                display(instance, deadline, forceReload)
            }
        }
    }

    /**
     * Forwards every instance event, and on a dismiss also prepares the next ad.
     */
    private suspend fun processEvent(event: FuseEvent) {
        eventProducer.sendEvent(event)
        when (event) {
            is FuseEvent.AdDismiss -> onAdDismissed()
            else -> {
                // Ignore
            }
        }
    }

    /**
     * Clears the deadline, so a later Loaded state does not show the ad, then tells the instance
     * on the main scope.
     */
    private fun onDisplayTimeout() {
        safeDisplayCall {
            stopDisplayJob()
            mainScope.launch {
                adViewInstance?.onAdDisplayTimeout()
            }
        }
    }

    /**
     * The zone is saved before destroyAdInstance clears the instance, and is then force-reloaded
     * so another ad is ready.
     */
    private fun onAdDismissed() {
        safeDisplayCall {
            adViewInstance?.let { instance ->
                emitLogEvent { "Dismissed ad" }
                val zone = instance.zone
                destroyAdInstance()
                processZone(zone, forceReload = true)
            }
        }
    }

    /**
     * Each action runs in a new coroutine and holds the mutex while it runs, so callers never
     * block. The action runs after this call returns, not during it.
     */
    private fun safeDisplayCall(action: CoroutineScope.() -> Unit) {
        displayScope.launch {
            mutex.withLock {
                action()
            }
        }
    }
}

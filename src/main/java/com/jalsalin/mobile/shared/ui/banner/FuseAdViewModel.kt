/*
 * Drives a banner ad view by reacting to zone and size changes from a reload handler. Each change
 * destroys the current ad instance, gets a new one from the instance supplier and wires it back to
 * this model for state, height, event and impression callbacks. The latest state is cached and
 * replayed to every listener, including ones added later. Three supervisor scopes keep main-thread
 * listener work, event forwarding and telemetry recording apart, and destroy tears down helpers,
 * then the instance, then the scopes.
 */
package com.jalsalin.mobile.shared.ui.banner

import com.jalsalin.mobile.shared.DeviceInfo
import com.jalsalin.mobile.shared.DeviceInfoAdViewInspectorProvider
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.FuseAdViewRequestManager
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.error.FuseAdViewNoSizesException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.platform.GamSize
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewInstanceSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Only this model registers on each instance, so callers' listeners stay registered while
 * instances are replaced on reload.
 */
class FuseAdViewModel<V>(
    private val adViewDimensionsSupplier: FuseAdViewDimensionsSupplier,
    private val windowDimensionsSupplier: WindowDimensionsSupplier,
    private val zoneSupplier: FuseZoneSupplier,
    sizeTransformerSupplier: GamSizeTransformerSupplier,
    private val viewDidAppearSupplierFactory: ViewDidAppearSupplierFactory,
    private val requestManager: FuseAdViewRequestManager,
    private val adViewInstanceFactory: FuseAdViewInstanceFactory<V>,
    private val instanceSupplier: FuseAdViewInstanceSupplier<V>,
    private val telemetry: Telemetry?,
    private val eventProducer: FuseEventProducer,
    private val params: FuseAdViewParamsInternal?,
    private val deviceInfo: DeviceInfo?,
    private val dispatchers: CoroutineDispatchers,
) : FuseAdViewInstanceListener<V>(), FuseAdViewInstanceHeightListener,
    FuseAdViewReloadHandler.Listener, FuseAdViewLeakDetector.Listener, FuseAdViewInspector.InfoProvider,
    FuseAdViewImpressionSupplier.Listener, FuseEventEmitter {

    /**
     * Each scope has its own SupervisorJob, so a failing child coroutine does not cancel its
     * siblings, and uncaught failures go to the DefaultCoroutineHandler.
     */
    private val mainScope = CoroutineScope(SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(FuseAdViewModel::class.simpleName))
    private val eventScope = CoroutineScope(SupervisorJob() + dispatchers.default + DefaultCoroutineHandler(FuseAdViewModel::class.simpleName))
    private val telemetryScope = CoroutineScope(SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(FuseAdViewModel::class.simpleName))

    /**
     * The context is read again each time an event is built, so events carry whichever instance id
     * is current at that moment, or null while no instance is set.
     */
    private val contextProvider = object : FuseEventContextProvider {
        override val eventContext get() = FuseEventContext(
            zoneSupplier.code,
            adViewInstance?.instanceId,
            null
        )
    }

    private val listeners = ScopedConcurrentSet<FuseAdViewInstanceListener<V>>(mainScope)
    private val heightListeners = ScopedConcurrentSet<FuseAdViewInstanceHeightListener>(mainScope)
    private val leakDetector: FuseAdViewLeakDetector =
        FuseAdViewLeakDetector(
            eventProducer,
            viewDidAppearSupplierFactory.create(),
            dispatchers,
        )
    private val reloadHandler: FuseAdViewReloadHandler =
        FuseAdViewReloadHandler(
            windowDimensionsSupplier,
            adViewDimensionsSupplier,
            zoneSupplier,
            sizeTransformerSupplier,
            eventProducer,
            dispatchers,
        )

    private var eventJob: Job? = null

    /**
     * This is set before reloadAdView runs, so a reload that ends in an error state is not retried
     * for the same zone and sizes.
     */
    private var currentReloadValue: Pair<FuseZone, List<GamSize>>? = null
    /**
     * Stays null until the first state arrives, so listeners added before then are not called on
     * add.
     */
    private var currentState: FuseAdRequestState<V>? = null
    private var adViewInstance: FuseAdViewInstance<V>? = null
    private var impressionSupplier: FuseAdViewImpressionSupplier? = null
    private var isAttachedToUi = false

    /**
     * Setting the context provider here gives context to events emitted from the start; the reload
     * handler's callback is what creates every instance.
     */
    init {
        eventProducer.setContextProvider(contextProvider)
        leakDetector.addListener(this)
        reloadHandler.addListener(this)
    }

    /**
     * The instance receives the model's current attached flag and known width, so an instance the
     * supplier hands back starts in step with this view. Later width changes reach it through the
     * dimensions listener. The leak detector takes the instance's first-load time, which may
     * already be set. An impression supplier is built only when the instance needs manual
     * recording, and its callback ends in recordManualImpression.
     */
    private fun attachToViewModel(instance: FuseAdViewInstance<V>, adViewModel: FuseAdViewModel<V>) {
        instance.isAttachedToViewModel = true
        instance.isAttachedToUi = adViewModel.isAttachedToUi
        instance.addListener(adViewModel)
        instance.addHeightListener(adViewModel)
        adViewDimensionsSupplier.width?.let {
            instance.setViewWidth(it)
        }
        adViewDimensionsSupplier.addListener(instance)
        leakDetector.setAdDidLoadFirstTimeMillis(instance.adDidLoadFirstTimeMillis)
        // Forward the instance's events to this view model's producer
        eventJob = eventScope.launch {
            instance.eventProducer.events.collect { adViewModel.eventProducer.sendEvent(it) }
        }
        if (instance.needsManualImpressionRecording()) {
            impressionSupplier = FuseAdViewImpressionSupplier(
                viewDidAppearSupplierFactory.create(),
                instance.eventProducer,
                dispatchers,
            ).also {
                it.addListener(adViewModel)
            }
        }
    }

    /**
     * Event forwarding is cancelled before the instance is destroyed, and any pending request is
     * cancelled and the instance unregistered from the dimensions supplier before onDestroy.
     */
    private fun destroyAdInstance() {
        eventJob?.cancel()
        eventJob = null
        adViewInstance?.let {
            requestManager.cancel(it)
            adViewDimensionsSupplier.removeListener(it)
            it.onDestroy()
        }
        adViewInstance = null
        impressionSupplier?.destroy()
        impressionSupplier = null
    }

    private fun notifyListener(listener: FuseAdViewInstanceListener<V>) {
        currentState?.let { listener.onStateChanged(it) }
    }

    /**
     * A native zone with an empty size list passes the first check, while a non-native one fails
     * with a no-sizes error. On either error the old instance is kept. adViewInstance stays null
     * until after attach, so events emitted during attach have no instance id.
     */
    private fun reloadAdView(zone: FuseZone, requestSizes: List<GamSize>) {
        if (requestSizes.isEmpty() && !zone.isNative) {
            triggerErrorState(FuseAdViewNoSizesException(zone.code))
            return
        }
        if (zone.isFullscreen) {
            triggerErrorState(FuseAdViewIllegalStateException("Zone is a full-screen ad and cannot be used in banner ad view"))
            return
        }
        destroyAdInstance()
        val instance = instanceSupplier.findViewInstance(
            adViewInstanceFactory,
            reloadHandler.getCurrentBreakpointMapTransformer(),
            zone,
            requestSizes,
            params,
        )
        attachToViewModel(instance, this)
        adViewInstance = instance
    }

    /**
     * The flag is stored so that instances attached later inherit it.
     */
    private fun setAttachedToUi(attachedToUi: Boolean) {
        isAttachedToUi = attachedToUi
        adViewInstance?.isAttachedToUi = attachedToUi
    }

    /**
     * The error goes through onStateChanged, the same path instance states take, so it is cached
     * and every listener sees it.
     */
    private fun triggerErrorState(error: Throwable) {
        val state = FuseAdRequestState.Error<V>(error)
        emitEvent { FuseEvent.Error(it, error) }
        onStateChanged(state)
    }

    override fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent) {
        eventProducer.emitEvent(eventBuilder)
    }

    override fun emitLogEvent(logLevel: FuseLogLevel, msgBuilder: () -> String) {
        eventProducer.emitLogEvent(logLevel, msgBuilder)
    }

    /**
     * The listener gets the current height at once only when an instance exists; otherwise it
     * waits for the next change.
     */
    fun addHeightListener(listener: FuseAdViewInstanceHeightListener) {
        heightListeners.add(listener) { adViewInstance?.notifyHeightListener(listener) }
    }

    /**
     * The cached state is replayed right away, so late listeners still see the last state.
     */
    fun addListener(listener: FuseAdViewInstanceListener<V>) {
        listeners.add(listener) { notifyListener(listener) }
    }

    fun attachedToUi(isAttached: Boolean) {
        setAttachedToUi(isAttached)
        emitLogEvent { "Attached to UI [$isAttached]" }
    }

    /**
     * Listeners are cleared first so teardown does not notify them, and scopes are cancelled last,
     * after everything that launches into them is destroyed.
     */
    fun destroy() {
        listeners.clear()
        heightListeners.clear()
        leakDetector.destroy()
        reloadHandler.destroy()
        destroyAdInstance()
        eventProducer.destroy()
        eventScope.cancel()
        telemetryScope.cancel()
        mainScope.cancel()
    }

    override fun onAdHeightChanged(height: FuseAdViewDimension) {
        heightListeners.forEach {
            it.onAdHeightChanged(height)
        }
    }

    /**
     * Called by the impression supplier, which exists only for instances needing manual recording.
     */
    override fun onImpression() {
        adViewInstance?.recordManualImpression()
    }

    /**
     * The instance is captured when the leak is detected. Nothing is recorded when there is no
     * instance or telemetry is null.
     */
    override fun onLeakDetected(viewDidAppearTimeMillis: Long, adDidLoadTimeMillis: Long) {
        adViewInstance?.let { instance ->
            telemetryScope.launch {
                telemetry?.recordImpressionLeak(
                    viewDidAppearTimeMillis,
                    adDidLoadTimeMillis,
                    instance.code,
                    instance.instanceId,
                )
            }
        }
    }

    // Only reload if the zone or the sizes differ from the last reload
    override fun onReloadRequired(zone: FuseZone, sizes: List<GamSize>) {
        // For example, a second call with an equal zone and an equal list such as one 320x50 size
        // returns here.
        if (currentReloadValue?.first == zone && currentReloadValue?.second == sizes) return

        currentReloadValue = zone to sizes
        emitLogEvent { "Reloading with sizes $sizes" }
        reloadAdView(zone, sizes)
    }

    /**
     * On Loaded, the leak detector's load time is refreshed, because the first load usually
     * happens after attach copied a null time.
     */
    override fun onStateChanged(state: FuseAdRequestState<V>) {
        currentState = state
        listeners.forEach { notifyListener(it) }
        if (state is FuseAdRequestState.Loaded) {
            leakDetector.setAdDidLoadFirstTimeMillis(adViewInstance?.adDidLoadFirstTimeMillis)
        }
    }

    /**
     * Zone lookup failures reach listeners the same way as request errors.
     */
    override fun onZoneError(error: Throwable) {
        triggerErrorState(error)
    }

    /**
     * Shows the container's available size next to the window size in the inspector.
     */
    override fun provideInfo() = listOf(
        FuseAdViewInspector.InfoProvider.Section(
            "Ad Container",
            mapOf(
                "Available Size" to adViewDimensionsSupplier.prettyPrint(),
                "Window Size" to windowDimensionsSupplier.dimensions.prettyPrint(),
            ),
        )
    )

    /**
     * listOfNotNull drops a missing instance or device info, while this model and the leak
     * detector are always present. With no instance the ad unit id is null.
     */
    fun showAdInspector(adViewInspector: FuseAdViewInspector) {
        val deviceInfoProvider = deviceInfo?.let { DeviceInfoAdViewInspectorProvider(it) }
        val providers = listOfNotNull(adViewInstance, this, leakDetector, deviceInfoProvider)
        val adUnitId = adViewInstance?.requestParams?.realAdUnitId
        val instanceId = adViewInstance?.instanceId ?: "No instance"
        adViewInspector.show(adUnitId, instanceId, providers)
    }
}

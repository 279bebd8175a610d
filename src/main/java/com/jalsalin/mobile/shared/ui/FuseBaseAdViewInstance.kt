/*
 * Base for one ad view instance: it tracks its request state, reports every state change to
 * registered listeners, and emits events tagged with its code and instance ID. loadAd sets
 * Loading, emits an event and hands the instance to a request manager; the load then ends in
 * processAdLoaded or processAdLoadError, which set Loaded or Error. Subclasses supply the ad, the
 * request, the display and the Prebid and Amazon ad units, and doInit creates those units.
 * onDestroy runs destroy on the main scope and then cancels that scope; destroy itself cancels
 * only the IO scope.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector.InfoProvider.Section
import com.jalsalin.mobile.shared.ui.error.FuseAdViewIllegalStateException
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventContext
import com.jalsalin.mobile.shared.ui.events.FuseEventContextProvider
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet

import kotlin.properties.Delegates
import kotlin.time.Clock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction", "UndocumentedPublicProperty")
abstract class FuseBaseAdViewInstance<V>(
    val zone: FuseZone,
    private val adUnitId: String,
    val params: FuseAdViewParamsInternal?,
    idGenerator: FuseAdViewIdGenerator,
    private val dispatchers: CoroutineDispatchers
) : FuseAdViewInspector.InfoProvider, FuseEventEmitter {
    // Only the first load time is recorded; later assignments are ignored.
    var adDidLoadFirstTimeMillis: Long? = null
        set(value) {
            // The first non-null assignment wins. Assigning null while the field is unset changes
            // nothing, so a later real value can still be stored.
            if (field == null) {
                field = value
            }
        }

    var isAttachedToViewModel: Boolean = false

    val mainScope = CoroutineScope(
        SupervisorJob() + dispatchers.main + DefaultCoroutineHandler(this::class.simpleName)
    )
    val ioScope = CoroutineScope(
        SupervisorJob() + dispatchers.io + DefaultCoroutineHandler(this::class.simpleName)
    )

    val code: String = zone.code
    /**
     * Built from the zone code and the ordinal the generator returns for that code.
     */
    val instanceId: String = idGenerator.buildInstanceId(code, idGenerator.nextOrdinal(code))

    val eventProducer: FuseEventProducer = FuseEventProducer(dispatchers, 20).apply {
        // The event context is fixed at construction with this instance's code and ID.
        setContextProvider(object : FuseEventContextProvider {
            override val eventContext = FuseEventContext(code, instanceId, null)
        })
    }

    private val listeners = ScopedConcurrentSet<FuseAdViewInstanceListener<V>>(mainScope)

    /**
     * The callback runs after every assignment, even one equal to the current state, and passes
     * the new state to each listener.
     */
    private var state: FuseAdRequestState<V> by Delegates.observable(FuseAdRequestState.NotLoaded<V>()) { _, _, newVal ->
        listeners.forEach { it.onStateChanged(newVal) }
    }

    abstract val ad: V?

    abstract fun requestAd()

    abstract fun display()

    abstract fun createPrebidAdUnit()

    abstract fun createAmazonAdUnit()

    fun addListener(listener: FuseAdViewInstanceListener<V>) {
        // The callback passed with the listener reads state when it runs, so a listener added late
        // still learns the current state.
        listeners.add(listener) {
            listener.onStateChanged(state)
        }
    }

    open fun destroy() {
        listeners.clear()
        isAttachedToViewModel = false
        // Only a Loaded state is reset to NotLoaded; Error and Loading are kept.
        if (state is FuseAdRequestState.Loaded<*>) state = FuseAdRequestState.NotLoaded<V>()
        eventProducer.destroy()
        ioScope.cancel()
    }

    override fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent) {
        eventProducer.emitEvent(eventBuilder)
    }

    fun loadAd(requestManager: FuseAdViewRequestManager) {
        // State becomes Loading before the manager is called, so listeners see Loading before any
        // result the manager produces.
        state = FuseAdRequestState.Loading()
        emitEvent { FuseEvent.Loading(it) }
        requestManager.load(this)
    }

    internal val isLoaded: Boolean get() = state is FuseAdRequestState.Loaded<V>
    internal fun loadError(): Throwable? = (state as? FuseAdRequestState.Error<V>)?.error

    fun processAdLoadError(error: Throwable) {
        emitEvent { ctx -> FuseEvent.Error(ctx, error) }
        state = FuseAdRequestState.Error(error)
    }

    fun processAdLoaded() {
        // Copying the abstract property to a local makes the null check and the use see the same
        // value.
        val ad = ad
        if (ad != null) {
            emitEvent { FuseEvent.Loaded(it) }
            // Because of the setter, only the first successful load time is kept.
            adDidLoadFirstTimeMillis = Clock.System.now().toEpochMilliseconds()
            state = FuseAdRequestState.Loaded(this, ad)
        } else {
            // A call with no ad is routed into the error path instead of being marked Loaded.
            processAdLoadError(FuseAdViewIllegalStateException("processAdLoaded() is called when ad is null"))
        }
    }

    internal fun notifyListener(listener: FuseAdViewInstanceListener<V>) {
        // The notification is delivered from a coroutine on the main scope, not on the caller's
        // thread.
        mainScope.launch { listener.onStateChanged(state) }
    }

    open fun doInit() {
        createPrebidAdUnit()
        createAmazonAdUnit()
    }

    fun onDestroy() {
        emitLogEvent { "Destroying view instance" }
        // destroy runs inside a main-scope coroutine before that scope is cancelled, so the
        // cancellation cannot stop it.
        mainScope.launch {
            destroy()
            mainScope.cancel()
        }
    }

    fun onDisplay() {
        emitEvent { FuseEvent.Displayed(it) }
        display()
    }

    override fun provideInfo(): List<Section> = listOf(Section("Ad Instance", buildMap {
        put("Code", code)
        put("Instance ID", instanceId)
        // The leading newline puts the multi-line zone description below its label.
        put("Zone", "\n${zone.prettyPrint()}")
        val currentState = state
        // A missing error message is shown as the text "null".
        if (currentState is FuseAdRequestState.Error) put("Error", currentState.error.message.toString())
    }))
}

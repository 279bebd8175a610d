/*
 * Wraps a full screen ad for app code, initialising FuseSDK if needed and building a
 * FuseFullScreenAdViewModel from a zone supplier, a request params supplier, an event producer and
 * a shared show trigger. The view model reports request state through a listener, which keeps the
 * latest loaded ad view instance. Its events are collected on a private coroutine scope. show()
 * logs and passes the activity and timeout to the show trigger, which the view model was given at
 * construction. destroy() tears all of this down and cancels the scope, after which no more events
 * are collected.
 */
package com.jalsalin.fuseappsdk.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenShowAdTrigger
import com.jalsalin.fuseappsdk.ads.fullscreen.GamFullScreenAd
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil
import com.jalsalin.fuseappsdk.utils.getApplication
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.ui.FuseAdRequestState
import com.jalsalin.mobile.shared.ui.FuseAdViewInstanceListener
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import com.jalsalin.mobile.shared.ui.events.FuseEvent
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewModel
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParamsSupplier
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class FuseFullScreenAdView(
    context: Context,
    private val code: String,
    params: FuseAdViewParams? = null
) {
    /**
     * One dispatcher set is shared by the trigger, zone supplier, event producer and view model,
     * so they all run on the same dispatchers.
     */
    private val dispatchers = DefaultCoroutineDispatchers()
    /**
     * Built as a field rather than inside init, so show() and destroy() have a trigger even when
     * the SDK could not be initialised and no view model exists.
     */
    private val showTrigger = AndroidFuseFullScreenShowAdTrigger(dispatchers)

    /**
     * Only Loaded states are acted on; see processStateChanged.
     */
    private val viewModelListener = object : FuseAdViewInstanceListener<GamFullScreenAd<*>>() {
        override fun onStateChanged(state: FuseAdRequestState<GamFullScreenAd<*>>) {
            processStateChanged(state)
        }
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the scope and its other children. The
     * handler element is tagged with this class's simple name.
     */
    private val eventScope = CoroutineScope(
        SupervisorJob() + dispatchers.default +
            DefaultCoroutineHandler(FuseFullScreenAdView::class.simpleName)
    )

    /**
     * Null when the SDK could not be initialised, and again after destroy().
     */
    private var viewModel: FuseFullScreenAdViewModel<GamFullScreenAd<*>>? = null
    private var zoneSupplier: FuseZoneSupplier? = null
    private var eventJob: Job? = null
    private var adViewInstance: FuseBaseAdViewInstance<*>? = null

    init {
        // Attempts a lazy SDK init from the context's application when the host app has not done
        // it. If no application is found, the recheck below still fails.
        if (!FuseSDK.isInitialized) {
            context.getApplication()?.let {
                FuseSDK.init(it)
            }
        }

        // Rechecked because the init attempt above may not have succeeded.
        viewModel = if (!FuseSDK.isInitialized) {
            FuseLoggingUtil.w(
                "FuseSDK is not initialised. Cannot create FuseFullScreenAdView (zone code [$code])"
            )
            null
        } else {
            ConfigFuseZoneSupplier(
                code = code,
                dispatchers = dispatchers
            ).also {
                // The zone supplier is both registered with the SDK and kept, so destroy() can
                // release it.
                FuseSDK.addListener(it)
                zoneSupplier = it
            }.let { zoneSupplier ->
                val paramsSupplier = GamFullScreenRequestParamsSupplier()
                FuseSDK.addListener(paramsSupplier)

                val eventProducer = FuseEventProducer(dispatchers = dispatchers)
                // The view model's collection runs on eventScope, so cancelling that scope in
                // destroy() also stops it.
                val viewModelScope = eventScope
                FuseFullScreenAdViewModel(
                    zoneSupplier,
                    paramsSupplier,
                    FuseSDK.requestManager,
                    AndroidFuseFullScreenAdViewInstanceFactory(context),
                    FuseSDK.adViewInstanceSupplierFactory,
                    showTrigger,
                    eventProducer,
                    params?.toInternal(),
                    FuseSDK.deviceInfo,
                    dispatchers = dispatchers
                ).also {
                    it.addListener(viewModelListener)
                    // The job is kept so destroy() can stop event collection before the view model
                    // is destroyed.
                    eventJob = viewModelScope.launch {
                        eventProducer.events.collect { event ->
                            processEvent(event)
                        }
                    }
                    // Only logged on the success path; the failure path logs the warning above
                    // instead.
                    it.emitLogEvent { getCreatedLogMessage() }
                }
            }
        }
    }

    private fun getCreatedLogMessage() = "Created full screen fuse ad view"

    /**
     * With a view model the builder is handed over as is. With none (SDK uninitialised or already
     * destroyed) it is called at once and logged through FuseLoggingUtil at the given level, DEBUG
     * by default.
     */
    private fun emitLogEvent(
        logLevel: FuseLogLevel = FuseLogLevel.DEBUG,
        msgBuilder: () -> String
    ) {
        viewModel?.emitLogEvent(logLevel, msgBuilder) ?: run {
            FuseLoggingUtil.log(logLevel, msgBuilder())
        }
    }

    /**
     * Maps each shared FuseEvent subtype to its FuseAdViewEvent counterpart, carrying the error,
     * or the reward type and amount, along. Any other event kind reaches the empty else branch.
     */
    internal fun processEvent(event: FuseEvent) {
        when (event) {
            is FuseEvent.Loading -> FuseAdViewEvent.Loading
            is FuseEvent.Loaded -> FuseAdViewEvent.Loaded
            is FuseEvent.AdImpression -> FuseAdViewEvent.Impression
            is FuseEvent.DisplayTimeout -> FuseAdViewEvent.DisplayTimeout
            is FuseEvent.AdDismiss -> FuseAdViewEvent.Dismissed
            is FuseEvent.Error -> FuseAdViewEvent.Error(event.error)
            is FuseEvent.DisplayError -> FuseAdViewEvent.DisplayError(event.error)
            is FuseEvent.Reward -> FuseAdViewEvent.Reward(event.type, event.amount)
            else -> {}
        }
    }

    private fun processStateChanged(state: FuseAdRequestState<GamFullScreenAd<*>>) {
        // Other states leave the last loaded instance in place rather than clearing it.
        if (state is FuseAdRequestState.Loaded) {
            adViewInstance = state.adViewInstance
        }
    }

    /**
     * Stops event collection first, then destroys the view model, zone supplier and trigger, and
     * finally cancels the whole scope. Nulling the fields makes later emitLogEvent calls fall back
     * to direct logging.
     */
    fun destroy() {
        adViewInstance = null
        eventJob?.cancel()
        eventJob = null
        viewModel?.destroy()
        viewModel = null
        zoneSupplier?.destroy()
        zoneSupplier = null
        showTrigger.destroy()
        eventScope.cancel()
    }

    /**
     * Requests to show the [FuseFullScreenAdView].
     */
    fun show(activity: Activity, timeoutMillis: Long) {
        // Example: show(activity, 5000) logs "Showing full screen fuse ad view with 5000 ms
        // timeout" before the trigger is asked.
        emitLogEvent {
            getShowingLogMessage(timeoutMillis)
        }
        // Runs even when viewModel is null, because the trigger exists independently of it.
        showTrigger.requestShowAd(activity, timeoutMillis)
    }

    companion object {
        private fun getShowingLogMessage(timeoutMillis: Long) =
            "Showing full screen fuse ad view with $timeoutMillis ms timeout"
    }
}

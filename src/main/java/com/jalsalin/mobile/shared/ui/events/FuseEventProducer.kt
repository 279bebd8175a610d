/*
 * Turns event-builder lambdas into FuseEvent values and publishes them on a shared flow for
 * collectors. emitEvent does nothing until setContextProvider has supplied a provider. Each call
 * launches a coroutine on the default dispatcher that builds the event from the provider's
 * context, logs it and emits it. destroy clears the provider and cancels the scope.
 */
package com.jalsalin.mobile.shared.ui.events

import com.jalsalin.mobile.shared.di.CoroutineDispatchers
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.utils.DefaultCoroutineHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FuseEventProducer(
    dispatchers: CoroutineDispatchers,
    replay: Int = 0
) : FuseEventEmitter {

    /**
     * While this is null, emitEvent drops the builder without calling it.
     */
    private var contextProvider: FuseEventContextProvider? = null

    private val scope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() +
                dispatchers.default +
                DefaultCoroutineHandler(FuseEventProducer::class.simpleName)
        )

    /**
     * With the default replay of 0 and no extra buffer, events emitted while nobody collects are
     * lost; a positive replay keeps that many latest events for late collectors.
     */
    private val _events = MutableSharedFlow<FuseEvent>(replay = replay)
    val events: SharedFlow<FuseEvent> = _events.asSharedFlow()

    fun destroy() {
        contextProvider = null
        scope.cancel()
    }

    override fun emitEvent(eventBuilder: (FuseEventContext) -> FuseEvent) {
        contextProvider?.let { provider ->
            scope.launch {
                // The context is read when the coroutine runs, not when emitEvent is called.
                val event = provider.eventContext.let(eventBuilder)
                event.logEvent()
                sendEvent(event)
            }
        }
    }

    suspend fun sendEvent(event: FuseEvent) {
        _events.emit(event)
    }

    override fun emitLogEvent(level: FuseLogLevel, function: () -> String) {
        super<FuseEventEmitter>.emitLogEvent(level, function)
    }

    fun setContextProvider(contextProvider: FuseEventContextProvider) {
        this.contextProvider = contextProvider
    }
}

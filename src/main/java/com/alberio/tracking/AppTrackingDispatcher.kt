/*
 * Sends tracking calls to every active tracker, after first passing events and screens through the
 * first transformer that applies to them. The transformer and tracker lists come from their
 * factories once, at construction, and stay fixed after that. Transformed results are subscribed
 * to without keeping the subscription, so they cannot be cancelled. A failure in one tracker is
 * logged to Timber and never stops the others.
 */
package com.alberio.tracking

import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.ignoreDisposable
import com.alberio.tracking.debug.TaggingLogger
import com.alberio.tracking.debug.TrackerId
import com.alberio.tracking.trackers.BaseTracker
import com.alberio.tracking.trackers.TrackersFactory
import com.alberio.tracking.transformers.TrackingEventTransformersFactory
import com.alberio.tracking.transformers.TrackingScreenTransformersFactory
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class AppTrackingDispatcher(
    private val trackersFactory: TrackersFactory,
    private val trackingScreenTransformersFactory: TrackingScreenTransformersFactory,
    private val trackingEventTransformersFactory: TrackingEventTransformersFactory,
    private val taggingLogger: TaggingLogger
) : TrackingDispatcher {

    private val eventTransformers: List<TrackingEventTransformer> =
        trackingEventTransformersFactory.provide()
    private val screenTransformers: List<TrackingScreenTransformer> =
        trackingScreenTransformersFactory.provide()
    private val activeTrackers = trackersFactory.provide()

    private fun dispatchEventToTrackers(trackingEvent: TrackingEvent) {
        // Logs the event's simple class name before sending it out, or "ERROR" when the class is
        // anonymous and has no name.
        taggingLogger.logTracking(TrackerId.DISPATCHER, trackingEvent::class.simpleName ?: "ERROR")
        activeTrackers.trackOrLogToTimber("Caught exception while tracking event") {
            it.trackEvent(trackingEvent)
        }
    }

    private fun dispatchScreenToTrackers(trackingScreen: TrackingScreen) {
        taggingLogger.logTracking(
            TrackerId.DISPATCHER,
            trackingScreen::class.simpleName ?: "ERROR"
        )
        activeTrackers.trackOrLogToTimber("Caught exception while tracking screen") {
            it.trackScreen(trackingScreen)
        }
    }

    override fun trackAttribute(trackingAttribute: TrackingAttribute) {
        Timber.i("AppTrackingDispatcher - Tracked attribute $trackingAttribute")
        activeTrackers.trackOrLogToTimber("Caught exception while tracking attribute") {
            it.trackAttribute(trackingAttribute)
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        // Only the first matching transformer is used, so list order decides which one applies
        // when several match.
        val mapper = eventTransformers.firstOrNull { it.appliesTo(trackingEvent) }
        if (mapper != null) {
            // Every outcome dispatches something: a mapping error or an empty result falls back to
            // the original event, so a failing transformer never drops it.
            mapper.apply(trackingEvent)
                .applySchedulers()
                .doOnError { error ->
                    Timber.e(
                        TrackingDispatcherMappingError(
                            error,
                            trackingEvent::class.simpleName
                        )
                    )
                }
                .subscribeBy(
                    onSuccess = { mappedEvent ->
                        // Same event type: dispatch the mapped one; otherwise track the new one and the original
                        if (mappedEvent.javaClass == trackingEvent.javaClass) {
                            // When the class is the same, only the mapped copy is sent and the
                            // original is not dispatched.
                            dispatchEventToTrackers(mappedEvent)
                        } else {
                            // For example, a transformer turning A into B sends B back through
                            // trackEvent, where B's own transformer may apply, and then sends A
                            // unchanged.
                            trackEvent(mappedEvent)
                            dispatchEventToTrackers(trackingEvent)
                        }
                    },
                    onError = { this.dispatchEventToTrackers(trackingEvent) },
                    onComplete = { this.dispatchEventToTrackers(trackingEvent) }
                )
                .ignoreDisposable()
        } else {
            dispatchEventToTrackers(trackingEvent)
        }
    }

    override fun trackScreen(trackingScreen: TrackingScreen) {
        val mapper = screenTransformers.firstOrNull { it.appliesTo(trackingScreen) }
        if (mapper != null) {
            mapper.apply(trackingScreen)
                .applySchedulers()
                .doOnError { error ->
                    Timber.e(
                        TrackingDispatcherMappingError(
                            error,
                            trackingScreen::class.simpleName
                        )
                    )
                }
                .subscribeBy(
                    onSuccess = { mappedEvent ->
                        dispatchScreenToTrackers(mappedEvent)

                        // Send mapped and computed screen if they're different
                        if (mappedEvent != trackingScreen) {
                            // The check uses equals, so a mapped screen equal to the original goes
                            // out only once; otherwise both are sent, the mapped one first.
                            dispatchScreenToTrackers(trackingScreen)
                        }
                    },
                    onError = { this.dispatchScreenToTrackers(trackingScreen) }
                )
                .ignoreDisposable()
        } else {
            dispatchScreenToTrackers(trackingScreen)
        }
        // Logged for every screen, whether or not a transformer applies, using the original
        // screen's class name; toString turns a missing name into "null".
        Timber.tag("Screen").i(trackingScreen::class.simpleName.toString())
    }
}

/**
 * Runs the action on each tracker in list order and catches errors per element; an empty list does
 * nothing.
 */
fun List<BaseTracker>.trackOrLogToTimber(
    timberErrorMessage: String,
    tryFunction: (BaseTracker) -> Unit
) {
    for (element in this) {
        try {
            tryFunction(element)
        } catch (error: Throwable) {
            Timber.e(error, timberErrorMessage)
        }
    }
}

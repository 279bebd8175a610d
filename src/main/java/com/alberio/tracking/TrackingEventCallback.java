/*
 * Wraps a captured event and dispatcher as a Kotlin one-argument function whose kind, fixed at
 * construction, picks the target: kind 0 sends the argument as a Throwable to onTrackEventFailed,
 * and any other kind sends it as a TrackingEvent to dispatchEvent.
 */
package com.alberio.tracking;

import kotlin.jvm.functions.Function1;

public final class TrackingEventCallback implements Function1 {
    public final int kind;
    public final AppTrackingDispatcher dispatcher;
    public final TrackingEvent event;

    /**
     * Argument order alone selects the mode: event first gives kind 1, the dispatch path.
     */
    public TrackingEventCallback(TrackingEvent trackingEvent, AppTrackingDispatcher appTrackingDispatcher) {
        this.kind = 1;
        this.event = trackingEvent;
        this.dispatcher = appTrackingDispatcher;
    }

    /**
     * Dispatcher first gives kind 0, the failure path, so the argument passed to invoke must be a
     * Throwable.
     */
    public TrackingEventCallback(AppTrackingDispatcher appTrackingDispatcher, TrackingEvent trackingEvent) {
        this.kind = 0;
        this.dispatcher = appTrackingDispatcher;
        this.event = trackingEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AppTrackingDispatcher.onTrackEventFailed(this.dispatcher, this.event, (Throwable) obj);
            default:
                return AppTrackingDispatcher.dispatchEvent(this.event, this.dispatcher, (TrackingEvent) obj);
        }
    }
}

/*
 * Wraps a captured dispatcher and screen as a Kotlin one-argument function: kind 0 passes the
 * argument as a Throwable to onTrackScreenFailed, and every other kind passes it as a
 * TrackingScreen to dispatchScreen.
 */
package com.alberio.tracking;

import kotlin.jvm.functions.Function1;

public final class TrackingScreenCallback implements Function1 {
    public final int kind;
    public final AppTrackingDispatcher dispatcher;
    public final TrackingScreen screen;

    /**
     * The caller sets the mode explicitly through i, and only 0 selects failure handling.
     */
    public TrackingScreenCallback(AppTrackingDispatcher appTrackingDispatcher, TrackingScreen trackingScreen, int i) {
        this.kind = i;
        this.dispatcher = appTrackingDispatcher;
        this.screen = trackingScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AppTrackingDispatcher.onTrackScreenFailed(this.dispatcher, this.screen, (Throwable) obj);
            default:
                return AppTrackingDispatcher.dispatchScreen(this.dispatcher, this.screen, (TrackingScreen) obj);
        }
    }
}

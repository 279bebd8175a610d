package com.oblera.pulse.tracker;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.Engine;

/**
 * The app's entry to the tracker: events are queued in the tracker's database and sent to the
 * collector in batches by the engine, which all trackers of one environment share.
 */
public class PulseTracker {

    @NonNull
    private final Engine engine;

    public PulseTracker(@NonNull PulseEnvironment environment) {
        this.engine = Engine.getInstance(environment);
    }

    @NonNull
    public PulseEnvironment getPulseEnvironment() {
        return engine.getPulseEnvironment();
    }

    public void track(@NonNull JsonObject event) {
        engine.postEvent(event.toString());
    }
}

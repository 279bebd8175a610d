/*
 * Holds one PulseEnvironment, fixed at construction, and returns that same reference from every
 * providePulseEnvironment call.
 */
package com.oblera.pulse.tracker.internal;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.environment.PulseEnvironment;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PulseEnvironmentDiModule {

    @NonNull
    private final PulseEnvironment pulseEnvironment;

    public PulseEnvironmentDiModule(@NonNull final PulseEnvironment pulseEnvironment) {
        this.pulseEnvironment = pulseEnvironment;
    }

    @NonNull
    public PulseEnvironment providePulseEnvironment() {
        return this.pulseEnvironment;
    }
}

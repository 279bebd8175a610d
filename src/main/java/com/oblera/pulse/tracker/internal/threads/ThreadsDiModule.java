package com.oblera.pulse.tracker.internal.threads;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Supplies the two handlers of the engine: the business thread runs the tracker's own work, the
 * client thread takes the calls of the app.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThreadsDiModule {

    @NonNull
    private final HandlerWrapper businessThreadHandler;
    @NonNull
    private final HandlerWrapper clientThreadHandler;

    public ThreadsDiModule(@NonNull HandlerWrapper businessThreadHandler, @NonNull HandlerWrapper clientThreadHandler) {
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
    }

    @NonNull
    public HandlerWrapper provideBusinessThreadHandler() {
        return businessThreadHandler;
    }

    @NonNull
    public HandlerWrapper provideClientThreadHandler() {
        return clientThreadHandler;
    }
}

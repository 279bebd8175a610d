/*
 * Builds the tracker's components and hands them to the engine. start posts one prebuilt runnable
 * to the business handler; when it runs, buildModules creates a DiModuleBuilder from the engine's
 * environment and both handlers, and injectEngine passes its eight components to Engine.inject,
 * which finishes initialization. Calling start again posts the same runnable once more, and the
 * engine skips a repeated replay and configure while still replacing its component fields.
 */
package com.oblera.pulse.tracker.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

@AnyThread
public class Initializer {
    @NonNull
    private final Engine engine;
    @NonNull
    private final HandlerWrapper businessThreadHandler;
    @NonNull
    private final HandlerWrapper clientThreadHandler;
    @NonNull
    private final Runnable internalRunnable;

    public Initializer(@NonNull final Engine engine,
        @NonNull final HandlerWrapper businessThreadHandler,
        @NonNull final HandlerWrapper clientThreadHandler)
    {
        this.engine = engine;
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
        // Runs on whatever thread businessThreadHandler executes posted work, so module
        // construction is kept off the caller of start.
        this.internalRunnable = new Runnable() {
            @Override
            public void run() {
                injectEngine(buildModules());
            }
        };
    }

    @NonNull
    @WorkerThread
    public DiModuleBuilder buildModules() {
        return new DiModuleBuilder(
            engine.getPulseEnvironment(),
            businessThreadHandler,
            clientThreadHandler
        );
    }

    @WorkerThread
    public void injectEngine(@NonNull final DiModuleBuilder diModuleBuilder) {
        engine.inject(
            diModuleBuilder.getStartupManager(),
            diModuleBuilder.getIdentityClient(),
            diModuleBuilder.getEventClient(),
            diModuleBuilder.getNetworkTaskManager(),
            diModuleBuilder.getConfigurationManager(),
            diModuleBuilder.getIdentificationManager(),
            diModuleBuilder.getDispatchManager(),
            diModuleBuilder.getLiveDataManager()
        );
    }

    public void start() {
        this.businessThreadHandler.post(internalRunnable);
    }
}

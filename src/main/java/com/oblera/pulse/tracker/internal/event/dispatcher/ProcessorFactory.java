/*
 * Holds the shared dependencies for building Processor instances, so each caller supplies only its
 * DispatchManager.Listener. Every Processor built here shares the same EventLoader and DAOs.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;

public class ProcessorFactory {

    @NonNull
    private final NetworkTaskFactory networkTaskFactory;

    @NonNull
    private final IdentityDao identityDao;

    @NonNull
    private final EventDao eventDao;

    @NonNull
    private final EventLoader eventLoader;

    public ProcessorFactory(  @NonNull IdentityDao identityDao,
                              @NonNull EventDao eventDao,
                              @NonNull EventLoader eventLoader,
                              @NonNull NetworkTaskFactory networkTaskFactory
    ) {
        this.identityDao = identityDao;
        this.eventDao = eventDao;
        this.eventLoader = eventLoader;
        this.networkTaskFactory = networkTaskFactory;
    }

    @NonNull
    public Processor create(@NonNull DispatchManager.Listener callback) {
        return new Processor(identityDao, eventDao, eventLoader, networkTaskFactory, callback);
    }
}

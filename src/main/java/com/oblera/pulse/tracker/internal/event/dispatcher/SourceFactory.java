/*
 * Keeps the handler, DAOs, event client, identification manager and throttling delay needed to
 * build a Source, so only the DataProcessor is passed per call. This class shares nothing beyond
 * those references.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.components.DataProcessor;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class SourceFactory {

    @NonNull
    private final HandlerWrapper businessThreadHandler;

    @NonNull
    private final EventDao eventDao;

    @NonNull
    private final IdentityDao identityDao;

    @NonNull
    private final EventClient eventClient;

    @NonNull
    private final IdentificationManager identificationManager;

    /**
     * Passed unchanged to each Source as its throttling delay.
     */
    private final long delay;

    public SourceFactory(  @NonNull HandlerWrapper businessThreadHandler,
                           @NonNull EventDao eventDao,
                           @NonNull IdentityDao identityDao,
                           @NonNull EventClient eventClient,
                           @NonNull IdentificationManager identificationManager,
                           long throttlingDelay
    ) {
        this.businessThreadHandler = businessThreadHandler;
        this.eventDao = eventDao;
        this.identityDao = identityDao;
        this.eventClient = eventClient;
        this.identificationManager = identificationManager;
        delay = throttlingDelay;
    }

    @NonNull
    public Source create(@NonNull DataProcessor<Identity> processor) {
        return new Source(  businessThreadHandler,
                            processor,
                            eventDao,
                            identityDao,
                            eventClient,
                            identificationManager,
                            delay
        );
    }
}

package com.oblera.pulse.tracker.internal;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatchManager;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatcherDiModule;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.livedata.LiveDataManager;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.startup.StartupDiModule;
import com.oblera.pulse.tracker.internal.startup.StartupManager;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

/**
 * Wires the tracker's modules for one engine; built on the business thread, as its getters open
 * the database.
 */
@WorkerThread
public class DiModuleBuilder {

    @NonNull
    private final ThreadsDiModule threadsDiModule;
    @NonNull
    private final RepositoryDiModule repositoryDiModule;
    @NonNull
    private final NetworkDiModule networkDiModule;
    @NonNull
    private final ConfigurationDiModule configurationDiModule;
    @NonNull
    private final IdentificationDiModule identificationDiModule;
    @NonNull
    private final EventClientDiModule eventClientDiModule;
    @NonNull
    private final DispatcherDiModule dispatcherDiModule;
    @NonNull
    private final StartupDiModule startupDiModule;
    @NonNull
    private final LiveDataManager liveDataManager = new LiveDataManager();

    public DiModuleBuilder(@NonNull PulseEnvironment environment,
                           @NonNull HandlerWrapper businessThreadHandler,
                           @NonNull HandlerWrapper clientThreadHandler) {
        PulseEnvironmentDiModule pulseEnvironmentDiModule = new PulseEnvironmentDiModule(environment);
        threadsDiModule = new ThreadsDiModule(businessThreadHandler, clientThreadHandler);
        repositoryDiModule = new RepositoryDiModule(pulseEnvironmentDiModule);
        networkDiModule = new NetworkDiModule(pulseEnvironmentDiModule, threadsDiModule);
        configurationDiModule = new ConfigurationDiModule(pulseEnvironmentDiModule, repositoryDiModule, networkDiModule);
        identificationDiModule = new IdentificationDiModule(pulseEnvironmentDiModule, repositoryDiModule,
            networkDiModule, configurationDiModule);
        eventClientDiModule = new EventClientDiModule(threadsDiModule, repositoryDiModule);
        dispatcherDiModule = new DispatcherDiModule(pulseEnvironmentDiModule, threadsDiModule, repositoryDiModule,
            networkDiModule, configurationDiModule, identificationDiModule, eventClientDiModule);
        startupDiModule = new StartupDiModule(repositoryDiModule);
    }

    @NonNull
    public StartupManager getStartupManager() {
        return startupDiModule.provideStartupManager();
    }

    @NonNull
    public IdentityClient getIdentityClient() {
        return new IdentityClient(threadsDiModule.provideBusinessThreadHandler(),
            repositoryDiModule.provideIdentityDao(), getIdentificationManager());
    }

    @NonNull
    public EventClient getEventClient() {
        return eventClientDiModule.provideEventClient();
    }

    @NonNull
    public NetworkTaskManager getNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    @NonNull
    public ConfigurationManager getConfigurationManager() {
        return configurationDiModule.provideConfigurationManager();
    }

    @NonNull
    public IdentificationManager getIdentificationManager() {
        return identificationDiModule.provideIdentificationManager();
    }

    @NonNull
    public DispatchManager getDispatchManager() {
        return dispatcherDiModule.provideDispatchManager();
    }

    @NonNull
    public LiveDataManager getLiveDataManager() {
        return liveDataManager;
    }
}

package com.oblera.pulse.tracker.internal.config;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;

/**
 * Builds the task that downloads the configuration; each task gets a service wrapper for the
 * configuration URL known when it is built.
 */
public class NetworkTaskFactory {

    @NonNull
    private final NetworkTaskManager networkTaskManager;
    @NonNull
    private final Provider<ConfigurationServiceWrapper> serviceWrapperProvider;

    public NetworkTaskFactory(@NonNull NetworkTaskManager networkTaskManager,
                              @NonNull Provider<ConfigurationServiceWrapper> serviceWrapperProvider) {
        this.networkTaskManager = networkTaskManager;
        this.serviceWrapperProvider = serviceWrapperProvider;
    }

    @NonNull
    public NetworkTask create(@NonNull NetworkTask.Callback callback) {
        return new NetworkTask(networkTaskManager, serviceWrapperProvider.get(), callback);
    }
}

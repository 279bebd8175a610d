package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;

/**
 * Builds the task that sends batches; each task gets a service wrapper for the collector URL known
 * when it is built.
 */
public class NetworkTaskFactory {

    @NonNull
    private final NetworkTaskManager networkTaskManager;
    @NonNull
    private final Provider<DataCollectorServiceWrapper> serviceWrapperProvider;

    public NetworkTaskFactory(@NonNull NetworkTaskManager networkTaskManager,
                              @NonNull Provider<DataCollectorServiceWrapper> serviceWrapperProvider) {
        this.networkTaskManager = networkTaskManager;
        this.serviceWrapperProvider = serviceWrapperProvider;
    }

    @NonNull
    public NetworkTask create(@NonNull NetworkTask.Callback callback) {
        return new NetworkTask(networkTaskManager, serviceWrapperProvider.get(), callback);
    }
}

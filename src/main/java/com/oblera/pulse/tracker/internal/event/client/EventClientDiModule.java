package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EventClientDiModule {

    @NonNull
    public final ThreadsDiModule threadsDiModule;
    @NonNull
    public final RepositoryDiModule repositoryDiModule;

    public final Provider<EventClient> eventClientProvider = new SingletonProvider<EventClient>() {
        @NonNull
        @Override
        public EventClient create() {
            return new EventClient(
                threadsDiModule.provideClientThreadHandler(),
                threadsDiModule.provideBusinessThreadHandler(),
                repositoryDiModule.provideEventDao(),
                repositoryDiModule.provideIdentityDao());
        }
    };

    public EventClientDiModule(@NonNull ThreadsDiModule threadsDiModule, @NonNull RepositoryDiModule repositoryDiModule) {
        this.threadsDiModule = threadsDiModule;
        this.repositoryDiModule = repositoryDiModule;
    }

    @NonNull
    public EventClient provideEventClient() {
        return eventClientProvider.get();
    }
}

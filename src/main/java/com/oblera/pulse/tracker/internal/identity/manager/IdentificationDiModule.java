package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class IdentificationDiModule {

    @NonNull
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    @NonNull
    public final RepositoryDiModule repositoryDiModule;
    @NonNull
    public final NetworkDiModule networkDiModule;
    @NonNull
    public final ConfigurationDiModule configurationDiModule;

    public final Provider<IdentificationManager> identificationManagerProvider = new SingletonProvider<IdentificationManager>() {
        @NonNull
        @Override
        public IdentificationManager create() {
            return new IdentificationManager(
                new Provider<String>() {
                    @Override
                    public String get() {
                        return provideCisUrl();
                    }
                },
                pulseEnvironmentDiModule.providePulseEnvironment().getAppClientId(),
                repositoryDiModule.provideIdentityDao(),
                configurationDiModule.provideConfigurationManager(),
                networkDiModule.provideNetworkTaskManager(),
                networkDiModule.provideOkHttpClient());
        }
    };

    public IdentificationDiModule(@NonNull PulseEnvironmentDiModule pulseEnvironmentDiModule,
                                  @NonNull RepositoryDiModule repositoryDiModule,
                                  @NonNull NetworkDiModule networkDiModule,
                                  @NonNull ConfigurationDiModule configurationDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.networkDiModule = networkDiModule;
        this.configurationDiModule = configurationDiModule;
    }

    /**
     * The environment option "cis_url" takes precedence over the stored configuration; empty when
     * neither knows it.
     */
    @NonNull
    public String provideCisUrl() {
        PulseEnvironment environment = pulseEnvironmentDiModule.providePulseEnvironment();
        String url = (String) environment.getConfigurationOption("cis_url");
        if (url != null) {
            return url;
        }
        Configuration configuration = repositoryDiModule.provideConfigurationDao().get();
        return configuration != null && configuration.cis != null ? configuration.cis : "";
    }

    @NonNull
    public IdentificationManager provideIdentificationManager() {
        return identificationManagerProvider.get();
    }
}

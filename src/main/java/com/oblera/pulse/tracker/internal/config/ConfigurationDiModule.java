/*
 * Wires the remote-configuration classes together from the environment, repository and network
 * modules passed to the constructor. The converter factory, network task factory and configuration
 * manager are created in the create() methods of SingletonProvider subclasses.
 * provideConfigurationService and provideConfigurationServiceWrapper assemble a new Retrofit
 * client and wrapper on every call. Control runs from the manager to the task factory, which asks
 * a provider for a service wrapper; that wrapper's Retrofit service downloads from the
 * configuration URL and decodes through ConverterFactory and then Gson. The remaining provide
 * methods read the environment or forward to the other modules.
 */
package com.oblera.pulse.tracker.internal.config;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressWarnings("FieldCanBeLocal")
public class ConfigurationDiModule {

    @NonNull
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    @NonNull
    public final RepositoryDiModule repositoryDiModule;
    @NonNull
    public final NetworkDiModule networkDiModule;
    @SuppressWarnings("unchecked")
    public final Provider<ConverterFactory> converterFactoryProvider = new SingletonProvider<ConverterFactory>() {
        @NonNull
        @Override
        public ConverterFactory create() {
            // The name comes from the environment's configuration_name option, so the factory
            // later picks that entry out of the downloaded JSON.
            return new ConverterFactory(provideConfigurationName());
        }
    };
    @SuppressWarnings("unchecked")
    public final Provider<NetworkTaskFactory> networkTaskFactoryProvider = new SingletonProvider<NetworkTaskFactory>() {
        @NonNull
        @Override
        public NetworkTaskFactory create() {
            // The wrapper is passed as a provider rather than an instance, so a new Retrofit
            // service, with a fresh read of the configuration URL, is built each time the factory
            // calls get().
            return new NetworkTaskFactory(provideNetworkTaskManager(),
                                          new Provider<ConfigurationServiceWrapper>() {
                                              public ConfigurationServiceWrapper get() {
                                                  return provideConfigurationServiceWrapper();
                                              }
                                          });
        }
    };
    @SuppressWarnings("unchecked")
    public final Provider<ConfigurationManager> configurationManagerProvider = new SingletonProvider<ConfigurationManager>() {
        @NonNull
        @Override
        public ConfigurationManager create() {
            // The URL is passed as a provider so ConfigurationManager reads it only when
            // configure() runs, picking up the configuration_url option or the environment default
            // at that moment.
            return new ConfigurationManager(new Provider<String>() {
                                                @Override
                                                public String get() {
                                                    return provideConfigurationUrl();
                                                }
                                            },
                                            provideNetworkTaskFactory(),
                                            provideConfigurationDao());
        }
    };

    public ConfigurationDiModule(@NonNull PulseEnvironmentDiModule pulseEnvironmentDiModule,
                                 @NonNull RepositoryDiModule repositoryDiModule,
                                 @NonNull NetworkDiModule networkDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.networkDiModule = networkDiModule;
    }

    @NonNull
    public ConfigurationDao provideConfigurationDao() {
        return repositoryDiModule.provideConfigurationDao();
    }

    @NonNull
    public ConfigurationManager provideConfigurationManager() {
        return configurationManagerProvider.get();
    }

    @NonNull
    public String provideConfigurationName() {
        // The cast requires the option to be held as a String; any other type makes it throw
        // ClassCastException.
        return (String) ObjectUtils.requireNonNull(providePulseEnvironment().getConfigurationOption("configuration_name"));
    }

    @NonNull
    public ConfigurationService provideConfigurationService() {
        // Retrofit asks converter factories in the order they are added, so ConverterFactory gets
        // the first chance at Configuration responses and declines every other type, which then
        // falls through to Gson. Retrofit also rejects a base URL that does not end in a slash,
        // and the relative android-config.json path is resolved against that URL.
        Retrofit retrofit = new Retrofit.Builder()
            .client(provideOkHttpClient())
            .baseUrl(provideConfigurationUrl())
            .addConverterFactory(provideConverterFactory())
            .addConverterFactory(provideGsonConverterFactory())
            .build();
        return retrofit.create(ConfigurationService.class);
    }

    @NonNull
    public ConfigurationServiceWrapper provideConfigurationServiceWrapper() {
        return new ConfigurationServiceWrapper(provideConfigurationService());
    }

    @NonNull
    public String provideConfigurationUrl() {
        // Provide a mechanism to override the configuration URL from the PulseEnvironment.
        String url;
        PulseEnvironment pulseEnvironment = providePulseEnvironment();
        url = (String) pulseEnvironment.getConfigurationOption("configuration_url");
        // A configuration_url option wins over the environment's default URL; for example, with no
        // option set, the lookup returns null and getConfigurationUrl() is used instead.
        return (url == null) ? pulseEnvironment.getConfigurationUrl() : url;
    }

    @NonNull
    public ConverterFactory provideConverterFactory() {
        return converterFactoryProvider.get();
    }

    @NonNull
    public GsonConverterFactory provideGsonConverterFactory() {
        return networkDiModule.provideGsonConverterFactory();
    }

    @NonNull
    public NetworkTaskFactory provideNetworkTaskFactory() {
        return networkTaskFactoryProvider.get();
    }


    @NonNull
    public NetworkTaskManager provideNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    @NonNull
    public OkHttpClient provideOkHttpClient() {
        return networkDiModule.provideOkHttpClient();
    }

    @NonNull
    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }
}

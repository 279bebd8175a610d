/*
 * Wires the event-dispatch objects by hand. Each provideX method delegates to a sibling module,
 * builds a fresh object, or reads a SingletonProvider field so that one instance is shared.
 * Dependencies are resolved lazily inside the providers' create methods. For example, the first
 * provideDispatchManager call pulls in the configuration manager, the processor factory (with
 * event loader, updaters and network task factory) and the source factory. The data collector URL
 * and dispatch interval come from PulseEnvironment options, and the URL falls back to the stored
 * Configuration.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DispatcherDiModule {

    @NonNull
    public final ThreadsDiModule threadsDiModule;
    @NonNull
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    @NonNull
    public final RepositoryDiModule repositoryDiModule;
    @NonNull
    public final NetworkDiModule networkDiModule;
    @NonNull
    public final ConfigurationDiModule configurationDiModule;
    @NonNull
    public final IdentificationDiModule identificationDiModule;
    @NonNull
    public final EventClientDiModule eventClientDiModule;

    public DispatcherDiModule(
            @NonNull PulseEnvironmentDiModule pulseEnvironmentDiModule,
            @NonNull ThreadsDiModule threadsDiModule,
            @NonNull RepositoryDiModule repositoryDiModule,
            @NonNull NetworkDiModule networkDiModule,
            @NonNull ConfigurationDiModule configurationDiModule,
            @NonNull IdentificationDiModule identificationDiModule,
            @NonNull EventClientDiModule eventClientDiModule) {
        this.threadsDiModule = threadsDiModule;
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.networkDiModule = networkDiModule;
        this.configurationDiModule = configurationDiModule;
        this.identificationDiModule = identificationDiModule;
        this.eventClientDiModule = eventClientDiModule;
    }

    /**
     * Returns one shared ActorUpdater; every method that reads a ...Provider field follows the
     * same pattern.
     */
    @NonNull
    public ActorUpdater provideActorUpdater() {
        return actorUpdaterProvider.get();
    }

    @NonNull
    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    @NonNull
    public ConfigurationDao provideConfigurationDao() {
        return repositoryDiModule.provideConfigurationDao();
    }

    @NonNull
    public ConfigurationManager provideConfigurationManager() {
        return configurationDiModule.provideConfigurationManager();
    }

    @NonNull
    public ConverterFactory provideConverterFactory() {
        return converterFactoryProvider.get();
    }

    /**
     * A new Retrofit and service proxy is built on every call, reusing the shared OkHttpClient and
     * ConverterFactory. Retrofit consults converter factories in registration order, so Batch
     * bodies take the custom converter and other types fall through to Gson. The base URL is read
     * at call time.
     */
    @NonNull
    public DataCollectorService provideDataCollectorService() {
        Retrofit retrofit = new Retrofit.Builder()
                .client(provideOkHttpClient())
                .baseUrl(provideDataCollectorUrl())
                .addConverterFactory(provideConverterFactory())
                .addConverterFactory(provideGsonConverterFactory())
                .build();

        return retrofit.create(DataCollectorService.class);
    }

    /**
     * Builds a new wrapper, and therefore a new Retrofit service, on each call. NetworkTaskFactory
     * receives this through a Provider so it can ask for one whenever needed.
     */
    @NonNull
    public DataCollectorServiceWrapper provideDataCollectorServiceWrapper() {
        return new DataCollectorServiceWrapper(provideDataCollectorService());
    }

    /**
     * Resolution order: first the "data_collector_url" option whenever it is non-null, even if
     * empty; then the stored Configuration's datacollector if non-empty; else "". For example,
     * with no option and an empty stored value the result is "", which DispatchManager treats as
     * dispatch disabled. The cast expects the option to be a String or null; any other type throws
     * ClassCastException.
     */
    @NonNull
    public String provideDataCollectorUrl() {
        Object rawUrl = providePulseEnvironment().getConfigurationOption("data_collector_url");
        String url = (String) rawUrl;
        if (url != null) {
            return url;
        }

        Configuration configuration = provideConfigurationDao().get();
        if (configuration != null && !TextUtils.isEmpty(configuration.datacollector)) {
            return configuration.datacollector;
        }

        return "";
    }

    @NonNull
    public DeviceUpdater provideDeviceUpdater() {
        return deviceUpdaterProvider.get();
    }
    /**
     * The cast requires the "interval_between_dispatches" option to hold a Long; an Integer value,
     * for instance, throws ClassCastException before unboxing.
     */
    public long provideDispatchIntervalMs() {
        return (Long) ObjectUtils.requireNonNull(providePulseEnvironment().getConfigurationOption("interval_between_dispatches"));
    }

    @NonNull
    public DispatchManager provideDispatchManager() {
        return dispatchManagerProvider.get();
    }

    @NonNull
    public EventClient provideEventClient() {
        return eventClientDiModule.provideEventClient();
    }

    @NonNull
    public EventDao provideEventDao() {
        return repositoryDiModule.provideEventDao();
    }

    @NonNull
    public EventIdUpdater provideEventIdUpdater() {
        return eventIdUpdaterProvider.get();
    }

    @NonNull
    public EventLoader provideEventLoader() {
        return eventLoaderProvider.get();
    }

    @NonNull
    public EventUpdater provideEventUpdater() {
        return eventUpdaterProvider.get();
    }

    @NonNull
    public GsonConverterFactory provideGsonConverterFactory() {
        return networkDiModule.provideGsonConverterFactory();
    }

    /**
     * A new interceptor per call; within this module it is requested only by okHttpClientProvider,
     * so the client ends up with one.
     */
    @NonNull
    public GzipRequestInterceptor provideGzipRequestInterceptor() {
        return new GzipRequestInterceptor();
    }

    @NonNull
    public IdentificationManager provideIdentificationManager() {
        return identificationDiModule.provideIdentificationManager();
    }

    @NonNull
    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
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
        return okHttpClientProvider.get();
    }

    @NonNull
    public ProcessorFactory provideProcessorFactory() {
        return processorFactoryProvider.get();
    }

    @NonNull
    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }

    @NonNull
    public SourceFactory provideSourceFactory() {
        return sourceFactoryProvider.get();
    }

    /**
     * These field initializers run before the constructor body assigns the sibling modules. That
     * works only because the modules are touched inside create, on first get. This provider
     * derives a client from the network module's one via newBuilder and adds the gzip interceptor,
     * leaving the base client unchanged.
     */
    public final Provider<OkHttpClient> okHttpClientProvider = new SingletonProvider<OkHttpClient>() {
        @NonNull
        @Override
        public OkHttpClient create() {
            return networkDiModule.provideOkHttpClient()
                .newBuilder()
                .addInterceptor(provideGzipRequestInterceptor())
                .build();
        }
    };

    /**
     * Through these singletons, ProcessorFactory, EventLoader and EventUpdater share one chain of
     * updater instances, and the id, device and actor updaters are each created once.
     */
    public final Provider<EventUpdater> eventUpdaterProvider = new SingletonProvider<EventUpdater>() {
        @NonNull
        @Override
        public EventUpdater create() {
            return new EventUpdater(provideEventIdUpdater(), provideDeviceUpdater(), provideActorUpdater());
        }
    };


    public final Provider<EventLoader> eventLoaderProvider = new SingletonProvider<EventLoader>() {
        @NonNull
        @Override
        public EventLoader create() {
            return new EventLoader(provideEventDao(), provideEventUpdater());
        }
    };

    public final Provider<EventIdUpdater> eventIdUpdaterProvider = new SingletonProvider<EventIdUpdater>() {
        @NonNull
        @Override
        public EventIdUpdater create() {
            return new EventIdUpdater();
        }
    };

    public final Provider<ActorUpdater> actorUpdaterProvider = new SingletonProvider<ActorUpdater>() {
        @NonNull
        @Override
        public ActorUpdater create() {
            return new ActorUpdater();
        }
    };

    /**
     * DeviceUpdater captures the organization when it is constructed, so the shared instance keeps
     * the organization read on first get.
     */
    public final Provider<DeviceUpdater> deviceUpdaterProvider = new SingletonProvider<DeviceUpdater>() {
        @NonNull
        @Override
        public DeviceUpdater create() {
            return new DeviceUpdater(providePulseEnvironment());
        }
    };

    /**
     * Creating the SourceFactory also reads the dispatch interval, so a missing or wrongly typed
     * option surfaces on the first get of this provider.
     */
    public final Provider<SourceFactory> sourceFactoryProvider = new SingletonProvider<SourceFactory>() {
        @NonNull
        @Override
        public SourceFactory create() {
            return new SourceFactory(
                provideBusinessThreadHandler(),
                provideEventDao(),
                provideIdentityDao(),
                provideEventClient(),
                provideIdentificationManager(),
                provideDispatchIntervalMs()
            );
        }
    };

    public final Provider<ProcessorFactory> processorFactoryProvider = new SingletonProvider<ProcessorFactory>() {
        @NonNull
        @Override
        public ProcessorFactory create() {
            return new ProcessorFactory(provideIdentityDao(), provideEventDao(), provideEventLoader(), provideNetworkTaskFactory());
        }
    };

    /**
     * The wrapper is passed as a plain Provider, not a singleton, so each get builds a fresh
     * Retrofit service with the URL that is current at that moment.
     */
    public final Provider<NetworkTaskFactory> networkTaskFactoryProvider = new SingletonProvider<NetworkTaskFactory>() {
        @NonNull
        @Override
        public NetworkTaskFactory create() {
            return new NetworkTaskFactory(
                provideNetworkTaskManager(),
                new Provider<DataCollectorServiceWrapper>() {
                    @Override
                    public DataCollectorServiceWrapper get() {
                        return provideDataCollectorServiceWrapper();
                    }
                }
            );
        }
    };

    public final Provider<ConverterFactory> converterFactoryProvider = new SingletonProvider<ConverterFactory>() {
        @NonNull
        @Override
        public ConverterFactory create() {
            return new ConverterFactory();
        }
    };

    /**
     * The URL is passed as a Provider rather than a String, so DispatchManager re-reads it on each
     * setup and picks up a datacollector value stored after construction.
     */
    public final Provider<DispatchManager> dispatchManagerProvider = new SingletonProvider<DispatchManager>() {
        @NonNull
        @Override
        public DispatchManager create() {
            return new DispatchManager(
                    provideConfigurationManager(),
                    new Provider<String>() {
                        @Override
                        public String get() {
                            return provideDataCollectorUrl();
                        }
                    },
                    provideProcessorFactory(),
                provideSourceFactory());
        }
    };
}

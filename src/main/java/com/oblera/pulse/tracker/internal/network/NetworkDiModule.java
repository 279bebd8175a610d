package com.oblera.pulse.tracker.internal.network;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client, JSON converter and network task queue that the configuration, identification
 * and dispatch modules share.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NetworkDiModule {

    /** Retries after a failed run wait 1 s, 2 s, 4 s, ... up to 5 minutes. */
    private static final long INITIAL_BACKOFF_MS = 1000L;
    private static final long MAX_BACKOFF_MS = 300000L;

    @NonNull
    public final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    @NonNull
    public final ThreadsDiModule threadsDiModule;

    public final Provider<OkHttpClient> okHttpClientProvider = new SingletonProvider<OkHttpClient>() {
        @NonNull
        @Override
        public OkHttpClient create() {
            return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        }
    };

    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider = new SingletonProvider<GsonConverterFactory>() {
        @NonNull
        @Override
        public GsonConverterFactory create() {
            return GsonConverterFactory.create();
        }
    };

    /**
     * Built once, and starts watching connectivity as it is built.
     */
    public final Provider<NetworkTaskManager> networkTaskManagerProvider = new SingletonProvider<NetworkTaskManager>() {
        @NonNull
        @Override
        public NetworkTaskManager create() {
            NetworkTaskManager manager = new NetworkTaskManagerWithReceiver(
                pulseEnvironmentDiModule.providePulseEnvironment().getApplicationContext(),
                threadsDiModule.provideBusinessThreadHandler(),
                new BackoffStrategy(INITIAL_BACKOFF_MS, MAX_BACKOFF_MS));
            manager.init();
            return manager;
        }
    };

    public NetworkDiModule(@NonNull PulseEnvironmentDiModule pulseEnvironmentDiModule,
                           @NonNull ThreadsDiModule threadsDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.threadsDiModule = threadsDiModule;
    }

    @NonNull
    public GsonConverterFactory provideGsonConverterFactory() {
        return gsonConverterFactoryProvider.get();
    }

    @NonNull
    public NetworkTaskManager provideNetworkTaskManager() {
        return networkTaskManagerProvider.get();
    }

    @NonNull
    public OkHttpClient provideOkHttpClient() {
        return okHttpClientProvider.get();
    }
}

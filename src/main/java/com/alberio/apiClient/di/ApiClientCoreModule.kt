/*
 * Declares the Koin dependency graph for the networking layer: one HttpClientBuilder is assembled
 * from per-backend interceptor groups, and each specialised OkHttp client type is then built from
 * it once and cached. Consumers such as ApiServiceGenerator and ApiMSServiceBuilder receive those
 * clients, Gson instances and helpers through Koin's get(). Koin resolves get() lazily, so the
 * order of declarations inside the module does not matter. The module also exposes a named Boolean
 * telling whether the monolith backend is set to production.
 */
package com.alberio.apiClient.di

import android.content.Context
import android.content.SharedPreferences
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.apiClient.clients.HttpClientBuilder
import com.alberio.apiClient.clients.OkHttpClientForApiV3
import com.alberio.apiClient.clients.OkHttpClientForFormBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.clients.OkHttpClientForMSMessingProxy
import com.alberio.apiClient.clients.OkHttpClientForSavedSearch
import com.alberio.apiClient.clients.OkHttpClientForTrust
import com.alberio.apiClient.clients.OkHttpClientWithShortTimeout
import com.alberio.apiClient.clients.OkHttpClientWithToken
import com.alberio.apiClient.interceptors.ApiDebugInterceptorFactory
import com.alberio.apiClient.interceptors.ApiV2Interceptors
import com.alberio.apiClient.interceptors.ApiV3Interceptors
import com.alberio.apiClient.interceptors.CsrfInterceptor
import com.alberio.apiClient.interceptors.EmptyLatestRequestDebugInterceptor
import com.alberio.apiClient.interceptors.LatestRequestDebugInterceptor
import com.alberio.apiClient.interceptors.MSErrorInterceptor
import com.alberio.apiClient.interceptors.MSInterceptors
import com.alberio.apiClient.interceptors.MSMessagingProxyInterceptors
import com.alberio.apiClient.interceptors.PTAApiInterceptors
import com.alberio.apiClient.interceptors.SavedSearchInterceptors
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.MAEnvironment
import com.alberio.errors.ServerErrorHandler
import com.alberio.experiments.featureFlags.debug.DisableChuckerFeatureFlag
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ApiClientCoreModule {

    /**
     * Returns a fresh Module on every call, so each caller gets its own set of definitions.
     */
    fun get(): Module = module {
        // factory, unlike single, builds a new ServerErrorHandler for every injection.
        factory { ServerErrorHandler() }

        // Built once and reused; every client definition below calls a different build method on
        // this same instance, so all clients draw on the same interceptor group objects.
        single<HttpClientBuilder> {
            val apiV2Interceptors: ApiV2Interceptors = get()
            val apiV3Interceptors: ApiV3Interceptors = get()
            val ptaInterceptors: PTAApiInterceptors = get()
            val msInterceptors: MSInterceptors = get()
            val msMessingProxyInterceptors: MSMessagingProxyInterceptors = get()
            val savedSearchInterceptors: SavedSearchInterceptors = get()
            // This factory has its own single definition further down; it is created here on first
            // use.
            val apiDebugInterceptorFactory: ApiDebugInterceptorFactory = get()

            HttpClientBuilder(
                apiV2Interceptors,
                apiV3Interceptors,
                ptaInterceptors,
                msInterceptors,
                msMessingProxyInterceptors,
                savedSearchInterceptors,
                apiDebugInterceptorFactory,
            )
        }

        // Each client type is its own Koin key, so asking for OkHttpClientWithToken does not
        // return the plain OkHttpClient. Each build call runs only on the first request for that
        // type, and the cached client is returned afterwards.
        single<OkHttpClientWithToken> { get<HttpClientBuilder>().buildWithToken() }
        single<OkHttpClient> { get<HttpClientBuilder>().build() }
        single<OkHttpClientWithShortTimeout> { get<HttpClientBuilder>().buildWithShortTimeout() }

        single<OkHttpClientForFormBuilder> { get<HttpClientBuilder>().buildClientForPta() }
        single<OkHttpClientForApiV3> { get<HttpClientBuilder>().buildOkHttpClientForV3() }
        single<OkHttpClientForMS> { get<HttpClientBuilder>().buildOkHttpClientForMS() }
        single<OkHttpClientForMSMessingProxy> { get<HttpClientBuilder>().buildOkHttpClientForMSMessingProxy() }
        single<OkHttpClientForSavedSearch> { get<HttpClientBuilder>().buildOkHttpClientForSavedSearch() }
        single<OkHttpClientForTrust> { get<HttpClientBuilder>().buildOkHttpClientForTrustServices() }

        single {
            // Both the Chucker flag and the Android Context must be resolvable from the Koin graph
            // when this is first requested.
            val disableChuckerFeatureFlag = get<DisableChuckerFeatureFlag>()
            val context = get<Context>()
            ApiDebugInterceptorFactory(disableChuckerFeatureFlag, context)
        }

        single<EnvironmentRepository> { EnvironmentRepositoryImpl(get()) }

        // Receives DefaultGson specifically, not the GsonWithMATypeAdapter instance handed to
        // ApiServiceGenerator.
        single<MSErrorInterceptor> { MSErrorInterceptor(get<DefaultGson>()) }

        // The three arguments are inferred from ApiMSServiceBuilder's constructor parameter types,
        // and each needs a definition in the graph.
        single { ApiMSServiceBuilder(get(), get(), get()) }

        // Bound to a Kotlin object, so every injection of LatestRequestDebugInterceptor yields
        // that one shared instance.
        single<LatestRequestDebugInterceptor> { EmptyLatestRequestDebugInterceptor }

        single<ApiServiceGenerator> {
            // Explicit type arguments select the plain, token and short-timeout clients; only the
            // first argument is inferred from the constructor.
            ApiServiceGenerator(
                get(),
                get<OkHttpClient>(),
                get<OkHttpClientWithToken>(),
                get<OkHttpClientWithShortTimeout>(),
                get<GsonWithMATypeAdapter>(),
            )
        }

        // Reads from whichever SharedPreferences is registered in the graph.
        single { CsrfInterceptor(get<SharedPreferences>()) }

        // True when the monolith backend currently points at production
        single(named("isProEnvironment")) {
            // As a single, the comparison runs once on first injection and the cached Boolean is
            // reused afterwards, so it reflects the environment selected at that moment.
            val environmentRepository: EnvironmentRepository = get()
            environmentRepository.getSelectedEnvironment(Backend.MONOLITH) == MAEnvironment.PRO
        }
    }
}

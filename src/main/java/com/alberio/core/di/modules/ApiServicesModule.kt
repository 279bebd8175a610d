/*
 * Registers Koin singletons for the JSON and HTTP setup of the API clients: a Gson with custom
 * type adapters, service builders for API v3 and attachment uploads, and one interceptor chain per
 * backend. Each single is created lazily the first time it is resolved and then reused. Every
 * argument passed through get() is resolved by type from other modules. Each interceptor builder
 * is registered as the result of its build() call, so consumers inject the finished chains rather
 * than the builders.
 */
package com.alberio.core.di.modules

import com.alberio.apiClient.ApiUploadAttachmentServiceBuilder
import com.alberio.apiClient.ApiV2InterceptorsBuilder
import com.alberio.apiClient.ApiV3InterceptorsBuilder
import com.alberio.apiClient.ApiV3ServiceBuilder
import com.alberio.apiClient.MSInterceptorsBuilder
import com.alberio.apiClient.MSMessingProxyInterceptorsBuilder
import com.alberio.apiClient.PTAApiInterceptorsBuilder
import com.alberio.apiClient.SavedSearchInterceptorsBuilder
import com.alberio.apiClient.clients.OkHttpClientForApiV3
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonCustomBuilder
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.core.json.CustomTypeAdapters
import com.alberio.core.json.TypeAdapterFactories
import com.alberio.environment.EnvironmentRepository

import org.koin.dsl.module

val apiServicesModule = module {
  single { GsonCustomBuilder(TypeAdapterFactories().get(), CustomTypeAdapters.get()) }
  // Wraps the Gson built from the GsonCustomBuilder single above, so both use the same set of
  // factories and adapters.
  single { GsonWithMATypeAdapter(get<GsonCustomBuilder>().build()) }
  single {
    ApiV3ServiceBuilder(
      get<OkHttpClientForApiV3>(),
      get<GsonWithMATypeAdapter>(),
      get<EnvironmentRepository>()
    )
  }

  // The v3 and v2 chains take the same interceptors, except that v2 also adds
  // tokenPostInterceptor. Each named argument is resolved from the builder's parameter type.
  single {
    ApiV3InterceptorsBuilder(
      tokenHeaderRequestInterceptor = get(),
      protectionInterceptor = get(),
      alberioV2RequestInterceptor = get(),
      networkCodeToBusinessExceptionInterceptor = get(),
      apiDebugInterceptorFactory = get(),
      latestRequestDebugInterceptor = get(),
      disableWelrorelFeatureFlag = get()
    ).build()
  }
  single {
    ApiV2InterceptorsBuilder(
      tokenHeaderRequestInterceptor = get(),
      tokenPostInterceptor = get(),
      protectionInterceptor = get(),
      alberioV2RequestInterceptor = get(),
      networkCodeToBusinessExceptionInterceptor = get(),
      apiDebugInterceptorFactory = get(),
      latestRequestDebugInterceptor = get(),
      disableWelrorelFeatureFlag = get()
    ).build()
  }
  single {
    PTAApiInterceptorsBuilder(
      apiDebugInterceptorFactory = get(),
      latestRequestDebugInterceptor = get()
    ).build()
  }

  single {
    MSInterceptorsBuilder(
      msAuthenticationInterceptor = get(),
      msCommonHeadersInterceptor = get(),
      msErrorInterceptor = get(),
      apiDebugInterceptorFactory = get(),
      latestRequestDebugInterceptor = get(),
      optimizelyHeadersInterceptor = get(),
      mcvidHeadersInterceptor = get(),
      protectionInterceptor = get(),
      csrfInterceptor = get(),
      disableWelrorelFeatureFlag = get()
    ).build()
  }

  // Its msInterceptors argument resolves to the built MS chain registered just above, so it reuses
  // those interceptors instead of building new ones.
  single {
    MSMessingProxyInterceptorsBuilder(
      msInterceptors = get()
    ).build()
  }

  single {
    SavedSearchInterceptorsBuilder(
      msAuthenticationInterceptor = get(),
      saveSearchesErrorInterceptor = get(),
      apiDebugInterceptorFactory = get(),
      latestRequestDebugInterceptor = get(),
      csrfInterceptor = get()
    ).build()
  }

  // Uses the MS HTTP client and DefaultGson, not the GsonWithMATypeAdapter that
  // ApiV3ServiceBuilder receives.
  single {
    ApiUploadAttachmentServiceBuilder(
      get<OkHttpClientForMS>(),
      get<DefaultGson>()
    )
  }
}

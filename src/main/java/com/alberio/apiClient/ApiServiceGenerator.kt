/*
 * Builds Retrofit service proxies that always point at the MONOLITH backend, differing only in
 * which OkHttp client carries the requests. The plain overload uses the client without token, the
 * token variant uses the token-bearing client, and both delegate to the overload that takes any
 * client. All share one Gson read from the type-adapter wrapper at construction.
 */
package com.alberio.apiClient

import com.google.gson.Gson
import com.alberio.apiClient.clients.OkHttpClientWithShortTimeout
import com.alberio.apiClient.clients.OkHttpClientWithToken
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceGenerator(
  private val environmentRepository: EnvironmentRepository,
  private val okHttpClientWithoutToken: OkHttpClient,
  private val okHttpClientWithToken: OkHttpClientWithToken,
  private val okHttpClientWithShortTimeout: OkHttpClientWithShortTimeout,
  private val gsonWithMATypeAdapter: GsonWithMATypeAdapter
) {
  /**
   * Read once at construction, so every service built later uses this same instance.
   */
  private val gson: Gson = gsonWithMATypeAdapter.gson

  fun <S> getService(serviceClass: Class<S>): S {
    return getService(serviceClass, okHttpClientWithoutToken)
  }

  fun <S> getServiceWithToken(serviceClass: Class<S>): S {
    return getService(serviceClass, okHttpClientWithToken.okHttpClient)
  }

  /**
   * Unlike the microservice builder, no enum converter or Unit call adapter is registered, so only
   * Gson bodies and RxJava3 return types are supported.
   */
  fun <S> getService(serviceClass: Class<S>, okHttpClient: OkHttpClient): S {
    val retrofit = Retrofit.Builder()
      .baseUrl(environmentRepository[Backend.MONOLITH])
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
      .validateEagerly(false)
      .build()

    return retrofit.create(serviceClass)
  }
}

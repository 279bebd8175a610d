/*
 * Creates Retrofit service proxies for a chosen backend, taking the base URL from the environment
 * repository and sharing one OkHttp client and Gson instance across all of them.
 */
package com.alberio.apiClient

import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.converterFactory.EnumRetrofitConverterFactory
import com.alberio.core.gson.DefaultGson
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiMSServiceBuilder(
  private val okHttpClientForMS: OkHttpClientForMS,
  private val environmentRepository: EnvironmentRepository,
  private val defaultGson: DefaultGson
) {
  fun <S> getService(serviceClass: Class<S>, backend: Backend): S {
    // A new Retrofit is built on every call; nothing is cached.
    val retrofit = Retrofit.Builder()
      .baseUrl(environmentRepository[backend])
      .client(okHttpClientForMS.okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(defaultGson.gson))
      .addConverterFactory(EnumRetrofitConverterFactory())
      .addCallAdapterFactory(UnitCallAdapterFactory())
      .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
      .validateEagerly(false)
      .build()

    return retrofit.create(serviceClass)
  }
}

/*
 * Builds Retrofit services with the same client, Gson, converters and call adapters as the
 * microservice builder, but against a base URL the caller supplies instead of one looked up by
 * backend.
 */
package com.alberio.apiClient

import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.converterFactory.EnumRetrofitConverterFactory
import com.alberio.core.gson.DefaultGson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiUploadAttachmentServiceBuilder(
  private val okHttpClientForMS: OkHttpClientForMS,
  private val defaultGson: DefaultGson
) {
  /**
   * Retrofit rejects a base URL whose path does not end in "/", so the supplied URL must follow
   * that rule or build throws.
   */
  fun <S> getService(serviceClass: Class<S>, baseUrl: String): S {
    val retrofit = Retrofit.Builder()
      .baseUrl(baseUrl)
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

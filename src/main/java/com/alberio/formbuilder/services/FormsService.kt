/*
 * Retrofit API that fetches one form by id with a GET request and emits it once as an RxJava
 * Single.
 */
package com.alberio.formbuilder.services

import com.oblera.formrepository.entities.FormResourceDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface FormsService {

    @GET("/v1/form/{id}")
    fun getForm(@Path("id") id: String): Single<FormResourceDto>
}

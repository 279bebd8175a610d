/*
 * Sends the feedback that the app rating dialog collects, with its kind, to the contact backend.
 * Callers rely only on the call (sendMessage(text, kind)); the path and field names here are
 * ours.
 */
package com.alberio.apprating.api

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ContactService {

    @FormUrlEncoded
    @POST("/v1/contact-messages")
    fun sendMessage(@Field("message") message: String, @Field("type") type: String): Completable
}

/*
 * Retrofit POST of ad, owner and user IDs; the Completable yields only completion or error.
 */
package com.alberio.domain.contact.api

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactService {

    @POST("/v1/favourite-leads")
    fun notifyFavoriteToSeller(@Body notifyFavoriteRequest: NotifyFavoriteRequest): Completable
}

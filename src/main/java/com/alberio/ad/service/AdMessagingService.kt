/*
 * Declares a Retrofit POST that opens a conversation for a user, sending the Contact as the
 * request body.
 */
package com.alberio.ad.service

import com.alberio.ad.dto.Contact
import com.alberio.ad.service.responses.ContactAdvertiserResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AdMessagingService {

    @POST("api/hal/{user_id}/conversations")
    fun contactAdvertiser(
        @Path("user_id") userId: String?,
        @Body contact: Contact
    ): Single<ContactAdvertiserResponse>
}

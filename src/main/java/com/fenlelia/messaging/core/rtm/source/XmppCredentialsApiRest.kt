/*
 * Retrofit API that POSTs to api/hal/{userId}/xmpp with userId put into the path. It suspends
 * until the response is parsed into an XmppCredentialsApiResult.
 */
package com.fenlelia.messaging.core.rtm.source

import com.fenlelia.messaging.core.rtm.source.result.XmppCredentialsApiResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface XmppCredentialsApiRest {

    @POST("api/hal/{userId}/xmpp")
    suspend fun getCredentials(
        @Path("userId") userId: String,
        @Body fakeBody: RtmCredentialsBody
    ): XmppCredentialsApiResult
}

/*
 * The contact backend's chat calls: opening (or reopening) a buyer's channel on an ad, with an optional
 * first message, and fetching a user's chat session token. Paths as the local server serves them
 * (notes/server.md).
 */
package com.alberio.data.messagingstream.network

import com.alberio.data.messagingstream.model.ChannelDto
import com.alberio.data.messagingstream.model.CreateChannelDto
import com.alberio.data.messagingstream.model.StreamSessionTokenDto
import com.alberio.data.messagingstream.model.UserDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MessagingStreamService {
    @POST("v1/stream/channels")
    suspend fun contact(@Query("readOnly") readOnly: Boolean, @Body body: CreateChannelDto): ChannelDto

    @POST("v1/stream/session-token")
    suspend fun getSessionToken(@Body user: UserDto): StreamSessionTokenDto
}

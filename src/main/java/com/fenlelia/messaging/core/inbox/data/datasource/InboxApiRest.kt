/*
 * Declares the Retrofit endpoints for a user's conversation inbox: listing conversations with
 * query options, checking a list of conversation ids, creating a conversation and deleting one.
 * Every path is scoped by the user id, and the list call takes its extra query parameters from a
 * string map of the same shape that InboxParametersMapper returns.
 */
package com.fenlelia.messaging.core.inbox.data.datasource

import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult
import com.fenlelia.messaging.core.inbox.data.datasource.dto.CheckConversationApiResult
import com.fenlelia.messaging.core.inbox.data.datasource.dto.InboxApiResult
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

private const val USER_ID = "userId"
private const val CONVERSATION_ID = "conversationId"
private const val BULK_REQUEST_ID = "bulkRequestId"

@JvmSuppressWildcards
interface InboxApiRest {
    /**
     * Entries from options are added to the request's query alongside the fixed
     * presenceStatus=true parameter written into the path.
     */
    @GET("api/hal/{userId}/conversations?presenceStatus=true")
    suspend fun inboxConversationList(
        @Path(USER_ID) userId: String,
        @QueryMap options: @JvmSuppressWildcards Map<String, String?>
    ): InboxApiResult

    @POST("api/hal/{userId}/conversations/check")
    suspend fun checkConversations(
        @Path(USER_ID) userId: String,
        @Body conversationIdList: List<String>
    ): CheckConversationApiResult

    @POST("api/hal/{userId}/conversations")
    suspend fun createConversation(
        @Path(USER_ID) userId: String,
        @Body request: CreateConversationRequest
    ): CreateConversationApiResult

    /**
     * Returns the raw Response rather than a parsed body, so the caller reads the outcome from the
     * status; a null bulkRequestId leaves that query parameter out.
     */
    @DELETE("api/hal/{userId}/conversations/{conversationId}")
    suspend fun deleteConversation(
        @Path(USER_ID) userId: String,
        @Path(CONVERSATION_ID) conversationId: String,
        @Query(BULK_REQUEST_ID) bulkRequestId: String?
    ): Response<Unit>
}

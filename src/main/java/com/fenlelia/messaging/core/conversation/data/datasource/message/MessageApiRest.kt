/*
 * Declares the Retrofit suspend endpoints for reading the messages of a conversation, posting a
 * reply, and marking a single message or a whole conversation as read. A conversation is addressed
 * either by its id or by the item type, item id and partner id triple. The path templates and
 * @Path bindings share the private constants below. The two read endpoints return
 * Response<ResponseBody>, so a non-2xx status comes back as a value instead of being thrown as an
 * HttpException.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ReadMessage
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.ReplyMessageApiRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

private const val CONVERSATION_ID = "conversationId"
private const val USER_ID = "userId"
private const val ITEM_TYPE = "itemType"
private const val ITEM_ID = "itemId"
private const val PARTNER_ID = "partnerId"
private const val MESSAGE_ID = "messageId"

interface MessageApiRest {
    /**
     * The query map carries the paging and expansion options, and every key and value must be a
     * string.
     */
    @GET("api/hal/{$USER_ID}/conversations/{$CONVERSATION_ID}/messages")
    suspend fun getConversationMessages(
        @Path(USER_ID) userId: String,
        @Path(CONVERSATION_ID) conversationId: String,
        @QueryMap options: Map<String, String>
    ): ConversationMessagesApiResult

    /**
     * This overload reaches the same message list when the caller has no conversation id, only the
     * item and partner it belongs to.
     */
    @GET("api/hal/{$USER_ID}/conversations/{$ITEM_TYPE}/{$ITEM_ID}/{$PARTNER_ID}/messages")
    suspend fun getConversationMessages(
        @Path(USER_ID) userId: String,
        @Path(ITEM_TYPE) itemType: String,
        @Path(ITEM_ID) itemId: String,
        @Path(PARTNER_ID) partnerId: String,
        @QueryMap options: Map<String, String>
    ): ConversationMessagesApiResult

    /**
     * The reply body is built from the local message and serialised by Retrofit's converter.
     */
    @POST("api/hal/{$USER_ID}/conversations/{$CONVERSATION_ID}/messages")
    suspend fun replyMessage(
        @Path(USER_ID) userId: String,
        @Path(CONVERSATION_ID) conversationId: String,
        @Body apiRequest: ReplyMessageApiRequest
    ): MessageApiResult

    @PUT("api/hal/{$USER_ID}/conversations/{$CONVERSATION_ID}/messages/{$MESSAGE_ID}/read")
    suspend fun setMessageAsRead(
        @Path(USER_ID) userId: String,
        @Path(CONVERSATION_ID) conversationId: String,
        @Path(MESSAGE_ID) messageId: String,
        @Body body: ReadMessage
    ): Response<ResponseBody>

    /**
     * The conversation is marked read with no request body, unlike the single-message call above.
     */
    @PUT("api/hal/{$USER_ID}/conversations/{$CONVERSATION_ID}/read")
    suspend fun setConversationAsRead(
        @Path(USER_ID) userId: String,
        @Path(CONVERSATION_ID) conversationId: String
    ): Response<ResponseBody>
}

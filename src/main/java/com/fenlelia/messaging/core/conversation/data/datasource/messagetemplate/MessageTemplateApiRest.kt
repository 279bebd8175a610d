/*
 * Declares the Retrofit GET endpoint that returns the template list, with the user ID placed in
 * the path and every other argument sent as a query parameter.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.messagetemplate

import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageTemplateListApiResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageTemplateApiRest {
    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, while itemId,
     * itemType and partnerId are non-null and always sent.
     */
    @GET("api/hal/{userId}/templates")
    suspend fun getMessageTemplateList(
        @Path(USER_ID) userId: String,
        @Query(ITEM_ID) itemId: String,
        @Query(ITEM_TYPE) itemType: String,
        @Query(PARTNER_ID) partnerId: String,
        @Query(CONVERSATION_ID) conversationId: String?,
        @Query(MESSAGE_ID) messageId: String?,
        @Query(ITEM_CATEGORY_IDS) itemCategoryIds: String?,
        @Query(ITEM_OWNER_ID) itemOwnerId: String?,
        @Query(ITEM_OWNER_TYPE) itemOwnerType: String?,
        @Query(LOCALE) locale: String?,
        @Query(CLICKED_ID) clickedId: String?,
    ): MessageTemplateListApiResult

}

private const val USER_ID = "userId"
private const val ITEM_ID = "itemId"
private const val ITEM_TYPE = "itemType"
private const val PARTNER_ID = "partnerId"
private const val CONVERSATION_ID = "conversationId"
private const val MESSAGE_ID = "messageId"
/**
 * These three parameters go out as adCategoryIds, adOwnerId and adOwnerType, not under their
 * Kotlin names.
 */
private const val ITEM_CATEGORY_IDS = "adCategoryIds"
private const val ITEM_OWNER_ID = "adOwnerId"
private const val ITEM_OWNER_TYPE = "adOwnerType"
private const val LOCALE = "locale"
private const val CLICKED_ID = "clickedId"

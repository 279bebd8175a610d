/*
 * Provides one Gson instance with default settings, shared by code in this package.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.google.gson.GsonBuilder

internal val GSON = GsonBuilder().create()

private const val SELECT_FROM_CONVERSATIONS_WHERE_SAME_CONVERSATION_ID_AND_SERVER_CONVERSATION_ID_LIMIT_1 =
    "select * from conversations where conversationId == :serverConversationId limit 1"

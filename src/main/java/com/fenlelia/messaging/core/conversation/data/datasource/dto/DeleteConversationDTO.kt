/*
 * Carries only whether a conversation deletion succeeded.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

class DeleteConversationDTO(val isSuccess: Boolean)

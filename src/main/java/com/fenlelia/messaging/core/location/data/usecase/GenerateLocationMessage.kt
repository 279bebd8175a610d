/*
 * Turns an intent that carries a location into a saved location message. execute asks
 * LocationExtractor for the location and copies its latitude, longitude, address and name into a
 * string attribute map. It then resolves the target conversation through ConversationExtractor and
 * passes the map to generateMessage. The resulting MessageModel is inserted by InsertMessageDAO,
 * and the DAO's result is returned. If either the location or the conversation is missing, the
 * call returns null before anything is inserted.
 */
package com.fenlelia.messaging.core.location.data.usecase

import android.content.Intent
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.InsertMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationExtractor
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateNewMessageTimestampId
import java.util.HashMap
import java.util.UUID

/**
 * These keys must match the literal keys that MessagingLatLngUtil reads back from a message's type
 * attributes.
 */
internal const val LOCATION_MESSAGE_ATTRIBUTE_LATITUDE = "latitude"
internal const val LOCATION_MESSAGE_ATTRIBUTE_LONGITUDE = "longitude"
internal const val LOCATION_MESSAGE_ATTRIBUTE_ADDRESS = "address"
internal const val LOCATION_MESSAGE_ATTRIBUTE_NAME = "name"

@Mockable
public class GenerateLocationMessage(
    private val locationExtractor: LocationExtractor,
    private val conversationExtractor: ConversationExtractor,
    private val insertMessageDAO: InsertMessageDAO,
    private val generateNewMessageTimestampId: GenerateNewMessageTimestampId,
) {

    public suspend fun execute(intent: Intent?, request: ConversationRequest, createConversationData: CreateConversationData?): MessageModel? {
        val locationMessage = locationExtractor.execute(intent) ?: return null

        val attribute: HashMap<String, String> = hashMapOf()
        attribute[LOCATION_MESSAGE_ATTRIBUTE_LATITUDE] = locationMessage.latitude.toString()
        attribute[LOCATION_MESSAGE_ATTRIBUTE_LONGITUDE] = locationMessage.longitude.toString()
        attribute[LOCATION_MESSAGE_ATTRIBUTE_ADDRESS] = locationMessage.address
        attribute[LOCATION_MESSAGE_ATTRIBUTE_NAME] = locationMessage.name

        // The conversation is resolved only after a location was found, so an intent without one
        // never reaches the conversation lookup.
        val conversation = conversationExtractor.execute(request, createConversationData) ?: return null

        val messageToSave: MessageModel = generateMessage(conversation = conversation.id, attribute)

        return insertMessageDAO.execute(messageToSave)
    }

    public suspend fun generateMessage(
        conversation: Long,
        typeAttributes: Map<String, String>,
    ): MessageModel {
        // The timestamp id is generated per conversation. Each call gets a fresh random UUID as
        // its client id, the type is fixed to LOCATION and the status to 5.
        val timestamp: Long = generateNewMessageTimestampId.execute(conversation)
        val messageUUID = UUID.randomUUID().toString()
        val type: String = "LOCATION"
        return MessageModel(
            timestampFromMessageServerId = timestamp,
            conversation = conversation,
            type = type,
            typeAttributes = typeAttributes,
            status = 5,
            clientId = messageUUID,
        )
    }
}

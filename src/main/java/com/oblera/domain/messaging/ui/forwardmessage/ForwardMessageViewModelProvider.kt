/*
 * Builds ForwardMessageViewModel for a ViewModelProvider, passing every stored argument through
 * unchanged. It holds a non-null Context, while the view model accepts a nullable one. The
 * provider calls create the first time the view model is requested for its owner, so these values
 * only take effect then.
 */
package com.oblera.domain.messaging.ui.forwardmessage

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.actions.GetConfiguration
import com.oblera.domain.messaging.actions.LoadConversationAndPartnerListFromDatabase
import com.oblera.domain.messaging.model.SenderType
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName

/**
 * Each field matches the ForwardMessageViewModel constructor parameter of the same name.
 */
class ForwardMessageViewModelProvider(
    private val context: Context,
    private val loadConversationAndPartnerListFromDatabase: LoadConversationAndPartnerListFromDatabase,
    private val generateMessage: GenerateMessage,
    private val getConfiguration: GetConfiguration,
    private val integrationByName: GetIntegrationByName,
    private val iconForIntegration: GetIconForIntegration,
    private val integrationIconUrlExtension: String,
    private val gson: Gson,
    private val trackerManager: TrackerManager,
    private val messageId: String,
    private val originalMessageText: String,
    private val isUserMessage: Boolean,
    private val partnerId: String,
    private val conversationId: String,
    private val itemId: String,
    private val senderType: SenderType
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and the result is cast unchecked to T, so this factory must only be
     * asked for ForwardMessageViewModel; asking for another class fails only where the result is
     * used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ForwardMessageViewModel(
            context = context,
            loadConversationAndPartnerListFromDatabase = loadConversationAndPartnerListFromDatabase,
            generateMessage = generateMessage,
            getConfiguration = getConfiguration,
            integrationByName = integrationByName,
            iconForIntegration = iconForIntegration,
            integrationIconUrlExtension = integrationIconUrlExtension,
            gson = gson,
            trackerManager = trackerManager,
            messageId = messageId,
            originalMessageText = originalMessageText,
            isUserMessage = isUserMessage,
            partnerId = partnerId,
            conversationId = conversationId,
            itemId = itemId,
            senderType = senderType

        ) as T
    }
}

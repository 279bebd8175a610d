package com.fenlelia.messaging.core.forwardmessage.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.usecase.GetConfiguration
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateMessage
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationAndPartnerListFromDatabase
import com.fenlelia.messaging.core.integration.data.usecase.GetIconForIntegration
import com.fenlelia.messaging.core.integration.data.usecase.GetIntegrationByName
import com.google.gson.Gson

/**
 * A ViewModelProvider Factory to get a ForwardMessageViewModel
 *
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
  private val senderType: SenderType,
) : ViewModelProvider.Factory {
  /**
   * Create the viewModel
   *
   * @param modelClass The viewModel class
   * @param <T> viewModel type
   * @return viewModel
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    ForwardMessageViewModel(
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
      senderType = senderType,
    ) as T
}

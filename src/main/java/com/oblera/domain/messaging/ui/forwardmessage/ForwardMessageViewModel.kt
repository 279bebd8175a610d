/*
 * Keeps the state of a forward-message screen: the edited text, the chosen target conversations
 * and whether submitting is allowed. loadConversationsFromDatabase fills a LiveData list of
 * unblocked conversations, each with icon data from its first integration context. The setters
 * recompute the submit flag on every change. forwardMessage starts one background WorkManager send
 * job per selected conversation, then records a tracking event and posts a forwarded Event at
 * once. Setters and forwardMessage write LiveData through setValue, so they must run on the main
 * thread.
 */
package com.oblera.domain.messaging.ui.forwardmessage

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.actions.GetConfiguration
import com.oblera.domain.messaging.actions.LoadConversationAndPartnerListFromDatabase
import com.oblera.domain.messaging.base.Event
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.model.ConversationPartnerAndIntegrationInfoModel
import com.oblera.domain.messaging.model.IntegrationInfo
import com.oblera.domain.messaging.model.SenderType
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.ForwardMessageEvent
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName
import com.oblera.domain.messaging.ui.workers.SendMessageRequestModel
import com.oblera.domain.messaging.ui.workers.SendMessageWorker
import com.oblera.domain.messaging.ui.workers.createData
import com.oblera.domain.messaging.utils.isNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor arguments describe the message being forwarded; when context is null, messages
 * are still generated but no work is enqueued.
 */
@SuppressLint("StaticFieldLeak")
class ForwardMessageViewModel(
    private val context: Context?,
    private val loadConversationAndPartnerListFromDatabase: LoadConversationAndPartnerListFromDatabase,
    private val generateMessage: GenerateMessage,
    private val getConfiguration: GetConfiguration,
    private val integrationByName: GetIntegrationByName,
    private val iconForIntegration: GetIconForIntegration,
    private val integrationIconUrlExtension: String,
    private val gson: Gson,
    private val trackerManager: TrackerManager,
    private val messageId: String,
    private var originalMessageText: String,
    private val isUserMessage: Boolean,
    private val partnerId: String,
    private val conversationId: String,
    private val itemId: String,
    private val senderType: SenderType,
) : ViewModel() {
    /**
     * True while the current text differs from originalMessageText; it is reported in the tracking
     * event.
     */
    private var isMessageModified = false
    /**
     * Replaced as a whole by setSelectedConversationList; forwardMessage sends to exactly this
     * list.
     */
    private var selectedConversationList: List<ConversationModel> = emptyList()
    /**
     * Starts as the original text, so forwarding without edits sends the message unchanged.
     */
    private var forwardMessageText = originalMessageText
    /**
     * Starts as an empty list, so the guard in loadConversationsFromDatabase lets the first call
     * load.
     */
    private val _conversationPartnerAndIntegrationInfoListLiveData =
        MutableLiveData<List<ConversationPartnerAndIntegrationInfoModel>>(emptyList())
    private val _isMessageForwardedEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Starts false because no conversation is selected yet.
     */
    private val _submitButtonEnableLiveData = MutableLiveData(false)

    /**
     * Builds the message for one conversation on the IO dispatcher and hands it to
     * SendMessageWorker as serialized input data.
     */
    private fun enqueueSendMessageWorker(conversationModel: ConversationModel) {
        // forwardMessage does not check the submit flag, so blank text such as "   " is rejected
        // here and nothing is sent.
        if (forwardMessageText.isBlank())
            return

        viewModelScope.launch(Dispatchers.IO) {
            val conversationRequest =
                ConversationRequest().copyFromConversationModel(conversationModel)

            val messageModel = generateMessage.execute(
                message = forwardMessageText,
                conversationRequest = conversationRequest
            )

            // If generateMessage returns null, nothing is sent to this conversation.
            messageModel?.let {
                val requestModel = SendMessageRequestModel(
                    messageModel = it,
                    conversationId = 0
                )
                val inputData = requestModel.createData(
                    conversationRequest = conversationRequest,
                    gson = gson
                )
                val request = OneTimeWorkRequestBuilder<SendMessageWorker>()
                    .setInputData(inputData)
                    .build()
                // With a null context the request is built but never enqueued.
                context?.let{
                    WorkManager.getInstance(it).enqueue(request)
                }
            }
        }
    }

    /**
     * The sends run in launched coroutines, so tracking and the forwarded event happen before any
     * work is enqueued; with an empty selection the event still fires with an empty id list.
     */
    fun forwardMessage() {
        //Forward message for each selected conversation list
        selectedConversationList.forEach { enqueueSendMessageWorker(it) }

        // Server ids of the targets, as strings, for the event parameters.
        val forwardedConversationIdList = selectedConversationList.map {
            it.conversationServerId.toString()
        }

        //For tracking the event with params
        trackerManager.trackEvent(
            ForwardMessageEvent(
                conversationId = conversationId,
                partnerId = partnerId,
                itemId = itemId,
                messageId = messageId,
                senderType = senderType,
                isMessageModified = isMessageModified,
                isUserMessage = isUserMessage,
                forwardedConversationIdList = forwardedConversationIdList

            )
        )
        _isMessageForwardedEvent.value = Event(true)
    }

    //For loading the conversation list from database
    fun loadConversationsFromDatabase() {
        //skip loading when the list is already populated
        val conversationList: List<ConversationPartnerAndIntegrationInfoModel>? =
            _conversationPartnerAndIntegrationInfoListLiveData.value
        // Returns once any list has been posted; calling again before the first postValue arrives
        // starts a second collector.
        if (!conversationList.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            //integrations from the configuration, used to resolve the icons
            val integrationList = getConfiguration.executeSuspend().integrations

            // The collector keeps running while viewModelScope is alive, and each flow emission
            // replaces the whole posted list.
            loadConversationAndPartnerListFromDatabase.executeFlow().collect { list ->
                val unBlockedConversationAndPartnerModels =
                    list.filter { conversationAndPartnerModel ->
                        conversationAndPartnerModel.partnerModel.isUnblock
                    }

                val conversationModelList = unBlockedConversationAndPartnerModels.map {
                    val partnerModel = it.partnerModel
                    val conversationModel = it.conversationModel
                    //only when the conversation has an integration context
                    val integrationInfo =
                        if (conversationModel.integrationContextList.isNotEmpty()) {
                            // Only the first integration context is used for the icon.
                            val firstIntegrationContext =
                                conversationModel.integrationContextList[0]
                            val integrationName = firstIntegrationContext.integrationName
                            val integration =
                                integrationByName.execute(integrationName, integrationList)
                            // If no configured integration matches the name, the URL is null, but
                            // the local icon is still looked up by name.
                            IntegrationInfo(
                                integrationIconUrl = integration?.iconUrl,
                                integrationIcon = iconForIntegration.execute(integrationName),
                                integrationIconUrlExtension = integrationIconUrlExtension
                            )
                        } else
                            null
                    ConversationPartnerAndIntegrationInfoModel(
                        conversationModel = conversationModel,
                        partnerModel = partnerModel,
                        integrationInfo = integrationInfo
                    )
                }
                // postValue, because this runs on the IO dispatcher.
                _conversationPartnerAndIntegrationInfoListLiveData.postValue(
                    conversationModelList
                )
            }
        }
    }

    /**
     * Example: with original "Hi", setting "Hi " marks the text modified, and setting "Hi" again
     * clears the flag.
     */
    fun setForwardMessageText(messageText: String) {
        forwardMessageText = messageText
        isMessageModified = (forwardMessageText != originalMessageText)
        updateSubmitButtonEnableStatus()
    }

    fun setSelectedConversationList(list: List<ConversationModel>) {
        selectedConversationList = list
        updateSubmitButtonEnableStatus()
    }

    /**
     * Example: text "  " with two selected conversations gives false; "Ok" with none selected also
     * gives false.
     */
    private fun updateSubmitButtonEnableStatus() {
        _submitButtonEnableLiveData.value = forwardMessageText.isNotBlank() &&
                selectedConversationList.isNotEmpty()
    }

    fun getConversationPartnerAndIntegrationInfoListLiveData(): LiveData<List<ConversationPartnerAndIntegrationInfoModel>> {
        return _conversationPartnerAndIntegrationInfoListLiveData
    }

    fun getForwardMessageText() = forwardMessageText

    /**
     * Returns the list last passed to setSelectedConversationList, or an empty list before any
     * call.
     */
    fun getSelectedConversationList() = selectedConversationList

    fun getSubmitButtonEnableLiveData(): LiveData<Boolean> {
        return _submitButtonEnableLiveData
    }

    /**
     * Set to Event(true) by each forwardMessage call.
     */
    fun isMessageForwardedEvent(): LiveData<Event<Boolean>> = _isMessageForwardedEvent
}

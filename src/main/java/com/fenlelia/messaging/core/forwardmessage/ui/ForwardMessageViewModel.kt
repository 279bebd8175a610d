/*
 * Backs a screen that forwards one existing message to several conversations the user picks. The
 * screen calls loadConversationsFromDatabase to fill a list of unblocked conversations joined with
 * partner and integration info. It then assigns selectedConversationList and forwardMessageText,
 * whose setters recompute the submit button state. forwardMessage enqueues one send worker per
 * selected conversation, records a tracking event and emits a forwarded event, reading the shared
 * text, selection and modified flag at that moment.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.fenlelia.messaging.core.common.data.base.Event
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ForwardMessageEvent
import com.fenlelia.messaging.core.common.data.usecase.GetConfiguration
import com.fenlelia.messaging.core.common.data.utils.isNotEmpty
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationPartnerAndIntegrationInfoModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateMessage
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationAndPartnerListFromDatabase
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageRequestModel
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageWorker
import com.fenlelia.messaging.core.conversation.ui.worker.createData
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo
import com.fenlelia.messaging.core.integration.data.usecase.GetIconForIntegration
import com.fenlelia.messaging.core.integration.data.usecase.GetIntegrationByName
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    private val senderType: SenderType
) : ViewModel() {
    /**
     * Starts as an empty list rather than null, so the reload guard in
     * loadConversationsFromDatabase treats the first call as not yet loaded.
     */
    private val _conversationPartnerAndIntegrationInfoListLiveData: MutableLiveData<List<ConversationPartnerAndIntegrationInfoModel>> =
        MutableLiveData(emptyList())
    /**
     * Only forwardMessage sets this, and always to Event(true).
     */
    private val _isMessageForwardedEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Starts disabled because the selection starts empty.
     */
    private val _submitButtonEnableLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Reported as isModified in the tracking event; false until the text is changed away from the
     * original.
     */
    private var isMessageModified = false

    /**
     * The setter is the only place the button state follows the selection, so the screen has to
     * assign a new list for the button to update.
     */
    var selectedConversationList: List<ConversationModel> = emptyList()
        set(value) {
            field = value
            updateSubmitButtonEnableStatus()
        }

    /**
     * A property initializer does not run the setter, so the modified flag and button state stay
     * at their defaults until the first assignment.
     */
    var forwardMessageText: String = originalMessageText
        set(value) {
            field = value
            // Compared against the original each time. For example, with original "Hi", setting
            // "Hi!" gives true, and setting "Hi" again gives false.
            isMessageModified = field != originalMessageText
            updateSubmitButtonEnableStatus()
        }

    private fun enqueueSendMessageWorker(conversationModel: ConversationModel) {
        // Checked before launching, so blank text enqueues nothing for any conversation.
        if (forwardMessageText.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, one coroutine per conversation, so these coroutines can
            // run in any order.
            val conversationRequest = ConversationRequest().copyFromConversationModel(conversationModel)
            val messageModel = generateMessage.execute(body = forwardMessageText, conversationRequest = conversationRequest)
            // If generateMessage returns null, this conversation is skipped without any error, and
            // forwardMessage still tracks and emits as usual.
            messageModel?.let {
                val workRequest = OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
                    .setInputData(createData(SendMessageRequestModel(messageModel, 0), conversationRequest, gson))
                    .build()
                // With a null context the message is generated but no work is enqueued.
                context?.let {
                    WorkManager.getInstance(it).enqueue(workRequest)
                }
            }
        }
    }

    private fun updateSubmitButtonEnableStatus() {
        // For example, text of two spaces with two conversations selected gives false, and "Hello"
        // with nothing selected also gives false.
        _submitButtonEnableLiveData.value = forwardMessageText.isNotBlank() && selectedConversationList.isNotEmpty()
    }

    fun forwardMessage() {
        selectedConversationList.forEach { conversation ->
            enqueueSendMessageWorker(conversation)
        }

        // Runs right after the coroutines are launched, before they finish, so the event and the
        // forwarded signal do not confirm that any work was enqueued.
        trackerManager.trackEvent(
            ForwardMessageEvent(
                conversationId = conversationId,
                partnerId = partnerId,
                itemId = itemId,
                messageId = messageId,
                senderType = senderType,
                isModified = isMessageModified,
                isUserMessage = isUserMessage,
                targetConversations = selectedConversationList.map { it.conversationServerId.toString() }
            )
        )
        // Uses value rather than postValue, so forwardMessage must be called on the main thread.
        _isMessageForwardedEvent.value = Event(true)
    }

    /**
     * This method fetches conversation list from database and combine the conversation,
     * partner and integration information and save it to a joined list object named
     * ConversationPartnerAndIntegrationInfoModel.
     * We need this joined model list because the resulting list should have all the information
     * required to show the content in the forward messages screen.
     */
    fun loadConversationsFromDatabase() {
        with(_conversationPartnerAndIntegrationInfoListLiveData) {
            // do not reload if list is already set
            value.let {
                // Once a non-empty list is set, later calls return at once. If the database
                // yielded an empty list, the next call starts a second collector.
                if (!it.isNullOrEmpty()) return
            }
            viewModelScope.launch(Dispatchers.IO) {
                // Read once, before collecting. A failed result gives an empty integration list
                // for every later lookup in this collector.
                val integrationList = getConfiguration.execute().getOrNull()?.integrations.orEmpty()
                // collect keeps running for each new database emission until viewModelScope is
                // cancelled, rebuilding and posting the whole list every time.
                loadConversationAndPartnerListFromDatabase.executeFlow()
                    .collect { conversationAndPartnerModelList ->
                        val conversationPartnerAndIntegrationInfoModelList =
                            conversationAndPartnerModelList
                                .filter { it.partnerModel.isUnblock() }
                                .map { conversationAndPartnerModel ->
                                    val partnerModel = conversationAndPartnerModel.partnerModel
                                    val conversationModel = conversationAndPartnerModel.conversationModel
                                    val integrationInfo =
                                        with(conversationModel.integrationContextList) {
                                            if (isNotEmpty()) {
                                                // Only the first integration context of a
                                                // conversation decides its icon.
                                                val integrationName = get(0).integrationName
                                                IntegrationInfo(
                                                    integrationImageUrl = integrationByName.execute(integrationName, integrationList)?.iconUrl,
                                                    integrationCustomImage = iconForIntegration.execute(integrationName),
                                                    integrationIconUrlExtension = integrationIconUrlExtension
                                                )
                                            } else {
                                                // A conversation with no integration context gets
                                                // null integration info.
                                                null
                                            }
                                        }
                                    ConversationPartnerAndIntegrationInfoModel(
                                        conversationModel = conversationModel,
                                        partnerModel = partnerModel,
                                        integrationInfo = integrationInfo
                                    )
                                }

                        // postValue is needed because this runs on the IO dispatcher and not on
                        // the main thread.
                        postValue(conversationPartnerAndIntegrationInfoModelList)
                    }
            }
        }
    }

    // LiveData with the joined list of ConversationPartnerAndIntegrationInfoModel
    // to be passed to the forward message screen
    val conversationPartnerAndIntegrationInfoListLiveData: LiveData<List<ConversationPartnerAndIntegrationInfoModel>> =
        _conversationPartnerAndIntegrationInfoListLiveData

    /**
     * Follows the setters of forwardMessageText and selectedConversationList.
     */
    val submitButtonEnableLiveData: LiveData<Boolean> = _submitButtonEnableLiveData

    /**
     * The screen observes this to learn that forwardMessage has run.
     */
    val isMessageForwardedEvent: LiveData<Event<Boolean>> = _isMessageForwardedEvent
}

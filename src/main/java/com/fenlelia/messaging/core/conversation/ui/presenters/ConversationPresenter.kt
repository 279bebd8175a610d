/*
 * Runs one conversation screen. It completes the ConversationRequest, keeps messages,
 * conversation, partner and header in sync through database flows, and reacts to user actions,
 * notifications, RTM bus events and connectivity changes by calling use cases and the Ui
 * interface. The host calls initialize once, update on each resume and pause on each leave; save
 * writes the flags that initialize reads back. Most work runs in coroutines launched on the
 * presenter itself, and Job fields keep a second collector or fetch from starting while one is
 * active. The mutable request is shared state: it is completed from the database, replaced by
 * server results and republished through conversationRequestPublisher, and every tracking event
 * reads it through buildEvent.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.block.data.usecase.BlockUserUseCase
import com.fenlelia.messaging.core.block.data.usecase.IsBlockedUseCase
import com.fenlelia.messaging.core.common.data.MessagingException
import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.exceptions.ConversationNotFoundException
import com.fenlelia.messaging.core.common.data.exceptions.IntegrationOnGoingException
import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.data.repositories.source.MessagingConversationInfo
import com.fenlelia.messaging.core.common.data.repositories.source.rtm.RtmMessageBus
import com.fenlelia.messaging.core.common.data.repositories.source.rtm.register
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ConversationAlertDismissedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.ConversationAlertShownEvent
import com.fenlelia.messaging.core.common.data.tracking.events.DeleteConversationEvent
import com.fenlelia.messaging.core.common.data.tracking.events.InfoAreaSeenEvent
import com.fenlelia.messaging.core.common.data.tracking.events.MessageContentCopyToClipboardEvent
import com.fenlelia.messaging.core.common.data.tracking.events.MessageTemplateClickedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEvent
import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder
import com.fenlelia.messaging.core.common.data.tracking.events.OpenItemViewEvent
import com.fenlelia.messaging.core.common.data.tracking.events.OpenMenuViewEvent
import com.fenlelia.messaging.core.common.data.tracking.events.OpenPartnerProfileEvent
import com.fenlelia.messaging.core.common.data.tracking.events.ReadMessageEvent
import com.fenlelia.messaging.core.common.data.tracking.events.SendButtonClickedEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.tracking.events.ViewPresentedEvent
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.common.data.utils.ConnectivityTracker
import com.fenlelia.messaging.core.common.data.utils.isNull
import com.fenlelia.messaging.core.common.data.utils.Mockable
import com.fenlelia.messaging.core.common.ui.base.CoroutineScopePresenter
import com.fenlelia.messaging.core.common.ui.base.adapters.UpdatedValues
import com.fenlelia.messaging.core.common.ui.errors.ErrorResolver
import com.fenlelia.messaging.core.common.ui.errors.isOffline
import com.fenlelia.messaging.core.common.utils.FileOpener
import com.fenlelia.messaging.core.confirmshare.data.IsConfirmShareMessageEnabledUseCase
import com.fenlelia.messaging.core.confirmshare.data.ShouldShowConfirmShareMessageUseCase
import com.fenlelia.messaging.core.conversation.ConversationToolbarMenuProvider
import com.fenlelia.messaging.core.conversation.data.datasource.ConversationInfo
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.NoAdException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.TEMPLATE_ID_KEY
import com.fenlelia.messaging.core.conversation.data.usecase.AddUnreadMessagesIndicatorIfNeededUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.CountUnreadMessagesUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteConversation
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteConversationAlert
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessage
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateMessage
import com.fenlelia.messaging.core.conversation.data.usecase.GetConversationHeaderUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.GetIdleMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetItemInfo
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetNewMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetTrustSignals
import com.fenlelia.messaging.core.conversation.data.usecase.HasIntegrationsOngoing
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationFromDatabase
import com.fenlelia.messaging.core.conversation.data.usecase.LoadMessageFromDatabase
import com.fenlelia.messaging.core.conversation.data.usecase.MarkConversationAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.MarkMessageAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.RemoveMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.SendIsTypingUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateConversationRequest
import com.fenlelia.messaging.core.conversation.ui.AdapterDiffCallback
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.messagetemplate.MessageTemplateAction
import com.fenlelia.messaging.core.conversation.ui.model.ConversationHeaderModel
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageRequestModel
import com.fenlelia.messaging.core.inbox.data.usecase.CheckCacheConversations
import com.fenlelia.messaging.core.notification.ui.NotificationHandler
import com.fenlelia.messaging.core.notification.ui.NotificationHandlerPool
import com.fenlelia.messaging.core.notification.ui.model.MessagingNotification
import com.fenlelia.messaging.core.rtm.model.RtmConnectedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage
import com.fenlelia.messaging.core.rtm.model.RtmReconnectingMessage
import com.fenlelia.messaging.core.rtm.usecase.RegisterToRtmEvents
import java.io.File
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import timber.log.Timber

private const val MAX_TYPING_INTERVAL = 3000

/**
 * Presenter for a single conversation. The Ui is its only channel to the view, and every flow
 * collector it starts uses the presenter itself as CoroutineScope. The three activate flags switch
 * trust signals, the toolbar avatar and message forwarding on or off.
 */
@Mockable
open class ConversationPresenter(
    coroutineContext: CoroutineContext,
    val ui: Ui,
    var request: ConversationRequest,
    private val itemInfo: GetItemInfo,
    private val messages: GetMessages,
    private val newMessages: GetNewMessages,
    private val idleMessages: GetIdleMessages,
    private val connectivityTracker: ConnectivityTracker,
    private val blockUserUseCase: BlockUserUseCase,
    private val isBlockedUseCase: IsBlockedUseCase,
    private val deleteConversation: DeleteConversation,
    private val countUnreadMessages: CountUnreadMessagesUseCase,
    private val notificationHandlerPool: NotificationHandlerPool,
    private val subject: String?,
    private val sendIsTypingUseCase: SendIsTypingUseCase,
    private val fileOpener: FileOpener,
    internal val createConversationData: CreateConversationData?,
    private val getConversationHeaderUseCase: GetConversationHeaderUseCase,
    private val generateMessage: GenerateMessage,
    private val attachmentProviders: List<AttachmentProvider>,
    private val extraTrackingData: ExtraTrackingData?,
    val errorResolver: ErrorResolver<Ui>,
    private val timeProvider: TimeProvider,
    private val markMessageAsRead: MarkMessageAsRead,
    private val markConversationAsRead: MarkConversationAsRead,
    private val loadMessagesFromDatabase: LoadMessageFromDatabase,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val updateConversationRequest: UpdateConversationRequest,
    private val registerToRtmEvents: RegisterToRtmEvents,
    private val hasIntegrationOnGoing: HasIntegrationsOngoing,
    private val rtmMessageBus: RtmMessageBus,
    private val trackerManager: TrackerManager,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val menuProvider: ConversationToolbarMenuProvider,
    private val checkCacheConversations: CheckCacheConversations,
    private var enterToConversation: Boolean = false,
    private val getMessageTemplateList: GetMessageTemplateList,
    private val removeMessageTemplateList: RemoveMessageTemplateList,
    private val deleteConversationAlert: DeleteConversationAlert,
    private val getTrustSignals: GetTrustSignals,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val deleteMessage: DeleteMessage,
    private val addUnreadMessagesIndicatorIfNeededUseCase: AddUnreadMessagesIndicatorIfNeededUseCase,
    private val shouldShowConfirmShareMessageUseCase: ShouldShowConfirmShareMessageUseCase,
    private val isConfirmShareMessageEnabledUseCase: IsConfirmShareMessageEnabledUseCase,
    private val activateTrustSignals: Boolean,
    private val activateAvatarConversationToolbar: Boolean,
    private val activeMessageForwarding: Boolean,
    private val ioContext: CoroutineContext
) : CoroutineScopePresenter(coroutineContext),
    NotificationHandler,
    MessagePresenterBinder,
    MessageClickListener,
    MessageSeenPresenterBinder,
    MessageTemplateAction {

    // Latest conversation row emitted by the database flow. It stays null until the first
    // emission, so item details, category ids and template lists read from it fall back to null or
    // empty before then.
    private var conversationModel: ConversationModel? = null

    // The network and RTM jobs below are checked with isActive before subscribing, so each
    // subscription exists at most once while it runs.
    private var networkJob: Job? = null
    private var rtmNewMessagesJob: Job? = null
    private var rtmConnectedJob: Job? = null
    private var rtmReconnectingJob: Job? = null
    // Written by connectivity changes and by RTM reconnecting and connected events, and the last
    // writer wins. While true, realTimeLoaded leaves the partner presence indicator untouched.
    private var isReconnecting = false
    // Lets loadItemInfo start only one item lookup. It is cleared before the lookup and set again
    // only after a failure other than NoAdException.
    private var loadItem = true
    // Bundle given to initialize. Null means the screen starts fresh, and only then is the
    // view-presented event tracked.
    private var savedState: Bundle? = null
    private var itemCustomParameters: Map<String, String>? = null
    // Written only through internalBlockUserProcess, so it always matches the enabled state of the
    // reply box and custom areas.
    var isPartnerBlocked: Boolean = false

    private var getNewMessagesJob: Job? = null
    private var isMarkedConversationAsRead: Boolean = false
    // Each database job below is restarted only if it was never started or has already finished.
    private var loadMessagesFromDatabaseJob: Job? = null
    private var loadConversationFromDatabaseJob: Job? = null
    private var loadConversationHeaderJob: Job? = null
    private var loadPartnerFromDatabaseJob: Job? = null
    // Set once any RTM new-message event arrives, for any conversation. From then on
    // messagesLoadedFromDatabase passes false as the last argument of the unread indicator use
    // case. The value survives recreation through save.
    private var newMessagesEventTriggered = false
    private var requestMessagesJob: Job? = null
    private var counterJob: Job? = null

    // Mark for the typing throttle in onTextChanged. Starting at -3000 means the first non-empty
    // text sends start-composing as soon as the provider time is at least 0.
    private var lastTimeIsComposingEmitted = -3 * 1000L
    private var conversationAlert: ConversationAlert? = null
    // Allows the automatic scroll to the unread indicator only once. It is cleared after that
    // scroll and carried across recreation.
    private var firstTimeMessagesLoadedFromDatabase = true

    // Restored flags are applied before anything else, so they are in place when the database
    // flows first emit. The request is then published, RTM events are registered, the request is
    // completed from the database (which goes on into loadFromDatabase), and pending idle messages
    // are handed to the send worker.
    override fun initialize(savedState: Bundle?) {
        this.savedState = savedState
        savedState?.let {
            newMessagesEventTriggered = it.getBoolean(CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED_TAG, false)
            firstTimeMessagesLoadedFromDatabase = it.getBoolean(
                CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE_TAG,
                false
            )
            // Restores the unread indicator's anchor so a recreated screen keeps the same first
            // unread message.
            addUnreadMessagesIndicatorIfNeededUseCase.setFirstUnreadMessageServerId(
                it.getString(CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID, "")
            )
        }
        conversationRequestPublisher.updateConversationRequest(request)
        registerToRtmEvents.execute()
        updateConversationRequestWithDatabase()
        requestConversationMessagesAndSendIdleMessages()
    }

    // Runs on every resume. The unread counter and a message fetch start first. Then this
    // conversation's notification is cancelled and the conversation is marked read. The presenter
    // registers with the pool, so notify receives incoming notifications until pause unregisters
    // it.
    override fun update() {
        loadUnreadMessagesCounter()
        requestConversationMessages()
        cancelNotification()
        doMarkConversationAsRead()
        notificationHandlerPool.register(this)
        // These RTM collectors return early while their running job is active, so repeated update
        // calls do not add another collector.
        subscribeToRtmNewMessagesEvents()
        subscribeToRtmReconnectingEvents()
        subscribeToRtmConnectedEvents()
        registerToNetworkChanges()
    }

    // Writes the event-triggered and first-load flags and the unread indicator's first unread
    // server id, which initialize reads back.
    override fun save(outState: Bundle) {
        outState.putBoolean(ENTER_TO_CONVERSATION_TAG, enterToConversation)
        outState.putBoolean(CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED_TAG, newMessagesEventTriggered)
        outState.putBoolean(
            CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE_TAG,
            firstTimeMessagesLoadedFromDatabase
        )
        outState.putString(
            CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID,
            addUnreadMessagesIndicatorIfNeededUseCase.getFirstUnreadMessageServerId()
        )
    }

    // Unregisters from the pool, so this screen stops claiming notifications. It also sends
    // stop-composing, which resets the typing mark, so the first text after resuming sends
    // start-composing at once.
    override fun pause() {
        notificationHandlerPool.unregister(this)
        sendStopComposing()
    }

    private fun cancelNotification() {
        // Skipped when the conversation id is null or empty, because there is no id to match the
        // notification against.
        request.conversationId?.takeIf { it.isNotEmpty() }?.let { ui.cancelNotification(it) }
    }

    // A second call while the collector runs returns at once. On disconnect it sets isReconnecting
    // and shows the reconnecting banner and the offline UI. On reconnect it clears the flag and
    // hides only the banner.
    private fun registerToNetworkChanges() {
        if (networkJob?.isActive == true) return
        networkJob = connectivityTracker.connectivityChangeFlow
            .onEach { isConnected ->
                if (isConnected) {
                    isReconnecting = false
                    ui.hideReconnectingMessage()
                } else {
                    isReconnecting = true
                    ui.showReconnectingMessage()
                    ui.showOfflineUi()
                }
            }
            .launchIn(this)
    }

    // Cancels the previous counter collector on each update, so only one runs. Only positive
    // counts trigger a fetch, and requestConversationMessages ignores triggers while a fetch is in
    // flight, so a burst of counts runs at most one request at a time.
    private fun loadUnreadMessagesCounter() {
        counterJob?.cancel()
        counterJob = countUnreadMessages.getUnreadMessagesFlow()
            .filter { it > 0 }
            .onEach { requestConversationMessages() }
            .launchIn(this)
    }

    // The database collectors start only when the request identifies a conversation, either by id
    // or by item type, item id and partner id. The partner flow also needs a partner id. The
    // header and trust signals are requested on every call and have their own guards.
    private fun loadFromDatabase() {
        if (request.hasConversationId || request.hasItemTypeItemIdAndPartnerId) {
            if (loadMessagesFromDatabaseJob == null || loadMessagesFromDatabaseJob?.isActive == false) {
                // scan is seeded with the list the view already shows and a null diff. Each
                // emission is diffed against the previous list: if the view shows 3 messages and
                // the database emits 4, the adapter gets the 4 items and a diff of 3 to 4 from
                // AdapterDiffCallback. The seed is emitted first. filter drops it when the view
                // list is empty, and drops any empty database list. flowOn moves the diffing to
                // ioContext, while onEach runs in the presenter's context.
                loadMessagesFromDatabaseJob = loadMessagesFromDatabase.execute(request)
                    .scan(
                        UpdatedValues(
                            ui.getMessageListInView(),
                            null
                        )
                    ) { previousValues, newMessages ->
                        UpdatedValues(newMessages, DiffUtil.calculateDiff(AdapterDiffCallback(previousValues.items, newMessages)))
                    }
                    .filter { it.items.isNotEmpty() }
                    .flowOn(ioContext)
                    .onEach { messagesLoadedFromDatabase(it) }
                    .launchIn(this)
            }
            if (loadConversationFromDatabaseJob == null ||
                loadConversationFromDatabaseJob?.isActive == false
            ) {
                // Null conversations from the flow are skipped, so the last conversation shown
                // stays in place.
                loadConversationFromDatabaseJob = loadConversationFromDatabase.execute(request)
                    .onEach { conversation ->
                        conversation?.let {
                            conversationLoadedFromDatabase(it)
                        }
                    }
                    .launchIn(this)
            }
            if (request.hasPartnerId) {
                if (loadPartnerFromDatabaseJob == null || loadPartnerFromDatabaseJob?.isActive == false) {
                    loadPartnerFromDatabaseJob = loadPartnerFromDatabase.execute(request)
                        .onEach { partner ->
                            partner?.let { partnerLoadedFromDatabase(it) }
                        }
                        .launchIn(this)
                }
            }
        }
        loadConversationHeader()
        requestTrustSignals()
    }

    // A null argument keeps the current request. The request is replaced before it is published
    // and before loadFromDatabase reads it, so both use the completed values. The confirm-share
    // use case runs in its own coroutine, and its result is not used here.
    private fun afterUpdateConversationRequestWithDatabase(newConversationValues: ConversationRequest?) {
        newConversationValues?.let { request = it }

        // Fires only when no saved state was passed, so recreating the screen does not track the
        // view again.
        if (savedState.isNull()) trackViewPresented()

        launch { isConfirmShareMessageEnabledUseCase.execute(request) }

        conversationRequestPublisher.updateConversationRequest(request)
        loadFromDatabase()
    }

    // Only an incomplete request goes through the database lookup. If that lookup throws, the
    // error resolver shows it and afterUpdateConversationRequestWithDatabase is not reached, so no
    // database collectors start. A complete request continues synchronously.
    private fun updateConversationRequestWithDatabase() {
        if (request.isNoComplete()) {
            launch(CoroutineExceptionHandler { _, throwable ->
                errorResolver.displayError(MessagingException(throwable, false), ui)
            }) {
                val newConversationValues = updateConversationRequest.execute(request)
                afterUpdateConversationRequestWithDatabase(newConversationValues)
            }
        } else {
            afterUpdateConversationRequestWithDatabase(null)
        }
    }

    // Reached from the conversation-not-found path. On success the database collectors and the
    // template list restart, now that the item is known. NoAdException shows the empty item area
    // and keeps loadItem false, so the lookup is not retried. Any other failure sets the flag
    // again, so the next not-found error retries.
    private fun loadItemInfo() {
        if (loadItem) {
            loadItem = false
            launch {
                itemInfo.execute(request, createConversationData)
                    .onSuccess {
                        loadFromDatabase()
                        requestMessageTemplateList(null)
                    }
                    .onFailure {
                        if (it is NoAdException) {
                            ui.showEmptyInfo()
                        } else {
                            loadItem = true
                        }
                    }
            }
        }
    }

    // The use case may insert an unread indicator into the list. It returns the list together with
    // the indicator's index, which is negative when none was placed. The list is synced before the
    // scroll, so the scroll targets a list that contains the indicator.
    private fun messagesLoadedFromDatabase(updatedValues: UpdatedValues<MessageModel>) {
        addUnreadMessagesIndicatorIfNeededUseCase(
            updatedValues,
            ui.getMessageListInView(),
            !newMessagesEventTriggered
        ).let { (updatedValuesWithUnreadMessagesIndicatorIfNeeded, unreadMessagesIndicatorIndex) ->
            ui.syncMessages(updatedValuesWithUnreadMessagesIndicatorIfNeeded)
            scrollToUnreadMessagesIndicatorIfNeeded(unreadMessagesIndicatorIndex)
        }
    }

    // Block state is applied on every partner emission. Name and avatar are shown only when the
    // name is non-empty; a partner row without a name leaves the toolbar as it was.
    private fun partnerLoadedFromDatabase(partnerModel: PartnerModel) {
        internalBlockUserProcess(partnerModel.isBlock)
        if (!partnerModel.name.isNullOrEmpty()) {
            ui.showPartnerName(partnerModel.name)
            ui.showPartnerAvatar(partnerModel.profilePictureUrl, activateAvatarConversationToolbar)
        }
    }

    // Only conversations with an id can be marked. The flag is set before launching, so repeated
    // update calls do not start parallel requests. Afterwards it holds the request's outcome, so a
    // failure clears it and the next update retries.
    private fun doMarkConversationAsRead() {
        if (request.hasConversationId) {
            if (!isMarkedConversationAsRead) {
                isMarkedConversationAsRead = true
                launch {
                    isMarkedConversationAsRead =
                        markConversationAsRead(request.conversationId!!).isSuccess
                }
            }
        }
    }

    @Suppress("ReturnCount")
    private fun onConversationLoaded(conversationRequest: ConversationRequest?) {
        ui.hideLoginViewIfVisible()

        initReplyBox()

        if (conversationRequest == null) return

        request = conversationRequest
        conversationRequestPublisher.updateConversationRequest(conversationRequest)

        requestMessageTemplateList(null)

        loadFromDatabase()
    }

    // Receives failures of the conversation fetch, and of any coroutine that uses
    // LoadConversationsErrorHandler. On ConversationNotFoundException it loads item info and takes
    // the partner name and avatar from createConversationData. If a conversation id is known, it
    // checks the cache and closes the screen when that conversation was deleted. Every other error
    // goes to the error resolver.
    fun onErrorLoadingConversations(throwable: Throwable) {
        if (throwable is ConversationNotFoundException) {
            loadItemInfo()
            ui.hideLoginViewIfVisible()
            createConversationData?.partner?.name?.let { ui.showPartnerName(it) }
            createConversationData?.partner?.profileUrl?.let {
                ui.showPartnerAvatar(it, activateAvatarConversationToolbar)
            }
            request.conversationId?.let {
                launch {
                    checkCacheConversations.execute(it).onSuccess { conversationDeleted ->
                        closeConversationIfDeleted(conversationDeleted)
                    }
                }
            }
        } else {
            errorResolver.displayError(MessagingException(throwable, false), ui)
        }
    }

    private fun closeConversationIfDeleted(conversationDeleted: Boolean) {
        if (conversationDeleted) ui.didDeleteConversation()
    }

    // Exactly one click event is tracked per send: the template event when a template is given,
    // the send-button event otherwise. The message then goes to the view's send worker together
    // with the current request.
    internal fun doSendMessage(
        message: Message,
        messageTemplate: MessageTemplate? = null
    ) {
        messageTemplate?.let { trackMessageTemplateClicked(it, message.clientId) }
            ?: run { trackSendButtonClicked(message.clientId) }
        ui.notifySendMessageWorker(generateSendMessageWorkerRequest(message), request)
    }

    // Skips the call while a previous fetch is active, so notifications, RTM events, counter
    // updates and resumes that arrive together run as one request. Results go to
    // onConversationLoaded and failures to onErrorLoadingConversations.
    private fun requestConversationMessages() {
        if (requestMessagesJob?.isActive != true) {
            requestMessagesJob = launch {
                messages.execute(request)
                    .onSuccess { conversation ->
                        onConversationLoaded(conversation)
                    }
                    .onFailure {
                        onErrorLoadingConversations(it)
                    }
            }
        }
    }

    // clickedTemplateId is null for a plain refresh, and holds the clicked template's id after a
    // template click.
    private fun requestMessageTemplateList(clickedTemplateId: String?) {
        launch {
            getMessageTemplateList.execute(request, clickedTemplateId)
        }
    }

    // Scrolls only on the first database load that placed an indicator. The flag is cleared before
    // posting, so later loads never scroll. The target is one past the indicator: an indicator at
    // index 4 gives position 5. The scroll runs 500 ms later on the main looper.
    private fun scrollToUnreadMessagesIndicatorIfNeeded(unreadMessagesIndicatorIndex: Int) {
        if (unreadMessagesIndicatorIndex >= 0 && firstTimeMessagesLoadedFromDatabase) {
            firstTimeMessagesLoadedFromDatabase = false
            @Suppress("MagicNumber")
            Handler(Looper.getMainLooper()).postDelayed({
                ui.scrollMessageListCenteredToPosition(unreadMessagesIndicatorIndex + 1)
            }, 500)
        }
    }

    // Start-composing is limited to one event per 3000 units of the time provider. Example: with
    // the last event at 10000, text at 12000 sends nothing because 12000 < 13000, while text at
    // 13000 sends one and moves the mark to 13000. Empty text sends stop-composing, which resets
    // the mark to -1, so the next typed character sends start-composing at once.
    fun onTextChanged(currentText: String) {
        if (currentText.isEmpty()) {
            sendStopComposing()
        } else {
            @Suppress("MagicNumber")
            val timeout = 3 * 1000
            if (timeProvider.time >= lastTimeIsComposingEmitted + timeout) {
                sendStartComposing()
                lastTimeIsComposingEmitted = timeProvider.time
            }
        }
    }

    // Tracks the executing status first, then completed or failed. A thrown failure and a false
    // result both end in a DeleteConversationException shown through the error resolver.
    fun doDeleteConversation() {
        buildAndTrackEvent(DeleteConversationEvent.Builder().status(TrackingEventStatus.STATUS_EXECUTING))
        launch {
            deleteConversation.execute(request)
                .onSuccess(onDeletingConversation())
                .onFailure { exception ->
                    buildAndTrackEvent(DeleteConversationEvent.Builder().status(TrackingEventStatus.STATUS_FAILED))
                    errorResolver.displayError(DeleteConversationException(exception), ui)
                }
        }
    }

    // Builds the success handler for the delete result. A false result has no error of its own, so
    // it is reported wrapped around a ServerException.
    private fun onDeletingConversation() = { success: Boolean ->
        if (success) {
            buildAndTrackEvent(DeleteConversationEvent.Builder().status(TrackingEventStatus.STATUS_COMPLETED))
            ui.didDeleteConversation()
        } else {
            buildAndTrackEvent(DeleteConversationEvent.Builder().status(TrackingEventStatus.STATUS_FAILED))
            errorResolver.displayError(DeleteConversationException(ServerException()), ui)
        }
        Unit
    }

    private fun sendStartComposing() {
        launch {
            sendIsTypingUseCase.execute(request, true)
        }
    }

    private fun sendStopComposing() {
        // Resets the typing mark so the next non-empty text passes the throttle check.
        lastTimeIsComposingEmitted = -1L
        launch {
            sendIsTypingUseCase.execute(request, false)
        }
    }

    // The username, the message avatar and the toolbar avatar all lead to goToUserProfile. They
    // differ only in the source value 0, 1 or 2 sent with the tracking event.
    fun onUsernameClicked() {
        trackOpenPartnerProfile(source = 0)
        goToUserProfile()
    }

    // The item event is tracked even when the request lacks item type or id; in that case nothing
    // navigates. Name, price and image come from the last database conversation and may be null.
    fun onItemClick() {
        trackOpenItemView()
        if (request.hasItemTypeAndItemId) {
            ui.goToItemView(
                request.itemType!!,
                request.itemId!!,
                conversationModel?.itemName,
                conversationModel?.itemPrice,
                conversationModel?.itemImage
            )
        }
    }

    override fun avatarClicked() {
        trackOpenPartnerProfile(source = 1)
        goToUserProfile()
    }

    fun onAvatarToolbarClicked() {
        trackOpenPartnerProfile(source = 2)
        goToUserProfile()
    }

    fun onAnchorClicked() {
        ui.scrollMessageListToLastMessage()
    }

    // Does nothing without a partner id. Item and conversation fields may be null, and
    // itemCustomParameters stays null until a database conversation has arrived.
    private fun goToUserProfile() {
        if (request.hasPartnerId) {
            ui.goToUserProfile(
                MessagingConversationInfo(
                    request.itemId,
                    request.itemType,
                    request.conversationId,
                    request.partnerId!!,
                    itemCustomParameters
                )
            )
        }
    }

    // The integration check runs before blocking. The use case can still fail with
    // IntegrationOnGoingException, which shows the same message as the early check. On success the
    // reply box and custom areas are disabled and the list scrolls to its end.
    fun blockUser() {
        launch {
            val integrationOnGoingResult = hasIntegrationOnGoing.execute(request)

            if (integrationOnGoingResult) {
                ui.showBlockUserErrorWhenIntegrationOnGoing()
                return@launch
            }

            // The lambda fills the block event with this conversation's tracking fields.
            blockUserUseCase.execute(request.partnerId, true) { buildEvent(this) }
                .onSuccess {
                    internalBlockUserProcess(true)
                    ui.scrollMessageListToLastMessage()
                }
                .onFailure {
                    if (it is IntegrationOnGoingException) {
                        ui.showBlockUserErrorWhenIntegrationOnGoing()
                    } else {
                        errorResolver.displayError(BlockUserException(it), ui)
                    }
                }
        }
    }

    // Unlike blockUser, it runs no integration check. Success enables the reply box and custom
    // areas again.
    fun unblockUser() {
        launch {
            blockUserUseCase.execute(request.partnerId, false) { buildEvent(this) }
                .onSuccess {
                    internalBlockUserProcess(false)
                    ui.scrollMessageListToLastMessage()
                }
                .onFailure {
                    errorResolver.displayError(UnblockUserException(it), ui)
                }
        }
    }

    // Called from database partner updates, initReplyBox and the block and unblock results. The
    // latest of these calls decides the state.
    private fun internalBlockUserProcess(isPartnerBlocked: Boolean) {
        this.isPartnerBlocked = isPartnerBlocked
        ui.setReplyBoxEnable(!this.isPartnerBlocked)
        ui.setCustomAreasEnable(!this.isPartnerBlocked)
    }

    // Claims a notification only when it carries a conversation id and this screen either has no
    // conversation id yet or has the same one, compared ignoring case. Example: a request without
    // an id refetches for a notification from any conversation and returns true. A request with a
    // different id returns false and does not fetch.
    override fun notify(notification: MessagingNotification): Boolean {
        var notificationHandled = false
        val conversationId = notification.conversationId
        if (!conversationId.isNullOrEmpty()) {
            val update = request.hasNoConversationId ||
                conversationId.equals(request.conversationId, ignoreCase = true)
            if (update) {
                requestConversationMessages()
            }
            notificationHandled = update
        }
        return notificationHandled
    }

    override fun <T : Message> onMessageClicked(message: T): Boolean {
        return onMessageClicked()
    }

    // A message tap only dismisses the keyboard. It returns true, consuming the tap, only when the
    // keyboard was showing.
    override fun onMessageClicked(): Boolean {
        val keyboardShown = ui.isKeyboardShown()
        if (keyboardShown) ui.hideKeyboardVisibility()
        return keyboardShown
    }

    private fun hasText(message: Message?): Boolean {
        val text = message?.text
        return !text.isNullOrEmpty()
    }

    // Only messages with non-empty text react. With forwarding enabled the options menu opens;
    // otherwise the text is copied at once.
    override fun onContentLongPressed(view: View, message: Message) {
        if (hasText(message)) {
            if (activeMessageForwarding) {
                // forwarding is hidden for messages in status 1 or -1
                val forwardOptionVisible = message.status != 1 &&
                    message.status != -1
                ui.showMessageOptionsMenu(view, message, forwardOptionVisible)
            } else {
                onMessageCopyClicked(message)
            }
        }
    }

    fun onMessageCopyClicked(message: Message) {
        // The copy event records the text as it arrived; only the clipboard gets the text after
        // the replacements below.
        trackMessageContentCopyToClipboard(message.messageServerId, message.text)
        val messageText = message.text
            .replace("\\n", "").replace("\\r", "").replace("\\t", "")

        ui.copyToClipboard(messageText)
        ui.showToastCopiedToClipboard()
    }

    // The user id lookup is wrapped in a Result by hand. CancellationException is rethrown, so
    // leaving the screen still cancels the coroutine. The sender type is Seller when the returned
    // id equals the request's partner id, and Buyer otherwise. Partner, conversation and item ids
    // must all be non-null, or the !! operators throw.
    fun onMessageForwardClicked(message: Message) {
        launch {
            try {
                Result.success(getUserIdUseCase())
            } catch (e: CancellationException) {
                // cancellation must reach the coroutine
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
                .onSuccess {
                    ui.goToForwardMessage(
                        message = message,
                        partnerId = request.partnerId!!,
                        conversationId = request.conversationId!!,
                        itemId = request.itemId!!,
                        senderType = if (it == request.partnerId!!) SenderType.Seller else SenderType.Buyer
                    )
                }
        }
    }

    // Returns the launched Job. Category ids come from the last database conversation and are
    // empty before one arrives. When the confirmation sheet is needed, the text stays in the input
    // until onConfirmShareMessageDismissed. Otherwise the input is cleared and the message is
    // generated without sharing confirmation.
    fun onSendMessageClicked(messageText: String) = launch {
        val itemCategoryIds = conversationModel?.itemCategoryIds.orEmpty()

        val shouldShowPreSendSheet =
            shouldShowConfirmShareMessageUseCase.execute(messageText, request, itemCategoryIds)

        if (shouldShowPreSendSheet) {
            ui.showConfirmShareMessage(messageText, request)
        } else {
            ui.clearMessage()
            generateMessageInDDBB(messageText, null, false)
        }
    }

    // Sends only when the sheet returned text and the user chose to share. The message is then
    // flagged as sent with sharing confirmation.
    fun onConfirmShareMessageDismissed(messageText: String?, share: Boolean) {
        if (messageText != null && share) {
            ui.clearMessage()
            generateMessageInDDBB(messageText, null, true)
        }
    }

    // Callers must pass a MessageModel; any other Message implementation throws ClassCastException
    // at the cast. The subject is null when createConversationData is absent.
    private fun generateSendMessageWorkerRequest(message: Message): SendMessageRequestModel {
        message as MessageModel
        val subject = createConversationData?.subject
        return SendMessageRequestModel(message, 0, subject, extraTrackingData)
    }

    // Only incoming, unread messages with a server id are marked. One read event is tracked before
    // the request and another after it, with a different status value for success and for failure.
    override fun onMessagePresented(message: Message) {
        if (message.isNonRead && message.isDirectionIn && message.hasServerId()) {
            val messageId = message.messageServerId!!
            trackReadMessage(messageId, message.text, 5)
            launch {
                markMessageAsRead.execute(request, messageId)
                    .onSuccess {
                        trackReadMessage(
                            messageId,
                            message.text,
                            6
                        )
                    }
                    .onFailure {
                        trackReadMessage(
                            messageId,
                            message.text,
                            7
                        )
                    }
            }
        }
    }

    // The use case returns the message to resend, or null, in which case nothing happens. Any
    // exception is only logged.
    override fun onRetry(message: Message) {
        launch(CoroutineExceptionHandler { _, throwable -> Timber.tag("MESSAGING_TAG").e(throwable) }) {
            idleMessages.checkIfMessageStatusHasFailed(request, message)?.run {
                ui.notifySendMessageWorker(generateSendMessageWorkerRequest(this), request)
            }
        }
    }

    // Needs item type, item id and partner id, and skips while a header load runs. The info-area
    // event is tracked only for the first header this presenter shows. A null header changes
    // nothing.
    private fun loadConversationHeader() {
        if (loadConversationHeaderJob?.isActive != true && request.hasItemTypeItemIdAndPartnerId) {
            loadConversationHeaderJob = launch {
                getConversationHeaderUseCase.execute(
                    conversationItem = request.generateConversationItem(),
                    conversationId = request.conversationId,
                    partnerId = request.partnerId
                )?.let {
                    if (!enterToConversation) {
                        trackInfoAreaSeen(it.title, it.content, it.showMoreText)
                    }
                    ui.setConversationHeader(it)
                    enterToConversation = true
                }
            }
        }
    }

    // The message is deleted before the error appears.
    fun onAttachmentTypeMismatchException(messageId: Long) {
        launch {
            deleteMessage.execute(messageId)
            ui.showAttachmentFileTypeMismatchError()
        }
    }

    // Results with an unknown request code are ignored. Provider type 0 opens the picture preview
    // and type 1 the document preview, each only when data is present. Any other type sends the
    // attachment at once with empty text.
    fun onActivityResult(requestCode: Int, data: Intent?, context: Context?) {
        attachmentProviders.find { it.requestCode == requestCode }?.let { attachmentProvider ->
            when (attachmentProvider.type) {
                0 -> data?.let {
                    ui.showPicturePreview(attachmentProvider, data)
                }
                1 -> data?.let {
                    ui.showDocumentPreview(attachmentProvider, data)
                }
                else -> sendAttachmentMessage("", attachmentProvider, data, context)
            }
        }
    }

    // Looks for the provider whose request code matches the intent extra, which defaults to -1
    // when missing, and accepts only the two preview types. Returns null when data is null or
    // nothing matches, and Unit once a send has started. The text is trimmed before sending.
    fun sendAttachmentMessageFromPreview(messageText: String, data: Intent?, context: Context?): Unit? =
        attachmentProviders.find {
            data != null &&
                it.requestCode == data.getIntExtra(
                "ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE",
                -1
            ) &&
                (
                    it.type == 1 ||
                        it.type == 0
                    )
        }?.let { attachmentProvider ->
            sendAttachmentMessage(messageText.trim(), attachmentProvider, data, context)
        }

    // Extraction and message generation run in a coroutine whose exceptions go to the error
    // resolver. A null generated message sends nothing.
    fun sendAttachmentMessage(
        messageText: String,
        attachmentProvider: AttachmentProvider,
        data: Intent?,
        context: Context?
    ) {
        launch(CoroutineExceptionHandler { _, throwable ->
            errorResolver.displayError(MessagingException(throwable, false), ui)
        }) {
            val files = attachmentProvider.extractAttachment(context, data)
            attachmentProvider.generateMessage(messageText, data, files, request, createConversationData)?.let { doSendMessage(it) }
        }
    }

    fun prepareOptionsMenu() {
        trackOpenMenuView()
        ui.prepareOptionsMenu(isPartnerBlocked)
    }

    fun loginRequiredClicked() {
        ui.goToLoginScreen()
    }

    fun onMenuItemSelected(item: MenuItem): Boolean {
        // The provider receives this presenter, so menu actions can call back into it with the
        // current request.
        return menuProvider.onItemClicked(item, this, request)
    }

    fun createMenu(menu: Menu, inflater: MenuInflater) {
        menuProvider.onCreateMenu(menu, inflater)
    }

    // Only templates of type "message-template" are handled. After generating the message, the
    // template list is requested again with the clicked id.
    override fun onMessageTemplateClick(messageTemplate: MessageTemplate) {
        if (messageTemplate.type == "message-template") {
            generateMessageInDDBB(messageTemplate.text, messageTemplate, false)
            requestMessageTemplateList(messageTemplate.id)
        }
    }

    fun trackMessageTemplateClicked(messageTemplate: MessageTemplate, clientMessageId: String?) {
        buildAndTrackEvent(
            MessageTemplateClickedEvent.Builder()
                .clientMessageId(clientMessageId)
                .analyzedMessageId(messageTemplate.analyzedMessageId)
                .templateId(messageTemplate.id)
                .templateText(messageTemplate.text)
                .templatePosition(messageTemplate.position)
                .status(TrackingEventStatus.STATUS_COMPLETED)
        )
    }

    // Removes the template list first, even when the text is blank. The blank check uses the
    // trimmed text, while the body keeps the original: "  hi " passes and is generated with its
    // spaces. A template id is attached as metadata under TEMPLATE_ID_KEY. A null generated
    // message is not sent.
    private fun generateMessageInDDBB(
        messageText: String,
        messageTemplate: MessageTemplate?,
        sentWithSharingConfirmation: Boolean
    ) {
        removeMessageTemplateList()

        messageText.trim().takeIf { it.isNotEmpty() }?.let {
            launch {
                val generatedMessage = generateMessage.execute(
                    body = messageText,
                    metadata = messageTemplate?.id?.let { id -> mapOf(TEMPLATE_ID_KEY to id) },
                    conversationRequest = request,
                    createConversationData = createConversationData,
                    sentWithSharingConfirmation = sentWithSharingConfirmation
                )
                generatedMessage?.let {
                    doSendMessage(it, messageTemplate)
                }
            }
        }
    }

    private fun removeMessageTemplateList() {
        launch {
            removeMessageTemplateList.execute(request)
        }
    }

    // The template list comes from the last database conversation and is empty before one arrives.
    fun trackSendButtonClicked(clientMessageId: String?) {
        buildAndTrackEvent(
            SendButtonClickedEvent.Builder()
                .clientMessageId(clientMessageId)
                .messageTemplateList(conversationModel?.messageTemplateList.orEmpty())
                .status(TrackingEventStatus.STATUS_COMPLETED)
        )
    }

    // Adds the conversation fields to any event builder and returns the builder chain, so callers
    // can append more fields or build. isNewConversation is true while the request has no
    // conversation id. The block use case's event lambda and BuildEventFunction both go through
    // here, so every event carries the request values current at tracking time.
    fun buildEvent(builder: MessagingBaseEventBuilder): MessagingBaseEventBuilder {
        return builder.itemType(request.itemType)
            .itemId(request.itemId)
            .subject(subject)
            .conversationId(request.conversationId)
            .partnerId(request.partnerId)
            .isNewConversation(request.hasNoConversationId)
            .from(0)
            .extraTrackingData(extraTrackingData)
    }

    private fun buildAndTrackEvent(builder: MessagingBaseEventBuilder) {
        trackBuiltEvent(buildEvent(builder).build())
    }

    private fun trackBuiltEvent(event: MessagingBaseEvent) = trackerManager.trackEvent(event)

    private fun trackMessageContentCopyToClipboard(messageId: String?, messageContent: String?) {
        buildAndTrackEvent(
            MessageContentCopyToClipboardEvent.Builder()
                .messageId(messageId)
                .messageContent(messageContent)
                .status(TrackingEventStatus.STATUS_COMPLETED)
        )
    }

    private fun trackInfoAreaSeen(infoAreaTitle: String?, infoAreaContent: String?, infoAreaShowMoreText: String?) {
        buildAndTrackEvent(
            InfoAreaSeenEvent.Builder()
                .infoAreaTitle(infoAreaTitle)
                .infoAreaContent(infoAreaContent)
                .infoAreaShowMoreText(infoAreaShowMoreText)
                .status(TrackingEventStatus.STATUS_COMPLETED)
        )
    }

    private fun trackOpenMenuView() {
        buildAndTrackEvent(OpenMenuViewEvent.Builder().status(TrackingEventStatus.STATUS_COMPLETED))
    }

    private fun trackOpenItemView() {
        buildAndTrackEvent(OpenItemViewEvent.Builder().status(TrackingEventStatus.STATUS_COMPLETED))
    }

    // status is the raw value chosen by onMessagePresented for before, success and failure.
    private fun trackReadMessage(messageId: String?, messageContent: String?, status: Int) {
        buildAndTrackEvent(
            ReadMessageEvent.Builder().messageId(messageId).messageContent(messageContent).status(status)
        )
    }

    private fun trackViewPresented() {
        buildAndTrackEvent(
            ViewPresentedEvent.Builder().status(TrackingEventStatus.STATUS_COMPLETED)
        )
    }

    private fun trackOpenPartnerProfile(source: Int) {
        buildAndTrackEvent(
            OpenPartnerProfileEvent.Builder().source(source).status(TrackingEventStatus.STATUS_COMPLETED)
        )
    }

    // Queries the blocked state each time a conversation result arrives. A failure shows an error
    // and leaves the reply box as it was.
    internal fun initReplyBox() {
        launch {
            isBlockedUseCase.execute(request.partnerId)
                .onSuccess { internalBlockUserProcess(it) }
                .onFailure { ui.showErrorCheckingUser() }
        }
    }

    // When offline, shows the unavailable message without running the integration check. Otherwise
    // an ongoing integration blocks the delete dialog.
    fun checkIfShouldDeleteConversation() {
        if (ui.connectivityManager().isOffline()) {
            ui.showActionNotAvailableWhileOffline()
        } else {
            launch {
                if (hasIntegrationOnGoing.execute(request)) {
                    ui.showDeleteUserErrorWhenIntegrationOnGoing()
                } else {
                    ui.showDeleteConversationDialog()
                }
            }
        }
    }

    // Checks connectivity first. Navigation happens only when partner id, item type and item id
    // are all known.
    fun reportUser() {
        if (ui.connectivityManager().isOffline()) {
            ui.showActionNotAvailableWhileOffline()
        } else {
            if (request.hasItemTypeItemIdAndPartnerId) {
                ui.goToReportUserScreen(request.partnerId!!, request.itemType!!, request.itemId!!)
            }
        }
    }

    fun onConversationAlertClose() {
        // The fields are copied into locals so the null checks hold inside the coroutine. Both a
        // conversation id and an alert loaded from the database are needed. The dismiss event is
        // tracked at once. After the alert is deleted, the newest messages are fetched.
        val conversationId = request.conversationId
        val conversationAlert = this.conversationAlert
        if (conversationId != null && conversationAlert != null) {
            trackDismissConversationAlert(conversationAlert)
            launch {
                deleteConversationAlert(conversationId, conversationAlert.id)
                requestNewestMessages()
            }
        }
    }

    private fun trackDismissConversationAlert(conversationAlert: ConversationAlert) {
        buildAndTrackEvent(
            ConversationAlertDismissedEvent.Builder()
                .alertId(conversationAlert.id)
                .alertType(conversationAlert.type)
                .alertTitle(conversationAlert.title)
                .status(TrackingEventStatus.STATUS_COMPLETED)
        )
    }

    // Runs for every database emission. A request without a conversation id is copied with the
    // row's conversationServerId. Calls that need an id (mark read, newest messages, notification
    // matching) then use that value. Item area, alert, presence and trust signals refresh in that
    // order.
    private fun conversationLoadedFromDatabase(conversation: ConversationModel) {
        this.conversationModel = conversation
        if (request.hasNoConversationId) {
            request = request.copy(conversation.conversationServerId)
        }
        itemCustomParameters = conversation.itemCustomParameters
        itemInfoLoaded(conversation)
        conversationAlertLoaded(conversation)
        realTimeLoaded(conversation)
        trustSignalsLoaded(conversation)
    }

    // Does nothing without a conversation id. It cancels any running fetch, so only the latest one
    // completes.
    fun requestNewestMessages() {
        if (request.hasNoConversationId) return
        getNewMessagesJob?.cancel()
        getNewMessagesJob = launch {
            newMessages.execute(request)
        }
    }

    override fun onOpenFile(
        files: List<File>,
        selectedFilePosition: Int,
        mimeType: String,
        messageText: String,
        messageDate: Date,
        messageStatus: Int
    ) {
        ui.executeFileOpener(
            fileOpener,
            files,
            selectedFilePosition,
            mimeType,
            messageText,
            messageDate,
            messageStatus
        )
    }

    // Only the first alert in the list is shown and kept for onConversationAlertClose. An empty
    // list hides the alert area.
    private fun conversationAlertLoaded(conversation: ConversationModel) {
        if (conversation.conversationAlertList.isNotEmpty()) {
            val conversationAlert = conversation.conversationAlertList[0]
            this.conversationAlert = conversationAlert
            ui.showConversationAlert(conversationAlert)
        } else {
            ui.hideConversationAlert()
        }
    }

    // Tracks the same alert fields as the dismiss event. Nothing in this class calls it.
    fun trackShowConversationAlert(conversationAlert: ConversationAlert) {
        buildAndTrackEvent(
            ConversationAlertShownEvent.Builder()
                .alertId(conversationAlert.id)
                .alertType(conversationAlert.type)
                .alertTitle(conversationAlert.title)
                .status(TrackingEventStatus.STATUS_COMPLETED)
        )
    }

    // Presence is ignored while reconnecting. Typing takes priority over connected, and a
    // conversation without realTime data leaves the indicator unchanged.
    private fun realTimeLoaded(conversation: ConversationModel) {
        if (!isReconnecting) {
            conversation.realTime?.let {
                if (it.isTyping) {
                    ui.showPartnerTyping(request)
                } else {
                    if (it.isConnected) {
                        ui.showPartnerConnected()
                    } else {
                        ui.hidePartnerStatus()
                    }
                }
            }
        }
    }

    // Trust signals reach the view only from the database conversation, and only when the feature
    // flag is on.
    private fun trustSignalsLoaded(conversation: ConversationModel) {
        if (activateTrustSignals) {
            ui.syncTrustSignals(conversation.trustSignals)
        }
    }

    // An unavailable item shows the same empty info area that NoAdException shows in loadItemInfo.
    private fun itemInfoLoaded(conversation: ConversationModel) {
        if (conversation.isAvailable) {
            ui.showItemInfo(conversation)
        } else {
            ui.showEmptyInfo()
        }
    }

    // Any incoming message sets newMessagesEventTriggered, but only a message for this
    // conversation triggers a refetch.
    private fun subscribeToRtmNewMessagesEvents() {
        if (rtmNewMessagesJob?.isActive == true) return
        rtmNewMessagesJob = rtmMessageBus.register<RtmNewInMessage>()
            .onEach {
                newMessagesEventTriggered = true
                if (request.hasConversationId && it.conversationId == request.conversationId) {
                    requestConversationMessages()
                }
            }
            .launchIn(this)
    }

    // Clears isReconnecting together with the banner, so presence updates in realTimeLoaded apply
    // again.
    private fun subscribeToRtmConnectedEvents() {
        if (rtmConnectedJob?.isActive == true) return
        rtmConnectedJob = rtmMessageBus.register<RtmConnectedInMessage>()
            .onEach {
                isReconnecting = false
                ui.hideReconnectingMessage()
            }
            .launchIn(this)
    }

    // Sets isReconnecting, so realTimeLoaded stops changing presence until a connected event or a
    // network change clears it.
    private fun subscribeToRtmReconnectingEvents() {
        if (rtmReconnectingJob?.isActive == true) return
        rtmReconnectingJob = rtmMessageBus.register<RtmReconnectingMessage>()
            .onEach {
                isReconnecting = true
                ui.showReconnectingMessage()
            }
            .launchIn(this)
    }

    // Called once from initialize. It hands each idle message from the use case to the send worker
    // with the current request; a failure is only logged.
    private fun requestConversationMessagesAndSendIdleMessages() =
        launch {
            idleMessages.execute(request).onSuccess { idleMessages ->
                idleMessages.forEach {
                    ui.notifySendMessageWorker(generateSendMessageWorkerRequest(it), request)
                }
            }.onFailure {
                Timber.tag("MESSAGING_TAG").e(it)
            }
        }

    // The result is only logged. The view gets trust signals from the database conversation in
    // trustSignalsLoaded.
    private fun requestTrustSignals() {
        if (activateTrustSignals && request.hasItemTypeItemIdAndPartnerId) {
            launch {
                getTrustSignals(
                    request.itemId!!,
                    request.itemType!!,
                    request.partnerId!!
                ).onSuccess {
                    Timber.d(it.name)
                }.onFailure {
                    Timber.tag("MESSAGING_TAG").e(it)
                }
            }
        }
    }

    // Bundle keys written by save and read by initialize.
    companion object {
        private const val ENTER_TO_CONVERSATION_TAG = "ENTER_TO_CONVERSATION"
        private const val CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED_TAG =
            "CONVERSATION_NEW_MESSAGES_EVENT_TRIGGERED"
        private const val CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID =
            "CONVERSATION_FIRST_UNREAD_MESSAGE_SERVER_ID"
        private const val CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE_TAG =
            "CONVERSATION_FIRST_TIME_MESSAGES_LOADED_FROM_DATABASE"
    }

    // View contract driven by the presenter. showErrorCheckingUser has an empty default body, so
    // implementations may leave it out.
    interface Ui {
        fun showItemInfo(conversation: Conversation)
        fun showEmptyInfo()
        fun goToLoginScreen()
        fun loginRequired()
        fun goToForwardMessage(message: Message, partnerId: String, conversationId: String, itemId: String, senderType: SenderType)
        fun notifySendMessageWorker(sendMessageRequestModel: SendMessageRequestModel, request: ConversationRequest)
        fun showBlockUserErrorWhenIntegrationOnGoing()
        fun showDeleteUserErrorWhenIntegrationOnGoing()
        fun showDeleteConversationDialog()
        fun showGenericError(@StringRes stringResource: Int)
        fun showActionNotAvailableWhileOffline()
        fun hideLoginViewIfVisible()
        fun scrollMessageListCenteredToPosition(position: Int)
        fun scrollMessageListToLastMessage()
        fun syncMessages(updatedValues: UpdatedValues<MessageModel>)
        fun didDeleteConversation()
        fun cancelNotification(conversationId: String)
        fun setReplyBoxEnable(enabled: Boolean)
        fun setCustomAreasEnable(enabled: Boolean)
        fun prepareOptionsMenu(isPartnerBlock: Boolean)
        fun goToUserProfile(conversationInfo: ConversationInfo)
        fun goToItemView(
            itemType: String,
            itemId: String,
            itemTitle: String?,
            itemPrice: String?,
            itemImageLink: String?
        )

        fun goToReportUserScreen(partnerId: String, itemType: String, itemId: String)
        fun showConfirmShareMessage(message: String, request: ConversationRequest)
        fun showPicturePreview(attachmentProvider: AttachmentProvider, data: Intent)
        fun showDocumentPreview(attachmentProvider: AttachmentProvider, data: Intent)
        fun showMessageOptionsMenu(view: View, message: Message, forwardMessageVisible: Boolean)
        fun clearMessage()
        fun executeFileOpener(
            fileOpener: FileOpener,
            files: List<File>,
            selectedFilePosition: Int,
            mimeType: String,
            messageText: String,
            messageDate: Date,
            messageStatus: Int
        )

        fun hideReconnectingMessage()
        fun showReconnectingMessage()
        fun showOfflineUi()
        fun hidePartnerStatus()
        fun showPartnerTyping(request: ConversationRequest)
        fun showPartnerConnected()
        fun showPartnerName(partnerName: String?)
        fun showPartnerAvatar(partnerAvatarUrl: String?, enabled: Boolean)
        fun showConversationAlert(conversationAlert: ConversationAlert)
        fun hideConversationAlert()
        /**
         * May return null; callers pass the result straight to isOffline.
         */
        fun connectivityManager(): ConnectivityManager?
        fun showAttachmentFileTypeMismatchError()
        fun setConversationHeader(conversationHeader: ConversationHeaderModel)
        /**
         * Used as the seed of the database scan and as input to the unread indicator use case, so
         * it must return the list currently bound to the adapter.
         */
        fun getMessageListInView(): List<MessageModel>
        fun syncTrustSignals(trustSignals: TrustSignals?)
        fun copyToClipboard(text: String)
        fun showToastCopiedToClipboard()
        fun isKeyboardShown(): Boolean
        fun hideKeyboardVisibility()
        fun showErrorCheckingUser() {}

        companion object {
            const val TAG = "ConversationPresenterUi"
        }
    }
}

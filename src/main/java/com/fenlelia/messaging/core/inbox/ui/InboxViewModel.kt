/*
 * Builds the inbox screen state and turns user actions on it into use-case calls and one-shot
 * events. A database-backed conversation list feeds conversationsState. Each emission first prunes
 * the selection and records the first presentation, then is combined with configuration, selected
 * items and the selected screen into InboxItem rows, and finally with selection mode, login and
 * auto-reply flags into the public state. Collecting state runs onStart, which starts the refresh
 * sources: connectivity changes, RTM messages, notifications and unread counts. Those sources call
 * fetchConversations, which writes through the use case so the database flow re-emits. Results and
 * failures reach the UI as InboxEvent values on an unlimited channel, with failures mapped
 * centrally by handleError.
 */
package com.fenlelia.messaging.core.inbox.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.messaging.core.block.data.usecase.BlockUserUseCase
import com.fenlelia.messaging.core.block.data.usecase.IsBlockedUseCase
import com.fenlelia.messaging.core.common.data.exceptions.IntegrationOnGoingException
import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException
import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.common.data.repositories.source.rtm.RtmMessageBus
import com.fenlelia.messaging.core.common.data.repositories.source.rtm.register
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.NavigateFromInboxToConversationEvent
import com.fenlelia.messaging.core.common.data.tracking.events.OpenMenuViewEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.tracking.events.ViewPresentedEvent
import com.fenlelia.messaging.core.common.data.usecase.GetConfiguration
import com.fenlelia.messaging.core.common.data.utils.ConnectivityTracker
import com.fenlelia.messaging.core.common.ui.actions.RegisterToNotificationHandlerPool
import com.fenlelia.messaging.core.common.ui.errors.MessagingErrorListener
import com.fenlelia.messaging.core.common.utils.getStateFlow
import com.fenlelia.messaging.core.common.utils.throttle
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import com.fenlelia.messaging.core.conversation.data.usecase.CountUnreadMessagesUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationAndPartnerListFromDatabase
import com.fenlelia.messaging.core.conversation.data.usecase.MarkConversationAsRead
import com.fenlelia.messaging.core.inbox.data.AutoReplyBar
import com.fenlelia.messaging.core.inbox.data.usecase.DeleteBulkConversationsUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.DeleteConversationUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.DeleteEmptyConversationsFromDatabase
import com.fenlelia.messaging.core.inbox.data.usecase.FetchConversationsUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.GetAutoReplyBarDataUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.MarkUnreadConversationsAsRead
import com.fenlelia.messaging.core.inbox.data.usecase.SyncDeletedConversationsUseCase
import com.fenlelia.messaging.core.integration.data.usecase.GetIconForIntegration
import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.fenlelia.messaging.core.rtm.usecase.RegisterToRtmEvents
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber

class InboxViewModel(
    handle: SavedStateHandle,
    private val fetchConversationsUseCase: FetchConversationsUseCase,
    loadConversationAndPartnerListFromDatabase: LoadConversationAndPartnerListFromDatabase,
    private val syncDeletedConversationsUseCase: SyncDeletedConversationsUseCase,
    private val getConfigurationUseCase: GetConfiguration,
    private val getIconForIntegrationUseCase: GetIconForIntegration,
    private val integrationIconExtension: String,
    private val markConversationAsRead: MarkConversationAsRead,
    private val markUnreadConversationsAsRead: MarkUnreadConversationsAsRead,
    private val deleteBulkConversationsUseCase: DeleteBulkConversationsUseCase,
    private val deleteConversationUseCase: DeleteConversationUseCase,
    private val blockUserUseCase: BlockUserUseCase,
    private val isBlockedUseCase: IsBlockedUseCase,
    private val getAutoReplyBarDataUseCase: GetAutoReplyBarDataUseCase,
    internal val connectivityTracker: ConnectivityTracker,
    private val rtmMessageBus: RtmMessageBus,
    private val notificationHandlerPool: RegisterToNotificationHandlerPool,
    private val registerEventsUseCase: RegisterToRtmEvents,
    private val countUnreadMessagesUseCase: CountUnreadMessagesUseCase,
    private val deleteEmptyConversationsFromDatabase: DeleteEmptyConversationsFromDatabase,
    private val initializeConversationMessagesFirstLoad: Boolean,
    private val tracker: TrackerManager,
    internal val errorListener: MessagingErrorListener,
    private val coroutineContext: CoroutineContext
) : ViewModel() {

    // Any uncaught exception in a coroutine launched on scope is routed to handleError, so it is
    // reported and turned into an event instead of crashing.
    private val scopeErrorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }
    // viewModelScope uses a supervisor job, so the handler applies to each coroutine launched
    // directly here, and one failing launch does not cancel the others or the state flows.
    private val scope = CoroutineScope(viewModelScope.coroutineContext + scopeErrorHandler)

    // Stays null until onStart fetches a configuration after connectivity returns; while it is
    // null, buildInboxItem resolves no integration for any row.
    private val configurationState = MutableStateFlow<Configuration?>(null)
    // The selection-related flows are read from the SavedStateHandle under fixed keys with the
    // given defaults. Only login and configuration are plain flows that start fresh.
    private val selectedScreenState = handle.getStateFlow(scope, "selectedScreen", null as InboxItemKey?)
    private val selectedItemsState = handle.getStateFlow(scope, "selected", emptyList<InboxItemKey>())
    private val isSelectionModeState = handle.getStateFlow(scope, "isSelection", false)
    private val isAllSelectedState = handle.getStateFlow(scope, "isAllSelectedState", false)
    private val viewPresentedState = handle.getStateFlow(scope, "viewPresentedState", false)
    private val loginRequiredState = MutableStateFlow(false)
    private val autoReplyBarState =
        handle.getStateFlow(scope, "autoReplyBarState", null as AutoReplyBar?)

    // The onEach side effects run before any subscriber sees the list, so stale selections are
    // already pruned when itemsState rebuilds. Until the first database emission the value is an
    // empty list, so position and key lookups return null and the click handlers simply return.
    private val conversationsState = loadConversationAndPartnerListFromDatabase
        .executeFlow()
        .onEach {
            updateSelectionState(it)
            trackConversationsPresented(it)
        }.flowOn(coroutineContext)
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = listOf()
        )

    // Any change to the four inputs rebuilds every row. Rows keep the database order, so a row
    // position is also an index into conversationsState.value.
    private val itemsState = combine(
        conversationsState,
        configurationState,
        selectedItemsState,
        selectedScreenState
    ) { conversations, configuration, selectedItems, selectedScreen ->
        conversations.map { (conversation, partner) ->
            buildInboxItem(
                conversation,
                partner,
                selectedItems,
                configuration,
                selectedScreen
            )
        }
    }

    // selectedItemsCount, loading and hasSelectedScreen read current values rather than combined
    // inputs. They still refresh because selection and screen changes flow through itemsState, and
    // the presented flag is set during the conversation emission. areSelectedConversationsUnread
    // is true when no selected row has zero unread, which includes an empty selection; selected
    // rows with 2 and 0 unread give false.
    val state = combine(
        itemsState,
        isSelectionModeState,
        loginRequiredState,
        autoReplyBarState
    ) { items, isSelectionEnabled, isLoginRequired, autoReplyBarState ->
        InboxState(
            items = items,
            selectedItemsCount = selectedItemsState.value.size,
            isSelectionMode = isSelectionEnabled,
            hasAnyUnreadConversation = items.any { it.unreadMessagesCount > 0 },
            areSelectedConversationsUnread = items.none { it.unreadMessagesCount == 0 && it.isSelected },
            loginRequired = isLoginRequired,
            loading = viewPresentedState.value.not(),
            hasSelectedScreen = selectedScreenState.value != null,
            autoReplyBar = autoReplyBarState
        )
    }.flowOn(coroutineContext)
        .onStart { onStart(CoroutineScope(currentCoroutineContext() + scopeErrorHandler)) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), InboxState())

    // The event builder lambda returns the tracking event unchanged. On success the UI gets the
    // blocked partner id, so it can offer onUndoBlockedClicked with that id.
    internal suspend fun blockUser(partnerId: String) {
        blockUserUseCase.execute(partnerId, true) { this }.onSuccess {
            _events.send(InboxEvent.UserBlocked(partnerId))
        }.onFailure {
            handleError(it)
        }
    }

    // Builds one UI row. The key is the triple of partner server id, item id and item type, the
    // same triple findConversation matches on.
    private fun buildInboxItem(
        conversation: ConversationModel,
        partner: PartnerModel,
        selected: List<InboxItemKey>,
        configuration: Configuration?,
        selectedScreen: InboxItemKey?
    ): InboxItem {
        val key = InboxItemKey(partner.userServerId, conversation.itemId, conversation.itemType)
        // Only the first integration context is considered; it is matched to a configured
        // integration by name.
        val integrationContext = conversation.integrationContextList.firstOrNull()
        val integration = if (integrationContext != null && configuration != null) {
            configuration.integrations?.firstOrNull { integration ->
                integration.name == integrationContext.integrationName
            }
        } else null
        return InboxItem(
            key = key,
            itemImageUrl = conversation.itemImage,
            avatarImageUrl = partner.profilePictureUrl,
            partnerName = partner.name,
            isPartnerBlocked = partner.isBlock,
            itemName = conversation.itemName,
            messagePreview = conversation.lastMessagePreview,
            attachmentCount = conversation.lastMessageAttachmentCount,
            unreadMessagesCount = conversation.unreadMessages,
            lastMessageDate = conversation.lastMessageDate,
            isSelected = selected.contains(key),
            integrationIconResource = integration?.let { getIconForIntegrationUseCase.execute(it.name) },
            integrationIconUrl = integration?.iconUrl?.let {
                // The extension string is appended directly to the icon URL with no separator. The
                // bundled icon resource is looked up by the same integration name.
                it + integrationIconExtension
            },
            isTyping = conversation.isTyping(),
            isSelectedScreen = key == selectedScreen
        )
    }

    // Launches on scope and returns the Job; callers do not wait for it. The refreshed data
    // arrives through the database flow, not through this result.
    private fun fetchConversations(
        notifyConversationsInitialised: Boolean = false,
        isNew: Boolean = false,
        conversation: ConversationModel? = null
    ) = scope.launch {
        fetchConversationsUseCase.execute(isNew, conversation).onSuccess {
            // Only the connectivity-triggered call in onStart may pass true, and only if
            // initializeConversationMessagesFirstLoad is set.
            if (notifyConversationsInitialised) _events.send(InboxEvent.ConversationsInitialised)
        }.onFailure {
            // Failures while offline are dropped here; connectivity loss is reported separately by
            // the connectivity flow in onStart.
            if (connectivityTracker.hasConnectivity()) {
                handleError(it)
            }
        }
    }

    // Linear search that returns the first entry whose item id, item type and partner id all equal
    // the key, or null when the conversation has left the list.
    private fun findConversation(
        conversations: List<ConversationAndPartnerModel>,
        key: InboxItemKey
    ): ConversationAndPartnerModel? {
        return conversations.find { (conversation, partner) ->
            conversation.itemId == key.itemId &&
                partner.userServerId == key.partnerId &&
                conversation.itemType == key.itemType
        }
    }

    // Every error is passed to errorListener first. Being offline then overrides the exception
    // type, so an offline BlockUserException yields ActionRequiresConnectivity, not BlockError.
    private fun handleError(error: Throwable) = scope.launch {
        errorListener.onError(error)
        if (connectivityTracker.hasConnectivity().not()) {
            _events.send(InboxEvent.ActionRequiresConnectivity)
        } else when (error) {
            is LoginRequiredException -> loginRequiredState.value = true
            is IntegrationOnGoingException -> _events.send(InboxEvent.IntegrationBlockError)
            is BlockUserException -> _events.send(InboxEvent.BlockError)
            is UnblockUserException -> _events.send(InboxEvent.UnblockError)
            is DeleteConversationException -> _events.send(InboxEvent.DeleteError)
            is ServerException -> _events.send(InboxEvent.ConnectivityError)
            else -> _events.send(InboxEvent.GenericError)
        }
    }

    // Runs each time state gains its first subscriber after having none. The given scope is built
    // from the collecting coroutine's context, so coroutines launched here belong to that
    // collection and are cancelled when WhileSubscribed stops it.
    private fun onStart(scope: CoroutineScope) {
        registerEventsUseCase.execute()
        scope.launch {
            getAutoReplyBarDataUseCase.execute().onSuccess {
                autoReplyBarState.value = it
            }
        }
        // Cleared on each start, so a login-required flag from an earlier session does not persist
        // once collection resumes.
        loginRequiredState.value = false
        connectivityTracker.connectivityChangeFlow
            .onEach {
                // Going offline only sends an event. Each transition to online refetches
                // conversations and reloads the configuration that integration icons depend on.
                if (!it) {
                    _events.send(InboxEvent.ConnectivityLost)
                } else {
                    fetchConversations(initializeConversationMessagesFirstLoad)
                    getConfigurationUseCase.execute().onSuccess {
                        configurationState.value = it
                    }
                }
            }
            .launchIn(scope)

        scope.launch {
            // A sync failure is only logged; it never reaches handleError or the UI.
            syncDeletedConversationsUseCase.execute()
                .onFailure { Timber.tag("MESSAGING_TAG").e(it, "Failed synchronizing deleted conversations") }
        }

        // RTM messages and notification events are merged and throttled with a 700 ms window, so a
        // burst of messages causes far fewer refetches than messages.
        merge(rtmMessageBus.register<RtmMessage>(), notificationHandlerPool.flow())
            .throttle(windowTimeInMillis = TIME_BETWEEN_CONVERSATION_REQUESTS)
            .onEach { fetchConversations(isNew = true) }
            .launchIn(scope)

        // Only positive unread counts trigger a refetch. catch sits after onEach, so it also stops
        // the collection if the count flow fails, and logs instead of reaching handleError.
        countUnreadMessagesUseCase.unreadMessagesFlow
            .flowOn(coroutineContext)
            .filter { it > 0 }
            .onEach { fetchConversations(isNew = true) }
            .catch { Timber.tag("MESSAGING_TAG").e(it, "Unable to get unread messages count") }
            .launchIn(scope)

        // Called synchronously as the last step of onStart, after all the launches above are
        // scheduled.
        deleteEmptyConversationsFromDatabase.execute()
    }

    // Called when auto-reply settings change elsewhere. Failures are ignored, so the previous bar
    // data stays.
    fun onAutoReplyConfigurationChanged() = scope.launch {
        getAutoReplyBarDataUseCase.execute().onSuccess {
            autoReplyBarState.value = it
        }
    }

    // The connectivity check runs when the click is handled, not when navigation finishes.
    fun onAutoReplyConfigurationClicked() {
        scope.launch {
            if (connectivityTracker.hasConnectivity()) {
                _events.send(InboxEvent.NavigateToAutoReplies)
            } else {
                _events.send(InboxEvent.ActionRequiresConnectivity)
            }
        }
    }

    fun onBlockAfterReport(partnerId: String) {
        scope.launch {
            blockUser(partnerId)
        }
    }

    // Returns silently when the key no longer matches a loaded conversation, for example after a
    // deletion re-emitted the list.
    fun onBlockClicked(key: InboxItemKey) {
        val (conversation, partner) = findConversation(conversationsState.value, key) ?: return
        scope.launch { blockClicked(conversation, partner) }
    }

    fun onDeleteClicked(key: InboxItemKey) = scope.launch {
        val conversation = findConversation(conversationsState.value, key)?.conversationModel
            ?: return@launch
        // Integration conversations cannot be deleted. This check runs before the connectivity
        // check, so offline users still get IntegrationDeleteError for them.
        if (conversation.integrationContextList.isNotEmpty()) {
            _events.send(InboxEvent.IntegrationDeleteError)
        } else {
            if (connectivityTracker.hasConnectivity()) {
                _events.send(InboxEvent.ConfirmDeleteConversation(key))
            } else {
                _events.send(InboxEvent.ActionRequiresConnectivity)
            }
        }
    }

    // Sent after the user confirms ConfirmDeleteConversation. A success always reports exactly one
    // deleted conversation.
    fun onDeleteConversationsConfirmed(key: InboxItemKey) = scope.launch {
        val (conversation, partner) = findConversation(conversationsState.value, key) ?: return@launch
        val conversationRequest = ConversationRequest(
            conversationId = conversation.conversationServerId,
            partnerId = partner.userServerId,
            itemType = conversation.itemType,
            itemId = conversation.itemId
        )
        deleteConversationUseCase.execute(
            request = conversationRequest,
            eventBuilder = { it }
        ).onSuccess {
            _events.send(InboxEvent.ConversationsDeleted(1))
        }.onFailure {
            handleError(it)
        }
    }

    // The count shown in the confirmation comes from the raw selection, which can exceed the
    // number of ids resolved at confirmation time.
    fun onDeleteSelectedConversationsClicked() = scope.launch {
        if (connectivityTracker.hasConnectivity()) {
            _events.send(InboxEvent.ConfirmDeleteSelectedConversations(selectedItemsState.value.size))
        } else {
            _events.send(InboxEvent.ActionRequiresConnectivity)
        }
    }

    // Ids are resolved before launching, so later list or selection changes do not affect this
    // request. Selected keys without a matching conversation or server id are dropped by
    // mapNotNull.
    fun onDeleteSelectedConversationsConfirmed() {
        val conversations = conversationsState.value
        val selected = selectedItemsState.value
        val selectedConversationIds = selected.mapNotNull { selectedItem ->
            findConversation(conversations, selectedItem)?.conversationModel?.conversationServerId
        }
        scope.launch {
            val deleteCount = deleteBulkConversationsUseCase.execute(
                conversationsIds = selectedConversationIds,
                isAllSelected = isAllSelectedState.value,
                trackingFrom = 1
            )
            _events.send(InboxEvent.ConversationsDeleted(deleteCount))
            // A partial result sends both events: with 3 ids and 2 deletions the UI gets
            // ConversationsDeleted(2) and then DeleteError.
            if (deleteCount < selectedConversationIds.size) {
                _events.send(InboxEvent.DeleteError)
            }
        }
    }

    // All three flags reset together, so later toggling starts from a clean selection.
    fun onDisableSelectionModeClicked() {
        selectedItemsState.value = emptyList()
        isSelectionModeState.value = false
        isAllSelectedState.value = false
    }

    fun onEnableSelectionModeClicked() {
        isSelectionModeState.value = true
    }

    // In selection mode a tap toggles selection. Otherwise it tracks the navigation, marks the row
    // as the selected screen and asks the UI to open the conversation.
    fun onItemClicked(position: Int) {
        when {
            isSelectionModeState.value -> toggleItemSelection(position)
            else -> {
                val (conversation, partner) = conversationsState.value.getOrNull(position) ?: return
                tracker.trackEvent(
                    NavigateFromInboxToConversationEvent.Builder()
                        .conversationId(conversation.conversationServerId)
                        .partnerId(partner.userServerId)
                        .itemId(conversation.itemId)
                        .itemType(conversation.itemType)
                        .from(1)
                        .status(TrackingEventStatus.STATUS_COMPLETED)
                        .build()
                )
                // Set before the navigation event, so the row is already flagged through
                // isSelectedScreen. updateSelectionState clears it once that conversation leaves
                // the list.
                selectedScreenState.value = InboxItemKey(
                    partnerId = partner.userServerId,
                    itemId = conversation.itemId,
                    itemType = conversation.itemType
                )
                // Carries the item details shown in the conversation card, taken from the cached
                // conversation rather than fetched again.
                val itemCardData = ItemData(
                    id = conversation.itemId,
                    name = conversation.itemName,
                    image = conversation.itemImage,
                    price = conversation.itemPrice,
                    type = conversation.itemType
                )
                scope.launch {
                    _events.send(
                        InboxEvent.NavigateToConversation(
                            partnerId = partner.userServerId,
                            itemData = itemCardData
                        )
                    )
                }
            }
        }
    }

    // Fetches with the displayed row's conversation model; positions outside the list return
    // before any fetch.
    fun onItemDisplayed(position: Int) {
        fetchConversations(
            conversation = conversationsState.value.getOrNull(position)?.conversationModel
                ?: return
        )
    }

    // Long-clicking toggles the item directly; toggleItemSelection also switches selection mode on
    // when the first key is added.
    fun onItemLongClicked(position: Int) {
        toggleItemSelection(position)
    }

    // After a successful mark-all a plain refetch runs, so the read state comes back from the
    // database flow.
    fun onMarkAllConversationsAsReadClicked() {
        scope.launch {
            if (connectivityTracker.hasConnectivity().not()) {
                _events.send(InboxEvent.ActionRequiresConnectivity)
            } else {
                markUnreadConversationsAsRead()
                    .onSuccess { fetchConversations() }
                    .onFailure { handleError(it) }
            }
        }
    }

    fun onMarkAsReadClicked(key: InboxItemKey) {
        val conversation = findConversation(conversationsState.value, key)?.conversationModel ?: return
        // A conversation without a server id cannot be marked and is silently skipped.
        val id = conversation.conversationServerId ?: return
        scope.launch {
            if (connectivityTracker.hasConnectivity().not()) {
                _events.send(InboxEvent.ActionRequiresConnectivity)
            } else {
                markConversationAsRead(id).onSuccess {
                    fetchConversations()
                }.onFailure {
                    handleError(it)
                }
            }
        }
    }

    // Captures the conversation list before launching, but reads the selection inside the
    // coroutine.
    fun onMarkSelectedConversationsAsReadClicked() {
        val conversations = conversationsState.value
        scope.launch {
            // Each conversation is marked in turn. A failure is reported per item but does not
            // stop the loop, so the other selections are still processed.
            selectedItemsState.value.forEach { selectedItem ->
                val id = findConversation(
                    conversations,
                    selectedItem
                )?.conversationModel?.conversationServerId
                if (id != null) {
                    markConversationAsRead(id).onFailure {
                        handleError(it)
                    }
                }
            }
            // The refetch and the exit from selection mode run after the loop, whether or not
            // individual marks failed.
            fetchConversations()
            onDisableSelectionModeClicked()
        }
    }

    fun onMenuItemClicked(position: Int) {
        val (conversation, partner) = conversationsState.value.getOrNull(position) ?: return
        scope.launch {
            // The block status result is not used here; the call only runs the use case for the
            // partner of the opened menu.
            isBlockedUseCase.execute(partnerId = partner.userServerId)
        }
        tracker.trackEvent(
            OpenMenuViewEvent(
                itemType = conversation.itemType,
                itemId = conversation.itemId,
                partnerId = partner.userServerId,
                from = 1,
                conversationId = conversation.conversationServerId,
                status = TrackingEventStatus.STATUS_COMPLETED
            )
        )
    }

    // Navigation to the report screen requires connectivity; otherwise only
    // ActionRequiresConnectivity is sent.
    fun onReportClicked(key: InboxItemKey) {
        val (conversation, partner) = findConversation(conversationsState.value, key) ?: return
        scope.launch {
            if (connectivityTracker.hasConnectivity()) {
                _events.send(
                    InboxEvent.NavigateToReport(
                        partnerId = partner.userServerId,
                        itemId = conversation.itemId,
                        itemType = conversation.itemType
                    )
                )
            } else {
                _events.send(InboxEvent.ActionRequiresConnectivity)
            }
        }
    }

    // Integration conversations are left out of select-all, matching the rule in
    // toggleItemSelection. isAllSelected is later passed to the bulk delete use case.
    fun onSelectAllConversationsClicked() {
        isSelectionModeState.value = true
        isAllSelectedState.value = true
        selectedItemsState.value = conversationsState.value.asSequence()
            .filter { (conversation, _) -> conversation.integrationContextList.isEmpty() }
            .map { (conversation, partner) ->
                InboxItemKey(partner.userServerId, conversation.itemId, conversation.itemType)
            }
            .toList()
    }

    // Requires connectivity, unlike onUndoBlockedClicked, which calls unblockUser directly and
    // leaves failures to handleError.
    fun onUnBlockClicked(key: InboxItemKey) {
        val (_, partner) = findConversation(conversationsState.value, key)
            ?: return
        scope.launch {
            if (connectivityTracker.hasConnectivity().not()) {
                _events.send(InboxEvent.ActionRequiresConnectivity)
            } else {
                unblockUser(partner.userServerId)
            }
        }
    }

    fun onUndoBlockedClicked(partnerId: String) {
        scope.launch {
            unblockUser(partnerId)
        }
    }

    // Mirrors blockUser with block set to false. Success sends UserUnblocked without a partner id.
    private suspend fun unblockUser(partnerId: String) {
        blockUserUseCase
            .execute(
                blockedUserId = partnerId,
                block = false,
                eventBuilder = { this }
            ).onSuccess {
                _events.send(InboxEvent.UserUnblocked)
            }.onFailure {
                handleError(it)
            }
    }

    // The key is built with the same triple as buildInboxItem, so it matches the row's isSelected.
    private fun toggleItemSelection(position: Int) {
        val (conversation, partner) = conversationsState.value.getOrNull(position) ?: return
        val key = InboxItemKey(
            partnerId = partner.userServerId,
            itemId = conversation.itemId,
            itemType = conversation.itemType
        )
        when {
            // Removal is always allowed; adding is refused for integration conversations, which
            // only sends IntegrationSelectError.
            selectedItemsState.value.contains(key) -> selectedItemsState.update { it - key }
            conversation.integrationContextList.isEmpty() -> selectedItemsState.update { it + key }
            else -> scope.launch { _events.send(InboxEvent.IntegrationSelectError) }
        }
        // Selection mode follows whether anything is selected. isAllSelected is cleared only when
        // the selection becomes empty; deselecting one of several keeps it true.
        isSelectionModeState.value = selectedItemsState.value.isNotEmpty()
        isAllSelectedState.value = isAllSelectedState.value && isSelectionModeState.value
    }

    // Tracks the presented view once, since viewPresentedState is stored under its own key and,
    // once set, also ends loading. Conversations without a server id are left out of the tracked
    // list.
    private fun trackConversationsPresented(conversations: List<ConversationAndPartnerModel>) {
        if (!viewPresentedState.value) {
            tracker.trackEvent(
                ViewPresentedEvent(
                    from = 1,
                    status = TrackingEventStatus.STATUS_COMPLETED,
                    conversationListIds = conversations
                        .mapNotNull {
                            it.conversationModel.conversationServerId
                        }
                )
            )
            viewPresentedState.value = true
        }
    }

    private fun updateSelectionState(conversations: List<ConversationAndPartnerModel>) {
        val wasSelectionModeEnabled = selectedItemsState.value.isNotEmpty()

        // Clean up selection, only keeping the items without integration which still exist
        selectedItemsState.update { selected ->
            selected.filter { key ->
                findConversation(conversations, key)?.conversationModel?.integrationContextList?.isEmpty() ?: false
            }
        }
        // Selection mode is turned off only when pruning emptied a previously non-empty selection.
        // Mode enabled with nothing selected stays on.
        if (wasSelectionModeEnabled && selectedItemsState.value.isEmpty()) {
            isSelectionModeState.value = false
            isAllSelectedState.value = false
        }

        // The highlighted conversation is cleared when it no longer exists in the new list.
        val selectedScreen = selectedScreenState.value
        if (selectedScreen == null || findConversation(conversations, selectedScreen) == null) {
            selectedScreenState.value = null
        }
    }

    // Unlimited capacity means send never suspends and no event is dropped. receiveAsFlow hands
    // each event to a single collector, so events sent while nothing collects are kept until one
    // does.
    internal val _events = Channel<InboxEvent>(capacity = Channel.UNLIMITED)
    val events = _events.receiveAsFlow()

    companion object {
        // Throttle window in milliseconds for refetches triggered by RTM messages and
        // notifications.
        const val TIME_BETWEEN_CONVERSATION_REQUESTS = 700L
    }
}

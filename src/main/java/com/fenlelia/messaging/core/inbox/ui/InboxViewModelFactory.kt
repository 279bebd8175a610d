/*
 * Builds InboxViewModel instances for the saved-state view model mechanism. The instance method
 * ignores the requested class. It delegates to the companion's create, which takes the
 * SavedStateHandle and pulls each InboxViewModel dependency from a MessagingUIObjectLocator. Tests
 * or other callers can pass their own locator to the companion method directly. The framework path
 * always uses the global MessagingUI.objectLocator.
 */
package com.fenlelia.messaging.core.inbox.ui

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator

/**
 * Passing null as the default arguments means the handle starts with no defaults; it only holds
 * what the owner's saved state restores.
 */
public class InboxViewModelFactory(owner: SavedStateRegistryOwner) : AbstractSavedStateViewModelFactory(owner, null) {

    public companion object {
        /**
         * Each call asks the locator for every dependency again and wraps them in a new
         * InboxViewModel. The view model's coroutine context comes from provideIoContext.
         */
        public fun create(handle: SavedStateHandle, objectLocator: MessagingUIObjectLocator): InboxViewModel =
            InboxViewModel(
                handle = handle,
                fetchConversationsUseCase = objectLocator.provideFetchConversationsUseCase(),
                loadConversationAndPartnerListFromDatabase = objectLocator.provideLoadConversationAndPartnerListFromDatabase(),
                syncDeletedConversationsUseCase = objectLocator.provideSyncDeletedConversationsUseCase(),
                getConfigurationUseCase = objectLocator.provideGetConfiguration(),
                getIconForIntegrationUseCase = objectLocator.provideGetIconForIntegration(),
                integrationIconExtension = objectLocator.provideIntegrationIconUrlExtension(),
                markConversationAsRead = objectLocator.provideMarkConversationAsRead(),
                markUnreadConversationsAsRead = objectLocator.provideMarkUnreadConversationsAsRead(),
                deleteBulkConversationsUseCase = objectLocator.provideDeleteBulkConversationsUseCase(),
                deleteConversationUseCase = objectLocator.provideDeleteConversationUseCase(),
                blockUserUseCase = objectLocator.provideBlockUserUseCase(),
                isBlockedUseCase = objectLocator.provideIsBlockedUseCase(),
                getAutoReplyBarDataUseCase = objectLocator.provideGetAutoReplyBarDataUseCase(),
                connectivityTracker = objectLocator.provideConnectivityTracker(),
                rtmMessageBus = objectLocator.provideRtmMessageBus(),
                notificationHandlerPool = objectLocator.provideRegisterNotificationHandlerPool(),
                registerEventsUseCase = objectLocator.provideRegisterToRtmEvents(),
                countUnreadMessagesUseCase = objectLocator.provideCountUnreadMessagesUseCase(),
                deleteEmptyConversationsFromDatabase = objectLocator.provideDeleteEmptyConversationsFromDatabase(),
                initializeConversationMessagesFirstLoad = objectLocator.provideInitializeConversationMessagesFirstLoad(),
                tracker = objectLocator.provideTrackerManager(),
                errorListener = objectLocator.provideErrorListener(),
                coroutineContext = objectLocator.provideIoContext()
            )
    }

    /**
     * The key and modelClass are not read. An InboxViewModel is built from
     * MessagingUI.objectLocator and returned as T, so this factory is meant to be asked only for
     * InboxViewModel.
     */
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        create(handle, objectLocator = MessagingUI.objectLocator) as T
}

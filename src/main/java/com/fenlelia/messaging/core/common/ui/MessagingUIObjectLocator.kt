/*
 * Builds the UI layer's object graph on top of MessagingObjectLocator: each provide method creates
 * a presenter, use case, renderer factory, view-model factory or notification component, and gets
 * its dependencies by calling other provide methods, so overriding one method changes that
 * dependency for everything built afterwards. Most methods return a new object per call. A few
 * fields keep per-locator instances, and several agents, use cases and the report API client are
 * held as weakly referenced shared instances in the inherited singleInstances map, under its lock.
 * Feature flags and tuning values are read from the agent and messaging configurations on each
 * call rather than cached. Subclasses must supply provideUserNameProvider, and closeSession chains
 * to the parent and then empties the notification handler pool.
 */
package com.fenlelia.messaging.core.common.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.savedstate.SavedStateRegistryOwner

import com.fenlelia.messaging.core.MessagingResources
import com.fenlelia.messaging.core.attachment.data.DownloadFileRepository
import com.fenlelia.messaging.core.attachment.data.FileAgent
import com.fenlelia.messaging.core.attachment.data.download.DownloadFileApiClient
import com.fenlelia.messaging.core.attachment.data.download.DownloadFileDiskCacheDataSource
import com.fenlelia.messaging.core.attachment.data.usecase.DownloadFile
import com.fenlelia.messaging.core.attachment.data.usecase.OptimizeImage
import com.fenlelia.messaging.core.attachment.ui.AttachmentProvider
import com.fenlelia.messaging.core.attachment.ui.MessagingCameraAttachmentProvider
import com.fenlelia.messaging.core.attachment.ui.MessagingDocumentAttachmentProvider
import com.fenlelia.messaging.core.attachment.ui.MessagingLocationAttachmentProvider
import com.fenlelia.messaging.core.attachment.ui.MessagingPictureAttachmentProvider
import com.fenlelia.messaging.core.autoreply.data.usecase.CreateDateFromTimeIntervalUseCase
import com.fenlelia.messaging.core.autoreply.data.usecase.GetAutoReplyConfigurationUseCase
import com.fenlelia.messaging.core.autoreply.data.usecase.SaveAutoReplyConfigurationUseCase
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyConfigurationViewModelFactory
import com.fenlelia.messaging.core.autoreply.ui.AutoReplyDaysOfTheWeekUtil
import com.fenlelia.messaging.core.common.MessagingObjectLocator
import com.fenlelia.messaging.core.common.data.agent.ConfigurationAgent
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.data.repositories.repository.ConfigurationRepository
import com.fenlelia.messaging.core.common.data.repositories.source.configuration.MemCacheConfigurationDataSource
import com.fenlelia.messaging.core.common.data.usecase.GetConfiguration
import com.fenlelia.messaging.core.common.data.usecase.LoadPartnerFromDatabase
import com.fenlelia.messaging.core.common.data.utils.MessagingElapsedTimeDisplay
import com.fenlelia.messaging.core.common.ui.actions.RegisterToNotificationHandlerPool
import com.fenlelia.messaging.core.common.ui.base.ConversationIntentInjector
import com.fenlelia.messaging.core.common.ui.base.renderers.RendererFactory
import com.fenlelia.messaging.core.common.ui.errors.ErrorResolver
import com.fenlelia.messaging.core.common.ui.utils.BitmapExtractor
import com.fenlelia.messaging.core.common.ui.utils.createBitMapExtractor
import com.fenlelia.messaging.core.common.ui.utils.CacheDownloadPriorityManager
import com.fenlelia.messaging.core.common.ui.utils.ConversationHeaderProvider
import com.fenlelia.messaging.core.common.ui.utils.DefaultMessagingActivityClassProvider
import com.fenlelia.messaging.core.common.ui.utils.DownloadPriorityManager
import com.fenlelia.messaging.core.common.ui.utils.MessagingActivityClassProvider
import com.fenlelia.messaging.core.common.ui.utils.MessagingExternalFileOpener
import com.fenlelia.messaging.core.common.ui.utils.MessagingImageResourceProvider
import com.fenlelia.messaging.core.common.ui.utils.TrustSignalsProvider
import com.fenlelia.messaging.core.common.ui.utils.UiElapsedTimeDisplay
import com.fenlelia.messaging.core.common.ui.utils.UrlValidator
import com.fenlelia.messaging.core.common.utils.ClassChecker
import com.fenlelia.messaging.core.common.utils.FileOpener
import com.fenlelia.messaging.core.common.utils.MessagingTemporaryFileProvider
import com.fenlelia.messaging.core.common.utils.TemporaryFileProvider
import com.fenlelia.messaging.core.confirmshare.ui.ConfirmShareMessageViewModel
import com.fenlelia.messaging.core.conversation.ConversationToolbarMenuProvider
import com.fenlelia.messaging.core.conversation.DefaultConversationToolbarMenuProvider
import com.fenlelia.messaging.core.conversation.data.MessagingAgentConfiguration
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetNewestMessageWithServerIdDAO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.data.usecase.AddUnreadMessagesIndicatorIfNeededUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestFromConversationModel
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteConversation
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteConversationAlert
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessage
import com.fenlelia.messaging.core.conversation.data.usecase.DoesConversationExist
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateCallbackUrl
import com.fenlelia.messaging.core.conversation.data.usecase.GenerateWebViewUrlWithCallback
import com.fenlelia.messaging.core.conversation.data.usecase.GetConversationHeaderUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.GetIdleMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.GetMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetNewMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetPartnerFromConversationId
import com.fenlelia.messaging.core.conversation.data.usecase.GetPreviousMessages
import com.fenlelia.messaging.core.conversation.data.usecase.GetTrustSignals
import com.fenlelia.messaging.core.conversation.data.usecase.HasIntegrationsOngoing
import com.fenlelia.messaging.core.conversation.data.usecase.IsFirstUserMessage
import com.fenlelia.messaging.core.conversation.data.usecase.LoadConversationAndPartnerListFromDatabase
import com.fenlelia.messaging.core.conversation.data.usecase.LoadMessageFromDatabase
import com.fenlelia.messaging.core.conversation.data.usecase.MarkConversationAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.MarkMessageAsRead
import com.fenlelia.messaging.core.conversation.data.usecase.RemoveMessageTemplateList
import com.fenlelia.messaging.core.conversation.data.usecase.SendMessage
import com.fenlelia.messaging.core.conversation.data.usecase.UpdateConversationRequest
import com.fenlelia.messaging.core.conversation.data.usecase.ValidateAttachmentStatus
import com.fenlelia.messaging.core.conversation.ui.AreaAlignment
import com.fenlelia.messaging.core.conversation.ui.AreaConfiguration
import com.fenlelia.messaging.core.conversation.ui.ConversationErrorResolver
import com.fenlelia.messaging.core.conversation.ui.EmptyTrustSignalsProvider
import com.fenlelia.messaging.core.conversation.ui.MessageClickHandler
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessageRendererFactory
import com.fenlelia.messaging.core.conversation.ui.MessageStatusPrinter
import com.fenlelia.messaging.core.conversation.ui.MessagingConversationIntentInjector
import com.fenlelia.messaging.core.conversation.ui.UiElement
import com.fenlelia.messaging.core.conversation.ui.attachmentpreview.DocumentPreviewDialogPresenter
import com.fenlelia.messaging.core.conversation.ui.conversationalert.ConversationAlertActionClickUi
import com.fenlelia.messaging.core.conversation.ui.conversationalert.ConversationAlertActionPresenter
import com.fenlelia.messaging.core.conversation.ui.conversationalert.DefaultMessagingConversationAlertActionClickedProvider
import com.fenlelia.messaging.core.conversation.ui.conversationalert.MessagingConversationAlertActionClickedProvider
import com.fenlelia.messaging.core.conversation.ui.messagetemplate.MessageTemplateAction
import com.fenlelia.messaging.core.conversation.ui.model.IntegrationIcon
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationInputActionPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.ConversationPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.CounterPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.DirectReplyPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.FooterPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageTemplateItemPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.PictureOpenerPreviewPresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.TrustSignalsPresenter
import com.fenlelia.messaging.core.conversation.ui.renderers.FileInMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.renderers.ImageInMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.renderers.TextInMessageRenderer
import com.fenlelia.messaging.core.conversation.ui.renderers.UnreadIndicatorRenderer
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.FileRendererFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.ImageRendererFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.IntegrationMessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.IntegrationRendererFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.LocationRendererFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.SystemMessagePresenterFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.SystemRendererFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.TextRendererFactory
import com.fenlelia.messaging.core.conversation.ui.renderers.factory.UnreadIndicatorRendererFactory
import com.fenlelia.messaging.core.conversation.ui.systemmessage.DefaultMessagingSystemMessageClickedProvider
import com.fenlelia.messaging.core.conversation.ui.systemmessage.DefaultMessagingSystemMessageLinkAuthorizerProvider
import com.fenlelia.messaging.core.conversation.ui.systemmessage.MessagingSystemMessageClickedProvider
import com.fenlelia.messaging.core.conversation.ui.systemmessage.MessagingSystemMessageLinkAuthorizerProvider
import com.fenlelia.messaging.core.conversation.ui.systemmessage.SystemMessageWebViewFragment
import com.fenlelia.messaging.core.forwardmessage.ui.ForwardMessageViewModel
import com.fenlelia.messaging.core.forwardmessage.ui.ForwardMessageViewModelProvider
import com.fenlelia.messaging.core.inbox.data.InboxAgent
import com.fenlelia.messaging.core.inbox.data.usecase.CheckCacheConversations
import com.fenlelia.messaging.core.inbox.data.usecase.DeleteEmptyConversationsFromDatabase
import com.fenlelia.messaging.core.inbox.data.usecase.FetchConversationsUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.GetAutoReplyBarDataUseCase
import com.fenlelia.messaging.core.inbox.data.usecase.GetMoreConversationList
import com.fenlelia.messaging.core.inbox.data.usecase.MarkUnreadConversationsAsRead
import com.fenlelia.messaging.core.inbox.ui.InboxRouting
import com.fenlelia.messaging.core.inbox.ui.InboxToolbarRouting
import com.fenlelia.messaging.core.inbox.ui.InboxViewModelFactory
import com.fenlelia.messaging.core.inbox.ui.worker.InitializeConversationListMessages
import com.fenlelia.messaging.core.integration.data.datasource.OpenIntegrationDataSource
import com.fenlelia.messaging.core.integration.data.datasource.OpenIntegrationRepository
import com.fenlelia.messaging.core.integration.data.datasource.SharedPreferencesOpenIntegrationDataSource
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.integration.data.usecase.GetIconForIntegration
import com.fenlelia.messaging.core.integration.data.usecase.GetIntegrationByName
import com.fenlelia.messaging.core.integration.data.usecase.GetIntegrationContextByName
import com.fenlelia.messaging.core.integration.data.usecase.GetOpenIntegration
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationListenerManager
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationPerAreaProvider
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationProviderGenerator
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationProviderGeneratorImpl
import com.fenlelia.messaging.core.integration.data.usecase.IntegrationProviderList
import com.fenlelia.messaging.core.integration.data.usecase.PersistOpenIntegration
import com.fenlelia.messaging.core.integration.data.usecase.UpdateIntegrationProviderList
import com.fenlelia.messaging.core.integration.ui.DefaultMessagingIntegrationActionClickedProvider
import com.fenlelia.messaging.core.integration.ui.DefaultMessagingIntegrationClickedProvider
import com.fenlelia.messaging.core.integration.ui.DefaultMessagingIntegrationMessageClickedProvider
import com.fenlelia.messaging.core.integration.ui.IntegrationActionItemPresenter
import com.fenlelia.messaging.core.integration.ui.IntegrationAreaFilter
import com.fenlelia.messaging.core.integration.ui.IntegrationClickUi
import com.fenlelia.messaging.core.integration.ui.IntegrationConfiguration
import com.fenlelia.messaging.core.integration.ui.IntegrationItemPresenter
import com.fenlelia.messaging.core.integration.ui.IntegrationWebViewPresenter
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationActionClickedProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationClickedProvider
import com.fenlelia.messaging.core.integration.ui.MessagingIntegrationMessageClickedProvider
import com.fenlelia.messaging.core.location.data.datasource.GooglePlacesDatasource
import com.fenlelia.messaging.core.location.data.datasource.LocationDatasource
import com.fenlelia.messaging.core.location.data.datasource.PlacesDatasource
import com.fenlelia.messaging.core.location.data.usecase.FetchPlaceUseCase
import com.fenlelia.messaging.core.location.data.usecase.GenerateLocationAddressUseCase
import com.fenlelia.messaging.core.location.data.usecase.GenerateLocationMessage
import com.fenlelia.messaging.core.location.data.usecase.GetLocationAutocompletePredictions
import com.fenlelia.messaging.core.location.data.usecase.LatLngUtil
import com.fenlelia.messaging.core.location.data.usecase.LocationExtractor
import com.fenlelia.messaging.core.location.data.usecase.MessagingLatLngUtil
import com.fenlelia.messaging.core.location.ui.LocationMessageValidator
import com.fenlelia.messaging.core.location.ui.LocationViewModel
import com.fenlelia.messaging.core.notification.data.datasource.NotificationDataSource
import com.fenlelia.messaging.core.notification.data.usecase.CancelNotification
import com.fenlelia.messaging.core.notification.data.usecase.DirectReply
import com.fenlelia.messaging.core.notification.data.usecase.MarkNotificationAsRead
import com.fenlelia.messaging.core.notification.data.usecase.NotificationIdProvider
import com.fenlelia.messaging.core.notification.ui.ContentIntentProvider
import com.fenlelia.messaging.core.notification.ui.DefaultMessagingNotificationHandler
import com.fenlelia.messaging.core.notification.ui.MemCacheNotificationDataSource
import com.fenlelia.messaging.core.notification.ui.MessagingKnockerNotificationInjector
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationCreator
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationErrorCreator
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationInjector
import com.fenlelia.messaging.core.notification.ui.MessagingNotificationResourceProvider
import com.fenlelia.messaging.core.notification.ui.NotificationCenter
import com.fenlelia.messaging.core.notification.ui.NotificationHandler
import com.fenlelia.messaging.core.notification.ui.NotificationHandlerPool
import com.fenlelia.messaging.core.notification.ui.NotificationIntentInjector
import com.fenlelia.messaging.core.notification.ui.NotificationProcessor
import com.fenlelia.messaging.core.notification.ui.UserNameProvider
import com.fenlelia.messaging.core.notification.ui.action.MessagingNotificationActionInjector
import com.fenlelia.messaging.core.notification.ui.action.NotificationActionInjector
import com.fenlelia.messaging.core.notification.ui.action.NotificationContentIntentProvider
import com.fenlelia.messaging.core.notification.ui.action.NotificationErrorIdProvider
import com.fenlelia.messaging.core.notification.ui.action.NotificationMessageFormatter
import com.fenlelia.messaging.core.notification.ui.channel.MessagingNotificationChannelCreator
import com.fenlelia.messaging.core.notification.ui.channel.MessagingNotificationChannelCreatorBeforeAndroid26
import com.fenlelia.messaging.core.notification.ui.channel.NotificationChannelCreator
import com.fenlelia.messaging.core.notification.ui.creator.DefaultMessagingNotificationCreator
import com.fenlelia.messaging.core.notification.ui.creator.DefaultMessagingNotificationErrorCreator
import com.fenlelia.messaging.core.notification.ui.model.NotificationMessage
import com.fenlelia.messaging.core.replybar.data.usecase.HasToShowHighlight
import com.fenlelia.messaging.core.replybar.data.usecase.ListAttachmentMapper
import com.fenlelia.messaging.core.replybar.data.usecase.PersistHighlightWhenClosed
import com.fenlelia.messaging.core.replybar.ui.HighlightViewDataSource
import com.fenlelia.messaging.core.replybar.ui.ReplyBarPresenter
import com.fenlelia.messaging.core.replybar.ui.highlight.HighlightViewManager
import com.fenlelia.messaging.core.report.data.datasource.ReportApiClient
import com.fenlelia.messaging.core.report.data.datasource.ReportLocalDataSource
import com.fenlelia.messaging.core.report.data.usecase.GetReportReasonsUseCase
import com.fenlelia.messaging.core.report.data.usecase.SubmitReportUserUseCase
import com.fenlelia.messaging.core.report.ui.ReportUserActivity
import com.fenlelia.messaging.core.report.ui.ReportUserViewModel
import com.bumptech.glide.RequestManager
import com.google.gson.Gson

import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

/**
 * Abstract because provideUserNameProvider has no default. Every other member is open or final
 * with a default, so a subclass only overrides the pieces it wants to replace.
 */
@Suppress("TooManyFunctions")
abstract class MessagingUIObjectLocator : MessagingObjectLocator {

    /**
     * Normal entry point; the parent receives the context and agent configuration and builds its
     * own database.
     */
    constructor(
        context: Context,
        messagingAgentConfiguration: MessagingAgentConfiguration
    ) : super(context, messagingAgentConfiguration)

    /**
     * Test-only constructor that lets a caller hand the parent a ready MessagingDatabase instead
     * of having one created.
     */
    @VisibleForTesting
    constructor(
        context: Context,
        messagingAgentConfiguration: MessagingAgentConfiguration,
        messagingDatabase: MessagingDatabase
    ) : super(context, messagingAgentConfiguration, messagingDatabase)

    /**
     * One pool per locator. The conversation presenter, the counter and direct-reply presenters
     * (through RegisterToNotificationHandlerPool) and the notification center all reach this same
     * object through provideNotificationHandlerPool, and closeSession clears it.
     */
    private val notificationHandlerPool = NotificationHandlerPool()
    /**
     * Per-locator store for notification data. The notification creator, the default handler,
     * direct reply, cancelling and mark-as-read all receive this same instance, so what one of
     * them records is visible to the others.
     */
    val notificationDataSource: NotificationDataSource = MemCacheNotificationDataSource()
    /**
     * Shared id source for notifications; the creator, the canceller and the error id provider all
     * use this one object.
     */
    val notificationIdProvider = NotificationIdProvider()
    /**
     * Built once, on the first call to provideCameraAttachmentProvider. The URI provider,
     * authority, temporary file provider, extension and message generator resolved at that moment
     * stay fixed for the life of the locator, even if those provide methods would later return
     * something else.
     */
    private val cameraAttachmentProvider: MessagingCameraAttachmentProvider by lazy {
        MessagingCameraAttachmentProvider(
            provideUriProvider(),
            provideAuthority(),
            provideTemporaryFileProvider(),
            provideFileCameraExtension(),
            provideGenerateMessage()
        )
    }
    /**
     * Kept as a single per-locator object so every caller of provideIntegrationListenerManager
     * registers with and notifies the same manager.
     */
    private val integrationListenerManager = IntegrationListenerManager()
    /**
     * Single per-locator publisher. Every presenter built here that takes a
     * ConversationRequestPublisher receives this same object, which is what lets them exchange
     * conversation-request updates.
     */
    private val conversationRequestPublisher = ConversationRequestPublisher()
    /**
     * Lazy, so MessagingUI's highlight provider is read on first use rather than at construction.
     * The integration item presenters and the reply bar presenter then share this one data source.
     */
    private val highlightViewDataSource: HighlightViewDataSource by lazy { HighlightViewDataSource(MessagingUI.getMessagingHighlightProvider()) }

    /**
     * One Gson per locator, handed out by provideGson to the forward-message view model and the
     * report local data source.
     */
    private val gson = Gson()

    /**
     * Ends the session for the whole object graph: the parent's teardown first, then the UI-side
     * handler state.
     */
    override fun closeSession() {
        super.closeSession()
        // Drops every notification handler registered during the session, so presenters from the
        // ended session no longer get notifications. The pool object itself stays the same for
        // later sessions.
        notificationHandlerPool.clear()
    }

    /**
     * Feature flags like this one are read from the agent configuration on every call, so a
     * consumer sees the value current at the time it is built.
     */
    open fun provideActivateAvatarInConversationToolbar() =
        provideMessagingAgentConfiguration().activeDisplayAvatarInConversationToolbar

    open fun provideActivateTrustSignals() = provideMessagingAgentConfiguration().activeTrustSignals

    /**
     * Decides which Activity classes intents target. It is used by the conversation intent, the
     * content intent, the notification action injector and the notification intent injector.
     */
    open fun provideActivityClassProvider(): MessagingActivityClassProvider =
        DefaultMessagingActivityClassProvider()

    /**
     * The configuration flag is passed into the use case at creation time, so later flag changes
     * only affect use cases built afterwards.
     */
    open fun provideAddUnreadMessagesIndicatorToMessageListIfNeededUseCase(): AddUnreadMessagesIndicatorIfNeededUseCase =
        AddUnreadMessagesIndicatorIfNeededUseCase(
            provideMessagingAgentConfiguration().activeUnreadMessagesIndicator
        )

    /**
     * Network side of file downloads. It combines the IO context, the download REST service, the
     * file manager and the message update DAO, and it is paired with the disk cache source in
     * provideDownloadFileRepository.
     */
    open fun provideApiClientDownloadFileDataSource(): DownloadFileApiClient =
        DownloadFileApiClient(
            provideIoContext(),
            provideDownloadFileApiRest(),
            provideFileManager(),
            provideUpdateMessageDAO()
        )

    /**
     * Passed with the max resolution into FileAgent, which hands both to image optimisation.
     */
    open fun provideAttachmentImageCompressionQuality(): Int =
        provideMessagingConfiguration().attachmentImageCompressionQuality

    open fun provideAttachmentImageMaxResolution(): Float =
        provideMessagingConfiguration().attachmentImageMaxResolution

    /**
     * Concatenates the two lists in order: location first, then camera, document and picture, four
     * providers with the defaults.
     */
    open fun provideAttachmentProviders(): List<AttachmentProvider> =
        provideDefaultAttachmentProviders() + provideFormAttachmentProviders()

    /**
     * Not open, so the auto-reply screen always gets this factory type; the owner supplies the
     * saved-state registry for the view model it creates.
     */
    fun provideAutoReplyConfigurationViewModelFactory(owner: SavedStateRegistryOwner): ViewModelProvider.Factory =
        AutoReplyConfigurationViewModelFactory(owner)

    fun provideAutoReplyDaysOfTheWeekUtil(): AutoReplyDaysOfTheWeekUtil = AutoReplyDaysOfTheWeekUtil()

    /**
     * Default window end as an "HH:mm" string; the matching start is "06:00", so the default
     * window runs overnight from 22:00 to 06:00.
     */
    open fun provideAutoReplyDefaultEndTime() = "22:00"

    open fun provideAutoReplyDefaultStartTime() = "06:00"

    /**
     * Returns a new short time style for the device's default locale on each call, so the output
     * varies by locale, for example "10:00 PM" or "22:00".
     */
    fun provideAutoReplyTimeFormat(): DateFormat {
        return DateFormat.getTimeInstance(DateFormat.SHORT)
    }

    open fun provideBitmapExtractor(): BitmapExtractor = createBitMapExtractor()

    /**
     * Returns the lazily built field, so the form providers list and ListAttachmentMapper
     * reference the same camera provider object.
     */
    open fun provideCameraAttachmentProvider(): AttachmentProvider = cameraAttachmentProvider

    /**
     * Combines the shared notification data source and id provider with an error id provider built
     * for the given context.
     */
    open fun provideCancelNotification(context: Context): CancelNotification =
        CancelNotification(
            provideNotificationDataSource(),
            provideNotificationIdProvider(),
            provideNotificationErrorIdProvider(context)
        )

    open fun provideCheckCacheConversations(): CheckCacheConversations =
        CheckCacheConversations(
            provideInboxRepository(),
            provideGetUserIdUseCase()
        )

    /**
     * Shared-instance pattern, repeated for several types below. The lock is the singleInstances
     * map itself, the one single() takes, so every use of that plain HashMap is serialised.
     * singleInstances holds a WeakReference, so one instance is shared only while something else
     * keeps it strongly reachable. Once it is collected, the next call builds a fresh one with
     * freshly provided dependencies.
     */
    open fun provideConfigurationAgent(): ConfigurationAgent = synchronized(singleInstances) {
        // The safe cast yields null when no entry exists, when the weak reference has been
        // cleared, or when the stored object is of another type; each case leads to a rebuild.
        var result = singleInstances[ConfigurationAgent::class.java]?.get() as? ConfigurationAgent
        if (result == null) {
            // Its dependencies are resolved while the map's lock is held. Nested provide calls on
            // the same thread re-enter the same monitor without blocking, because JVM monitors are
            // reentrant.
            result = ConfigurationAgent(
                provideConfigurationRepository(),
                provideUpdateIntegrationProviderList(),
                provideGetUserIdUseCase()
            )
            // Only a weak reference is stored, so this map entry alone doesn't keep the agent
            // alive.
            singleInstances[ConfigurationAgent::class.java] = WeakReference(result)
        }
        // The non-local return leaves provideConfigurationAgent from inside the inline
        // synchronized block. The local is non-null here, because either the lookup or the
        // construction assigned it.
        return result!!
    }

    /**
     * Same weakly held, map-locked shared instance as provideConfigurationAgent.
     */
    open fun provideConfigurationRepository(): ConfigurationRepository =
        synchronized(singleInstances) {
            // Same lookup as the agent's: a missing, cleared or wrongly typed entry gives null and
            // a rebuild.
            var result = singleInstances[ConfigurationRepository::class.java]?.get() as? ConfigurationRepository
            if (result == null) {
                // The cast throws ClassCastException if provideMemCacheConfigurationDataSource is
                // overridden to return another implementation. TimeUnit.MINUTES.toMillis(20L)
                // passes 1,200,000 milliseconds along with the time provider.
                result = ConfigurationRepository(
                    provideConfigurationApiClient(),
                    provideMemCacheConfigurationDataSource() as MemCacheConfigurationDataSource,
                    TimeUnit.MINUTES.toMillis(20L), provideTimeProvider()
                )
                // Because ConfigurationAgent builds its repository inside its own locked block, a
                // first call to provideConfigurationAgent also fills this entry, and the
                // repository stays reachable through the agent while the agent lives.
                singleInstances[ConfigurationRepository::class.java] = WeakReference(result)
            }
            return result!!
        }

    /**
     * A new factory on each call. Its single initializer builds the view model only when a
     * ViewModelProvider asks for one that is not already in the store.
     */
    fun provideConfirmShareMessageViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory {
            // Inside the initializer the receiver is CreationExtras, which is why
            // createSavedStateHandle works here and why the locator's methods need the
            // this@MessagingUIObjectLocator qualifier.
            initializer {
                // The string is the saved-state key the view model is given for its conversation
                // request; whoever puts the request into the saved state must use the same key.
                ConfirmShareMessageViewModel(
                    createSavedStateHandle(),
                    "CONFIRM_SHARE_MESSAGE_CONVERSATION_REQUEST_KEY",
                    this@MessagingUIObjectLocator.provideOnConfirmShareMessageShownUseCase(),
                    this@MessagingUIObjectLocator.provideOnConfirmShareMessageClosedUseCase()
                )
            }
        }
    }

    /**
     * Notification taps are routed through the activity class provider and the notification intent
     * injector chosen for this context.
     */
    open fun provideContentIntentProvider(context: Context): ContentIntentProvider {
        return NotificationContentIntentProvider(
            provideActivityClassProvider(),
            provideNotificationIntentInjector(context),
            context
        )
    }

    /**
     * First resolves the plain conversation Activity intent, then has the conversation intent
     * injector add the creation data and the optional item and tracking data. Null defaults let
     * callers omit the last two.
     */
    open fun provideConversationActivityIntent(
        context: Context,
        createConversationData: CreateConversationData,
        itemData: ItemData? = null,
        extraTrackingData: ExtraTrackingData? = null
    ): Intent =
        provideConversationIntentInjector().execute(
            provideConversationActivityIntent(context),
            createConversationData,
            itemData,
            extraTrackingData
        )

    /**
     * Same two steps as the creation-data overload, but the injector is given an existing
     * conversation id and an optional partner id instead of creation data.
     */
    open fun provideConversationActivityIntent(
        context: Context,
        conversationId: String,
        partnerId: String? = null,
        itemData: ItemData? = null,
        trackingData: ExtraTrackingData? = null
    ): Intent =
        provideConversationIntentInjector().execute(
            provideConversationActivityIntent(context),
            conversationId, partnerId, itemData, trackingData
        )

    /**
     * Base intent used by both overloads above; which Activity it opens depends only on
     * provideActivityClassProvider.
     */
    open fun provideConversationActivityIntent(context: Context): Intent =
        provideActivityClassProvider().getConversationActivityIntent(context)

    /**
     * Wires the alert UI to the click provider for this context, the URL validator, the shared
     * request publisher and tracking, on the main context.
     */
    open fun provideConversationAlertActionPresenter(
        ui: ConversationAlertActionPresenter.Ui,
        conversationAlertActionClickUi: ConversationAlertActionClickUi,
        context: Context
    ) = ConversationAlertActionPresenter(
        provideMainContext(),
        ui,
        provideMessagingConversationAlertActionClickedProvider(context),
        conversationAlertActionClickUi,
        provideUrlValidator(),
        provideConversationRequestPublisher(),
        provideTrackerManager()
    )

    /**
     * Default bottom-first area: integrations followed by message templates, centred, with the
     * third constructor flag off. The other two areas default to null.
     */
    open fun provideConversationAreaBottomFirstConfiguration(): AreaConfiguration? =
        AreaConfiguration(
            listOf(
                UiElement.Integrations,
                UiElement.MessageTemplates
            ),
            AreaAlignment.Center,
            false
        )

    open fun provideConversationAreaBottomSecondConfiguration(): AreaConfiguration? = null

    open fun provideConversationAreaTopFirstConfiguration(): AreaConfiguration? = null

    /**
     * Error handling for the conversation screen; returned as the generic resolver type so an
     * override can supply any resolver for ConversationPresenter.Ui.
     */
    open fun provideConversationContentErrorResolver(): ErrorResolver<ConversationPresenter.Ui> {
        return ConversationErrorResolver()
    }

    open fun provideConversationExist(): DoesConversationExist =
        DoesConversationExist(provideConversationRepository())

    /**
     * The default null flows straight into GetConversationHeaderUseCase, so without an override
     * that use case is built with no header provider.
     */
    open fun provideConversationHeaderProvider(): ConversationHeaderProvider? {
        return null
    }

    /**
     * Input actions combine the per-area integration list, the shared publisher, database loaders
     * and the message-template flag read at build time.
     */
    open fun provideConversationInputActionPresenter(ui: ConversationInputActionPresenter.Ui) =
        ConversationInputActionPresenter(
            provideMainContext(),
            ui,
            provideCreateIntegrationProviderList(),
            provideConversationRequestPublisher(),
            provideLoadConversationFromDatabase(),
            provideLoadPartnerFromDatabase(),
            provideIsActiveMessageTemplate()
        )

    /**
     * New injector on each call. It also persists open-integration state through
     * PersistOpenIntegration, which the notification intent injectors wrap as well.
     */
    open fun provideConversationIntentInjector(): ConversationIntentInjector =
        MessagingConversationIntentInjector(provideTimeProvider(), providePersistOpenIntegration())

    /**
     * Converts the creation data into a ConversationRequest and delegates to the request-based
     * overload, passing the creation data on too, so the presenter receives its subject and the
     * data itself.
     */
    open fun provideConversationPresenter(
        createConversationData: CreateConversationData,
        enterToConversation: Boolean,
        extraTrackingData: ExtraTrackingData?,
        ui: ConversationPresenter.Ui
    ): ConversationPresenter =
        provideConversationPresenter(
            createConversationData.toConversationRequest(),
            enterToConversation,
            extraTrackingData,
            ui,
            createConversationData
        )

    /**
     * Maps a stored conversation model to a request, looking up the partner through the database
     * loader; it is used when deleting empty conversations.
     */
    open fun provideConversationRequestFromConversationModel(): ConversationRequestFromConversationModel =
        ConversationRequestFromConversationModel(provideLoadPartnerFromDatabase())

    /**
     * Returns the one per-locator publisher rather than a new one, so publish and subscribe calls
     * from different presenters meet on the same object.
     */
    open fun provideConversationRequestPublisher(): ConversationRequestPublisher = conversationRequestPublisher

    /**
     * Default toolbar menu for the conversation screen; it is passed into ConversationPresenter.
     */
    open fun provideConversationToolbarMenuProvider(): ConversationToolbarMenuProvider {
        return DefaultConversationToolbarMenuProvider()
    }

    /**
     * Counts unread messages and listens on the RTM message bus. It also gets a
     * RegisterToNotificationHandlerPool over the shared pool, so its registrations are cleared by
     * closeSession.
     */
    open fun provideCounterPresenter(ui: CounterPresenter.Ui) = CounterPresenter(
        provideMainContext(),
        provideCountUnreadMessagesUseCase(),
        provideRtmMessageBus(),
        provideRegisterNotificationHandlerPool(),
        ui
    )

    open fun provideCreateDateFromTimeIntervalUseCase(): CreateDateFromTimeIntervalUseCase =
        CreateDateFromTimeIntervalUseCase()

    /**
     * Integrations are filtered per area: the provider list comes from the shared
     * ConfigurationAgent, and the area filter is built on IntegrationConfiguration.
     */
    open fun provideCreateIntegrationProviderList(): IntegrationPerAreaProvider =
        IntegrationPerAreaProvider(
            provideLoadConversationFromDatabase(),
            provideIntegrationProviderList(),
            provideIntegrationAreaFilter()
        )

    /**
     * Null by default; internal, so only this module's code can supply an executor.
     */
    @Suppress("UndocumentedPublicFunction")
    internal open fun provideCustomAdapterExecutor(): Executor? = null

    /**
     * The default list holds only the location provider; it is reused by the full attachment list,
     * the attachment mapper and the reply bar.
     */
    open fun provideDefaultAttachmentProviders(): List<AttachmentProvider> = listOf(provideLocationProvider())

    /**
     * Resolved from string resources with the application context on each call, so it follows the
     * current locale; SaveAutoReplyConfigurationUseCase receives it.
     */
    open fun provideDefaultAutoReplyMessage(): String =
        provideApplicationContext().getString(MessagingResources.string.mc_auto_reply_message_default)

    /**
     * Fallback handler for NotificationCenter. It couples the notification creator for this
     * context with the shared data source.
     */
    open fun provideDefaultNotificationHandler(context: Context): NotificationHandler {
        return DefaultMessagingNotificationHandler(
            provideNotificationCreator(context),
            provideNotificationDataSource()
        )
    }

    /**
     * Uses the inbox repository and the current-user use case; a new instance is built on each
     * call.
     */
    open fun provideDeleteConversation(): DeleteConversation = DeleteConversation(
        provideInboxRepository(),
        provideGetUserIdUseCase()
    )

    /**
     * Weakly held shared instance, following the same lock-and-rebuild steps as
     * provideConfigurationAgent.
     */
    open fun provideDeleteConversationAlert(): DeleteConversationAlert =
        synchronized(singleInstances) {
            var result = singleInstances[DeleteConversationAlert::class.java]?.get() as? DeleteConversationAlert
            if (result == null) {
                result = DeleteConversationAlert(
                    provideConversationAlertRepository(),
                    provideGetUserIdUseCase()
                )
                singleInstances[DeleteConversationAlert::class.java] = WeakReference(result)
            }
            return result!!
        }

    /**
     * Each call creates a fresh CoroutineScope on the IO context for this use case. Nothing in
     * this locator keeps or cancels that scope.
     */
    open fun provideDeleteEmptyConversationsFromDatabase(): DeleteEmptyConversationsFromDatabase =
        DeleteEmptyConversationsFromDatabase(
            provideInboxRepository(),
            provideDeleteConversationDAO(),
            provideConversationRequestFromConversationModel(),
            CoroutineScope(provideIoContext())
        )

    /**
     * The use cases that take only the messaging agent (delete, mark as read, load message) are
     * thin wrappers built anew on each call.
     */
    open fun provideDeleteMessage(): DeleteMessage = DeleteMessage(provideMessagingAgent())

    /**
     * Sends the reply through a freshly built SendMessage and records it in the shared
     * notification data source.
     */
    open fun provideDirectReply(): DirectReply = DirectReply(
        provideSendMessage(),
        provideNotificationDataSource()
    )

    /**
     * Each presenter gets its own new HashSet and a canceller built for the given context, plus
     * the shared data source and a pool registration that closeSession clears.
     */
    open fun provideDirectReplyPresenter(
        ui: DirectReplyPresenter.Ui,
        context: Context,
        notification: NotificationMessage
    ) = DirectReplyPresenter(
        provideMainContext(),
        provideSendMessage(),
        provideNotificationDataSource(),
        provideRegisterNotificationHandlerPool(),
        HashSet(),
        provideCancelNotification(context),
        context,
        provideMarkMessageAsRead(),
        provideTrackerManager(),
        ui,
        notification
    )

    /**
     * Disk side of file downloads, tried alongside the API client in DownloadFileRepository.
     */
    open fun provideDiskCacheFileDataSource(): DownloadFileDiskCacheDataSource =
        DownloadFileDiskCacheDataSource(
            provideFileManager(),
            provideUpdateMessageDAO(),
            provideIoContext()
        )

    open fun provideDocumentAttachmentProvider(): AttachmentProvider {
        return MessagingDocumentAttachmentProvider(
            provideTemporaryFileProvider(),
            provideGenerateMessage(),
            provideIoContext()
        )
    }

    open fun provideDocumentPreviewDialogPresenter(
        intent: Intent,
        context: Context,
        ui: DocumentPreviewDialogPresenter.Ui
    ): DocumentPreviewDialogPresenter {
        return DocumentPreviewDialogPresenter(intent, context, ui)
    }

    open fun provideDownloadFile(): DownloadFile = DownloadFile(provideFileAgent())

    /**
     * The disk cache source is passed first and the API source second; each call builds new
     * instances of both.
     */
    open fun provideDownloadFileRepository(): DownloadFileRepository = DownloadFileRepository(
        provideDiskCacheFileDataSource(),
        provideApiClientDownloadFileDataSource()
    )

    open fun provideDownloadPriorityManager(): DownloadPriorityManager = CacheDownloadPriorityManager()

    /**
     * Overrides the parent's time display with a UI version bound to the given context; status
     * printers, picture previews and integration and system message presenters use it.
     */
    override fun provideElapsedTimeDisplay(context: Context): MessagingElapsedTimeDisplay =
        UiElapsedTimeDisplay(context)

    /**
     * Weakly held shared use case built inside the map lock, like provideConfigurationAgent.
     */
    open fun provideFetchConversationsUseCase(): FetchConversationsUseCase =
        synchronized(singleInstances) {
            var fcuc = singleInstances[FetchConversationsUseCase::class.java]?.get() as? FetchConversationsUseCase

            // Building it calls provideGetMoreConversations and provideInboxAgent while the lock
            // is held. The first call stores the InboxAgent, and the second finds it still
            // strongly held by that call's local, so both receive the same agent.
            if (fcuc == null) {
                fcuc = FetchConversationsUseCase(
                    provideGetMoreConversations(),
                    provideInboxAgent()
                )
                singleInstances[FetchConversationsUseCase::class.java] = WeakReference(fcuc)
            }

            return fcuc
        }

    open fun provideFetchPlaceUseCase(): FetchPlaceUseCase {
        return FetchPlaceUseCase(provideLocationDatasource())
    }

    /**
     * Combines upload, credentials, download, message updates, subscriptions, content types and
     * image optimisation. The max resolution and compression quality are read from configuration
     * when the agent is built.
     */
    open fun provideFileAgent(): FileAgent = FileAgent(
        UploadFileRepositoryFactory,
        provideCredentialsRepository(),
        provideDownloadFileRepository(),
        provideUpdateMessageDAO(),
        provideSubscriptionPool(),
        provideContentTypeProvider(),
        provideOptimizeImage(),
        provideAttachmentImageMaxResolution(),
        provideAttachmentImageCompressionQuality(),
        provideGetUserIdUseCase()
    )

    /**
     * Takes a locator argument instead of using this; provideRendererFactories passes this, but a
     * caller could pass another locator and the factory would then use that one's content types
     * and image resources.
     */
    open fun provideFileMessageRendererFactory(
        messagingUIObjectLocator: MessagingUIObjectLocator,
        requestManager: RequestManager
    ): RendererFactory<FileInMessageRenderer> {
        return FileRendererFactory(
            messagingUIObjectLocator.provideContentTypeProvider(),
            requestManager,
            messagingUIObjectLocator.provideMessagingImageResourceProvider()
        )
    }

    /**
     * Opens files externally using the same authority and URI provider as the camera attachment
     * provider.
     */
    open fun provideFileOpener(): FileOpener {
        return MessagingExternalFileOpener(
            provideAuthority(),
            provideUriProvider(),
            provideContentTypeProvider()
        )
    }

    /**
     * Returns a function instead of a presenter. Each invocation builds a new FooterPresenter and
     * reads the avatar flag and partner loader at that moment, not when the function was created.
     */
    open fun provideFooterPresenterFactory(): (FooterPresenter.Ui) -> FooterPresenter {
        return {
            FooterPresenter(
                provideMainContext(),
                provideIsActiveDisplayAvatarsInMessage(),
                provideLoadPartnerFromDatabase(),
                it
            )
        }
    }

    /**
     * Order here is camera, document, picture. The camera entry is the lazily built shared
     * instance, while the document and picture providers are new on each call.
     */
    open fun provideFormAttachmentProviders(): List<AttachmentProvider> = listOf(
        provideCameraAttachmentProvider(),
        provideDocumentAttachmentProvider(),
        providePictureAttachmentProvider()
    )

    /**
     * ViewModelProvider hands back any ForwardMessageViewModel already in the owner's store. In
     * that case the factory and its arguments are not used, so a second call on the same owner
     * with a different message id returns the first view model.
     */
    open fun provideForwardMessageViewModel(
        scope: ViewModelStoreOwner,
        messageId: String,
        originalMessageText: String,
        isUserMessage: Boolean,
        partnerId: String,
        conversationId: String,
        itemId: String,
        senderType: SenderType
    ): ForwardMessageViewModel = ViewModelProvider(
        scope,
        provideForwardMessageViewModelProvider(
            messageId,
            originalMessageText,
            isUserMessage,
            partnerId,
            conversationId,
            itemId,
            senderType
        )
    ).get(ForwardMessageViewModel::class.java)

    /**
     * Collects locator dependencies and the message details into the factory. Every dependency is
     * resolved when this is called, not when the view model is created.
     */
    open fun provideForwardMessageViewModelProvider(
        messageId: String,
        originalMessageText: String,
        isUserMessage: Boolean,
        partnerId: String,
        conversationId: String,
        itemId: String,
        senderType: SenderType
    ): ForwardMessageViewModelProvider = ForwardMessageViewModelProvider(
        context = provideApplicationContext(),
        loadConversationAndPartnerListFromDatabase = provideLoadConversationAndPartnerListFromDatabase(),
        generateMessage = provideGenerateMessage(),
        getConfiguration = provideGetConfiguration(),
        integrationByName = provideGetIntegrationByName(),
        iconForIntegration = provideGetIconForIntegration(),
        integrationIconUrlExtension = provideIntegrationIconUrlExtension(),
        gson = provideGson(),
        trackerManager = provideTrackerManager(),
        messageId = messageId,
        originalMessageText = originalMessageText,
        isUserMessage = isUserMessage,
        partnerId = partnerId,
        conversationId = conversationId,
        itemId = itemId,
        senderType = senderType
    )

    open fun provideGenerateCallbackUrl() = GenerateCallbackUrl()

    /**
     * Address lookup combines the geocoder with the location data source and runs on the IO
     * context.
     */
    open fun provideGenerateLocationAddress(): GenerateLocationAddressUseCase =
        GenerateLocationAddressUseCase(
            provideGeoCoder(),
            provideLocationDatasource(),
            provideIoContext()
        )

    /**
     * Builds location messages and stores them through the insert DAO, with ids from the timestamp
     * id generator.
     */
    open fun provideGenerateLocationDisplayMessage(): GenerateLocationMessage =
        GenerateLocationMessage(
            provideLocationExtractor(),
            provideConversationAndPartnerGenerator(),
            provideInsertMessageDAO(),
            provideGenerateNewMessageTimestampId()
        )

    open fun provideGenerateWebViewUrlWithCallback() = GenerateWebViewUrlWithCallback()

    /**
     * The auto-reply flag is read when this use case is built and passed in with the configuration
     * fetcher and date helper.
     */
    open fun provideGetAutoReplyBarDataUseCase(): GetAutoReplyBarDataUseCase =
        GetAutoReplyBarDataUseCase(
            provideGetAutoReplyConfigurationUseCase(),
            provideCreateDateFromTimeIntervalUseCase(),
            provideIsActiveAutoReplyConfiguration()
        )

    open fun provideGetAutoReplyConfigurationUseCase(): GetAutoReplyConfigurationUseCase =
        GetAutoReplyConfigurationUseCase(
            provideAutoReplyApiClient(),
            provideGetUserIdUseCase()
        )

    /**
     * Wraps the shared ConfigurationAgent, so configuration reads from the reply bar and forward
     * flow go through the same weakly held agent while one is alive.
     */
    open fun provideGetConfiguration(): GetConfiguration = GetConfiguration(provideConfigurationAgent())

    /**
     * Receives provideConversationHeaderProvider's result, null unless overridden.
     */
    open fun provideGetConversationHeaderUseCase(): GetConversationHeaderUseCase =
        GetConversationHeaderUseCase(provideConversationHeaderProvider())

    /**
     * Built over the icon list from MessagingUI's integration icon provider; the list may be null.
     */
    open fun provideGetIconForIntegration(): GetIconForIntegration =
        GetIconForIntegration(provideIntegrationIconList())

    open fun provideGetIntegrationActionByName(): GetIntegrationContextByName =
        GetIntegrationContextByName()

    open fun provideGetIntegrationByName(): GetIntegrationByName = GetIntegrationByName()

    open fun provideGetLocationAutocompletePredictions(): GetLocationAutocompletePredictions =
        GetLocationAutocompletePredictions(provideLocationDatasource())

    open fun provideGetMessageInDatabase(): LoadMessageFromDatabase =
        LoadMessageFromDatabase(provideMessagingAgent())

    /**
     * Template listing depends on the template flag and language read at build time; the language
     * is null unless overridden.
     */
    open fun provideGetMessageTemplateList(): GetMessageTemplateList = GetMessageTemplateList(
        provideMessageTemplateRepository(),
        provideGetUserIdUseCase(),
        provideLoadConversationFromDatabase(),
        provideLoadPartnerFromDatabase(),
        provideGetNewestMessageWithServerIdDAO(),
        provideMessageTemplateLanguage(),
        provideIsActiveMessageTemplate()
    )

    /**
     * Gets messages through the agent and updates the stored conversation request through
     * UpdateConversationRequest.
     */
    open fun provideGetMessages(): GetMessages = GetMessages(
        provideMessagingAgent(),
        provideUpdateConversationRequest()
    )

    open fun provideGetMoreConversations(): GetMoreConversationList = GetMoreConversationList(
        provideInboxAgent(),
        provideUpdateConversationDAO()
    )

    /**
     * Combines the agent and conversation repository with the DAO that finds the newest message
     * carrying a server id.
     */
    open fun provideGetNewMessages(): GetNewMessages = GetNewMessages(
        provideMessagingAgent(),
        provideConversationRepository(),
        provideGetNewestMessageWithServerIdDAO()
    )

    /**
     * Created over the parent's message DAO; used by new-message loading and template listing.
     */
    open fun provideGetNewestMessageWithServerIdDAO() = GetNewestMessageWithServerIdDAO(provideMessageDao())

    open fun provideGetPartnerFromConversationId(): GetPartnerFromConversationId =
        GetPartnerFromConversationId(providePartnerRepository())

    /**
     * Combines the remote API client, the local data source and the time provider for report
     * reasons.
     */
    open fun provideGetReportReasonsUseCase(): GetReportReasonsUseCase =
        GetReportReasonsUseCase(
            provideGetUserIdUseCase(),
            provideReportApiClient(),
            provideReportLocalDataSource(),
            provideTimeProvider()
        )

    /**
     * Weakly held shared use case over the trust signals repository, built under the map lock like
     * provideConfigurationAgent.
     */
    open fun provideGetTrustSignals(): GetTrustSignals = synchronized(singleInstances) {
        var useCase = singleInstances[GetTrustSignals::class.java]?.get() as? GetTrustSignals

        if (useCase == null) {
            useCase = GetTrustSignals(provideTrustSignalsRepository())
            singleInstances[GetTrustSignals::class.java] = WeakReference(useCase)
        }

        return useCase
    }

    /**
     * Raw resource ids for the map style JSON, dark here and light below; overriding them changes
     * the style files loaded.
     */
    open fun provideGoogleMapsDarkStyleJsonReference(): Int = MessagingResources.raw.gmaps_dark_mode_style

    open fun provideGoogleMapsLightStyleJsonReference(): Int = MessagingResources.raw.gmaps_light_mode_style

    /**
     * Returns the per-locator Gson field rather than creating one.
     */
    open fun provideGson(): Gson = gson

    open fun provideHasIntegrationOnGoing(): HasIntegrationsOngoing =
        HasIntegrationsOngoing(provideConversationRepository())

    /**
     * Decides on highlights from the highlight repository, the shared publisher and the two
     * database loaders.
     */
    open fun provideHasToShowHighlight(): HasToShowHighlight = HasToShowHighlight(
        provideHighlightRepository(),
        provideConversationRequestPublisher(),
        provideLoadPartnerFromDatabase(),
        provideLoadConversationFromDatabase()
    )

    /**
     * Built with the update-conversation DAO and the template flag read when it is created.
     */
    open fun provideHideMessageTemplateList(): RemoveMessageTemplateList = RemoveMessageTemplateList(
        provideUpdateConversationDAO(),
        provideIsActiveMessageTemplate()
    )

    /**
     * Returns the lazily built field, so the reply bar and every integration item presenter share
     * one highlight data source.
     */
    open fun provideHighlightViewDataSource(): HighlightViewDataSource {
        return highlightViewDataSource
    }

    /**
     * A new manager on each call; nothing here keeps it.
     */
    open fun provideHighlightViewManager(): HighlightViewManager = HighlightViewManager()

    /**
     * Image messages use the caller's Glide RequestManager, so image loads follow that manager's
     * lifecycle.
     */
    open fun provideImageRendererFactory(requestManager: RequestManager): RendererFactory<ImageInMessageRenderer> {
        return ImageRendererFactory(requestManager, provideMessagingImageResourceProvider())
    }

    /**
     * Weakly held shared agent under the map lock. The conversation fetch, more-conversations and
     * load-conversation-and-partner use cases each receive it.
     */
    open fun provideInboxAgent(): InboxAgent = synchronized(singleInstances) {
        var agent = singleInstances[InboxAgent::class.java]?.get() as? InboxAgent

        if (agent == null) {
            agent = InboxAgent(
                provideInboxRepository(),
                provideGetUserIdUseCase()
            )
            singleInstances[InboxAgent::class.java] = WeakReference(agent)
        }

        return agent
    }

    /**
     * Routing objects are read from MessagingUI on each call; the toolbar routing below works the
     * same way.
     */
    open fun provideInboxRouting(): InboxRouting = MessagingUI.getInboxRouting()

    open fun provideInboxToolbarRouting(): InboxToolbarRouting = MessagingUI.getInboxToolbarRouting()

    /**
     * Not open; the owner supplies the saved-state registry for the inbox view model.
     */
    fun provideInboxViewModelFactory(owner: SavedStateRegistryOwner): ViewModelProvider.Factory =
        InboxViewModelFactory(owner)

    open fun provideInitializeConversationListMessages(): InitializeConversationListMessages =
        InitializeConversationListMessages()

    /**
     * Passes through the configuration flag for loading conversation messages on first load.
     */
    open fun provideInitializeConversationMessagesFirstLoad(): Boolean =
        provideMessagingAgentConfiguration().initializeConversationMessagesFirstLoad

    open fun provideIntegrationAreaFilter(): IntegrationAreaFilter =
        IntegrationAreaFilter(provideIntegrationConfiguration())

    /**
     * Returns the IntegrationConfiguration object itself, which the area filter is built on.
     */
    open fun provideIntegrationConfiguration(): IntegrationConfiguration =
        IntegrationConfiguration

    /**
     * Open-integration state is kept in the parent's shared preferences; both the read and persist
     * use cases reach it through new repositories over this source.
     */
    open fun provideIntegrationDataSource(): OpenIntegrationDataSource =
        SharedPreferencesOpenIntegrationDataSource(provideSharedPreferences())

    open fun provideIntegrationIconList(): List<IntegrationIcon>? =
        MessagingUI.getIntegrationIconProvider().getIntegrationIcons()

    /**
     * Suffix for integration icon URLs, read from configuration; the forward-message factory and
     * integration item presenters use it.
     */
    open fun provideIntegrationIconUrlExtension(): String =
        provideMessagingConfiguration().integrationIconUrlExtension

    /**
     * Action items get the click-enable delay and time provider, which together hold back clicks
     * for the configured number of milliseconds.
     */
    open fun provideIntegrationItemActionPresenter(integrationUi: IntegrationClickUi): IntegrationActionItemPresenter =
        IntegrationActionItemPresenter(
            provideMainContext(),
            provideIntegrationProviderList(),
            provideTrackerManager(),
            integrationUi,
            provideTimeToWaitBeforeEnableClickingInMilliseconds(),
            provideTimeProvider(),
            provideMessagingIntegrationActionClickedProvider(),
            provideConversationRequestPublisher()
        )

    /**
     * The area index passed in selects which area this item belongs to. The presenter also shares
     * the highlight data source and request publisher with the other presenters and gets its own
     * open-integration and highlight persistence use cases.
     */
    open fun provideIntegrationItemPresenter(
        ui: IntegrationItemPresenter.Ui,
        integrationHighlight: IntegrationItemPresenter.IntegrationHighlight,
        integrationUi: IntegrationClickUi,
        area: Int
    ): IntegrationItemPresenter =
        IntegrationItemPresenter(
            provideMainContext(),
            provideGetIntegrationActionByName(),
            provideGetIntegrationFlow(),
            ui,
            provideHighlightViewDataSource(),
            integrationHighlight,
            integrationUi,
            provideTrackerManager(),
            provideGenerateCallbackUrl(),
            provideIntegrationIconUrlExtension(),
            provideLoadConversationFromDatabase(),
            provideUpdateConversationRequest(),
            provideLoadPartnerFromDatabase(),
            provideConversationRequestPublisher(),
            area,
            provideTimeToWaitBeforeEnableClickingInMilliseconds(),
            provideTimeProvider(),
            provideMessagingIntegrationClickedProvider(),
            provideOpenIntegration(),
            providePersistOpenIntegration(),
            provideHasToShowHighlight(),
            providePersistHighlightIsClosed()
        )

    /**
     * Returns the single per-locator manager.
     */
    open fun provideIntegrationListenerManager(): IntegrationListenerManager =
        integrationListenerManager

    /**
     * Integration message presenters use the caller's seen-binder and a time display bound to the
     * given context.
     */
    open fun provideIntegrationMessagePresenterFactory(
        messageSeenPresenterBinder: MessageSeenPresenterBinder,
        context: Context
    ): IntegrationMessagePresenterFactory = IntegrationMessagePresenterFactory(
        provideMainContext(),
        provideIntegrationProviderList(),
        provideTrackerManager(),
        provideElapsedTimeDisplay(context),
        provideConversationRequestPublisher(),
        messageSeenPresenterBinder,
        provideMessagingIntegrationMessageClickedProvider()
    )

    /**
     * Returned as RendererFactory<*>; its presenters come from
     * provideIntegrationMessagePresenterFactory for the same binder and context.
     */
    open fun provideIntegrationMessageRendererFactory(
        requestManager: RequestManager,
        context: Context,
        messageSeenPresenterBinder: MessageSeenPresenterBinder
    ): RendererFactory<*> {
        return IntegrationRendererFactory(
            requestManager,
            provideIntegrationMessagePresenterFactory(messageSeenPresenterBinder, context)
        )
    }

    open fun provideIntegrationProviderGenerator(): IntegrationProviderGenerator =
        IntegrationProviderGeneratorImpl(provideGetIconForIntegration())

    /**
     * Wraps the shared ConfigurationAgent, so integration lists come from whatever configuration
     * that agent holds.
     */
    open fun provideIntegrationProviderList(): IntegrationProviderList = IntegrationProviderList(
        provideConfigurationAgent()
    )

    /**
     * Builds the same pair of inputs as provideUpdateIntegrationProviderList, but the two methods
     * are separate, so overriding one doesn't change what the other returns. ConfigurationAgent is
     * built with provideUpdateIntegrationProviderList.
     */
    override fun provideIntegrationProviderListGenerator(): UpdateIntegrationProviderList =
        UpdateIntegrationProviderList(
            provideIntegrationProviders(),
            provideIntegrationProviderGenerator()
        )

    /**
     * Empty by default, so UpdateIntegrationProviderList starts without host-supplied providers
     * unless a subclass overrides this.
     */
    open fun provideIntegrationProviders(): List<IntegrationProvider> = listOf()

    /**
     * Authorizer and dismiss-modal provider are read from MessagingUI when the presenter is built;
     * the name, flow and callback URL may each be null.
     */
    open fun provideIntegrationWebViewPresenter(
        ui: IntegrationWebViewPresenter.Ui,
        integrationName: String?,
        integrationFlow: String?,
        integrationCallbackUrl: String?
    ): IntegrationWebViewPresenter =
        IntegrationWebViewPresenter(
            provideMainContext(),
            provideGenerateWebViewUrlWithCallback(),
            MessagingUI.getIntegrationsRequestAuthorizer(),
            provideTrackerManager(),
            ui,
            integrationName,
            integrationFlow,
            integrationCallbackUrl,
            provideConversationRequestPublisher(),
            MessagingUI.getIntegrationDismissModalProvider()
        )

    /**
     * Each of these flags is a plain pass-through of the agent configuration, read when the caller
     * invokes it.
     */
    open fun provideIsActiveAutoReplyConfiguration(): Boolean =
        provideMessagingAgentConfiguration().activeAutoReplyConfiguration

    open fun provideIsActiveDisplayAvatarsInInbox(): Boolean =
        provideMessagingAgentConfiguration().activeDisplayAvatarsInInbox

    open fun provideIsActiveDisplayAvatarsInMessage(): Boolean =
        provideMessagingAgentConfiguration().activeDisplayAvatarsInMessage

    open fun provideIsActiveDisplayMessageStatus(): Boolean =
        provideMessagingAgentConfiguration().activeDisplayMessageStatus

    open fun provideIsActiveLocationMessage(): Boolean =
        provideMessagingAgentConfiguration().activeLocationMessage

    open fun provideIsActiveMarkConversationAsRead(): Boolean =
        provideMessagingAgentConfiguration().activeMarkConversationAsRead

    open fun provideIsActiveMessageForwarding(): Boolean =
        provideMessagingAgentConfiguration().activeMessageForwarding

    open fun provideIsActiveMessageTemplate(): Boolean =
        provideMessagingAgentConfiguration().activeMessageTemplate

    open fun provideIsActiveReportUser(): Boolean = provideMessagingAgentConfiguration().activeReportUser

    open fun provideIsActiveSendMessageAttachments(): Boolean =
        provideMessagingAgentConfiguration().activeSendMessageAttachments

    open fun provideIsActiveUserPresenceIndicator(): Boolean =
        provideMessagingAgentConfiguration().activeUserPresenceIndicator

    open fun provideIsActiveUserTypingIndicator(): Boolean =
        provideMessagingAgentConfiguration().activeUserTypingIndicator

    /**
     * Checks for a first user message through a message-loading use case built for it.
     */
    open fun provideIsFirstUserMessage(): IsFirstUserMessage = IsFirstUserMessage(provideGetMessageInDatabase())

    open fun provideLatLngUtil(): LatLngUtil {
        return MessagingLatLngUtil()
    }

    /**
     * Constructor order is camera, picture, document, then the default list, which differs from
     * the order in provideFormAttachmentProviders.
     */
    open fun provideListAttachmentMapper(): ListAttachmentMapper = ListAttachmentMapper(
        provideCameraAttachmentProvider(),
        providePictureAttachmentProvider(),
        provideDocumentAttachmentProvider(),
        provideDefaultAttachmentProviders()
    )

    /**
     * Loads the conversation and partner list through the shared InboxAgent.
     */
    open fun provideLoadConversationAndPartnerListFromDatabase(): LoadConversationAndPartnerListFromDatabase =
        LoadConversationAndPartnerListFromDatabase(provideInboxAgent())

    open fun provideLoadPartnerFromDatabase(): LoadPartnerFromDatabase =
        LoadPartnerFromDatabase(providePartnerRepository())

    /**
     * Delay between typed letters before autocomplete runs, passed to LocationViewModel; the
     * letter count below is read from the same configuration.
     */
    open fun provideLocationAutocompleteDelayTimeBetweenLettersInMilliseconds(): Long =
        provideMessagingConfiguration().locationAutocompleteDelayTimeBetweenLettersInMilliseconds

    open fun provideLocationAutocompleteNumberOfLetters(): Int =
        provideMessagingConfiguration().locationAutocompleteNumberOfLetters

    /**
     * Combines the geocode API key, the location REST service and the places source; address,
     * place and prediction use cases each build their own.
     */
    open fun provideLocationDatasource(): LocationDatasource {
        return LocationDatasource(
            provideGeocodeApiKey(),
            provideLocationApiRest(),
            providePlacesDatasource()
        )
    }

    open fun provideLocationExtractor(): LocationExtractor = LocationExtractor()

    /**
     * The location flag is read when the factory is requested.
     */
    open fun provideLocationMessageRendererFactory(
        mapViewBundle: Bundle?,
        requestManager: RequestManager
    ): RendererFactory<*> {
        // When location messages are on, the renderer gets the caller's map state bundle, which
        // may be null, and its own validator.
        return if (provideIsActiveLocationMessage()) {
            LocationRendererFactory(
                mapViewBundle,
                requestManager,
                provideMessagingImageResourceProvider(),
                LocationMessageValidator(provideLatLngUtil()),
                provideBitmapExtractor()
            )
        } else {
            // When location messages are off, a text renderer factory is returned in place of the
            // location one, so location messages are rendered by the text renderer.
            provideTextMessageRendererFactory(requestManager)
        }
    }

    /**
     * Builds a validator the same way as the location renderer branch does, but as a separate
     * instance.
     */
    open fun provideLocationMessageValidator(): LocationMessageValidator {
        return LocationMessageValidator(provideLatLngUtil())
    }

    /**
     * The only default attachment provider; it sends through the location display message
     * generator.
     */
    open fun provideLocationProvider(): AttachmentProvider =
        MessagingLocationAttachmentProvider(provideGenerateLocationDisplayMessage())

    /**
     * Not open; each factory creates one LocationViewModel with the autocomplete delay and three
     * use cases resolved when the view model is created.
     */
    fun provideLocationViewModel(): ViewModelProvider.Factory = viewModelFactory {
        initializer {
            LocationViewModel(
                this@MessagingUIObjectLocator.provideLocationAutocompleteDelayTimeBetweenLettersInMilliseconds(),
                this@MessagingUIObjectLocator.provideGenerateLocationAddress(),
                this@MessagingUIObjectLocator.provideFetchPlaceUseCase(),
                this@MessagingUIObjectLocator.provideGetLocationAutocompletePredictions()
            )
        }
    }

    open fun provideMarkConversationAsRead(): MarkConversationAsRead = MarkConversationAsRead(provideMessagingAgent())

    open fun provideMarkMessageAsRead(): MarkMessageAsRead = MarkMessageAsRead(provideMessagingAgent())

    open fun provideMarkNotificationAsRead(): MarkNotificationAsRead = MarkNotificationAsRead(
        provideNotificationDataSource(),
        provideMarkMessageAsRead()
    )

    /**
     * Combines the messaging agent and the shared InboxAgent.
     */
    open fun provideMarkUnreadConversationsAsRead(): MarkUnreadConversationsAsRead =
        MarkUnreadConversationsAsRead(
            provideMessagingAgent(),
            provideInboxAgent()
        )

    open fun provideMessageClickHandler(): MessageClickHandler {
        return MessageClickHandler()
    }

    /**
     * The factory receives this locator itself, so message presenters it builds can call back into
     * these provide methods.
     */
    open fun provideMessagePresenterFactory(
        binder: MessagePresenterBinder,
        messageSeenPresenterBinder: MessageSeenPresenterBinder,
        clickListener: MessageClickListener,
        context: Context
    ): MessagePresenterFactory = MessagePresenterFactory(
        binder,
        messageSeenPresenterBinder,
        clickListener,
        provideMessageStatusPrinter(context),
        this
    )

    /**
     * The full renderer set goes in first. A separate text renderer factory, built apart from the
     * one in the set, is passed second.
     */
    open fun provideMessageRendererFactory(
        mapViewBundle: Bundle?,
        glideRequestManager: RequestManager,
        context: Context,
        messageSeenPresenterBinder: MessageSeenPresenterBinder
    ): MessageRendererFactory = MessageRendererFactory(
        provideRendererFactories(
            mapViewBundle,
            glideRequestManager,
            context,
            messageSeenPresenterBinder
        ),
        provideTextMessageRendererFactory(glideRequestManager)
    )

    /**
     * Status text uses the time display for the given context.
     */
    open fun provideMessageStatusPrinter(context: Context): MessageStatusPrinter =
        MessageStatusPrinter(provideElapsedTimeDisplay(context))

    /**
     * Template items share the click-enable delay and time provider with the integration
     * presenters.
     */
    @Suppress("LongParameterList")
    open fun provideMessageTemplateItemPresenter(messageTemplateAction: MessageTemplateAction): MessageTemplateItemPresenter =
        MessageTemplateItemPresenter(
            provideMainContext(),
            messageTemplateAction,
            provideTimeToWaitBeforeEnableClickingInMilliseconds(),
            provideTimeProvider(),
            provideConversationRequestPublisher(),
            provideTrackerManager()
        )

    /**
     * Null by default; passed to GetMessageTemplateList.
     */
    open fun provideMessageTemplateLanguage(): String? = null

    /**
     * A new animator on each call.
     */
    open fun provideMessagesAnimator(): SimpleItemAnimator = DefaultItemAnimator().apply {
        // With change animations off, RecyclerView rebinds a changed message in place instead of
        // cross-fading it.
        supportsChangeAnimations = false
    }

    /**
     * The default click provider is bound to the given context.
     */
    open fun provideMessagingConversationAlertActionClickedProvider(
        context: Context
    ): MessagingConversationAlertActionClickedProvider = DefaultMessagingConversationAlertActionClickedProvider(context)

    /**
     * Returns the image resource provider held by MessagingUI; every renderer factory here reads
     * it through this method.
     */
    open fun provideMessagingImageResourceProvider(): MessagingImageResourceProvider =
        MessagingUI.imageResourceProvider

    open fun provideMessagingIntegrationActionClickedProvider(): MessagingIntegrationActionClickedProvider =
        DefaultMessagingIntegrationActionClickedProvider()

    open fun provideMessagingIntegrationClickedProvider(): MessagingIntegrationClickedProvider =
        DefaultMessagingIntegrationClickedProvider()

    open fun provideMessagingIntegrationMessageClickedProvider(): MessagingIntegrationMessageClickedProvider =
        DefaultMessagingIntegrationMessageClickedProvider()

    /**
     * The return type allows null, but the default returns a creator that uses the error id
     * provider and content intent built for this context.
     */
    open fun provideMessagingNotificationErrorCreator(context: Context): MessagingNotificationErrorCreator? {
        return DefaultMessagingNotificationErrorCreator(
            provideNotificationResourceProvider(context),
            context,
            provideNotificationErrorIdProvider(context),
            provideTimeProvider(),
            provideContentIntentProvider(context)
        )
    }

    open fun provideMessagingSystemMessageClickedProvider(): MessagingSystemMessageClickedProvider =
        DefaultMessagingSystemMessageClickedProvider()

    open fun provideMessagingSystemMessageLinkAuthorizerProvider(): MessagingSystemMessageLinkAuthorizerProvider =
        DefaultMessagingSystemMessageLinkAuthorizerProvider()

    /**
     * Notification actions use the activity classes, resources and time provider.
     */
    open fun provideNotificationActionInjector(context: Context): NotificationActionInjector =
        MessagingNotificationActionInjector(
            context,
            provideActivityClassProvider(),
            provideNotificationResourceProvider(context),
            provideTimeProvider()
        )

    /**
     * The center holds the shared handler pool, a default handler for this context and the
     * current-user use case, and runs on the IO context.
     */
    open fun provideNotificationCenter(context: Context): NotificationCenter = NotificationCenter(
        provideNotificationHandlerPool(),
        provideDefaultNotificationHandler(context),
        provideGetUserIdUseCase(),
        provideIoContext()
    )

    /**
     * Channels exist only from API 26 (O), so the branch is chosen by SDK level at runtime.
     */
    open fun provideNotificationChannelCreator(context: Context): NotificationChannelCreator {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MessagingNotificationChannelCreator(
                provideNotificationResourceProvider(context),
                context
            )
        } else {
            // On earlier versions, a creator that takes no resources or context is used.
            MessagingNotificationChannelCreatorBeforeAndroid26()
        }
    }

    /**
     * Nullable return type; the default creator uses the shared data source and id provider, so
     * ids and stored entries match those used by cancelling and mark-as-read.
     */
    open fun provideNotificationCreator(context: Context): MessagingNotificationCreator? {
        return DefaultMessagingNotificationCreator(
            context,
            provideNotificationResourceProvider(context),
            provideNotificationDataSource(),
            provideNotificationIdProvider(),
            provideNotificationMessageFormatter(context),
            provideUserNameProvider(),
            provideNotificationChannelCreator(context),
            provideNotificationActionInjector(context),
            provideTimeProvider(),
            provideContentIntentProvider(context)
        )
    }

    open fun provideNotificationDataSource(): NotificationDataSource = notificationDataSource

    /**
     * Error ids are derived with the shared id provider, so they are drawn from the same source as
     * regular notification ids.
     */
    open fun provideNotificationErrorIdProvider(context: Context): NotificationErrorIdProvider {
        return NotificationErrorIdProvider(
            provideNotificationResourceProvider(context),
            context,
            provideNotificationIdProvider()
        )
    }

    open fun provideNotificationHandlerPool(): NotificationHandlerPool = notificationHandlerPool

    open fun provideNotificationIdProvider(): NotificationIdProvider = notificationIdProvider

    open fun provideNotificationIntentInjector(context: Context): NotificationIntentInjector {
        // The same conversation intent injector is wrapped whichever branch is taken.
        val injector = provideConversationIntentInjector()
        // ClassChecker.isPresent tests whether the named class is present at runtime. If it is,
        // the alternate injector is used; otherwise the standard one is.
        return if (ClassChecker.isPresent("com.oblera.knocker.android.Knocker")) {
            MessagingKnockerNotificationInjector(injector, context, provideActivityClassProvider())
        } else {
            MessagingNotificationInjector(injector, context, provideActivityClassProvider())
        }
    }

    /**
     * Formats notification text with the context and the subclass's user name provider.
     */
    open fun provideNotificationMessageFormatter(context: Context): NotificationMessageFormatter {
        return NotificationMessageFormatter(
            context,
            provideUserNameProvider()
        )
    }

    /**
     * Push key and value are read from the messaging configuration when the processor is built and
     * handed to it with a notification center for this context.
     */
    open fun provideNotificationProcessor(context: Context): NotificationProcessor {
        return NotificationProcessor(
            provideNotificationCenter(context),
            provideMessagingConfiguration().messagingPushKey,
            provideMessagingConfiguration().messagingPushValue
        )
    }

    /**
     * The context is unused; a new resource provider is returned on each call.
     */
    open fun provideNotificationResourceProvider(@Suppress("UNUSED_PARAMETER") context: Context): MessagingNotificationResourceProvider {
        return MessagingNotificationResourceProvider()
    }

    /**
     * Reads open-integration state through a new repository over shared preferences.
     */
    open fun provideOpenIntegration(): GetOpenIntegration = GetOpenIntegration(provideOpenIntegrationRepository())

    open fun provideOpenIntegrationRepository(): OpenIntegrationRepository =
        OpenIntegrationRepository(provideIntegrationDataSource())

    open fun provideOptimizeImage(): OptimizeImage = OptimizeImage()

    /**
     * Records closed highlights in the highlight repository; the reply bar and integration item
     * presenters each get their own instance.
     */
    open fun providePersistHighlightIsClosed(): PersistHighlightWhenClosed = PersistHighlightWhenClosed(
        provideHighlightRepository()
    )

    open fun providePersistOpenIntegration(): PersistOpenIntegration = PersistOpenIntegration(
        provideOpenIntegrationRepository()
    )

    /**
     * Built the same way as the document provider, with a new temporary file provider on each
     * call.
     */
    open fun providePictureAttachmentProvider(): AttachmentProvider {
        return MessagingPictureAttachmentProvider(
            provideTemporaryFileProvider(),
            provideGenerateMessage(),
            provideIoContext()
        )
    }

    /**
     * Preview timestamps use the time display for the given context.
     */
    open fun providePictureOpenerPreviewPresenter(
        ui: PictureOpenerPreviewPresenter.Ui,
        context: Context
    ): PictureOpenerPreviewPresenter {
        return PictureOpenerPreviewPresenter(provideElapsedTimeDisplay(context), ui)
    }

    /**
     * Places come from the Google Places client supplied by the parent.
     */
    open fun providePlacesDatasource(): PlacesDatasource = GooglePlacesDatasource(providePlacesClient())

    /**
     * Adding the IO context to the caller's context replaces same-key elements and keeps the rest,
     * such as the caller's Job unless the IO context carries one, so the new scope stays tied to
     * the caller's lifetime.
     */
    open fun providePreviousMessages(scope: CoroutineScope): GetPreviousMessages =
        GetPreviousMessages(
            provideConversationRepository(),
            provideMessagingAgent(),
            CoroutineScope(scope.coroutineContext + provideIoContext())
        )

    /**
     * Wraps the shared pool, so handlers registered through this wrapper are cleared by
     * closeSession.
     */
    open fun provideRegisterNotificationHandlerPool(): RegisterToNotificationHandlerPool =
        RegisterToNotificationHandlerPool(provideNotificationHandlerPool())

    /**
     * Seven factories: text, image, file, location (or a second text factory when location is
     * off), integration, system and unread indicator. The file factory is given this locator
     * explicitly.
     */
    open fun provideRendererFactories(
        mapViewBundle: Bundle?,
        requestManager: RequestManager,
        context: Context,
        messageSeenPresenterBinder: MessageSeenPresenterBinder
    ): Set<RendererFactory<*>> = setOf(
        provideTextMessageRendererFactory(requestManager),
        provideImageRendererFactory(requestManager),
        provideFileMessageRendererFactory(this, requestManager),
        provideLocationMessageRendererFactory(mapViewBundle, requestManager),
        provideIntegrationMessageRendererFactory(requestManager, context, messageSeenPresenterBinder),
        provideSystemMessageRendererFactory(requestManager, context, messageSeenPresenterBinder),
        provideUnreadIndicatorRendererFactory(requestManager)
    )

    /**
     * The reply bar receives a mutable copy of the default attachment providers, so changes it
     * makes to that list don't affect the lists other methods build.
     */
    open fun provideReplyBarPresenter(ui: ReplyBarPresenter.Ui): ReplyBarPresenter =
        ReplyBarPresenter(
            provideMainContext(),
            provideGetConfiguration(),
            provideIsActiveSendMessageAttachments(),
            provideListAttachmentMapper(),
            providePermissionResolver(),
            provideDefaultAttachmentProviders().toMutableList(),
            provideTrackerManager(),
            providePersistHighlightIsClosed(),
            provideHighlightViewDataSource(),
            ui
        )

    /**
     * The REST client is kept as a weakly held shared instance under the map lock, like
     * provideConfigurationAgent.
     */
    open fun provideReportApiClient(): ReportApiClient = synchronized(singleInstances) {
        var api = singleInstances[ReportApiClient::class.java]?.get() as? ReportApiClient
        if (api == null) {
            // Built through the parent's REST builder for the ReportApiClient interface.
            api = provideMessagingRestBuilder().build<ReportApiClient>(ReportApiClient::class.java)
            singleInstances[ReportApiClient::class.java] = WeakReference(api!!)
        }
        return api!!
    }

    /**
     * Report data is stored in shared preferences, serialised with the locator's Gson.
     */
    open fun provideReportLocalDataSource(): ReportLocalDataSource {
        return ReportLocalDataSource(
            provideSharedPreferences(),
            provideGson()
        )
    }

    /**
     * Delegates to the activity's own intent builder; note the parameter order here is partner,
     * type, id.
     */
    open fun provideReportUserActivityIntent(
        context: Context,
        partnerId: String,
        itemType: String,
        itemId: String
    ): Intent {
        return ReportUserActivity.newIntent(context, partnerId, itemType, itemId)
    }

    /**
     * The view model is constructed directly rather than through a ViewModelProvider, so the
     * caller supplies the scope and saved-state handle and owns its lifetime.
     */
    fun provideReportUserViewModel(
        scope: CoroutineScope,
        handle: SavedStateHandle,
        partnerId: String,
        itemId: String,
        itemType: String
    ): ReportUserViewModel {
        return ReportUserViewModel(
            scope,
            handle,
            partnerId,
            itemId,
            itemType,
            provideGetReportReasonsUseCase(),
            provideSubmitReportUserUseCase(),
            provideIsBlockedUseCase()
        )
    }

    /**
     * The default message is resolved from resources when the use case is built and passed in with
     * the API client and user id.
     */
    open fun provideSaveAutoReplyConfigurationUseCase(): SaveAutoReplyConfigurationUseCase =
        SaveAutoReplyConfigurationUseCase(
            provideAutoReplyApiClient(),
            provideGetUserIdUseCase(),
            provideDefaultAutoReplyMessage()
        )

    /**
     * Named for sending idle messages but returns GetIdleMessages over the agent and message DAO.
     */
    open fun provideSendIdleMessages(): GetIdleMessages = GetIdleMessages(
        provideMessagingAgent(),
        provideGetMessageDAO()
    )

    /**
     * Each call builds a new FileAgent for attachments alongside the agent, message generator,
     * update DAO and existence check.
     */
    open fun provideSendMessage(): SendMessage = SendMessage(
        provideMessagingAgent(),
        provideFileAgent(),
        provideGenerateMessage(),
        provideUpdateMessageDAO(),
        provideConversationExist()
    )

    /**
     * Submitting reports uses the shared report API client and records tracking.
     */
    open fun provideSubmitReportUserUseCase(): SubmitReportUserUseCase = SubmitReportUserUseCase(
        provideReportApiClient(),
        provideGetUserIdUseCase(),
        provideTrackerManager()
    )

    /**
     * Named arguments map each dependency to its parameter; the time display is bound to the given
     * context.
     */
    open fun provideSystemMessagePresenterFactory(
        messageSeenPresenterBinder: MessageSeenPresenterBinder,
        context: Context
    ): SystemMessagePresenterFactory = SystemMessagePresenterFactory(
        mainContext = provideMainContext(),
        trackerManager = provideTrackerManager(),
        displayMessageStatusTimeProvider = provideElapsedTimeDisplay(context),
        conversationRequestPublisher = provideConversationRequestPublisher(),
        presenterBinder = messageSeenPresenterBinder,
        systemMessageClickedProvider = provideMessagingSystemMessageClickedProvider(),
        urlValidator = provideUrlValidator(),
        systemMessageLinkAuthorizerProvider = provideMessagingSystemMessageLinkAuthorizerProvider(),
        generateCallbackUrl = provideGenerateCallbackUrl(),
        generateWebViewUrlWithCallback = provideGenerateWebViewUrlWithCallback()
    )

    /**
     * System message resources are read from MessagingUI when this factory is built.
     */
    open fun provideSystemMessageRendererFactory(
        requestManager: RequestManager,
        context: Context,
        messageSeenPresenterBinder: MessageSeenPresenterBinder
    ): RendererFactory<*> {
        return SystemRendererFactory(
            requestManager,
            provideSystemMessagePresenterFactory(messageSeenPresenterBinder, context),
            MessagingUI.getSystemMessageResourceProvider()
        )
    }

    /**
     * Forwards to the fragment's own factory; the link label and URL may be null.
     */
    open fun provideSystemMessageWebViewFragment(
        linkLabel: String?,
        linkUrl: String?,
        subtype: String,
        callbackUrlToClose: String
    ): SystemMessageWebViewFragment {
        return SystemMessageWebViewFragment.create(
            linkLabel,
            linkUrl,
            subtype,
            callbackUrlToClose
        )
    }

    /**
     * A new provider on each call, except the one captured by the lazily built camera provider.
     */
    open fun provideTemporaryFileProvider(): TemporaryFileProvider {
        return MessagingTemporaryFileProvider(
            provideDirectory(),
            provideContentTypeProvider(),
            provideFilePrefix()
        )
    }

    /**
     * Also used as the fallback for location messages and as the separate text factory in
     * MessageRendererFactory.
     */
    open fun provideTextMessageRendererFactory(requestManager: RequestManager): RendererFactory<TextInMessageRenderer> {
        return TextRendererFactory(requestManager, provideMessagingImageResourceProvider())
    }

    /**
     * Click-enable delay read from configuration for each presenter that asks.
     */
    open fun provideTimeToWaitBeforeEnableClickingInMilliseconds(): Long =
        provideMessagingConfiguration().timeToWaitBeforeEnableClickingInMilliseconds

    open fun provideTrustSignalsPresenter(ui: TrustSignalsPresenter.Ui): TrustSignalsPresenter =
        TrustSignalsPresenter(
            provideMainContext(),
            ui,
            provideTrustSignalsProvider(),
            provideConversationRequestPublisher(),
            provideLoadConversationFromDatabase(),
            provideLoadPartnerFromDatabase(),
            provideTrackerManager()
        )

    /**
     * Default provider supplies empty trust signals unless overridden.
     */
    open fun provideTrustSignalsProvider(): TrustSignalsProvider = EmptyTrustSignalsProvider()

    open fun provideUnreadIndicatorRendererFactory(
        requestManager: RequestManager
    ): RendererFactory<UnreadIndicatorRenderer> = UnreadIndicatorRendererFactory(
        requestManager,
        provideMessagingImageResourceProvider()
    )

    /**
     * Updates the stored request using the conversation and partner repositories.
     */
    open fun provideUpdateConversationRequest(): UpdateConversationRequest = UpdateConversationRequest(
        provideConversationRepository(),
        providePartnerRepository()
    )

    /**
     * ConfigurationAgent is built with this method; provideIntegrationProviderListGenerator builds
     * an equivalent object separately.
     */
    open fun provideUpdateIntegrationProviderList(): UpdateIntegrationProviderList =
        UpdateIntegrationProviderList(
            provideIntegrationProviders(),
            provideIntegrationProviderGenerator()
        )

    open fun provideUrlValidator(): UrlValidator = UrlValidator()

    /**
     * Checks attachment status using the get and update message DAOs.
     */
    open fun provideValidateAttachmentStatus(): ValidateAttachmentStatus =
        ValidateAttachmentStatus(provideGetMessageDAO(), provideUpdateMessageDAO())

    /**
     * Must be implemented by subclasses. It may return null, and the notification formatter and
     * creator receive whatever it returns.
     */
    abstract fun provideUserNameProvider(): UserNameProvider?

    @Suppress("LongMethod", "LongParameterList")
    open fun provideConversationPresenter(
        request: ConversationRequest,
        enterToConversation: Boolean,
        extraTrackingData: ExtraTrackingData?,
        ui: ConversationPresenter.Ui,
        createConversationData: CreateConversationData? = null
    ): ConversationPresenter = ConversationPresenter(
        provideMainContext(),
        ui,
        request,
        provideItemInfoInterface(),
        provideGetMessages(),
        provideGetNewMessages(),
        provideSendIdleMessages(),
        provideConnectivityTracker(),
        provideBlockUserUseCase(),
        provideIsBlockedUseCase(),
        provideDeleteConversation(),
        provideCountUnreadMessagesUseCase(),
        provideNotificationHandlerPool(),
        createConversationData?.subject,
        provideSendEvent(),
        provideFileOpener(),
        createConversationData,
        provideGetConversationHeaderUseCase(),
        provideGenerateMessage(),
        provideAttachmentProviders(),
        extraTrackingData,
        provideConversationContentErrorResolver(),
        provideTimeProvider(),
        provideMarkMessageAsRead(),
        provideMarkConversationAsRead(),
        provideGetMessageInDatabase(),
        provideLoadConversationFromDatabase(),
        provideLoadPartnerFromDatabase(),
        provideUpdateConversationRequest(),
        provideRegisterToRtmEvents(),
        provideHasIntegrationOnGoing(),
        provideRtmMessageBus(),
        provideTrackerManager(),
        provideConversationRequestPublisher(),
        provideConversationToolbarMenuProvider(),
        provideCheckCacheConversations(),
        enterToConversation,
        provideGetMessageTemplateList(),
        provideHideMessageTemplateList(),
        provideDeleteConversationAlert(),
        provideGetTrustSignals(),
        provideGetUserIdUseCase(),
        provideDeleteMessage(),
        provideAddUnreadMessagesIndicatorToMessageListIfNeededUseCase(),
        provideShouldShowConfirmShareMessageUseCase(),
        provideIsConfirmShareMessageEnabledUseCase(),
        provideActivateTrustSignals(),
        provideActivateAvatarInConversationToolbar(),
        provideIsActiveMessageForwarding(),
        provideIoContext()
    )

    /**
     * The request's itemId and itemType and the partnerId must be non-null, or !! throws
     * NullPointerException. Only these three values and the subject are carried over; the
     * creation-data overload then rebuilds a request with toConversationRequest, and the presenter
     * receives that rebuilt request instead of the one passed in.
     */
    open fun provideConversationPresenter(
        request: ConversationRequest,
        partnerId: String?,
        enterToConversation: Boolean,
        subject: String?,
        extraTrackingData: ExtraTrackingData?,
        ui: ConversationPresenter.Ui
    ): ConversationPresenter =
        provideConversationPresenter(
            CreateConversationData(request.itemId!!, request.itemType!!, partnerId!!, subject),
            enterToConversation,
            extraTrackingData,
            ui
        )
}

/*
 * Works as the messaging UI's object locator: it extends MessagingObjectLocator and builds
 * presenters, renderer factories, view models, notification parts and use cases out of the agents,
 * DAOs and configuration that the base class provides. Most provide methods build a new object on
 * every call. A fixed set of fields instead keeps one instance per locator, which every caller
 * shares: the selection cache, the notification pool, data source and id provider, the request
 * publisher, the network flag, the highlight source, the camera provider and Gson. Several agents
 * and use cases are cached in the base's singleInstances map behind weak references. closeSession
 * empties the per-session state so the next session starts clean.
 */
package com.oblera.domain.messaging.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.MessagingObjectLocator
import com.oblera.domain.messaging.action.IntegrationProviderGenerator
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.actions.DoesConversationExist
import com.oblera.domain.messaging.actions.GetConfiguration
import com.oblera.domain.messaging.actions.GetPartnerFromConversationId
import com.oblera.domain.messaging.actions.HasIntegrationsOngoing
import com.oblera.domain.messaging.actions.LoadConversationAndPartnerListFromDatabase
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadConversationListFromDatabase
import com.oblera.domain.messaging.actions.LoadMessageFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.actions.MarkConversationAsRead
import com.oblera.domain.messaging.actions.MarkMessageAsRead
import com.oblera.domain.messaging.actions.MarkUnreadConversationsAsRead
import com.oblera.domain.messaging.actions.UpdateConversationRequest
import com.oblera.domain.messaging.agent.ConfigurationAgent
import com.oblera.domain.messaging.agent.ConversationAgent
import com.oblera.domain.messaging.agent.FileAgent
import com.oblera.domain.messaging.agent.InboxAgent
import com.oblera.domain.messaging.agent.MessageTemplateAgent
import com.oblera.domain.messaging.agent.MessagingAgentConfiguration
import com.oblera.domain.messaging.agent.OpenIntegrationAgent
import com.oblera.domain.messaging.agent.PartnerAgent
import com.oblera.domain.messaging.attachment.DownloadFileRepository
import com.oblera.domain.messaging.attachment.UploadFileRepository
import com.oblera.domain.messaging.attachment.download.DownloadFileApiClient
import com.oblera.domain.messaging.attachment.download.DownloadFileApiRest
import com.oblera.domain.messaging.attachment.download.DownloadFileDataSource
import com.oblera.domain.messaging.attachment.download.DownloadFileDiskCacheDataSource
import com.oblera.domain.messaging.attachment.download.FileManager
import com.oblera.domain.messaging.attachment.upload.UploadDTOAttachmentDTOMapper
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.Function
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ExtraTrackingData
import com.oblera.domain.messaging.model.IntegrationProvider
import com.oblera.domain.messaging.model.ItemData
import com.oblera.domain.messaging.model.MessageWithAttachment
import com.oblera.domain.messaging.model.SenderType
import com.oblera.domain.messaging.notifications.DeviceTokenProvider
import com.oblera.domain.messaging.repositories.mapper.UploadFileMapper
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository
import com.oblera.domain.messaging.repositories.repository.OpenIntegrationRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import com.oblera.domain.messaging.repositories.source.integration.OpenIntegrationDataSource
import com.oblera.domain.messaging.repositories.source.integration.SharedPreferencesOpenIntegrationDataSource
import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent
import com.oblera.domain.messaging.ui.actions.CancelNotification
import com.oblera.domain.messaging.ui.actions.ConversationToolbarMenuProvider
import com.oblera.domain.messaging.ui.actions.DefaultConversationToolbarMenuProvider
import com.oblera.domain.messaging.ui.actions.DirectReply
import com.oblera.domain.messaging.ui.actions.GenerateCallbackUrl
import com.oblera.domain.messaging.ui.actions.GenerateLocationAddress
import com.oblera.domain.messaging.ui.actions.GenerateLocationMessage
import com.oblera.domain.messaging.ui.actions.GenerateWebViewUrlWithCallback
import com.oblera.domain.messaging.ui.actions.GetIconForIntegration
import com.oblera.domain.messaging.ui.actions.GetIdleMessages
import com.oblera.domain.messaging.ui.actions.GetIntegrationByName
import com.oblera.domain.messaging.ui.actions.GetIntegrationContextByName
import com.oblera.domain.messaging.ui.actions.HighlightViewDataSource
import com.oblera.domain.messaging.ui.actions.IntegrationListenerManager
import com.oblera.domain.messaging.ui.actions.IntegrationPerAreaProvider
import com.oblera.domain.messaging.ui.actions.IntegrationProviderGeneratorImpl
import com.oblera.domain.messaging.ui.actions.LatLngUtil
import com.oblera.domain.messaging.ui.actions.ListAttachmentMapper
import com.oblera.domain.messaging.ui.actions.LocationExtractor
import com.oblera.domain.messaging.ui.actions.MarkNotificationAsRead
import com.oblera.domain.messaging.ui.actions.MessageClickHandler
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.actions.MessagingLatLngUtil
import com.oblera.domain.messaging.ui.actions.NotificationErrorIdProvider
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter
import com.oblera.domain.messaging.ui.actions.RegisterToNetworkChangesReceiver
import com.oblera.domain.messaging.ui.actions.RegisterToNotificationHandlerPool
import com.oblera.domain.messaging.ui.actions.ValidateAttachmentStatus
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingCameraAttachmentProvider
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingDocumentAttachmentProvider
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingLocationAttachmentProvider
import com.oblera.domain.messaging.ui.attachmentprovider.MessagingPictureAttachmentProvider
import com.oblera.domain.messaging.ui.autoreply.AutoReplyConfigurationViewModel
import com.oblera.domain.messaging.ui.autoreply.AutoReplyConfigurationViewModelProvider
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector
import com.oblera.domain.messaging.ui.base.error.DefaultErrorFactory
import com.oblera.domain.messaging.ui.base.error.ErrorFactory
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory
import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiver
import com.oblera.domain.messaging.ui.broadcast.receiver.provideIntentFilter
import com.oblera.domain.messaging.ui.conversation.AreaAlignment
import com.oblera.domain.messaging.ui.conversation.AreaConfiguration
import com.oblera.domain.messaging.ui.conversation.EmptyConversationHeaderProvider
import com.oblera.domain.messaging.ui.conversation.EmptyTrustSignalsProvider
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.conversation.MessageRendererFactory
import com.oblera.domain.messaging.ui.conversation.MessagingConversationIntentInjector
import com.oblera.domain.messaging.ui.conversation.UiElement
import com.oblera.domain.messaging.ui.conversation.attachmentpreview.DocumentPreviewDialogPresenter
import com.oblera.domain.messaging.ui.conversation.conversationalert.ConversationAlertActionClickUi
import com.oblera.domain.messaging.ui.conversation.conversationalert.ConversationAlertActionPresenter
import com.oblera.domain.messaging.ui.conversation.conversationalert.DefaultMessagingConversationAlertActionClickedProvider
import com.oblera.domain.messaging.ui.conversation.conversationalert.MessagingConversationAlertActionClickedProvider
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer
import com.oblera.domain.messaging.ui.conversation.renderers.factory.FileRendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.factory.ImageRendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationMessagePresenterFactory
import com.oblera.domain.messaging.ui.conversation.renderers.factory.IntegrationRendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.factory.LocationRendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemMessagePresenterFactory
import com.oblera.domain.messaging.ui.conversation.renderers.factory.SystemRendererFactory
import com.oblera.domain.messaging.ui.conversation.renderers.factory.TextRendererFactory
import com.oblera.domain.messaging.ui.conversation.systemmessage.DefaultMessagingSystemMessageClickedProvider
import com.oblera.domain.messaging.ui.conversation.systemmessage.DefaultMessagingSystemMessageLinkAuthorizerProvider
import com.oblera.domain.messaging.ui.conversation.systemmessage.MessagingSystemMessageClickedProvider
import com.oblera.domain.messaging.ui.conversation.systemmessage.MessagingSystemMessageLinkAuthorizerProvider
import com.oblera.domain.messaging.ui.errors.ConversationErrorResolver
import com.oblera.domain.messaging.ui.errors.ErrorResolver
import com.oblera.domain.messaging.ui.errors.InboxErrorResolver
import com.oblera.domain.messaging.ui.factory.UiElapsedTimeDisplayFactory
import com.oblera.domain.messaging.ui.forwardmessage.ForwardMessageViewModel
import com.oblera.domain.messaging.ui.forwardmessage.ForwardMessageViewModelProvider
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.integration.DefaultMessagingIntegrationActionClickedProvider
import com.oblera.domain.messaging.ui.integration.DefaultMessagingIntegrationClickedProvider
import com.oblera.domain.messaging.ui.integration.DefaultMessagingIntegrationMessageClickedProvider
import com.oblera.domain.messaging.ui.integration.IntegrationActionItemPresenter
import com.oblera.domain.messaging.ui.integration.IntegrationAreaFilter
import com.oblera.domain.messaging.ui.integration.IntegrationClickUi
import com.oblera.domain.messaging.ui.integration.IntegrationConfiguration
import com.oblera.domain.messaging.ui.integration.IntegrationItemPresenter
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewPresenter
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationActionClickedProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationClickedProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationMessageClickedProvider
import com.oblera.domain.messaging.ui.location.GetLocationAutocompletePredictions
import com.oblera.domain.messaging.ui.location.LocationMessageValidator
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction
import com.oblera.domain.messaging.ui.model.IntegrationIcon
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.DefaultMessagingNotificationHandler
import com.oblera.domain.messaging.ui.notification.MemCacheNotificationDataSource
import com.oblera.domain.messaging.ui.notification.MessagingKnockerDeviceTokenProvider
import com.oblera.domain.messaging.ui.notification.MessagingKnockerNotificationInjector
import com.oblera.domain.messaging.ui.notification.MessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.MessagingNotificationErrorCreator
import com.oblera.domain.messaging.ui.notification.MessagingNotificationInjector
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.NotificationCenter
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.NotificationHandler
import com.oblera.domain.messaging.ui.notification.NotificationHandlerPool
import com.oblera.domain.messaging.ui.notification.NotificationIntentInjector
import com.oblera.domain.messaging.ui.notification.NotificationProcessor
import com.oblera.domain.messaging.ui.notification.UserNameProvider
import com.oblera.domain.messaging.ui.notification.action.MessagingNotificationActionInjector
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector
import com.oblera.domain.messaging.ui.notification.action.NotificationContentIntentProvider
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreator
import com.oblera.domain.messaging.ui.notification.channel.MessagingNotificationChannelCreatorBeforeAndroid26
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationErrorCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.ui.presenters.ConversationInputActionPresenter
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter
import com.oblera.domain.messaging.ui.presenters.CounterPresenter
import com.oblera.domain.messaging.ui.presenters.DirectReplyPresenter
import com.oblera.domain.messaging.ui.presenters.FooterPresenter
import com.oblera.domain.messaging.ui.presenters.ImageAttachmentPresenter
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder
import com.oblera.domain.messaging.ui.presenters.InboxPresenter
import com.oblera.domain.messaging.ui.presenters.InboxPresenterInterface
import com.oblera.domain.messaging.ui.presenters.LocationPresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageTemplateItemPresenter
import com.oblera.domain.messaging.ui.presenters.PictureOpenerPreviewPresenter
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter
import com.oblera.domain.messaging.ui.presenters.ReportUserPresenter
import com.oblera.domain.messaging.ui.presenters.TrustSignalsPresenter
import com.oblera.domain.messaging.ui.utils.BitmapExtractor
import com.oblera.domain.messaging.ui.utils.createBitMapExtractor
import com.oblera.domain.messaging.ui.utils.CacheDownloadPriorityManager
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingActivityClassProvider
import com.oblera.domain.messaging.ui.utils.DownloadPriorityManager
import com.oblera.domain.messaging.ui.utils.IsNetworkAvailable
import com.oblera.domain.messaging.ui.utils.MessagingActivityClassProvider
import com.oblera.domain.messaging.ui.utils.MessagingExternalFileOpener
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.TrustSignalsProvider
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper
import com.oblera.domain.messaging.ui.utils.UrlValidator
import com.oblera.domain.messaging.ui.utils.views.highlight.HighlightViewManager
import com.oblera.domain.messaging.ui.workers.InitializeConversationListMessages
import com.oblera.domain.messaging.usecases.BlockingUseCase
import com.oblera.domain.messaging.usecases.BulkRequestIdGenerator
import com.oblera.domain.messaging.usecases.BulkSelection
import com.oblera.domain.messaging.usecases.CheckCacheConversations
import com.oblera.domain.messaging.usecases.ConversationRequestFromConversationModel
import com.oblera.domain.messaging.usecases.CountUnreadMessages
import com.oblera.domain.messaging.usecases.DeleteConversation
import com.oblera.domain.messaging.usecases.DeleteConversationAlert
import com.oblera.domain.messaging.usecases.DeleteConversationList
import com.oblera.domain.messaging.usecases.DeleteEmptyConversationsFromDatabase
import com.oblera.domain.messaging.usecases.DeleteMessage
import com.oblera.domain.messaging.usecases.DownloadFile
import com.oblera.domain.messaging.usecases.GetAutoReplyConfigurationUseCase
import com.oblera.domain.messaging.usecases.GetLocationAddress
import com.oblera.domain.messaging.usecases.GetMessageTemplateList
import com.oblera.domain.messaging.usecases.GetMessages
import com.oblera.domain.messaging.usecases.GetMoreConversationList
import com.oblera.domain.messaging.usecases.GetNewConversationList
import com.oblera.domain.messaging.usecases.GetNewMessages
import com.oblera.domain.messaging.usecases.GetPreviousMessages
import com.oblera.domain.messaging.usecases.GetReportUserReasons
import com.oblera.domain.messaging.usecases.GetSessionUserId
import com.oblera.domain.messaging.usecases.GetTrustSignals
import com.oblera.domain.messaging.usecases.HasToShowHighlight
import com.oblera.domain.messaging.usecases.InitialiseConversationList
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.usecases.IsFirstUserMessage
import com.oblera.domain.messaging.usecases.OpenIntegration
import com.oblera.domain.messaging.usecases.OptimizeImage
import com.oblera.domain.messaging.usecases.PersistHighlightWhenClosed
import com.oblera.domain.messaging.usecases.PersistOpenIntegration
import com.oblera.domain.messaging.usecases.RemoveMessageTemplateList
import com.oblera.domain.messaging.usecases.SaveAutoReplyConfigurationUseCase
import com.oblera.domain.messaging.usecases.SendMessage
import com.oblera.domain.messaging.usecases.SubmitReportUser
import com.oblera.domain.messaging.utils.FileOpener
import com.oblera.domain.messaging.utils.IdlingResourcesManager
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.MessagingTemporaryFileProvider
import com.oblera.domain.messaging.utils.TemporaryFileProvider

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

/**
 * Abstract because provideUserNameProvider has no default body. A concrete subclass must supply it
 * before the notification formatter or creator can be built. Every other method is either
 * implemented here or inherited, and most are open so that a subclass can swap one piece without
 * rewriting its callers.
 */
abstract class MessagingUIObjectLocator : MessagingObjectLocator {

    /**
     * Built on the first call to provideCountUnreadMessages and set back to null by closeSession.
     * As a result, the first request after a session closes builds a new counter rather than
     * handing back the one that was just cleared.
     */
    private var memCountUnreadMessages: CountUnreadMessages? = null
    /**
     * Created together with the locator and returned unchanged by
     * provideMemCacheSelectedConversation. Inbox item presenters and the lazily built
     * bulkSelection therefore work on this same object. closeSession clears its content but keeps
     * the object, so existing holders stay connected to it.
     */
    private val memCacheSelectedConversation: MessagingMemCacheSelectedConversation =
        MemCacheSelectedConversation()
    /**
     * A single pool per locator. The conversation presenter, the notification center and
     * RegisterToNotificationHandlerPool all receive this same object, so whatever one of them puts
     * into it is what the others read. closeSession empties it.
     */
    private val notificationHandlerPool: NotificationHandlerPool = NotificationHandlerPool()
    /**
     * The default header provider is empty, and every conversation presenter gets this same
     * instance. A subclass changes it by overriding provideConversationHeaderProvider, because
     * presenters never read the private field directly.
     */
    private val conversationHeaderProvider: ConversationHeaderProvider =
        EmptyConversationHeaderProvider()
    /**
     * Public and created once. The notification creator, default handler, direct reply, cancel and
     * mark-as-read use cases all reach it through provideNotificationDataSource, so they share one
     * in-memory notification store.
     */
    val notificationDataSource: NotificationDataSource =
        MemCacheNotificationDataSource()
    /**
     * Created once and shared the same way. CancelNotification, the notification creator and
     * NotificationErrorIdProvider all receive this instance, so ids handed out by one are the ids
     * the others see.
     */
    val notificationIdProvider: NotificationIdProvider =
        NotificationIdProvider()
    /**
     * Lazy, so that provideMemCacheSelectedConversation, an open method, is called on first use
     * and not while the object is being constructed. That matters because an override in a
     * subclass may depend on subclass state that is not yet initialised during construction.
     * closeSession reads this property, so the selection exists no later than the first session
     * teardown.
     */
    private val bulkSelection: BulkSelection by lazy { BulkSelection(provideMemCacheSelectedConversation()) }
    /**
     * Only touched by closeSession in this class. CompositeDisposable.clear disposes whatever the
     * container holds and leaves the container usable for later additions; dispose, by contrast,
     * would reject them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Built once, on the first call. Every caller of provideCameraAttachmentProvider therefore
     * gets the same camera provider, holding the temporary file provider and message generator
     * captured at that moment. The document and picture providers, by contrast, are rebuilt on
     * every call.
     */
    private val cameraAttachmentProvider: MessagingCameraAttachmentProvider by lazy {
        MessagingCameraAttachmentProvider(provideTemporaryFileProvider(), provideGenerateMessage())
    }
    /**
     * A single manager per locator, returned by provideIntegrationListenerManager. Overriding that
     * method is the way to replace it.
     */
    private val integrationListenerManager = IntegrationListenerManager()
    /**
     * A single publisher per locator. The conversation, reply bar, input action, alert,
     * integration, template, trust-signal and system-message code all receive this same instance,
     * so they all publish to and observe one object.
     */
    private val conversationRequestPublisher = ConversationRequestPublisher()
    /**
     * Shared by the conversation and inbox presenters and wrapped by NetworkChangeReceiver, so the
     * receiver and the presenters work on the same instance.
     */
    private val isNetworkAvailable = IsNetworkAvailable()
    /**
     * Lazy and per locator. The reply bar presenter and the integration item presenters receive
     * the same data source through provideHighlightViewDataSource.
     */
    private val highlightViewDataSource: HighlightViewDataSource by lazy { HighlightViewDataSource() }
    /**
     * A single Gson per locator, handed to the forward-message view model factory. Gson instances
     * are thread-safe once built, so sharing one is fine.
     */
    private val gson = Gson()

    /**
     * Production constructor; the base locator decides how to obtain its database owner.
     */
    constructor(
        context: Context,
        messagingAgentConfiguration: MessagingAgentConfiguration
    ) : super(context, messagingAgentConfiguration)

    /**
     * Takes the database owner from the caller and passes it to the base constructor, so tests can
     * supply their own. Apart from that it behaves the same as the other constructor.
     */
    @VisibleForTesting
    constructor(
        context: Context,
        messagingAgentConfiguration: MessagingAgentConfiguration,
        messagingDatabaseOwner: MessagingDatabaseOwner
    ) : super(context, messagingAgentConfiguration, messagingDatabaseOwner)

    /**
     * Builds a new mutable list on every call, always in the order camera, document, picture, and
     * leaves out any provider that an override returns as null. For example, if an override
     * returns null for documents, the result is [camera, picture]. The list is mutable so
     * provideAttachmentProviders can append the default providers to it.
     */
    private fun attachmentProviders(): MutableList<AttachmentProvider> {
        val providers = mutableListOf<AttachmentProvider>()

        provideCameraAttachmentProvider()?.let { providers.add(it) }
        provideDocumentAttachmentProvider()?.let { providers.add(it) }
        providePictureAttachmentProvider()?.let { providers.add(it) }

        return providers
    }

    /**
     * Runs the base teardown first, then resets the session state held here. The shared objects
     * are emptied in place, not replaced, so presenters that still hold them see the cleared
     * state. Reading bulkSelection here creates it if nothing has asked for it yet. Only the
     * unread counter is dropped entirely and rebuilt on the next request.
     */
    override fun closeSession() {
        super.closeSession()
        compositeDisposable.clear()
        memCacheSelectedConversation.clear()
        bulkSelection.deactivate()
        notificationHandlerPool.clear()
        // The old counter is cleared before the field is set to null, so the instance that other
        // objects may still reference is emptied as well. The next provideCountUnreadMessages call
        // then builds a new counter.
        memCountUnreadMessages?.clear()
        memCountUnreadMessages = null
    }

    /**
     * Combines the shared notification data source and id provider with a
     * NotificationErrorIdProvider built for the given context. A cancel therefore refers to the
     * same ids the notification creator handed out.
     */
    open fun provideCancelNotification(context: Context): CancelNotification {
        return CancelNotification(
            provideNotificationDataSource(),
            provideNotificationIdProvider(),
            provideNotificationErrorIdProvider(context)
        )
    }

    open fun provideConfigurationAgent(): ConfigurationAgent {
        // One shared instance per class, held weakly
        val key = ConfigurationAgent::class.java
        // Synchronizes on the Class object used as the key. Two threads cannot both miss the cache
        // and each build an agent. Any other code that locks on the same Class object competes for
        // this lock too.
        synchronized(key) {
            // `as?` turns a missing entry, a cleared reference or an entry of another type into
            // null, and any of these falls through to building a new agent that is then stored.
            // Only a WeakReference is kept, so once no caller holds the agent the collector may
            // clear it. The next call then builds a fresh one, fetching its dependencies again.
            return singleInstances[key]?.get() as? ConfigurationAgent
                ?: ConfigurationAgent(
                    provideConfigurationRepository(),
                    provideAuthenticatedAgent(),
                    provideConfigurationSubscriptionPool(),
                    provideIntegrationProviderListGenerator()
                ).also { singleInstances[key] = WeakReference(it) }
        }
    }

    /**
     * Uses the same weakly held, per-class cache as provideConfigurationAgent. One repository is
     * therefore shared while some caller keeps it reachable, and a new one is built after it has
     * been collected.
     */
    open fun provideConfigurationRepository(): ConfigurationRepository {
        val key = ConfigurationRepository::class.java
        synchronized(key) {
            return singleInstances[key]?.get() as? ConfigurationRepository
                ?: ConfigurationRepository(
                    listOf<ConfigurationDataSource>(
                        provideMemCacheConfigurationDataSource(),
                        provideApiConfigurationDataSource()
                    ),
                    provideRepositoryPattern(),
                    TimeUnit.MINUTES.toMillis(20L),
                    provideTimeProvider()
                ).also { singleInstances[key] = WeakReference(it) }
        }
    }

    /**
     * Builds a new provider on every call. It combines the activity class provider with a
     * notification intent injector chosen for the context, which is either the Knocker variant or
     * the default, depending on the class check.
     */
    open fun provideContentIntentProvider(context: Context): ContentIntentProvider {
        return NotificationContentIntentProvider(
            provideActivityClassProvider(),
            provideNotificationIntentInjector(context),
            context
        )
    }

    /**
     * Starts from the bare conversation intent returned by
     * provideConversationActivityIntent(context). The conversation intent injector then adds the
     * creation data and the optional item and tracking data. Defaults left as null are passed on
     * as null.
     */
    open fun provideConversationActivityIntent(
        context: Context,
        createConversationData: CreateConversationData,
        itemData: ItemData? = null,
        extraTrackingData: ExtraTrackingData? = null
    ): Intent {
        return provideConversationIntentInjector()
            .execute(
                provideConversationActivityIntent(context),
                createConversationData,
                itemData,
                extraTrackingData
            )
    }

    /**
     * Cached in singleInstances under a weak reference. Many use cases built in this class, such
     * as LoadConversationFromDatabase, GetNewMessages, UpdateConversationRequest and
     * HasIntegrationsOngoing, share one agent while any of them still holds it.
     */
    open fun provideConversationAgent(): ConversationAgent {
        val key = ConversationAgent::class.java
        synchronized(key) {
            return singleInstances[key]?.get() as? ConversationAgent
                ?: ConversationAgent(provideConversationRepository())
                    .also { singleInstances[key] = WeakReference(it) }
        }
    }

    /**
     * Each alert presenter gets its own ExecutionContext and CompositeDisposable. Disposing one
     * presenter's subscriptions leaves every other presenter's subscriptions alone. The publisher
     * and tracker manager, by contrast, are the shared ones.
     */
    open fun provideConversationAlertActionPresenter(
        ui: ConversationAlertActionPresenter.Ui,
        conversationAlertActionClickUi: ConversationAlertActionClickUi,
        context: Context
    ): ConversationAlertActionPresenter {
        return ConversationAlertActionPresenter(
            ui,
            provideMessagingConversationAlertActionClickedProvider(context),
            conversationAlertActionClickUi,
            provideUrlValidator(),
            provideConversationRequestPublisher(),
            provideTrackerManager(),
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    /**
     * Combines the integration-per-area provider with the shared request publisher and the
     * database loaders. The message-template flag is read from the agent configuration at the
     * moment this is built.
     */
    open fun provideConversationInputActionPresenter(ui: ConversationInputActionPresenter.Ui): ConversationInputActionPresenter {
        return ConversationInputActionPresenter(
            ui,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable(),
            provideCreateIntegrationProviderList(),
            provideConversationRequestPublisher(),
            provideLoadConversationFromDatabase(),
            provideLoadPartnerFromDatabase(),
            provideIsActiveMessageTemplate()
        )
    }

    /**
     * Builds the conversation presenter from item-based creation data. The request comes from
     * toConversationRequest. The subject and the creation data itself are passed as well; the
     * request-based overload leaves both as null. Shared single instances (unread counter,
     * notification pool, publisher, network flag, header provider) are reused, while each use case
     * is built fresh for this presenter.
     */
    open fun provideConversationPresenter(
        createConversationData: CreateConversationData,
        enterToConversation: Boolean,
        extraTrackingData: ExtraTrackingData?,
        ui: ConversationPresenter.Ui
    ): ConversationPresenter {
        return ConversationPresenter(
            ui,
            createConversationData.toConversationRequest(),
            provideItemInfoInterface(),
            provideGetMessages(),
            provideGetNewMessages(),
            provideSendIdleMessages(),
            provideIsNetworkAvailable(),
            provideBlockingUseCase(),
            provideDeleteConversation(),
            provideCountUnreadMessages(),
            provideNotificationHandlerPool(),
            createConversationData.subject,
            provideSendEvent(),
            provideFileOpener(),
            createConversationData,
            provideConversationHeaderProvider(),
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
            IdlingResourcesManager.realTimeConversation,
            provideCheckCacheConversations(),
            enterToConversation,
            provideGetMessageTemplateList(),
            provideHideMessageTemplateList(),
            provideDeleteConversationAlert(),
            provideGetTrustSignals(),
            provideGetSessionUserId(),
            provideDeleteMessage(),
            provideActivateTrustSignals(),
            provideActivateAvatarInConversationToolbar(),
            provideIsActiveMessageForwarding(),
            ExecutionContext.createIoMainThread()
        )
    }

    /**
     * Builds the counter on the first call and returns the cached one afterwards. The counter,
     * inbox and conversation presenters therefore all share one instance until closeSession drops
     * it.
     */
    open fun provideCountUnreadMessages(): CountUnreadMessages {
        if (memCountUnreadMessages == null) {
            memCountUnreadMessages = CountUnreadMessages(
                provideCounterAgent(),
                provideMessagingAgentConfiguration()
            )
        }
        // The cast only narrows the nullable field to the non-null return type. If the field was
        // null, it was assigned just above.
        return memCountUnreadMessages as CountUnreadMessages
    }

    /**
     * The counter presenter gets the shared unread counter and a RegisterToNotificationHandlerPool
     * wrapping the shared pool. Its count state is therefore the same one the inbox and
     * conversation presenters use.
     */
    open fun provideCounterPresenter(ui: CounterPresenter.Ui): CounterPresenter {
        return CounterPresenter(
            provideCountUnreadMessages(),
            provideRtmMessageBus(),
            provideRegisterNotificationHandlerPool(),
            ui,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    /**
     * Receives the same BulkSelection that the inbox item presenters and the inbox presenter
     * receive. Together with the tracker and a request mapper, that selection is what this use
     * case is given to work on.
     */
    open fun provideDeleteBulkConversations(): DeleteConversationList {
        return DeleteConversationList(
            provideMessagingAgent(),
            provideBulkSelection(),
            provideConversationRequestFromConversationModel(),
            provideTrackerManager()
        )
    }

    /**
     * Cached weakly in singleInstances like the agents. Every conversation presenter built while
     * one instance is still reachable receives that same instance.
     */
    open fun provideDeleteConversationAlert(): DeleteConversationAlert {
        val key = DeleteConversationAlert::class.java
        synchronized(key) {
            return singleInstances[key]?.get() as? DeleteConversationAlert
                ?: DeleteConversationAlert(provideConversationAlertAgent())
                    .also { singleInstances[key] = WeakReference(it) }
        }
    }

    /**
     * Built with an IO ObservableExecutor and fresh loaders and DAOs. The inbox presenter receives
     * a new one each time it is built.
     */
    open fun provideDeleteEmptyConversationsFromDatabase(): DeleteEmptyConversationsFromDatabase {
        return DeleteEmptyConversationsFromDatabase(
            ObservableExecutor.createIO(),
            provideLoadConversationsListFromDatabase(),
            provideDeleteConversationDAO(),
            provideConversationRequestFromConversationModel()
        )
    }

    /**
     * A new, empty HashSet is created for each presenter, so its content is never shared between
     * direct-reply presenters. The notification data source and the cancel use case point at the
     * shared notification state.
     */
    open fun provideDirectReplyPresenter(
        ui: DirectReplyPresenter.Ui,
        context: Context,
        notification: NotificationMessage
    ): DirectReplyPresenter {
        return DirectReplyPresenter(
            provideSendMessage(),
            provideNotificationDataSource(),
            provideRegisterNotificationHandlerPool(),
            HashSet(),
            provideCancelNotification(context),
            context,
            provideMarkMessageAsRead(),
            provideTrackerManager(),
            ExecutionContext.createIoMainThread(),
            CompositeDisposable(),
            ui,
            notification
        )
    }

    /**
     * The disk-cache source is listed before the API client source. Both are built fresh, each
     * with its own FileManager and UpdateMessageDAO obtained from the provide methods.
     */
    open fun provideDownloadFileRepository(): DownloadFileRepository {
        return DownloadFileRepository(
            listOf<DownloadFileDataSource>(
                provideDiskCacheFileDataSource(),
                provideApiClientDownloadFileDataSource()
            ),
            provideRepositoryPattern()
        )
    }

    open fun provideFileAgent(): FileAgent {
        // The first argument is a factory: each String passed in yields a new UploadFileRepository
        // wrapped around it, using the repository pattern. The maximum image resolution and
        // compression quality come from the messaging configuration and are read when the agent is
        // built.
        return FileAgent(
            { s: String -> UploadFileRepository(s, provideRepositoryPattern()) },
            provideCredentialsRepository(),
            provideDownloadFileRepository(),
            provideUploadFileMapper(),
            UploadDTOAttachmentDTOMapper(),
            provideAuthenticatedAgent(),
            provideUpdateMessageDAO(),
            provideSubscriptionPool(),
            SchedulersTransformer.createIo(),
            provideContentTypeProvider(),
            provideOptimizeImage(),
            provideAttachmentImageMaxResolution(),
            provideAttachmentImageCompressionQuality()
        )
    }

    /**
     * Reads the content type and image resource providers from the locator passed in, not
     * necessarily from this one. provideRendererFactories passes this.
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
     * Builds a ReplyBarPresenter with the same arguments as provideReplyBarPresenter. The two
     * methods are separate, though, so overriding one does not change the other.
     */
    open fun provideFormMessagingAttachmentDialogBuilder(ui: ReplyBarPresenter.Ui): ReplyBarPresenter {
        return ReplyBarPresenter(
            provideGetConfiguration(),
            provideIsActiveSendMessageAttachments(),
            provideListAttachmentMapper(),
            providePermissionResolver(),
            provideDefaultAttachmentProviders().toMutableList(),
            provideTrackerManager(),
            provideHasToShowHighlight(),
            providePersistHighlightIsClosed(),
            provideHighlightViewDataSource(),
            provideConversationRequestPublisher(),
            ui,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    /**
     * ViewModelProvider returns the view model already held in the owner's ViewModelStore if there
     * is one. The factory and its arguments are only used the first time. A second call on the
     * same owner with another messageId gets the first model back unchanged.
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
    ): ForwardMessageViewModel {
        return ViewModelProvider(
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
    }

    /**
     * Captures all message arguments together with the shared Gson and a set of freshly built use
     * cases. The factory only uses them when the ViewModelProvider actually has to create a model.
     */
    open fun provideForwardMessageViewModelProvider(
        messageId: String,
        originalMessageText: String,
        isUserMessage: Boolean,
        partnerId: String,
        conversationId: String,
        itemId: String,
        senderType: SenderType
    ): ForwardMessageViewModelProvider {
        return ForwardMessageViewModelProvider(
            provideApplicationContext(),
            provideLoadConversationAndPartnerListFromDatabase(),
            provideGenerateMessage(),
            provideGetConfiguration(),
            provideGetIntegrationByName(),
            provideGetIconForIntegration(),
            provideIntegrationIconUrlExtension(),
            provideGson(),
            provideTrackerManager(),
            messageId,
            originalMessageText,
            isUserMessage,
            partnerId,
            conversationId,
            itemId,
            senderType
        )
    }

    /**
     * Combines a new LocationExtractor with the message generator, the insert DAO and the
     * timestamp-id generator. The location attachment provider is built around the result.
     */
    open fun provideGenerateLocationDisplayMessage(): GenerateLocationMessage {
        return GenerateLocationMessage(
            provideLocationExtractor(),
            provideConversationAndPartnerGenerator(),
            provideInsertMessageDAO(),
            provideGenerateNewMessageTimestampId()
        )
    }

    /**
     * The template language defaults to null, through provideMessageTemplateLanguage. The
     * message-template flag is read at build time, so a presenter built earlier keeps the value it
     * saw then.
     */
    open fun provideGetMessageTemplateList(): GetMessageTemplateList {
        return GetMessageTemplateList(
            provideMessageTemplateAgent(),
            provideLoadConversationFromDatabase(),
            provideLoadPartnerFromDatabase(),
            provideGetNewestMessageWithServerIdDAO(),
            provideMessageTemplateLanguage(),
            provideIsActiveMessageTemplate()
        )
    }

    /**
     * Same weakly held cache as the agents. Every conversation presenter built while one instance
     * is still reachable gets that same instance.
     */
    open fun provideGetTrustSignals(): GetTrustSignals {
        val key = GetTrustSignals::class.java
        synchronized(key) {
            return singleInstances[key]?.get() as? GetTrustSignals
                ?: GetTrustSignals(provideTrustSignalsAgent())
                    .also { singleInstances[key] = WeakReference(it) }
        }
    }

    /**
     * Built fresh on every call. The reply bar and the integration item presenters therefore each
     * receive their own instance, while both read the shared publisher.
     */
    open fun provideHasToShowHighlight(): HasToShowHighlight {
        return HasToShowHighlight(
            provideHighlightAgent(),
            provideConversationRequestPublisher(),
            provideLoadPartnerFromDatabase(),
            provideLoadConversationFromDatabase()
        )
    }

    /**
     * Cached weakly in singleInstances. The inbox-related use cases (check cache, initialise, new,
     * more, load lists, mark unread) share one agent while any of them still holds it.
     */
    open fun provideInboxAgent(): InboxAgent {
        val key = InboxAgent::class.java
        synchronized(key) {
            return singleInstances[key]?.get() as? InboxAgent
                ?: InboxAgent(provideInboxRepository(), provideAuthenticatedAgent())
                    .also { singleInstances[key] = WeakReference(it) }
        }
    }

    /**
     * Declared to return the interface type, so callers depend only on InboxPresenterInterface.
     * The shared selection cache and the shared bulk selection are what connect each item
     * presenter to the inbox-wide selection.
     */
    open fun provideInboxItemPresenter(
        ui: InboxItemPresenter.Ui,
        presenterBinder: InboxItemPresenterBinder,
        context: Context
    ): InboxPresenterInterface {
        return InboxItemPresenter(
            ui,
            presenterBinder,
            provideMemCacheSelectedConversation(),
            provideElapsedTimeDisplay(context),
            provideIsActiveDisplayAvatars(),
            provideLoadConversationFromDatabase(),
            provideGetConfiguration(),
            provideGetIconForIntegration(),
            provideGetIntegrationByName(),
            provideIntegrationIconUrlExtension(),
            provideLoadPartnerFromDatabase(),
            provideBulkSelection(),
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    /**
     * Builds the inbox presenter from the shared counter, bulk selection, network flag and request
     * id generator, plus freshly built use cases. It also reads the first-load flag from the agent
     * configuration at build time.
     */
    open fun provideInboxPresenter(ui: InboxPresenter.Ui): InboxPresenter {
        return InboxPresenter(
            ui,
            provideBlockingUseCase(),
            provideCountUnreadMessages(),
            provideRegisterNotificationHandlerPool(),
            provideInboxErrorResolver(),
            provideDeleteConversation(),
            provideDeleteBulkConversations(),
            provideRegisterToRtmEvents(),
            provideInitialiseConversationsList(),
            provideGetNewConversations(),
            provideGetMoreConversations(),
            provideCheckCacheConversations(),
            provideRtmMessageBus(),
            provideTrackerManager(),
            provideLoadConversationsListFromDatabase(),
            provideLoadPartnerFromDatabase(),
            provideBulkSelection(),
            provideIsNetworkAvailable(),
            provideConversationRequestFromConversationModel(),
            provideDeleteEmptyConversationsFromDatabase(),
            provideBulkRequestIdGenerator(),
            provideInitializeConversationMessagesFirstLoad(),
            provideMarkConversationAsRead(),
            provideMarkUnreadConversationsAsRead(),
            CompositeDisposable(),
            ExecutionContext.createIoMainThread()
        )
    }

    /**
     * The click-enable delay comes from the messaging configuration and is read at build time. The
     * presenter also receives the time provider alongside it.
     */
    open fun provideIntegrationItemActionPresenter(
        ui: IntegrationActionItemPresenter.Ui,
        integrationUi: IntegrationClickUi
    ): IntegrationActionItemPresenter {
        return IntegrationActionItemPresenter(
            ui,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable(),
            provideIntegrationProviderList(),
            provideTrackerManager(),
            integrationUi,
            provideTimeToWaitBeforeEnableClickingInMilliseconds(),
            provideTimeProvider(),
            provideMessagingIntegrationActionClickedProvider(),
            provideConversationRequestPublisher()
        )
    }

    /**
     * The area index given by the caller is passed through unchanged. The presenter gets the
     * shared highlight data source and publisher, plus new open-integration and highlight use
     * cases.
     */
    open fun provideIntegrationItemPresenter(
        ui: IntegrationItemPresenter.Ui,
        integrationHighlight: IntegrationItemPresenter.IntegrationHighlight,
        integrationUi: IntegrationClickUi,
        area: Int
    ): IntegrationItemPresenter {
        return IntegrationItemPresenter(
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
            providePersistHighlightIsClosed(),
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    /**
     * Each message-seen binder passed in gets its own factory. The provider list, elapsed-time
     * display and clicked provider are built fresh, while the publisher is shared.
     */
    open fun provideIntegrationMessagePresenterFactory(
        messageSeenPresenterBinder: MessageSeenPresenterBinder,
        context: Context
    ): IntegrationMessagePresenterFactory {
        return IntegrationMessagePresenterFactory(
            provideIntegrationProviderList(),
            provideTrackerManager(),
            provideElapsedTimeDisplay(context),
            provideConversationRequestPublisher(),
            messageSeenPresenterBinder,
            provideMessagingIntegrationMessageClickedProvider()
        )
    }

    /**
     * The request authorizer and dismiss-modal provider come from the static MessagingUI holder,
     * not from provide methods. Overriding this locator alone therefore does not replace them.
     */
    open fun provideIntegrationWebViewPresenter(
        ui: IntegrationWebViewPresenter.Ui,
        integrationName: String?,
        integrationFlow: String?,
        integrationCallbackUrl: String?
    ): IntegrationWebViewPresenter {
        return IntegrationWebViewPresenter(
            provideGenerateWebViewUrlWithCallback(),
            MessagingUI.integrationsRequestAuthorizer,
            provideTrackerManager(),
            ui,
            integrationName,
            integrationFlow,
            integrationCallbackUrl,
            provideConversationRequestPublisher(),
            MessagingUI.integrationDismissModalProvider,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    /**
     * The camera provider passed here is the shared lazy instance. The picture and document
     * providers are new instances, different from the ones built in attachmentProviders.
     */
    open fun provideListAttachmentMapper(): ListAttachmentMapper {
        return ListAttachmentMapper(
            provideCameraAttachmentProvider(),
            providePictureAttachmentProvider(),
            provideDocumentAttachmentProvider(),
            provideDefaultAttachmentProviders()
        )
    }

    /**
     * The location flag is read on every call. When the flag is off, a text renderer factory is
     * returned in place of the location one, so location messages go to a text renderer.
     */
    open fun provideLocationMessageRendererFactory(
        mapViewBundle: Bundle?,
        requestManager: RequestManager
    ): RendererFactory<*> {
        return if (provideIsActiveLocationMessage()) {
            LocationRendererFactory(
                mapViewBundle,
                requestManager,
                provideMessagingImageResourceProvider(),
                LocationMessageValidator(provideLatLngUtil()),
                provideBitmapExtractor()
            )
        } else {
            provideTextMessageRendererFactory(requestManager)
        }
    }

    open fun provideLocationPresenter(ui: LocationPresenter.Ui): LocationPresenter {
        // The address use case and address generator are new for each presenter, and so are its
        // ExecutionContext and disposable.
        return LocationPresenter(
            provideLocationAddress(),
            provideGenerateLocationAddress(),
            ui,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    /**
     * The set from provideRendererFactories is given together with a separate text renderer
     * factory. The caller's map bundle, Glide manager and context are passed straight through.
     */
    open fun provideMessageRendererFactory(
        mapViewBundle: Bundle?,
        glideRequestManager: RequestManager,
        context: Context,
        messageSeenPresenterBinder: MessageSeenPresenterBinder
    ): MessageRendererFactory {
        return MessageRendererFactory(
            provideRendererFactories(mapViewBundle, glideRequestManager, context, messageSeenPresenterBinder),
            provideTextMessageRendererFactory(glideRequestManager)
        )
    }

    /**
     * Each template item presenter gets its own disposable. The click-enable delay, time provider,
     * publisher and tracker are what it shares or reads from configuration.
     */
    open fun provideMessageTemplateItemPresenter(
        ui: MessageTemplateItemPresenter.Ui,
        messageTemplateAction: MessageTemplateAction
    ): MessageTemplateItemPresenter {
        return MessageTemplateItemPresenter(
            ui,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable(),
            messageTemplateAction,
            provideTimeToWaitBeforeEnableClickingInMilliseconds(),
            provideTimeProvider(),
            provideConversationRequestPublisher(),
            provideTrackerManager()
        )
    }

    /**
     * The error id provider and content intent provider are built fresh for the given context. The
     * error id provider still wraps the shared notification id provider, so error ids come from
     * that same source.
     */
    open fun provideMessagingNotificationErrorCreator(context: Context): MessagingNotificationErrorCreator {
        return DefaultMessagingNotificationErrorCreator(
            provideNotificationResourceProvider(context),
            context,
            provideNotificationErrorIdProvider(context),
            provideColorProviderWrapper(),
            provideTimeProvider(),
            provideContentIntentProvider(context)
        )
    }

    /**
     * Built fresh on every call from the given context, the activity class provider, the resource
     * provider and the time provider.
     */
    open fun provideNotificationActionInjector(context: Context): NotificationActionInjector {
        return MessagingNotificationActionInjector(
            context,
            provideActivityClassProvider(),
            provideNotificationResourceProvider(context),
            provideTimeProvider()
        )
    }

    /**
     * The center gets the shared handler pool and a default handler built for this context. It
     * also gets the session provider and an IO schedulers transformer from the base locator.
     */
    open fun provideNotificationCenter(context: Context): NotificationCenter {
        return NotificationCenter(
            provideNotificationHandlerPool(),
            provideDefaultNotificationHandler(context),
            provideSessionProvider(),
            SchedulersTransformer.createIo()
        )
    }

    /**
     * API level 26, Android 8.0, is where notification channels were introduced. From that level
     * on, a channel creator that uses the context and resources is built. Below it, a context-free
     * variant is returned.
     */
    open fun provideNotificationChannelCreator(context: Context): NotificationChannelCreator =
        if (Build.VERSION.SDK_INT >= 26) {
            MessagingNotificationChannelCreator(
                provideNotificationResourceProvider(context),
                context
            )
        } else {
            MessagingNotificationChannelCreatorBeforeAndroid26()
        }

    /**
     * Builds every collaborator freshly for this context, except the shared data source and id
     * provider. The notifications it creates therefore share id and content state with cancel,
     * direct reply and mark-as-read.
     */
    open fun provideNotificationCreator(context: Context): MessagingNotificationCreator {
        return DefaultMessagingNotificationCreator(
            context,
            provideNotificationResourceProvider(context),
            provideNotificationDataSource(),
            provideNotificationIdProvider(),
            provideNotificationMessageFormatter(context),
            provideUserNameProvider(),
            provideNotificationChannelCreator(context),
            provideNotificationActionInjector(context),
            provideColorProviderWrapper(),
            provideTimeProvider(),
            provideContentIntentProvider(context)
        )
    }

    open fun provideNotificationIntentInjector(context: Context): NotificationIntentInjector {
        val injector: ConversationIntentInjector = provideConversationIntentInjector()
        // The class checker from the base locator tests by name whether that class is present at
        // run time. That decides between the Knocker injector and the default one. Both receive
        // the same conversation intent injector and activity class provider.
        return if (getClassChecker().isPresent("com.oblera.knocker.android.Knocker")) {
            MessagingKnockerNotificationInjector(injector, context, provideActivityClassProvider())
        } else {
            MessagingNotificationInjector(injector, context, provideActivityClassProvider())
        }
    }

    open fun provideNotificationProcessor(context: Context): NotificationProcessor {
        // Reads the push key and the push value from the messaging configuration, each with its
        // own provideMessagingConfiguration call. Both are passed together with a newly built
        // notification center.
        return NotificationProcessor(
            provideNotificationCenter(context),
            provideMessagingConfiguration().messagingPushKey,
            provideMessagingConfiguration().messagingPushValue
        )
    }

    /**
     * Cached weakly in singleInstances. LoadPartnerFromDatabase, GetPartnerFromConversationId and
     * UpdateConversationRequest share one agent while any of them still holds it.
     */
    open fun providePartnerAgent(): PartnerAgent {
        val key = PartnerAgent::class.java
        synchronized(key) {
            return singleInstances[key]?.get() as? PartnerAgent
                ?: PartnerAgent(providePartnerRepository())
                    .also { singleInstances[key] = WeakReference(it) }
        }
    }

    open fun provideRendererFactories(
        mapViewBundle: Bundle?,
        requestManager: RequestManager,
        context: Context,
        messageSeenPresenterBinder: MessageSeenPresenterBinder
    ): Set<RendererFactory<*>> {
        // Six factories are created. With the location flag off, the fourth is another
        // TextRendererFactory instance. Whether the set then holds five or six entries depends on
        // TextRendererFactory's equality.
        return setOf(
            provideTextMessageRendererFactory(requestManager),
            provideImageRendererFactory(requestManager),
            provideFileMessageRendererFactory(this, requestManager),
            provideLocationMessageRendererFactory(mapViewBundle, requestManager),
            provideIntegrationMessageRendererFactory(requestManager, context, messageSeenPresenterBinder),
            provideSystemMessageRendererFactory(requestManager, context, messageSeenPresenterBinder)
        )
    }

    /**
     * The reply bar presenter gets the shared highlight data source and publisher, together with a
     * copied list of default providers and a fresh ListAttachmentMapper.
     */
    open fun provideReplyBarPresenter(ui: ReplyBarPresenter.Ui): ReplyBarPresenter {
        return ReplyBarPresenter(
            provideGetConfiguration(),
            provideIsActiveSendMessageAttachments(),
            provideListAttachmentMapper(),
            providePermissionResolver(),
            provideDefaultAttachmentProviders().toMutableList(),
            provideTrackerManager(),
            provideHasToShowHighlight(),
            providePersistHighlightIsClosed(),
            provideHighlightViewDataSource(),
            provideConversationRequestPublisher(),
            ui,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    open fun provideReportUserPresenter(
        ui: ReportUserPresenter.Ui,
        partnerId: String?,
        itemType: String?,
        itemId: String?
    ): ReportUserPresenter {
        // The ExecutionContext and CompositeDisposable are created before the argument checks. A
        // failing check therefore only discards these two objects.
        val context = ExecutionContext.createIoMainThread()
        val disposable = CompositeDisposable()
        // `!!` throws NullPointerException when partnerId, itemType or itemId is null. The
        // exception is raised before any use case is built and before the presenter exists.
        val checkedPartnerId = partnerId!!
        val checkedItemType = itemType!!
        val checkedItemId = itemId!!
        val reasons: GetReportUserReasons = provideGetReportUserReasonList()
        val user: SubmitReportUser = provideSubmitReportUser()
        val manager: TrackerManager = provideTrackerManager()
        val blockingUseCase: BlockingUseCase = provideBlockingUseCase()
        return ReportUserPresenter(
            ui,
            context,
            disposable,
            checkedPartnerId,
            checkedItemType,
            checkedItemId,
            reasons,
            user,
            manager,
            blockingUseCase
        )
    }

    /**
     * The default message and the schedule range come from the application's resources when this
     * is built. They are passed together with the auto-reply API client and the authenticated
     * agent.
     */
    open fun provideSaveAutoReplyConfigurationUseCase(): SaveAutoReplyConfigurationUseCase {
        return SaveAutoReplyConfigurationUseCase(
            provideAutoReplyApiClient(),
            provideAuthenticatedAgent(),
            provideDefaultAutoReplyMessage(),
            provideDefaultAutoReplyCustomScheduleRange()
        )
    }

    /**
     * Built fresh on every call. The direct reply, direct reply presenter and other callers each
     * get their own SendMessage, with its own FileAgent and the IO schedulers transformer.
     */
    open fun provideSendMessage(): SendMessage {
        return SendMessage(
            provideMessagingAgent(),
            provideFileAgent(),
            provideGenerateMessage(),
            provideUpdateMessageDAO(),
            SchedulersTransformer.createIo(),
            provideConversationExist()
        )
    }

    open fun provideSystemMessagePresenterFactory(
        messageSeenPresenterBinder: MessageSeenPresenterBinder,
        context: Context
    ): SystemMessagePresenterFactory {
        // Combines the link validator, the link authorizer provider and both URL generators.
        // System message presenters built by this factory can therefore check and rewrite links;
        // the publisher is the shared one.
        return SystemMessagePresenterFactory(
            provideTrackerManager(),
            provideElapsedTimeDisplay(context),
            provideConversationRequestPublisher(),
            messageSeenPresenterBinder,
            provideMessagingSystemMessageClickedProvider(),
            provideUrlValidator(),
            provideMessagingSystemMessageLinkAuthorizerProvider(),
            provideGenerateCallbackUrl(),
            provideGenerateWebViewUrlWithCallback()
        )
    }

    open fun provideSystemMessageRendererFactory(
        requestManager: RequestManager,
        context: Context,
        messageSeenPresenterBinder: MessageSeenPresenterBinder
    ): RendererFactory<*> {
        // Takes the resource provider from the static MessagingUI holder, not from a provide
        // method. The presenter factory is built anew for each binder.
        return SystemRendererFactory(
            requestManager,
            provideSystemMessagePresenterFactory(messageSeenPresenterBinder, context),
            MessagingUI.systemMessageResourceProvider
        )
    }

    /**
     * The trust signals provider defaults to EmptyTrustSignalsProvider. The presenter loads the
     * conversation and partner through fresh database loaders.
     */
    open fun provideTrustSignalsPresenter(ui: TrustSignalsPresenter.Ui): TrustSignalsPresenter {
        return TrustSignalsPresenter(
            ui,
            provideTrustSignalsProvider(),
            provideConversationRequestPublisher(),
            provideLoadConversationFromDatabase(),
            provideLoadPartnerFromDatabase(),
            provideTrackerManager(),
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    open fun provideConversationActivityIntent(context: Context): Intent {
        // The intent only targets the conversation activity that the activity class provider
        // names. Both overloads below add their extras on top of it.
        return provideActivityClassProvider()
            .getConversationActivityIntent(context)
    }

    /**
     * Identifies the conversation by id and not by creation data. Partner, item and tracking data
     * are optional and are passed to the injector as given, including null.
     */
    open fun provideConversationActivityIntent(
        context: Context,
        conversationId: String,
        partnerId: String? = null,
        itemData: ItemData? = null,
        trackingData: ExtraTrackingData? = null
    ): Intent {
        return provideConversationIntentInjector()
            .execute(
                provideConversationActivityIntent(context),
                conversationId,
                partnerId,
                itemData,
                trackingData
            )
    }

    /**
     * Builds the presenter straight from an existing request. Subject and creation data are passed
     * as null, which is the difference from the CreateConversationData overload. All other
     * arguments are identical.
     */
    open fun provideConversationPresenter(
        request: ConversationRequest,
        enterToConversation: Boolean,
        extraTrackingData: ExtraTrackingData?,
        ui: ConversationPresenter.Ui
    ): ConversationPresenter {
        return ConversationPresenter(
            ui,
            request,
            provideItemInfoInterface(),
            provideGetMessages(),
            provideGetNewMessages(),
            provideSendIdleMessages(),
            provideIsNetworkAvailable(),
            provideBlockingUseCase(),
            provideDeleteConversation(),
            provideCountUnreadMessages(),
            provideNotificationHandlerPool(),
            null,
            provideSendEvent(),
            provideFileOpener(),
            null,
            provideConversationHeaderProvider(),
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
            IdlingResourcesManager.realTimeConversation,
            provideCheckCacheConversations(),
            enterToConversation,
            provideGetMessageTemplateList(),
            provideHideMessageTemplateList(),
            provideDeleteConversationAlert(),
            provideGetTrustSignals(),
            provideGetSessionUserId(),
            provideDeleteMessage(),
            provideActivateTrustSignals(),
            provideActivateAvatarInConversationToolbar(),
            provideIsActiveMessageForwarding(),
            ExecutionContext.createIoMainThread()
        )
    }

    open fun provideConversationPresenter(
        request: ConversationRequest,
        partnerId: String?,
        enterToConversation: Boolean,
        subject: String?,
        extraTrackingData: ExtraTrackingData?,
        ui: ConversationPresenter.Ui
    ): ConversationPresenter {
        // Only itemId and itemType are read from the request. A null in either, or in partnerId,
        // throws NullPointerException before anything is built. For example, a request with itemId
        // set but itemType null fails on the next line.
        val itemId = request.itemId!!
        val itemType = request.itemType!!
        // Rebuilds creation data from the checked values and the subject. The conversation is then
        // set up along the same path as item-based entry, and that path converts the data back
        // into a request.
        return provideConversationPresenter(
            CreateConversationData(itemId, itemType, partnerId!!, subject),
            enterToConversation,
            extraTrackingData,
            ui
        )
    }

    /**
     * These configuration-backed providers read the agent configuration at call time. Objects
     * built later see a changed value, but objects already built keep the value they received.
     */
    open fun provideActivateAvatarInConversationToolbar(): Boolean =
        provideMessagingAgentConfiguration().activeDisplayAvatarInConversationToolbar

    open fun provideActivateTrustSignals(): Boolean =
        provideMessagingAgentConfiguration().activeTrustSignals

    open fun provideActivityClassProvider(): MessagingActivityClassProvider =
        DefaultMessagingActivityClassProvider()

    open fun provideApiClientDownloadFileDataSource(): DownloadFileDataSource {
        // Each call builds a new REST client, FileManager and UpdateMessageDAO through the provide
        // methods, and runs on RxJava's shared IO scheduler.
        val rest: DownloadFileApiRest = provideDownloadFileApiRest()
        val manager: FileManager = provideFileManager()
        val dao: UpdateMessageDAO = provideUpdateMessageDAO()
        val scheduler: Scheduler = Schedulers.io()
        return DownloadFileApiClient(rest, manager, dao, scheduler)
    }

    /**
     * Read from the messaging configuration and passed into FileAgent together with the maximum
     * resolution.
     */
    open fun provideAttachmentImageCompressionQuality(): Int =
        provideMessagingConfiguration().attachmentImageCompressionQuality

    open fun provideAttachmentImageMaxResolution(): Float =
        provideMessagingConfiguration().attachmentImageMaxResolution

    /**
     * Appends the default providers to the list built by attachmentProviders. With the defaults
     * this gives four providers in the order camera, document, picture, location. A provider
     * returned as null is left out, shifting the ones after it.
     */
    open fun provideAttachmentProviders(): List<AttachmentProvider> {
        val attachmentProviders = attachmentProviders()
        attachmentProviders.addAll(provideDefaultAttachmentProviders())
        return attachmentProviders
    }

    /**
     * Same ViewModelProvider behaviour as the forward-message model. The get and save use cases
     * are only used if the owner's store does not already hold a model.
     */
    open fun provideAutoReplyConfigurationViewModel(scope: ViewModelStoreOwner): AutoReplyConfigurationViewModel {
        return ViewModelProvider(scope, provideAutoReplyConfigurationViewModelProvider())
            .get(AutoReplyConfigurationViewModel::class.java)
    }

    /**
     * Both use cases are built fresh. The save use case reads its defaults from resources at that
     * point.
     */
    open fun provideAutoReplyConfigurationViewModelProvider(): AutoReplyConfigurationViewModelProvider {
        return AutoReplyConfigurationViewModelProvider(
            provideGetAutoReplyConfigurationUseCase(),
            provideSaveAutoReplyConfigurationUseCase()
        )
    }

    open fun provideBitmapExtractor(): BitmapExtractor = createBitMapExtractor()

    /**
     * A new generator on every call. Each inbox presenter therefore receives its own generator.
     */
    open fun provideBulkRequestIdGenerator(): BulkRequestIdGenerator = BulkRequestIdGenerator()

    /**
     * Returns the lazy shared selection. Accessing it through this method also triggers its
     * creation on first use.
     */
    open fun provideBulkSelection(): BulkSelection = bulkSelection

    /**
     * Declared nullable so an override can return null. attachmentProviders then leaves the camera
     * out of the list.
     */
    open fun provideCameraAttachmentProvider(): AttachmentProvider? {
        return cameraAttachmentProvider
    }

    /**
     * Built fresh on every call, around the weakly cached inbox agent.
     */
    open fun provideCheckCacheConversations(): CheckCacheConversations =
        CheckCacheConversations(provideInboxAgent())

    /**
     * Calls ColorProviderWrapper.create() on every call. Each notification creator therefore gets
     * its own wrapper.
     */
    open fun provideColorProviderWrapper(): ColorProviderWrapper = ColorProviderWrapper.create()

    open fun provideConversationAreaBottomFirstConfiguration(): AreaConfiguration? {
        // The default bottom area lists integrations before message templates, with centre
        // alignment. The boolean argument is passed as false.
        return AreaConfiguration(
            listOf(
                UiElement.Integrations,
                UiElement.MessageTemplates
            ),
            AreaAlignment.Center,
            false
        )
    }

    /**
     * The default has no configuration for this area. The nullable type lets an override supply
     * one.
     */
    open fun provideConversationAreaBottomSecondConfiguration(): AreaConfiguration? = null

    /**
     * Same as the bottom second area: null unless an override supplies a configuration.
     */
    open fun provideConversationAreaTopFirstConfiguration(): AreaConfiguration? = null

    /**
     * A new resolver for every conversation presenter.
     */
    open fun provideConversationContentErrorResolver(): ErrorResolver<ConversationPresenter.Ui> =
        ConversationErrorResolver()

    /**
     * Wraps the weakly cached conversation agent. SendMessage receives a new one each time it is
     * built.
     */
    open fun provideConversationExist(): DoesConversationExist =
        DoesConversationExist(provideConversationAgent())

    /**
     * Returns the shared empty header provider unless a subclass overrides this method.
     */
    open fun provideConversationHeaderProvider(): ConversationHeaderProvider = conversationHeaderProvider

    open fun provideConversationIntentInjector(): ConversationIntentInjector {
        // Built fresh on every call, with its own ExecutionContext. It uses the time provider and
        // a PersistOpenIntegration wrapping a new open-integration agent.
        return MessagingConversationIntentInjector(
            provideTimeProvider(),
            providePersistOpenIntegration(),
            ExecutionContext.createIoMainThread()
        )
    }

    /**
     * Each mapper gets its own partner loader. The loaders still share the weakly cached partner
     * agent.
     */
    open fun provideConversationRequestFromConversationModel(): ConversationRequestFromConversationModel =
        ConversationRequestFromConversationModel(provideLoadPartnerFromDatabase())

    /**
     * Always the same publisher. Overriding this method is the only way to give presenters a
     * different one.
     */
    open fun provideConversationRequestPublisher(): ConversationRequestPublisher = conversationRequestPublisher

    open fun provideConversationToolbarMenuProvider(): ConversationToolbarMenuProvider =
        DefaultConversationToolbarMenuProvider()

    open fun provideCreateIntegrationProviderList(): IntegrationPerAreaProvider {
        // Combines the conversation loader, the provider list built on the configuration agent,
        // and an area filter built on IntegrationConfiguration.
        return IntegrationPerAreaProvider(
            provideLoadConversationFromDatabase(),
            provideIntegrationProviderList(),
            provideIntegrationAreaFilter()
        )
    }

    open fun provideDefaultAttachmentProviders(): List<AttachmentProvider> =
        listOf(provideLocationProvider())

    /**
     * Reads an integer resource from the application context on every call. The value therefore
     * follows the current resources when the save use case is built.
     */
    open fun provideDefaultAutoReplyCustomScheduleRange(): Int =
        provideApplicationContext().resources
            .getInteger(R.integer.mc_auto_reply_config_schedule_custom_range)

    open fun provideDefaultAutoReplyMessage(): String =
        provideApplicationContext().getString(R.string.mc_auto_reply_message_default)

    open fun provideDefaultErrorFactory(): ErrorFactory = DefaultErrorFactory()

    /**
     * Combines a notification creator built for this context with the shared data source. What the
     * handler reads is then the data the creator filled in.
     */
    open fun provideDefaultNotificationHandler(context: Context): NotificationHandler {
        return DefaultMessagingNotificationHandler(
            provideNotificationCreator(context),
            provideNotificationDataSource()
        )
    }

    open fun provideDeleteConversation(): DeleteConversation = DeleteConversation(provideMessagingAgent())

    open fun provideDeleteMessage(): DeleteMessage = DeleteMessage(provideMessagingAgent())

    /**
     * Returns a token provider only when the class checker finds the named class. Otherwise it
     * returns null.
     */
    open fun provideDeviceTokenProvider(): DeviceTokenProvider? =
        if (getClassChecker().isPresent("com.oblera.knocker.android.Knocker")) {
            MessagingKnockerDeviceTokenProvider()
        } else {
            null
        }

    /**
     * Each call builds a new SendMessage. The notification data source is the shared one.
     */
    open fun provideDirectReply(): DirectReply =
        DirectReply(provideSendMessage(), provideNotificationDataSource())

    /**
     * Built with its own FileManager and UpdateMessageDAO. provideDownloadFileRepository lists it
     * ahead of the API client.
     */
    open fun provideDiskCacheFileDataSource(): DownloadFileDiskCacheDataSource {
        return DownloadFileDiskCacheDataSource(
            provideFileManager(),
            provideUpdateMessageDAO()
        )
    }

    /**
     * A new document provider on every call, wrapping a new temporary file provider. Unlike the
     * camera provider, it is not shared.
     */
    open fun provideDocumentAttachmentProvider(): AttachmentProvider? {
        return MessagingDocumentAttachmentProvider(
            provideTemporaryFileProvider(),
            provideGenerateMessage()
        )
    }

    open fun provideDocumentPreviewDialogPresenter(
        intent: Intent,
        context: Context,
        ui: DocumentPreviewDialogPresenter.Ui
    ): DocumentPreviewDialogPresenter {
        // The intent and context are passed unchanged. The presenter gets its own ExecutionContext
        // and disposable.
        return DocumentPreviewDialogPresenter(
            intent,
            context,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable(),
            ui
        )
    }

    open fun provideDownloadFile(): DownloadFile = DownloadFile(provideFileAgent())

    /**
     * A new CacheDownloadPriorityManager on every call, so no priority state is shared between
     * callers.
     */
    open fun provideDownloadPriorityManager(): DownloadPriorityManager {
        return CacheDownloadPriorityManager()
    }

    /**
     * Goes through the UI factory and creates a new display for each context. Presenters and
     * formatters that receive it therefore each hold their own display.
     */
    override fun provideElapsedTimeDisplay(context: Context): MessagingElapsedTimeDisplay =
        provideUiElapsedTimeDisplayFactory().create(context)

    /**
     * Combines the authority, the URI provider and the content type provider from the base
     * locator. It is built fresh for every conversation presenter.
     */
    open fun provideFileOpener(): FileOpener =
        MessagingExternalFileOpener(provideAuthority(), provideUriProvider(), provideContentTypeProvider())

    open fun provideFooterPresenterFactory(): Function<FooterPresenter.Ui, FooterPresenter> =
        Function { ui ->
            FooterPresenter(
                provideIsActiveDisplayAvatars(),
                provideLoadPartnerFromDatabase(),
                ui,
                ExecutionContext.createIoMainThread(),
                CompositeDisposable()
            )
        }

    /**
     * Only camera, document and picture, without the default location provider that
     * provideAttachmentProviders appends.
     */
    open fun provideFormAttachmentProviders(): List<AttachmentProvider> = attachmentProviders()

    open fun provideGenerateCallbackUrl(): GenerateCallbackUrl = GenerateCallbackUrl()

    open fun provideGenerateLocationAddress(): GenerateLocationAddress = GenerateLocationAddress()

    open fun provideGenerateWebViewUrlWithCallback(): GenerateWebViewUrlWithCallback =
        GenerateWebViewUrlWithCallback()

    open fun provideGetAutoReplyConfigurationUseCase(): GetAutoReplyConfigurationUseCase =
        GetAutoReplyConfigurationUseCase(provideAutoReplyApiClient(), provideAuthenticatedAgent())

    open fun provideGetConfiguration(): GetConfiguration = GetConfiguration(provideConfigurationAgent())

    open fun provideGetIconForIntegration(): GetIconForIntegration =
        GetIconForIntegration(provideIntegrationIconList())

    /**
     * Returns GetIntegrationContextByName. The integration item presenter receives it in its first
     * parameter slot.
     */
    open fun provideGetIntegrationActionByName(): GetIntegrationContextByName = GetIntegrationContextByName()

    open fun provideGetIntegrationByName(): GetIntegrationByName = GetIntegrationByName()

    open fun provideGetLocationAutocompletePredictions(): GetLocationAutocompletePredictions =
        GetLocationAutocompletePredictions()

    /**
     * Returns LoadMessageFromDatabase around the messaging agent. Both IsFirstUserMessage and the
     * conversation presenters use it.
     */
    open fun provideGetMessageInDatabase(): LoadMessageFromDatabase =
        LoadMessageFromDatabase(provideMessagingAgent())

    /**
     * Each GetMessages gets its own UpdateConversationRequest. That request object shares the
     * weakly cached conversation and partner agents.
     */
    open fun provideGetMessages(): GetMessages =
        GetMessages(provideMessagingAgent(), provideUpdateConversationRequest())

    /**
     * Pairs the inbox agent with the update-conversation DAO, both obtained at build time.
     */
    open fun provideGetMoreConversations(): GetMoreConversationList =
        GetMoreConversationList(provideInboxAgent(), provideUpdateConversationDAO())

    open fun provideGetNewConversations(): GetNewConversationList =
        GetNewConversationList(provideInboxAgent())

    open fun provideGetNewMessages(): GetNewMessages {
        // Combines the messaging and conversation agents with the newest-message-with-server-id
        // DAO. GetMessageTemplateList also takes a DAO of this kind, built separately.
        return GetNewMessages(
            provideMessagingAgent(),
            provideConversationAgent(),
            provideGetNewestMessageWithServerIdDAO()
        )
    }

    open fun provideGetNewestMessageWithServerIdDAO(): GetNewestMessageWithServerIdDAO {
        // A new DAO on every call, built from the atomic database handler and the request
        // extractor.
        return GetNewestMessageWithServerIdDAO(
            provideAtomicDatabaseHandler(),
            provideConversationRequestExtractor()
        )
    }

    open fun provideGetPartnerFromConversationId(): GetPartnerFromConversationId =
        GetPartnerFromConversationId(providePartnerAgent())

    open fun provideGetReportUserReasonList(): GetReportUserReasons =
        GetReportUserReasons(provideReportAgent())

    open fun provideGetSessionUserId(): GetSessionUserId =
        GetSessionUserId(provideAuthenticatedAgent())

    /**
     * Returns the raw resource id for the map style JSON. The caller loads the file itself.
     */
    open fun provideGoogleMapsDarkStyleJsonReference(): Int = R.raw.gmaps_dark_mode_style

    open fun provideGoogleMapsLightStyleJsonReference(): Int = R.raw.gmaps_light_mode_style

    /**
     * Always the same Gson instance held by this locator.
     */
    open fun provideGson(): Gson = gson

    open fun provideHasIntegrationOnGoing(): HasIntegrationsOngoing =
        HasIntegrationsOngoing(provideConversationAgent())

    /**
     * Pairs the update DAO with the message-template flag, which is read at build time.
     */
    open fun provideHideMessageTemplateList(): RemoveMessageTemplateList =
        RemoveMessageTemplateList(provideUpdateConversationDAO(), provideIsActiveMessageTemplate())

    /**
     * The same lazy instance that the reply bar and integration item presenters receive.
     */
    open fun provideHighlightViewDataSource(): HighlightViewDataSource = highlightViewDataSource

    /**
     * A new manager on every call.
     */
    open fun provideHighlightViewManager(): HighlightViewManager = HighlightViewManager()

    open fun provideImageAttachmentPresenter(
        listMaxSize: Int,
        messagePresenter: MessagePresenter<MessageWithAttachment, *>,
        ui: ImageAttachmentPresenter.Ui
    ): ImageAttachmentPresenter {
        // Takes no locator dependencies: size, message presenter and UI all come from the caller.
        return ImageAttachmentPresenter(listMaxSize, messagePresenter, ui)
    }

    open fun provideImageRendererFactory(requestManager: RequestManager): RendererFactory<ImageInMessageRenderer> =
        ImageRendererFactory(requestManager, provideMessagingImageResourceProvider())

    open fun provideInboxErrorResolver(): ErrorResolver<InboxPresenter.Ui> = InboxErrorResolver()

    /**
     * Both routings come from the static MessagingUI holder, so they are replaced there, not by
     * overriding this locator.
     */
    open fun provideInboxRouting(): InboxRouting = MessagingUI.inboxRouting

    open fun provideInboxToolbarRouting(): InboxToolbarRouting = MessagingUI.inboxToolbarRouting

    open fun provideInitialiseConversationsList(): InitialiseConversationList =
        InitialiseConversationList(provideInboxAgent())

    open fun provideInitializeConversationListMessages(): InitializeConversationListMessages =
        InitializeConversationListMessages()

    /**
     * Read from the agent configuration and passed straight into InboxPresenter.
     */
    open fun provideInitializeConversationMessagesFirstLoad(): Boolean =
        provideMessagingAgentConfiguration().initializeConversationMessagesFirstLoad

    open fun provideIntegrationAreaFilter(): IntegrationAreaFilter =
        IntegrationAreaFilter(provideIntegrationConfiguration())

    /**
     * Returns the IntegrationConfiguration object itself. Every area filter therefore reads the
     * same configuration.
     */
    open fun provideIntegrationConfiguration(): IntegrationConfiguration = IntegrationConfiguration

    /**
     * Persists open-integration state in the base locator's SharedPreferences. Open-integration
     * repositories built from it share one storage, even though each call creates new wrappers.
     */
    open fun provideIntegrationDataSource(): OpenIntegrationDataSource =
        SharedPreferencesOpenIntegrationDataSource(provideSharedPreferences())

    /**
     * Read from MessagingUI's icon provider on every call. GetIconForIntegration receives whatever
     * list is current at that moment.
     */
    open fun provideIntegrationIconList(): List<IntegrationIcon> =
        MessagingUI.integrationIconProvider.integrationIcons

    /**
     * This string is passed to the item, forward-message and integration presenters as the icon
     * URL extension.
     */
    open fun provideIntegrationIconUrlExtension(): String =
        provideMessagingConfiguration().integrationIconUrlExtension

    /**
     * Returns the single manager held by this locator.
     */
    open fun provideIntegrationListenerManager(): IntegrationListenerManager = integrationListenerManager

    open fun provideIntegrationMessageRendererFactory(
        requestManager: RequestManager,
        context: Context,
        messageSeenPresenterBinder: MessageSeenPresenterBinder
    ): RendererFactory<*> {
        // A new presenter factory is built for each call, bound to the caller's seen-presenter
        // binder and context.
        return IntegrationRendererFactory(
            requestManager,
            provideIntegrationMessagePresenterFactory(messageSeenPresenterBinder, context)
        )
    }

    /**
     * A new generator on every call, built around GetIconForIntegration with the current icon
     * list.
     */
    open fun provideIntegrationProviderGenerator(): IntegrationProviderGenerator =
        IntegrationProviderGeneratorImpl(provideGetIconForIntegration())

    /**
     * Wraps the weakly cached configuration agent. Provider lists built while that agent is alive
     * all share it.
     */
    open fun provideIntegrationProviderList(): IntegrationProviderList =
        IntegrationProviderList(provideConfigurationAgent())

    /**
     * Overrides the base hook and builds the same thing as provideUpdateIntegrationProviderList.
     * provideConfigurationAgent passes the result into the agent it builds.
     */
    override fun provideIntegrationProviderListGenerator(): UpdateIntegrationProviderList =
        UpdateIntegrationProviderList(provideIntegrationProviders(), provideIntegrationProviderGenerator())

    /**
     * Empty by default, so the generator receives no providers unless a subclass overrides this.
     */
    open fun provideIntegrationProviders(): List<IntegrationProvider> = emptyList()

    /**
     * Each of these flags reads one field of the agent configuration at call time and returns it
     * unchanged.
     */
    open fun provideIsActiveAutoReplyConfiguration(): Boolean =
        provideMessagingAgentConfiguration().activeAutoReplyConfiguration

    open fun provideIsActiveDisplayAvatars(): Boolean =
        provideMessagingAgentConfiguration().activeDisplayAvatars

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

    open fun provideIsActiveReportUser(): Boolean =
        provideMessagingAgentConfiguration().activeReportUser

    open fun provideIsActiveSendMessageAttachments(): Boolean =
        provideMessagingAgentConfiguration().activeSendMessageAttachments

    open fun provideIsActiveUserPresenceIndicator(): Boolean =
        provideMessagingAgentConfiguration().activeUserPresenceIndicator

    open fun provideIsActiveUserTypingIndicator(): Boolean =
        provideMessagingAgentConfiguration().activeUserTypingIndicator

    open fun provideIsFirstUserMessage(): IsFirstUserMessage =
        IsFirstUserMessage(provideGetMessageInDatabase())

    /**
     * Always the shared network flag, which NetworkChangeReceiver also wraps.
     */
    open fun provideIsNetworkAvailable(): IsNetworkAvailable = isNetworkAvailable

    /**
     * A new utility on every call. The location message validator and the renderer factory each
     * hold their own.
     */
    open fun provideLatLngUtil(): LatLngUtil = MessagingLatLngUtil()

    /**
     * These loaders are each built fresh. Under them sit the weakly cached inbox, conversation and
     * partner agents, which they share while those agents are alive.
     */
    open fun provideLoadConversationAndPartnerListFromDatabase(): LoadConversationAndPartnerListFromDatabase =
        LoadConversationAndPartnerListFromDatabase(provideInboxAgent())

    open fun provideLoadConversationFromDatabase(): LoadConversationFromDatabase =
        LoadConversationFromDatabase(provideConversationAgent())

    open fun provideLoadConversationsListFromDatabase(): LoadConversationListFromDatabase =
        LoadConversationListFromDatabase(provideInboxAgent())

    open fun provideLoadPartnerFromDatabase(): LoadPartnerFromDatabase =
        LoadPartnerFromDatabase(providePartnerAgent())

    /**
     * Built on the base locator's location agent, for use by LocationPresenter.
     */
    open fun provideLocationAddress(): GetLocationAddress = GetLocationAddress(provideLocationAgent())

    /**
     * Read from the messaging configuration at call time.
     */
    open fun provideLocationAutocompleteDelayTimeBetweenLettersInMilliseconds(): Long =
        provideMessagingConfiguration().locationAutocompleteDelayTimeBetweenLettersInMilliseconds

    open fun provideLocationAutocompleteNumberOfLetters(): Int =
        provideMessagingConfiguration().locationAutocompleteNumberOfLetters

    open fun provideLocationExtractor(): LocationExtractor = LocationExtractor()

    /**
     * Builds the same kind of validator as the one made inline in
     * provideLocationMessageRendererFactory. That one does not call this method, so overriding
     * this does not affect it.
     */
    open fun provideLocationMessageValidator(): LocationMessageValidator =
        LocationMessageValidator(provideLatLngUtil())

    /**
     * A new location provider on every call, wrapping a new location display message generator.
     */
    open fun provideLocationProvider(): AttachmentProvider {
        return MessagingLocationAttachmentProvider(
            provideGenerateLocationDisplayMessage()
        )
    }

    open fun provideMarkConversationAsRead(): MarkConversationAsRead =
        MarkConversationAsRead(provideMessagingAgent())

    open fun provideMarkMessageAsRead(): MarkMessageAsRead = MarkMessageAsRead(provideMessagingAgent())

    /**
     * Pairs the shared notification data source with a new MarkMessageAsRead.
     */
    open fun provideMarkNotificationAsRead(): MarkNotificationAsRead =
        MarkNotificationAsRead(provideNotificationDataSource(), provideMarkMessageAsRead())

    /**
     * Combines the messaging agent with the weakly cached inbox agent.
     */
    open fun provideMarkUnreadConversationsAsRead(): MarkUnreadConversationsAsRead =
        MarkUnreadConversationsAsRead(provideMessagingAgent(), provideInboxAgent())

    /**
     * Overrides the base method to return the instance held here. The base locator and this class
     * therefore hand out the same selection cache.
     */
    override fun provideMemCacheSelectedConversation(): MessagingMemCacheSelectedConversation =
        memCacheSelectedConversation

    open fun provideMessageClickHandler(): MessageClickHandler = MessageClickHandler.create()

    open fun provideMessagePresenterFactory(
        binder: MessagePresenterBinder,
        messageSeenPresenterBinder: MessageSeenPresenterBinder,
        clickListener: MessageClickListener,
        context: Context
    ): MessagePresenterFactory {
        // Passes this locator itself to the factory, together with a message status printer built
        // for the given context.
        return MessagePresenterFactory(
            binder,
            messageSeenPresenterBinder,
            clickListener,
            provideMessageStatusPrinter(context),
            this
        )
    }

    open fun provideMessageStatusPrinter(context: Context): MessageStatusPrinter {
        // Pairs a new elapsed-time display with the shared idling resource for the status printer,
        // taken from IdlingResourcesManager.
        return MessageStatusPrinter(
            provideElapsedTimeDisplay(context),
            IdlingResourcesManager.messageStatusPrinter
        )
    }

    /**
     * Built fresh on every call. Each GetMessageTemplateList therefore gets its own agent.
     */
    open fun provideMessageTemplateAgent(): MessageTemplateAgent =
        MessageTemplateAgent(provideMessageTemplateRepository(), provideAuthenticatedAgent())

    /**
     * Null by default, and passed on to GetMessageTemplateList. The nullable type lets an override
     * return a language.
     */
    open fun provideMessageTemplateLanguage(): String? {
        return null
    }

    open fun provideMessagesAnimator(): SimpleItemAnimator {
        val animator: SimpleItemAnimator = DefaultItemAnimator()
        // DefaultItemAnimator cross-fades old and new views on item changes. Turning that off
        // means a notifyItemChanged rebinds the row in place, without a fade.
        animator.setSupportsChangeAnimations(false)
        return animator
    }

    open fun provideMessagingConversationAlertActionClickedProvider(context: Context): MessagingConversationAlertActionClickedProvider =
        DefaultMessagingConversationAlertActionClickedProvider(context)

    /**
     * The class checker looks up the class by name. The result is cast to a nullable tracker, so a
     * null result passes through as null. Because generics are erased, the cast checks only the
     * raw MessagingTracker type.
     */
    @Suppress("UNCHECKED_CAST")
    open fun provideMessagingEventTracker(): MessagingTracker<out MessagingBaseEvent>? =
        getClassChecker()
            .getClassIfPresent("com.oblera.domain.messaging.tracking.SPTMessagingEventTracker")
            as MessagingTracker<out MessagingBaseEvent>?

    open fun provideMessagingImageResourceProvider(): MessagingImageResourceProvider =
        MessagingUI.imageResourceProvider

    /**
     * The clicked and link providers below are all default implementations, created fresh on every
     * call.
     */
    open fun provideMessagingIntegrationActionClickedProvider(): MessagingIntegrationActionClickedProvider =
        DefaultMessagingIntegrationActionClickedProvider()

    open fun provideMessagingIntegrationClickedProvider(): MessagingIntegrationClickedProvider =
        DefaultMessagingIntegrationClickedProvider()

    open fun provideMessagingIntegrationMessageClickedProvider(): MessagingIntegrationMessageClickedProvider =
        DefaultMessagingIntegrationMessageClickedProvider()

    open fun provideMessagingSystemMessageClickedProvider(): MessagingSystemMessageClickedProvider =
        DefaultMessagingSystemMessageClickedProvider()

    open fun provideMessagingSystemMessageLinkAuthorizerProvider(): MessagingSystemMessageLinkAuthorizerProvider =
        DefaultMessagingSystemMessageLinkAuthorizerProvider()

    /**
     * Wraps the shared network flag, so a receiver built here and the presenters see the same
     * instance.
     */
    open fun provideNetworkChangeReceiver(): NetworkChangeReceiver =
        NetworkChangeReceiver(provideIsNetworkAvailable())

    /**
     * Returns the public field, so callers can reach the same store either through the field or
     * through this method.
     */
    open fun provideNotificationDataSource(): NotificationDataSource = notificationDataSource

    open fun provideNotificationErrorIdProvider(context: Context): NotificationErrorIdProvider {
        // Combines resources for the context with the shared notification id provider.
        return NotificationErrorIdProvider(
            provideNotificationResourceProvider(context),
            context,
            provideNotificationIdProvider()
        )
    }

    /**
     * Always the single pool that closeSession clears.
     */
    open fun provideNotificationHandlerPool(): NotificationHandlerPool = notificationHandlerPool

    open fun provideNotificationIdProvider(): NotificationIdProvider = notificationIdProvider

    /**
     * A new formatter for each context, built around the subclass's user name provider.
     */
    open fun provideNotificationMessageFormatter(context: Context): NotificationMessageFormatter =
        NotificationMessageFormatter(context, provideUserNameProvider())

    open fun provideNotificationResourceProvider(context: Context): MessagingNotificationResourceProvider =
        MessagingNotificationResourceProvider()

    /**
     * Each call goes through a new agent and repository, which rest on the SharedPreferences data
     * source.
     */
    open fun provideOpenIntegration(): OpenIntegration = OpenIntegration(provideOpenIntegrationAgent())

    open fun provideOpenIntegrationAgent(): OpenIntegrationAgent =
        OpenIntegrationAgent(provideOpenIntegrationRepository())

    open fun provideOpenIntegrationRepository(): OpenIntegrationRepository =
        OpenIntegrationRepository(provideIntegrationDataSource())

    /**
     * A new optimizer on every call, handed to FileAgent.
     */
    open fun provideOptimizeImage(): OptimizeImage = OptimizeImage()

    /**
     * A new use case around the base locator's highlight agent, for each reply bar or integration
     * item presenter.
     */
    open fun providePersistHighlightIsClosed(): PersistHighlightWhenClosed =
        PersistHighlightWhenClosed(provideHighlightAgent())

    open fun providePersistOpenIntegration(): PersistOpenIntegration =
        PersistOpenIntegration(provideOpenIntegrationAgent())

    /**
     * A new picture provider on every call, with its own temporary file provider. Like the
     * document provider, it is not shared.
     */
    open fun providePictureAttachmentProvider(): AttachmentProvider? {
        return MessagingPictureAttachmentProvider(
            provideTemporaryFileProvider(),
            provideGenerateMessage()
        )
    }

    open fun providePictureOpenerPreviewPresenter(
        ui: PictureOpenerPreviewPresenter.Ui,
        context: Context
    ): PictureOpenerPreviewPresenter {
        // Gets a new elapsed-time display for the context, and its own ExecutionContext and
        // disposable.
        return PictureOpenerPreviewPresenter(
            provideElapsedTimeDisplay(context),
            ui,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable()
        )
    }

    open fun providePreviousMessages(scope: CoroutineScope): GetPreviousMessages {
        // The caller's coroutine scope is passed through unchanged. Both agents come from the
        // provide methods.
        return GetPreviousMessages(
            provideConversationAgent(),
            provideMessagingAgent(),
            ExecutionContext.createIoMainThread(),
            scope
        )
    }

    /**
     * Wraps the shared pool, so registrations made through any instance land in that same pool.
     */
    open fun provideRegisterNotificationHandlerPool(): RegisterToNotificationHandlerPool =
        RegisterToNotificationHandlerPool(provideNotificationHandlerPool())

    /**
     * Combines a new receiver around the shared network flag with the filter returned by
     * provideIntentFilter.
     */
    open fun provideRegisterToNetworkChanges(): RegisterToNetworkChangesReceiver =
        RegisterToNetworkChangesReceiver(provideNetworkChangeReceiver(), provideIntentFilter())

    /**
     * Returns GetIdleMessages, built from the messaging agent and the get-message DAO.
     * Conversation presenters receive it in their idle-messages slot.
     */
    open fun provideSendIdleMessages(): GetIdleMessages =
        GetIdleMessages(provideMessagingAgent(), provideGetMessageDAO())

    override fun provideSoftLoggerApiKey(): String = "SOFT_LOGGER_API_KEY_PLACEHOLDER"

    override fun provideSoftLoggerHostUrl(): String = "https://logging.example"

    open fun provideSubmitReportUser(): SubmitReportUser = SubmitReportUser(provideReportAgent())

    open fun provideTemporaryFileProvider(): TemporaryFileProvider =
        MessagingTemporaryFileProvider(provideDirectory(), provideContentTypeProvider(), provideFilePrefix())

    /**
     * A new text renderer factory for every call, even within one provideRendererFactories call.
     */
    open fun provideTextMessageRendererFactory(requestManager: RequestManager): RendererFactory<TextInMessageRenderer> =
        TextRendererFactory(requestManager, provideMessagingImageResourceProvider())

    /**
     * Read from the messaging configuration and passed to the integration and template item
     * presenters.
     */
    open fun provideTimeToWaitBeforeEnableClickingInMilliseconds(): Long =
        provideMessagingConfiguration().timeToWaitBeforeEnableClickingInMilliseconds

    /**
     * Empty by default. The trust signals presenter is given this unless a subclass overrides it.
     */
    open fun provideTrustSignalsProvider(): TrustSignalsProvider = EmptyTrustSignalsProvider()

    open fun provideUiElapsedTimeDisplayFactory(): UiElapsedTimeDisplayFactory = UiElapsedTimeDisplayFactory()

    /**
     * Built fresh, over the weakly cached conversation and partner agents.
     */
    open fun provideUpdateConversationRequest(): UpdateConversationRequest =
        UpdateConversationRequest(provideConversationAgent(), providePartnerAgent())

    /**
     * Builds the same kind of object, with the same arguments, as
     * provideIntegrationProviderListGenerator. The two methods are separate, so overriding one
     * leaves the other unchanged.
     */
    open fun provideUpdateIntegrationProviderList(): UpdateIntegrationProviderList =
        UpdateIntegrationProviderList(provideIntegrationProviders(), provideIntegrationProviderGenerator())

    open fun provideUploadFileMapper(): UploadFileMapper = UploadFileMapper()

    open fun provideUriProviderWrapper(): UriProviderWrapper = UriProviderWrapper.create()

    open fun provideUrlValidator(): UrlValidator = UrlValidator()

    /**
     * Needed by the notification message formatter and the notification creator. Every concrete
     * locator must implement it.
     */
    abstract fun provideUserNameProvider(): UserNameProvider

    /**
     * Pairs the get-message and update-message DAOs, both built fresh at call time.
     */
    open fun provideValidateAttachmentStatus(): ValidateAttachmentStatus =
        ValidateAttachmentStatus(provideGetMessageDAO(), provideUpdateMessageDAO())
}

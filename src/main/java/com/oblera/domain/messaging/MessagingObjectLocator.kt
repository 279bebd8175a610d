/*
 * Builds and hands out the objects of the messaging feature: REST services, data sources,
 * repositories, DAOs over one database owner, agents and use cases. Each provider wires its object
 * from other provide methods of this class, and a subclass supplies the platform pieces through
 * the abstract providers, such as the context, session provider, host URLs, storage directory and
 * ads provider. Many providers share instances through single() or a hand-written lock that caches
 * weak references in singleInstances, so an object is reused only while something still holds it.
 * Each constructor builds the real-time event registration eagerly, and closeSession resets the
 * session-scoped pools, caches and real-time sub-locator.
 */
package com.oblera.domain.messaging

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.VisibleForTesting
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.oblera.domain.messaging.action.ConfigureRealTime
import com.oblera.domain.messaging.action.ConversationExtractor
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId
import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.action.ObservableExecutor
import com.oblera.domain.messaging.action.SchedulersTransformer
import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.action.SplitParameters
import com.oblera.domain.messaging.action.TypingObservableExecutor
import com.oblera.domain.messaging.action.UpdateIntegrationProviderList
import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup
import com.oblera.domain.messaging.actions.GenerateMessage
import com.oblera.domain.messaging.agent.BlockAgent
import com.oblera.domain.messaging.agent.ConversationAlertAgent
import com.oblera.domain.messaging.agent.CounterAgent
import com.oblera.domain.messaging.agent.HighlightAgent
import com.oblera.domain.messaging.agent.IntegrationAuthAgent
import com.oblera.domain.messaging.agent.LocationAgent
import com.oblera.domain.messaging.agent.MessagingAgent
import com.oblera.domain.messaging.agent.MessagingAgentConfiguration
import com.oblera.domain.messaging.agent.ReportAgent
import com.oblera.domain.messaging.agent.TrustSignalsAgent
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.attachment.CredentialsRepository
import com.oblera.domain.messaging.attachment.MessagingContentTypeProvider
import com.oblera.domain.messaging.attachment.credentials.ApiClientCredentialsDataSource
import com.oblera.domain.messaging.attachment.credentials.CredentialsApiRest
import com.oblera.domain.messaging.attachment.download.DownloadFileApiRest
import com.oblera.domain.messaging.attachment.download.FileManager
import com.oblera.domain.messaging.attachment.download.SimpleFileManager
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.MessagingRepositoryPattern
import com.oblera.domain.messaging.base.api.RestBuilder
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.base.session.SessionProvider
import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.database.MessagingDatabaseOwner
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.ConsumerDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.ObservableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.dao.conversation.DeleteAllConversationsDAO
import com.oblera.domain.messaging.database.dao.conversation.DeleteConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationAndPartnerListDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.GetConversationListDAO
import com.oblera.domain.messaging.database.dao.conversation.InsertConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.database.dao.conversation.UpdateRtmConversationDAO
import com.oblera.domain.messaging.database.dao.message.DeleteAllMessagesDAO
import com.oblera.domain.messaging.database.dao.message.DeleteMessageDAO
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.dao.message.GetMessagesListDAO
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO
import com.oblera.domain.messaging.database.dao.message.UpdateMessageDAO
import com.oblera.domain.messaging.database.dao.partner.DeleteAllPartnersDAO
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.dao.partner.InsertPartnerDAO
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO
import com.oblera.domain.messaging.database.dao.user.GetUserDAO
import com.oblera.domain.messaging.database.dao.user.UpdateUserDAO
import com.oblera.domain.messaging.logger.MessagingLogger
import com.oblera.domain.messaging.logger.MessagingLoggerCallback
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.model.ConfigurationMapper
import com.oblera.domain.messaging.model.CreateConversationRequestMapper
import com.oblera.domain.messaging.model.IntegrationAuthMapper
import com.oblera.domain.messaging.model.LocationAddressMapper
import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.repositories.mapper.AttachmentApiMapper
import com.oblera.domain.messaging.repositories.mapper.ConversationAlertActionsApiMapper
import com.oblera.domain.messaging.repositories.mapper.ConversationAlertApiMapper
import com.oblera.domain.messaging.repositories.mapper.ConversationMessagesApiMapper
import com.oblera.domain.messaging.repositories.mapper.CreateConversationApiMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationAuthDTOMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper
import com.oblera.domain.messaging.repositories.mapper.LocationAddressDTOMapper
import com.oblera.domain.messaging.repositories.mapper.MessageApiMapper
import com.oblera.domain.messaging.repositories.mapper.MessageTemplateTypeApiMapper
import com.oblera.domain.messaging.repositories.mapper.MessageTypeApiMapper
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper
import com.oblera.domain.messaging.repositories.mapper.MessagesListApiMapper
import com.oblera.domain.messaging.repositories.mapper.TrustSignalsMapper
import com.oblera.domain.messaging.repositories.repository.BlockRepository
import com.oblera.domain.messaging.repositories.repository.ConversationAlertRepository
import com.oblera.domain.messaging.repositories.repository.ConversationRepository
import com.oblera.domain.messaging.repositories.repository.CounterRepository
import com.oblera.domain.messaging.repositories.repository.HighlightRepository
import com.oblera.domain.messaging.repositories.repository.InboxRepository
import com.oblera.domain.messaging.repositories.repository.IntegrationAuthRepository
import com.oblera.domain.messaging.repositories.repository.LocationRepository
import com.oblera.domain.messaging.repositories.repository.MessageTemplateRepository
import com.oblera.domain.messaging.repositories.repository.MessagesRepository
import com.oblera.domain.messaging.repositories.repository.PartnerRepository
import com.oblera.domain.messaging.repositories.repository.ReportRepository
import com.oblera.domain.messaging.repositories.repository.SoftLoggerRepository
import com.oblera.domain.messaging.repositories.repository.TrustSignalsRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.repositories.source.FetchAds
import com.oblera.domain.messaging.repositories.source.MessagingRestBuilder
import com.oblera.domain.messaging.repositories.source.autoreply.AutoReplyApiClient
import com.oblera.domain.messaging.repositories.source.autoreply.AutoReplyApiRest
import com.oblera.domain.messaging.repositories.source.blocking.BlockApiClient
import com.oblera.domain.messaging.repositories.source.blocking.BlockingApiRest
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationApiClient
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationApiRest
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertApiClient
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertApiRest
import com.oblera.domain.messaging.repositories.source.conversationalert.ConversationAlertDataSource
import com.oblera.domain.messaging.repositories.source.headers.McVersionHeader
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader
import com.oblera.domain.messaging.repositories.source.highlight.HighlightDataSource
import com.oblera.domain.messaging.repositories.source.highlight.SharedPreferencesHighlightDataSource
import com.oblera.domain.messaging.repositories.source.inbox.InboxApiClient
import com.oblera.domain.messaging.repositories.source.inbox.InboxApiRest
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource
import com.oblera.domain.messaging.repositories.source.inbox.InboxParametersMapper
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthApiClient
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthApiRest
import com.oblera.domain.messaging.repositories.source.integration.IntegrationAuthDataSource
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor
import com.oblera.domain.messaging.repositories.source.location.LocationApiClient
import com.oblera.domain.messaging.repositories.source.location.LocationApiRest
import com.oblera.domain.messaging.repositories.source.location.LocationDataSource
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest
import com.oblera.domain.messaging.repositories.source.message.MessagesApiClient
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateApiClient
import com.oblera.domain.messaging.repositories.source.messagetemplate.MessageTemplateApiRest
import com.oblera.domain.messaging.repositories.source.report.ApiClientReportDataSource
import com.oblera.domain.messaging.repositories.source.report.ReportApiRest
import com.oblera.domain.messaging.repositories.source.report.SharedPreferencesReportDataSource
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus
import com.oblera.domain.messaging.repositories.source.softlogger.SoftLoggerApiClient
import com.oblera.domain.messaging.repositories.source.softlogger.SoftLoggerApiRest
import com.oblera.domain.messaging.repositories.source.softlogger.SoftLoggerDataSource
import com.oblera.domain.messaging.repositories.source.trustsignals.TrustSignalsApiClient
import com.oblera.domain.messaging.repositories.source.trustsignals.TrustSignalsApiRest
import com.oblera.domain.messaging.repositories.source.trustsignals.TrustSignalsDataSource
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterApiClient
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterApiRest
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterMemCache
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.usecases.BlockingUseCase
import com.oblera.domain.messaging.usecases.CloseSession
import com.oblera.domain.messaging.usecases.ConnectToRtm
import com.oblera.domain.messaging.usecases.GetIntegrationFlowUrl
import com.oblera.domain.messaging.usecases.GetItem
import com.oblera.domain.messaging.usecases.GetItemInfo
import com.oblera.domain.messaging.usecases.InitializeMessaging
import com.oblera.domain.messaging.usecases.Logout
import com.oblera.domain.messaging.usecases.RegisterToRtmEvents
import com.oblera.domain.messaging.usecases.RemoteInitialize
import com.oblera.domain.messaging.usecases.RemoteLogout
import com.oblera.domain.messaging.usecases.SendRtmEvent
import com.oblera.domain.messaging.utils.ClassChecker
import com.oblera.domain.messaging.utils.IdlingResourcesManager
import com.oblera.domain.messaging.utils.ItemIdExtractor
import com.oblera.domain.messaging.utils.ItemIdFromConversationRequest
import com.oblera.domain.messaging.utils.ItemInformationExtractor
import com.oblera.domain.messaging.utils.ItemTypeIdExtractor
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import com.oblera.domain.messaging.utils.MessagingPermissionResolver
import com.oblera.domain.messaging.utils.MessagingUriProvider
import com.oblera.domain.messaging.utils.SubscriptionPool
import com.oblera.domain.messaging.utils.UriProvider
import com.oblera.domain.messaging.utils.isNotNull
import com.oblera.domain.messaging.utils.requireNonNull
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale
import timber.log.Timber

@Suppress(
    "MemberVisibilityCanBePrivate", "TooManyFunctions", "ComplexMethod", "TooGenericExceptionCaught",
    "LongMethod", "UnsafeCast"
)
/**
 * Implements CloseSession so that provideLogoutUseCase can pass this locator itself to the logout
 * use case, which can then reach closeSession below. Providers that go through neither single()
 * nor a synchronized lookup build a new object on every call.
 */
abstract class MessagingObjectLocator : CloseSession {

    /**
     * Stays null until the first rtmObjectLocator() call. closeSession sets it back to null, so
     * the next call after a session close builds a new sub-locator around this locator.
     */
    private var rtmObjectLocator: RtmObjectLocator? = null
    private val timeProvider: TimeProvider = SystemTimeProvider()
    /**
     * Both pools are created eagerly and handed out unchanged by provideSubscriptionPool and
     * provideConfigurationSubscriptionPool. closeSession empties them in place, so the same pool
     * objects live across sessions.
     */
    private val subscriptionPool = SubscriptionPool.create<Boolean>()
    private val configurationSubscriptionPool = SubscriptionPool.create<Configuration>()
    /**
     * Lazily created. provideUnreadCounterMemCache and the counter repository share this one
     * object. closeSession clears it, and if nothing has used it yet, that read in closeSession is
     * what creates it.
     */
    private val unreadCounterMemCache by lazy { UnreadCounterMemCache() }
    /**
     * Returned by provideMemCacheConfigurationDataSource and cleared by closeSession. As with the
     * counter cache, reading it in closeSession creates it if no one has asked for it before.
     */
    private val memCacheConfigurationDataSource: ConfigurationDataSource by lazy { MemCacheConfigurationDataSource() }
    val classChecker = ClassChecker()
    /**
     * Backing value of provideMessagingConfiguration. The RTM bus below and
     * provideSoftLoggerDataSource read this field directly, while both REST builder providers and
     * the request interceptor go through the overridable method. An override of
     * provideMessagingConfiguration therefore does not change the debug flag seen by the bus or
     * the soft logger.
     */
    private val messagingConfiguration by lazy { MessagingConfiguration() }
    /**
     * The RTM message bus is built around this subject. Being a PublishSubject, it delivers to a
     * subscriber only the messages emitted after that subscriber joins.
     */
    private val rtmBus: PublishSubject<RtmMessage> = PublishSubject.create()
    /**
     * Built during property initialization, which runs before either constructor body, so
     * provideRtmMessageBus already returns it when the constructor asks. The debug flag is passed
     * as a bound reference that is read whenever the bus invokes it, not as a copied boolean.
     * Evaluating that reference here also creates the lazy messagingConfiguration.
     */
    private val rtmMessageBus: RtmMessageBus = RtmMessageBus(
        messagingConfiguration::isDebugMode,
        rtmBus,
        HashMap(),
        IdlingResourcesManager.bus,
        IdlingResourcesManager.realTimeConversation
    )

    /**
     * Shared cache behind single() and the hand-written synchronized providers. Values are weak
     * references, so entries do not keep their objects alive, and entries for collected objects
     * stay in the map until they are overwritten. The map is a plain HashMap; single() and the
     * messaging rest builder provider read and write it while holding a lock on the map itself.
     */
    val singleInstances = HashMap<Any, WeakReference<Any?>>()
    /**
     * Set in both constructors before any provider runs. provideMessagingAgentConfiguration
     * returns it, and provideIsActiveItemTypeIdAdInfo reads its item-type flag from it.
     */
    private val messagingAgentConfiguration: MessagingAgentConfiguration
    /**
     * Derived from the package name: for example, a package com.example.app gives
     * com.example.app.imagesprovider. provideAuthority returns it unless a subclass overrides that
     * method.
     */
    private val defaultAuthority: String
    /**
     * Assigned in each constructor before the provider calls there. Those calls reach
     * provideMessagingDatabaseOwner through the DAO and database handler providers, and reading a
     * lateinit property before assignment throws.
     */
    private lateinit var databaseOwner: MessagingDatabaseOwner

    /**
     * Created once per locator in the constructor rather than through singleInstances, and
     * returned as is by provideRegisterToRtmEvents. The logout use case and every other caller of
     * that provider therefore share this one instance.
     */
    private val registerToRtmEvents: RegisterToRtmEvents

    /**
     * Takes a database owner the caller has already built, so no database is created here. The
     * rest of the wiring matches the other constructor.
     */
    @VisibleForTesting
    constructor(
        context: Context,
        messagingAgentConfiguration: MessagingAgentConfiguration,
        messagingDatabaseOwner: MessagingDatabaseOwner
    ) {
        // Comes first because the DAO providers called further down read the database owner
        // through provideMessagingDatabaseOwner.
        this.databaseOwner = messagingDatabaseOwner
        val packageName = context.packageName
        requireNonNull(
            messagingAgentConfiguration,
            "MessagingAgentConfiguration is null, we need a non-null configuration"
        )
        // Assigned before the provider calls because provideUpdateRtmConversationDAO picks its
        // item information extractor through provideMessagingAgentConfiguration.
        this.messagingAgentConfiguration = messagingAgentConfiguration
        this.defaultAuthority = "$packageName.imagesprovider"

        // The providers called from here on are open and run from the base constructor. A subclass
        // override of any of them therefore executes before the subclass's own properties are
        // initialized, and must not depend on them.
        val activeUserTypingIndicator = messagingAgentConfiguration.activeUserTypingIndicator
        val activeUserPresenceIndicator = messagingAgentConfiguration.activeUserPresenceIndicator
        val rtmMessageBus = provideRtmMessageBus()
        // RTM event work is given the RxJava io scheduler.
        val scheduler: Scheduler = Schedulers.io()
        val updateRtmConversationDAO = provideUpdateRtmConversationDAO()
        val trackerManager = provideTrackerManager()
        val updateMessageDAO = provideUpdateMessageDAO()
        val updatePartnerDAO = provideUpdatePartnerDAO()
        val deleteConversationDAO = provideDeleteConversationDAO()
        val typingObservableExecutor = TypingObservableExecutor.createIO()

        // The registration gets its own new CompositeDisposable. Its DAOs come from the cached
        // providers, so other callers receive these same DAO objects for as long as something
        // keeps them alive.
        this.registerToRtmEvents = RegisterToRtmEvents(
            activeUserTypingIndicator,
            activeUserPresenceIndicator,
            rtmMessageBus,
            scheduler,
            updateRtmConversationDAO,
            trackerManager,
            updateMessageDAO,
            updatePartnerDAO,
            deleteConversationDAO,
            typingObservableExecutor,
            CompositeDisposable()
        )
    }

    /**
     * Main constructor. It builds a database owner on the application context and creates the
     * database immediately with an IO schedulers transformer, then wires the RTM event
     * registration the same way as the test constructor.
     */
    constructor(context: Context, messagingAgentConfiguration: MessagingAgentConfiguration) {
        val packageName = context.packageName
        requireNonNull(
            messagingAgentConfiguration,
            "MessagingAgentConfiguration is null, we need a non-null configuration"
        )
        this.messagingAgentConfiguration = messagingAgentConfiguration
        this.defaultAuthority = "$packageName.imagesprovider"
        if (!this::databaseOwner.isInitialized) {
            // Using the application context keeps the owner from holding a shorter-lived context,
            // such as an activity, that may have been passed in.
            val applicationContext = context.applicationContext
            this.databaseOwner = MessagingDatabaseOwner(applicationContext)
            // The database is created before the provider calls below, which build handlers and
            // DAOs over this owner.
            this.databaseOwner.createDbNow(SchedulersTransformer.createIo())
        }

        val activeUserTypingIndicator = messagingAgentConfiguration.activeUserTypingIndicator
        val activeUserPresenceIndicator = messagingAgentConfiguration.activeUserPresenceIndicator
        val rtmMessageBus = provideRtmMessageBus()
        val scheduler: Scheduler = Schedulers.io()
        val updateRtmConversationDAO = provideUpdateRtmConversationDAO()
        val trackerManager = provideTrackerManager()
        val updateMessageDAO = provideUpdateMessageDAO()
        val updatePartnerDAO = provideUpdatePartnerDAO()
        val deleteConversationDAO = provideDeleteConversationDAO()
        val typingObservableExecutor = TypingObservableExecutor.createIO()

        this.registerToRtmEvents = RegisterToRtmEvents(
            activeUserTypingIndicator,
            activeUserPresenceIndicator,
            rtmMessageBus,
            scheduler,
            updateRtmConversationDAO,
            trackerManager,
            updateMessageDAO,
            updatePartnerDAO,
            deleteConversationDAO,
            typingObservableExecutor,
            CompositeDisposable()
        )
    }

    /**
     * Used by AuthenticatedAgent and by the request interceptor that is attached to every
     * messaging REST builder.
     */
    abstract fun provideSessionProvider(): SessionProvider

    /**
     * Used for the application name and version, for the default SharedPreferences, and for the
     * permission resolver.
     */
    abstract fun provideApplicationContext(): Context

    /**
     * The host and key are read each time provideSoftLoggerDataSource builds a new soft logger
     * client.
     */
    abstract fun provideSoftLoggerHostUrl(): String

    abstract fun provideSoftLoggerApiKey(): String

    /**
     * Called on each build of FetchAds and on each build of GetItem. The two get separate
     * providers unless the override returns a shared one.
     */
    abstract fun createAdsProvider(): AdProvider<*>

    /**
     * Base URL for the location REST builder. A new builder is made from it on every
     * provideLocationRestBuilder call.
     */
    abstract fun provideLocationHostUrl(): String

    /**
     * Base URL of every messaging REST builder. It is read only when a builder is created, which
     * happens once per log-mode cache key while that cached builder is still held.
     */
    abstract fun provideHostUrl(): String

    /**
     * Defaults to no callback. provideMessagingLogger passes along whatever this returns,
     * including null.
     */
    open fun provideMessagingLoggerCallback(): MessagingLoggerCallback? {
        return null
    }

    /**
     * Storage directory for the cached SimpleFileManager, read only when that manager is built.
     */
    abstract fun provideDirectory(): File

    abstract fun provideElapsedTimeDisplay(context: Context): MessagingElapsedTimeDisplay

    open fun providePlacesApiKey(): String? {
        return null
    }

    /**
     * Defaults to null. The value is handed to each new LocationApiClient.
     */
    open fun provideGeocodeApiKey(): String? {
        return null
    }

    /**
     * Both REST builder providers read the debug flag through this method, and the request
     * interceptor reads its header names and values through it.
     */
    open fun provideMessagingConfiguration(): MessagingConfiguration {
        return messagingConfiguration
    }

    /**
     * Default prefix handed to SimpleFileManager when the file manager is built.
     */
    open fun provideFilePrefix(): String {
        return "MC_"
    }

    open fun provideFileCameraExtension(): String {
        return ".jpg"
    }

    /**
     * A labelRes of 0 means the label has no string resource, so the literal non-localized label
     * is returned. Otherwise the resource is resolved through the application context.
     */
    open fun provideApplicationName(): String {
        val applicationInfo = provideApplicationContext().applicationInfo
        return if (applicationInfo.labelRes == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else provideApplicationContext().getString(applicationInfo.labelRes)
    }

    /**
     * Selects between ItemTypeIdExtractor and ItemIdExtractor in both
     * provideItemIdFromConversationRequest and provideItemInformationExtractor.
     */
    open fun provideIsActiveItemTypeIdAdInfo(): Boolean {
        return provideMessagingAgentConfiguration().activeItemTypeIdAdInfo
    }

    /**
     * Cached like single(), but the lock is taken on the interface class object, which is also the
     * map key. The flag is read only when a new extractor is built. With the flag true the cache
     * holds an ItemTypeIdExtractor, and with it false an ItemIdExtractor. A different flag value
     * matters only once the cached extractor has been collected.
     */
    open fun provideItemIdFromConversationRequest(): ItemIdFromConversationRequest {
        return synchronized(ItemIdFromConversationRequest::class.java) {
            val instance = singleInstances[ItemIdFromConversationRequest::class.java]
            // A collected entry, or one of another type, gives null here and falls through to
            // building a new extractor.
            instance?.get() as? ItemIdFromConversationRequest
                ?: if (provideIsActiveItemTypeIdAdInfo()) {
                    val itemTypeIdExtractor = ItemTypeIdExtractor()
                    singleInstances[ItemIdFromConversationRequest::class.java] = WeakReference<Any?>(itemTypeIdExtractor)
                    itemTypeIdExtractor
                } else {
                    val itemIdExtractor = ItemIdExtractor()
                    singleInstances[ItemIdFromConversationRequest::class.java] = WeakReference<Any?>(itemIdExtractor)
                    itemIdExtractor
                }
        }
    }

    /**
     * Not cached: each call builds a new extractor of the type the flag selects at that moment.
     */
    open fun provideItemInformationExtractor(): ItemInformationExtractor {
        return if (provideIsActiveItemTypeIdAdInfo()) {
            ItemTypeIdExtractor()
        } else {
            ItemIdExtractor()
        }
    }

    /**
     * Each call builds a new logger over a new soft logger repository, which in turn builds a new
     * REST client.
     */
    open fun provideMessagingLogger(): MessagingLogger {
        return MessagingLogger(
            provideSoftLoggerRepository(),
            provideMessagingLoggerCallback()
        )
    }

    /**
     * Looks up this package's info with no flags. It returns the literal undefined when the lookup
     * throws NameNotFoundException, or when the package info or its version name is null. Other
     * exceptions are not caught here.
     */
    open fun provideAppVersion(): String {
        try {
            val packageInfo = provideApplicationContext().packageManager.getPackageInfo(
                this.provideApplicationContext().packageName, 0
            )
            if (packageInfo != null) {
                val versionName = packageInfo.versionName
                if (versionName != null) {
                    return versionName
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag("MESSAGING_TAG").e(e, "provideAppVersion () NameNotFoundException")
        }
        return "undefined"
    }

    /**
     * Atomic handler over the shared database owner. Most DAO providers below take it together
     * with the single-shot handler.
     */
    open fun provideAtomicDatabaseHandler(): AtomicDatabaseHandler = single(AtomicDatabaseHandler::class.java) {
        AtomicDatabaseHandler(provideMessagingDatabaseOwner())
    }

    open fun provideAttachmentApiMapper(): AttachmentApiMapper {
        return AttachmentApiMapper()
    }

    /**
     * Shared by every agent that checks the session; it wraps the subclass's session provider.
     */
    open fun provideAuthenticatedAgent(): AuthenticatedAgent = single(AuthenticatedAgent::class.java) {
        AuthenticatedAgent(provideSessionProvider())
    }

    /**
     * The REST interface is built from the shared full-log messaging builder. The client and its
     * service are cached under separate keys, so either can be rebuilt on its own once collected.
     */
    open fun provideAutoReplyApiClient(): AutoReplyApiClient = single(AutoReplyApiClient::class.java) {
        AutoReplyApiClient(provideAutoReplyApiRest())
    }

    open fun provideAutoReplyApiRest(): AutoReplyApiRest = single(AutoReplyApiRest::class.java) {
        provideMessagingRestBuilder().build(AutoReplyApiRest::class.java)
    }

    open fun provideAuthority(): String {
        return defaultAuthority
    }

    /**
     * BlockAgent, BlockRepository, BlockApiClient and BlockingApiRest form one chain. A cold build
     * of the agent fills every missing link, each under its own key lock, taken in that order.
     */
    open fun provideBlockAgent(): BlockAgent = single(BlockAgent::class.java) {
        BlockAgent(
            provideBlockRepository(),
            provideAuthenticatedAgent()
        )
    }

    open fun provideBlockApiRest(): BlockingApiRest = single(BlockingApiRest::class.java) {
        provideMessagingRestBuilder().build(BlockingApiRest::class.java)
    }

    /**
     * Combines the local database source with the remote client returned by
     * provideBlockRestBuilder.
     */
    open fun provideBlockRepository(): BlockRepository = single(BlockRepository::class.java) {
        BlockRepository(
            provideDatabaseDataSource(),
            provideBlockRestBuilder()
        )
    }

    open fun provideBlockRestBuilder(): BlockApiClient = single(BlockApiClient::class.java) {
        BlockApiClient(provideBlockApiRest())
    }

    /**
     * A new use case on every call, but it always wraps the cached BlockAgent.
     */
    open fun provideBlockingUseCase(): BlockingUseCase {
        return BlockingUseCase(provideBlockAgent())
    }

    /**
     * A new mapper on every call, each with a new SystemTimeProvider from provideTimeProvider.
     */
    open fun provideConfigurationMapper(): ConfigurationMapper {
        return ConfigurationMapper(
            provideIntegrationMapper(),
            provideTimeProvider()
        )
    }

    /**
     * The cache key and the type parameter are the concrete ConfigurationApiClient, while callers
     * see a ConfigurationDataSource. The ConfigurationApiRest it wraps is built inline and is not
     * cached on its own.
     */
    open fun provideApiConfigurationDataSource(): ConfigurationDataSource = single<ConfigurationApiClient>(ConfigurationApiClient::class.java) {
        ConfigurationApiClient(
            provideMessagingRestBuilder().build(ConfigurationApiRest::class.java),
            provideConfigurationMapper()
        )
    }

    open fun provideConfigurationSubscriptionPool(): SubscriptionPool<Configuration> {
        return configurationSubscriptionPool
    }

    open fun provideConfigureRealTime(): ConfigureRealTime = single(ConfigureRealTime::class.java) {
        ConfigureRealTime()
    }

    /**
     * Captures the rtmAgent of whichever sub-locator is current at build time. closeSession does
     * not touch singleInstances, so a ConnectToRtm still held after a session close keeps the
     * earlier agent. Once it has been collected, the next build uses the new sub-locator.
     */
    open fun provideConnectToRtm(): ConnectToRtm = single(ConnectToRtm::class.java) {
        ConnectToRtm(rtmObjectLocator().rtmAgent)
    }

    /**
     * Built through the consumer handler's IO factory, whereas the other database handlers are
     * built with their constructors.
     */
    open fun provideConsumerDatabaseHandler(): ConsumerDatabaseHandler = single(ConsumerDatabaseHandler::class.java) {
        ConsumerDatabaseHandler.createIo(provideMessagingDatabaseOwner())
    }

    open fun provideConversationAlertAgent(): ConversationAlertAgent = single(ConversationAlertAgent::class.java) {
        ConversationAlertAgent(
            provideConversationAlertRepository(),
            provideAuthenticatedAgent()
        )
    }

    /**
     * Keyed and typed by the concrete ConversationAlertApiClient, but returned as
     * ConversationAlertDataSource.
     */
    open fun provideConversationAlertApiClient(): ConversationAlertDataSource = single<ConversationAlertApiClient>(ConversationAlertApiClient::class.java) {
        ConversationAlertApiClient(provideConversationAlertApiRest())
    }

    open fun provideConversationAlertApiMapper(): ConversationAlertApiMapper {
        return ConversationAlertApiMapper()
    }

    open fun provideConversationAlertActionsApiMapper(): ConversationAlertActionsApiMapper {
        return ConversationAlertActionsApiMapper()
    }

    open fun provideConversationAlertApiRest(): ConversationAlertApiRest = single(ConversationAlertApiRest::class.java) {
        provideMessagingRestBuilder().build(ConversationAlertApiRest::class.java)
    }

    /**
     * A local source, a remote client and the shared repository pattern. The trust signals,
     * report, counter and message template repositories follow the same three-part shape.
     */
    open fun provideConversationAlertRepository(): ConversationAlertRepository = single(ConversationAlertRepository::class.java) {
        ConversationAlertRepository(
            provideDatabaseDataSource(),
            provideConversationAlertApiClient(),
            provideRepositoryPattern()
        )
    }

    /**
     * Returned as ConversationExtractor under its own class key. It draws on the conversation,
     * partner and user DAOs. UpdateConversationDAO and GenerateMessage depend on it.
     */
    open fun provideConversationAndPartnerGenerator(): ConversationExtractor = single(ConversationExtractor::class.java) {
        ConversationExtractor(
            provideGetConversationDAO(),
            provideInsertPartnerDAO(),
            provideInsertConversationDAO(),
            provideGetPartnerDAO(),
            provideUpdatePartnerDAO(),
            provideUpdateUserDAO(),
            provideGetUserDAO()
        )
    }

    open fun provideConversationMessagesApiMapper(): ConversationMessagesApiMapper {
        return ConversationMessagesApiMapper(
            provideMessageListApiMapper(),
            provideSplitParameters()
        )
    }

    /**
     * Both arguments receive the same DatabaseDataSource. The list is built first and holds that
     * instance strongly, so the second provideDatabaseDataSource call finds it in the cache.
     */
    open fun provideConversationRepository(): ConversationRepository = single(ConversationRepository::class.java) {
        ConversationRepository(
            listOf(provideDatabaseDataSource()),
            provideDatabaseDataSource(),
            provideRepositoryPattern()
        )
    }

    /**
     * One request extractor is shared by the conversation, message and partner DAOs while it is
     * held.
     */
    open fun provideConversationRequestExtractor(): ConversationRequestExtractor = single(ConversationRequestExtractor::class.java) {
        ConversationRequestExtractor()
    }

    /**
     * Besides the repository and session agent, the counter agent also receives the agent
     * configuration given to the constructor.
     */
    open fun provideCounterAgent(): CounterAgent = single(CounterAgent::class.java) {
        CounterAgent(
            provideCounterRepository(),
            provideMessagingAgentConfiguration(),
            provideAuthenticatedAgent()
        )
    }

    open fun provideCounterApiRest(): UnreadCounterApiRest = single(UnreadCounterApiRest::class.java) {
        provideMessagingRestBuilder().build(UnreadCounterApiRest::class.java)
    }

    /**
     * Uses the locator-owned mem cache field. The counter cache it reads is therefore the one
     * closeSession clears, whether or not the repository itself is still cached.
     */
    open fun provideCounterRepository(): CounterRepository = single(CounterRepository::class.java) {
        CounterRepository(
            provideUnreadCounterMemCache(),
            provideUnreadCounterApiClient(),
            provideRepositoryPattern()
        )
    }

    /**
     * Cached, although the message list mapper inside it is a new instance built for it at that
     * time.
     */
    open fun provideCreateConversationApiMapper(): CreateConversationApiMapper = single(CreateConversationApiMapper::class.java) {
        CreateConversationApiMapper(provideMessageListApiMapper())
    }

    open fun provideCreateConversationRequestMapper(): CreateConversationRequestMapper {
        return CreateConversationRequestMapper(provideMessageTypeMapper())
    }

    /**
     * The credentials service is built inline from the full-log messaging builder and is reachable
     * only through this cached repository.
     */
    open fun provideCredentialsRepository(): CredentialsRepository = single(CredentialsRepository::class.java) {
        CredentialsRepository(
            ApiClientCredentialsDataSource(
                provideMessagingRestBuilder().build(CredentialsApiRest::class.java)
            )
        )
    }

    /**
     * Central local store. The conversation, inbox, block, alert, messages, message template and
     * trust signals repositories use it, and so does logout. A cold build also builds any missing
     * DAOs and database handlers, and gives the store a new IO execution context.
     */
    open fun provideDatabaseDataSource(): DatabaseDataSource = single(DatabaseDataSource::class.java) {
        DatabaseDataSource(
            provideGetConversationDAO(),
            provideGetMessagesListDAO(),
            provideGetMessageDAO(),
            provideGetConversationsListDAO(),
            provideGetConversationAndPartnerListDAO(),
            provideUpdateConversationDAO(),
            provideInsertMessageDAO(),
            provideUpdateMessageDAO(),
            provideDeleteAllMessagesDAO(),
            provideUpdatePartnerDAO(),
            provideDeleteMessageDAO(),
            ExecutionContext.createIo(),
            provideDeleteAllConversationsDAO(),
            provideDeleteAllPartnersDAO(),
            provideDeleteConversationDAO(),
            provideUpdateMessageTimelineAndGroup()
        )
    }

    /**
     * The bulk delete DAOs and DeleteMessageDAO run through the single-shot handler only. The
     * single-conversation delete uses the atomic handler and the request extractor instead.
     */
    open fun provideDeleteAllConversationsDAO(): DeleteAllConversationsDAO = single(DeleteAllConversationsDAO::class.java) {
        DeleteAllConversationsDAO(provideSingleDatabaseHandler())
    }

    open fun provideDeleteAllMessagesDAO(): DeleteAllMessagesDAO = single(DeleteAllMessagesDAO::class.java) {
        DeleteAllMessagesDAO(provideSingleDatabaseHandler())
    }

    open fun provideDeleteAllPartnersDAO(): DeleteAllPartnersDAO = single(DeleteAllPartnersDAO::class.java) {
        DeleteAllPartnersDAO(provideSingleDatabaseHandler())
    }

    open fun provideDeleteConversationDAO(): DeleteConversationDAO = single(DeleteConversationDAO::class.java) {
        DeleteConversationDAO(provideAtomicDatabaseHandler(), provideConversationRequestExtractor())
    }

    open fun provideDeleteMessageDAO(): DeleteMessageDAO = single(DeleteMessageDAO::class.java) {
        DeleteMessageDAO(provideSingleDatabaseHandler())
    }

    /**
     * provide a human readable device manufacturer + model
     *
     * @return String
     */
    open fun provideDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The maker is not repeated when the model string already contains it, and the check is
        // case-sensitive. For example, maker with model X1 gives maker X1, while maker with model
        // maker X1 stays maker X1.
        val name = if (model.contains(manufacturer)) model else "$manufacturer $model"
        // Only a lowercase first character is title-cased, so maker X1 becomes Maker X1. An empty
        // name stays empty.
        return name.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }

    /*
     * DownloadFileApiRest Service, built with a rest builder that has full logging disabled.
     */
    open fun provideDownloadFileApiRest(): DownloadFileApiRest {
        // Uses the cache key made of the RestBuilder class and false, so the builder gets basic
        // logging even in debug mode. It is a separate builder from the full-log one that the
        // other services share.
        return single(DownloadFileApiRest::class.java) {
            provideMessagingRestBuilder(false).build(DownloadFileApiRest::class.java)
        }
    }

    /**
     * Built with the result of one createAdsProvider call and a new item information extractor.
     * MessagesApiClient and InboxApiClient share it while it is held.
     */
    open fun provideFetchAds(): FetchAds = single(FetchAds::class.java) {
        FetchAds(
            createAdsProvider(),
            provideItemInformationExtractor()
        )
    }

    /**
     * Keyed by SimpleFileManager but returned as FileManager. The directory, content type provider
     * and prefix are read only when it is built.
     */
    open fun provideFileManager(): FileManager = single<SimpleFileManager>(SimpleFileManager::class.java) {
        SimpleFileManager(
            provideDirectory(),
            provideContentTypeProvider(),
            provideFilePrefix()
        )
    }

    /**
     * The Flow and Flowable handlers are separate objects over the same database owner; the list
     * DAOs take one or both.
     */
    open fun provideFlowDatabaseHandler(): FlowDatabaseHandler = single(FlowDatabaseHandler::class.java) {
        FlowDatabaseHandler(provideMessagingDatabaseOwner())
    }

    open fun provideFlowableDatabaseHandler(): FlowableDatabaseHandler = single(FlowableDatabaseHandler::class.java) {
        FlowableDatabaseHandler(provideMessagingDatabaseOwner())
    }

    /**
     * A new generator on every call. Message ids come from a new timestamp id generator that reads
     * GetMessageDAO, and conversation and partner rows come from the cached ConversationExtractor.
     */
    open fun provideGenerateMessage(): GenerateMessage {
        return GenerateMessage(
            provideContentTypeProvider(),
            provideInsertMessageDAO(),
            provideConversationAndPartnerGenerator(),
            provideGenerateNewMessageTimestampId()
        )
    }

    open fun provideGenerateNewMessageTimestampId(): GenerateNewMessageTimestampId {
        return GenerateNewMessageTimestampId(provideGetMessageDAO())
    }

    open fun provideGetConversationAndPartnerListDAO(): GetConversationAndPartnerListDAO = single(GetConversationAndPartnerListDAO::class.java) {
        GetConversationAndPartnerListDAO(provideFlowDatabaseHandler())
    }

    /**
     * Needs all four handler kinds plus the request extractor, so a cold build can create each
     * handler that is missing.
     */
    open fun provideGetConversationDAO(): GetConversationDAO = single(GetConversationDAO::class.java) {
        GetConversationDAO(
            provideObservableDatabaseHandler(),
            provideSingleDatabaseHandler(),
            provideFlowableDatabaseHandler(),
            provideAtomicDatabaseHandler(),
            provideConversationRequestExtractor()
        )
    }

    open fun provideGetConversationsListDAO(): GetConversationListDAO = single(GetConversationListDAO::class.java) {
        GetConversationListDAO(
            provideFlowableDatabaseHandler(),
            provideFlowDatabaseHandler(),
            provideSingleDatabaseHandler(),
            provideAtomicDatabaseHandler()
        )
    }

    /**
     * Combines the hand-cached IntegrationAuthAgent with a new display mapper.
     */
    open fun provideGetIntegrationFlow(): GetIntegrationFlowUrl = single(GetIntegrationFlowUrl::class.java) {
        GetIntegrationFlowUrl(provideIntegrationAuthAgent(), provideDisplayIntegrationAuthMapper())
    }

    open fun provideGetMessageDAO(): GetMessageDAO = single(GetMessageDAO::class.java) {
        GetMessageDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler())
    }

    open fun provideGetMessagesListDAO(): GetMessagesListDAO = single(GetMessagesListDAO::class.java) {
        GetMessagesListDAO(
            provideFlowableDatabaseHandler(),
            provideAtomicDatabaseHandler(),
            provideSingleDatabaseHandler(),
            provideConversationRequestExtractor()
        )
    }

    open fun provideGetPartnerDAO(): GetPartnerDAO = single(GetPartnerDAO::class.java) {
        GetPartnerDAO(
            provideSingleDatabaseHandler(),
            provideFlowableDatabaseHandler(),
            provideAtomicDatabaseHandler(),
            provideConversationRequestExtractor()
        )
    }

    /**
     * A new source and wrapper on every call, so each message mapper gets its own.
     */
    open fun provideGetTimestampFromUUID(): GetTimestampFromUUID {
        val getTimestampFromUUIDSource = GetTimestampFromUUIDSource()
        return GetTimestampFromUUID(getTimestampFromUUIDSource)
    }

    open fun provideGetUserDAO(): GetUserDAO = single(GetUserDAO::class.java) {
        GetUserDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler())
    }

    /**
     * Highlight state lives in the default SharedPreferences, through the cached
     * SharedPreferencesHighlightDataSource.
     */
    open fun provideHighlightAgent(): HighlightAgent = single(HighlightAgent::class.java) {
        HighlightAgent(provideHighlightRepository())
    }

    open fun provideHighlightRepository(): HighlightRepository = single(HighlightRepository::class.java) {
        HighlightRepository(provideSharedPreferencesHighlightDataSource())
    }

    /**
     * The remote inbox client depends on the user, partner and conversation list DAOs and on the
     * ads fetcher, so a cold build also brings those up.
     */
    open fun provideInboxApiClient(): InboxApiClient = single(InboxApiClient::class.java) {
        InboxApiClient(
            provideGetUserDAO(),
            provideGetPartnerDAO(),
            provideInboxApiRest(),
            provideGetConversationsListDAO(),
            provideInboxParametersMapper(),
            provideCreateConversationRequestMapper(),
            provideCreateConversationApiMapper(),
            provideFetchAds()
        )
    }

    open fun provideInboxApiRest(): InboxApiRest = single(InboxApiRest::class.java) {
        provideMessagingRestBuilder().build(InboxApiRest::class.java)
    }

    open fun provideInboxParametersMapper(): InboxParametersMapper {
        return InboxParametersMapper()
    }

    /**
     * The data source list holds DatabaseDataSource first and InboxApiClient second. The separate
     * DatabaseDataSource argument is the same instance, found in the cache while the list holds
     * it.
     */
    open fun provideInboxRepository(): InboxRepository = single(InboxRepository::class.java) {
        InboxRepository(
            listOf<InboxDataSource>(provideDatabaseDataSource(), provideInboxApiClient()),
            provideDatabaseDataSource(),
            provideRepositoryPattern()
        )
    }

    /**
     * Returns the remote implementation, wired to the cached ConnectToRtm.
     */
    open fun provideInitializeMessaging(): InitializeMessaging {
        return RemoteInitialize(provideConnectToRtm())
    }

    open fun provideInsertConversationDAO(): InsertConversationDAO = single(InsertConversationDAO::class.java) {
        InsertConversationDAO(
            provideObservableDatabaseHandler(),
            provideAtomicDatabaseHandler(),
            provideSingleDatabaseHandler()
        )
    }

    open fun provideInsertMessageDAO(): InsertMessageDAO = single(InsertMessageDAO::class.java) {
        InsertMessageDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler())
    }

    open fun provideInsertPartnerDAO(): InsertPartnerDAO = single(InsertPartnerDAO::class.java) {
        InsertPartnerDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler())
    }

    abstract fun provideIntegrationProviderListGenerator(): UpdateIntegrationProviderList

    /*
   * ==============================================================================
   * Messaging Objects Generation
   * ==============================================================================
   */

    open fun provideIntegrationAuthAgent(): IntegrationAuthAgent {
        // Hand-written form of single(). Callers are serialized on the IntegrationAuthAgent class
        // object. When the weak entry is empty or collected, a new agent is built and stored under
        // that class key inside the same lock.
        return synchronized(IntegrationAuthAgent::class.java) {
            val instance = singleInstances[IntegrationAuthAgent::class.java]
            val integrationAuthAgentObject = instance?.get() as? IntegrationAuthAgent
                ?: IntegrationAuthAgent(
                    provideIntegrationAuthRepository(),
                    provideIntegrationAuthMapper(),
                    provideAuthenticatedAgent()
                ).apply {
                    singleInstances[IntegrationAuthAgent::class.java] = WeakReference<Any?>(this)
                }
            integrationAuthAgentObject
        }
    }

    /**
     * Built from the shared full-log messaging builder and cached under its own class key.
     * IntegrationAuthApiClient wraps it.
     */
    open fun provideIntegrationAuthApiRest(): IntegrationAuthApiRest {
        return synchronized(IntegrationAuthApiRest::class.java) {
            val instance = singleInstances[IntegrationAuthApiRest::class.java]
            val integrationAuthApiRest = instance?.get() as? IntegrationAuthApiRest
                ?: run {
                    provideMessagingRestBuilder().build(IntegrationAuthApiRest::class.java).apply {
                        singleInstances[IntegrationAuthApiRest::class.java] = WeakReference<Any?>(this)
                    }
                }
            integrationAuthApiRest
        }
    }

    /**
     * The lock and key are the concrete IntegrationAuthApiClient class, while the return type is
     * IntegrationAuthDataSource. On a cold start the repository provider calls this, and this
     * calls the REST provider, so the class locks nest in that order.
     */
    open fun provideIntegrationAuthDataClient(): IntegrationAuthDataSource {
        return synchronized(IntegrationAuthApiClient::class.java) {
            val instance = singleInstances[IntegrationAuthApiClient::class.java]
            val integrationAuthDataSource = instance?.get() as? IntegrationAuthApiClient
                ?: IntegrationAuthApiClient(
                    provideIntegrationAuthApiRest(),
                    provideIntegrationAuthDTOMapper()
                ).apply {
                    singleInstances[IntegrationAuthApiClient::class.java] = WeakReference<Any?>(this)
                }
            integrationAuthDataSource
        }
    }

    open fun provideIntegrationAuthDTOMapper(): IntegrationAuthDTOMapper {
        return IntegrationAuthDTOMapper()
    }

    open fun provideIntegrationAuthMapper(): IntegrationAuthMapper {
        return IntegrationAuthMapper()
    }

    /**
     * Wraps the data client. Because the agent provider builds this repository, a cold start takes
     * the agent, repository, client and service locks one inside the other.
     */
    open fun provideIntegrationAuthRepository(): IntegrationAuthRepository {
        return synchronized(IntegrationAuthRepository::class.java) {
            val instance = singleInstances[IntegrationAuthRepository::class.java]
            val integrationAuthRepository = instance?.get() as? IntegrationAuthRepository
                ?: IntegrationAuthRepository(provideIntegrationAuthDataClient()).apply {
                    singleInstances[IntegrationAuthRepository::class.java] = WeakReference<Any?>(this)
                }
            integrationAuthRepository
        }
    }

    open fun provideIntegrationContextApiMapper(): IntegrationContextApiMapper {
        return IntegrationContextApiMapper()
    }

    open fun provideIntegrationMapper(): IntegrationMapper {
        return IntegrationMapper()
    }

    open fun provideDisplayIntegrationAuthMapper(): DisplayIntegrationAuthMapper {
        return DisplayIntegrationAuthMapper()
    }

    /**
     * The lock and key are the concrete GetItem class, while the return type is GetItemInfo.
     * GetItem gets its own createAdsProvider result and the extractor selected by
     * provideItemIdFromConversationRequest.
     */
    open fun provideItemInfoInterface(): GetItemInfo {
        return synchronized(GetItem::class.java) {
            val instance = singleInstances[GetItem::class.java]
            val getItemInfo = instance?.get() as? GetItem
                ?: GetItem(
                    createAdsProvider(),
                    provideUpdateConversationDAO(),
                    provideItemIdFromConversationRequest()
                ).apply {
                    singleInstances[GetItem::class.java] = WeakReference<Any?>(this)
                }
            getItemInfo
        }
    }

    /**
     * Location chain: agent, then repository, then a new API client per repository build, then the
     * cached LocationApiRest, which comes from the location host rather than the messaging host.
     */
    open fun provideLocationAgent(): LocationAgent {
        return synchronized(LocationAgent::class.java) {
            val instance = singleInstances[LocationAgent::class.java]
            val locationAgent = instance?.get() as? LocationAgent
                ?: LocationAgent(provideLocationRepository(), provideLocationAddressMapper()).apply {
                    singleInstances[LocationAgent::class.java] = WeakReference<Any?>(this)
                }
            locationAgent
        }
    }

    open fun provideLocationAddressMapper(): LocationAddressMapper {
        return LocationAddressMapper()
    }

    /**
     * Not cached: a new client is made each time a LocationRepository is built, carrying the
     * geocode key, which is null by default.
     */
    open fun provideLocationApiClient(): LocationDataSource {
        return LocationApiClient(
            provideGeocodeApiKey(),
            provideLocationApiRest(),
            provideLocationApiResultItem()
        )
    }

    open fun provideLocationApiResultItem(): LocationAddressDTOMapper {
        return LocationAddressDTOMapper()
    }

    /**
     * Only the built service is cached. The LocationRestBuilder behind it is discarded after this
     * call.
     */
    open fun provideLocationApiRest(): LocationApiRest {
        return synchronized(LocationApiRest::class.java) {
            val instance = singleInstances[LocationApiRest::class.java]
            val locationApiRest = instance?.get() as? LocationApiRest
                ?: run {
                    provideLocationRestBuilder().build(LocationApiRest::class.java).apply {
                        singleInstances[LocationApiRest::class.java] = WeakReference<Any?>(this)
                    }
                }
            locationApiRest
        }
    }

    open fun provideLocationRepository(): LocationRepository {
        return synchronized(LocationRepository::class.java) {
            val instance = singleInstances[LocationRepository::class.java]
            val locationRepository = instance?.get() as? LocationRepository
                ?: LocationRepository(provideLocationApiClient()).apply {
                    singleInstances[LocationRepository::class.java] = WeakReference<Any?>(this)
                }
            locationRepository
        }
    }

    /**
     * No request interceptor is attached, unlike the messaging builder. Full logging is switched
     * on only in debug mode; otherwise no log level is set here.
     */
    open fun provideLocationRestBuilder(): RestBuilder {
        val restBuilder = LocationRestBuilder(provideLocationHostUrl())
        if (this.provideMessagingConfiguration().isDebugMode) {
            restBuilder.fullLog()
        }
        return restBuilder
    }

    /**
     * A new use case on every call. It receives this locator as its CloseSession, along with the
     * cached agents, file manager and database source, and the RTM registration that the
     * constructor built.
     */
    open fun provideLogoutUseCase(): Logout {
        return RemoteLogout(
            provideConnectToRtm(),
            ObservableExecutor.createIO(),
            this,
            provideBlockAgent(),
            provideMessagingAgent(),
            provideCounterAgent(),
            provideFileManager(),
            provideDatabaseDataSource(),
            provideRegisterToRtmEvents()
        )
    }

    open fun provideMemCacheConfigurationDataSource(): ConfigurationDataSource {
        return memCacheConfigurationDataSource
    }

    abstract fun provideMemCacheSelectedConversation(): MessagingMemCacheSelectedConversation

    /**
     * A new mapper on every call, with a new content type provider and a new timestamp-from-UUID
     * helper underneath.
     */
    open fun provideMessageApiMapper(): MessageApiMapper {
        return MessageApiMapper(
            provideMessageTypeApiMapper(),
            provideAttachmentApiMapper(),
            provideGetTimestampFromUUID()
        )
    }

    /**
     * A new list mapper on every call. Only GetMessageDAO comes from the cache.
     */
    open fun provideMessageListApiMapper(): MessagesListApiMapper {
        return MessagesListApiMapper(
            provideGetMessageDAO(),
            provideGetTimestampFromUUID(),
            provideMessageTypeApiMapper(),
            provideAttachmentApiMapper()
        )
    }

    /**
     * Cached under the MessageTemplateApiClient class; it wraps the hand-cached REST service and a
     * new template type mapper.
     */
    open fun provideMessageTemplateApiClient(): MessageTemplateApiClient {
        return synchronized(MessageTemplateApiClient::class.java) {
            val instance = singleInstances[MessageTemplateApiClient::class.java]
            val messageTemplateApiClient = instance?.get() as? MessageTemplateApiClient
                ?: MessageTemplateApiClient(
                    provideMessageTemplateApiRest(),
                    provideMessageTemplateTypeApiMapper()
                ).apply {
                    singleInstances[MessageTemplateApiClient::class.java] = WeakReference<Any?>(this)
                }
            messageTemplateApiClient
        }
    }

    open fun provideMessageTemplateApiRest(): MessageTemplateApiRest {
        return synchronized(MessageTemplateApiRest::class.java) {
            val instance = singleInstances[MessageTemplateApiRest::class.java]
            val messageTemplateApiRest = instance?.get() as? MessageTemplateApiRest
                ?: run {
                    provideMessagingRestBuilder().build(MessageTemplateApiRest::class.java).apply {
                        singleInstances[MessageTemplateApiRest::class.java] = WeakReference<Any?>(this)
                    }
                }
            messageTemplateApiRest
        }
    }

    /**
     * Follows the same three-part shape as the other repositories. A cold start takes the
     * repository, client and service class locks in that order.
     */
    open fun provideMessageTemplateRepository(): MessageTemplateRepository {
        return synchronized(MessageTemplateRepository::class.java) {
            val instance = singleInstances[MessageTemplateRepository::class.java]
            val messageTemplateRepository = instance?.get() as? MessageTemplateRepository
                ?: MessageTemplateRepository(
                    provideDatabaseDataSource(),
                    provideMessageTemplateApiClient(),
                    provideRepositoryPattern()
                ).apply {
                    singleInstances[MessageTemplateRepository::class.java] = WeakReference<Any?>(this)
                }
            messageTemplateRepository
        }
    }

    open fun provideMessageTemplateTypeApiMapper(): MessageTemplateTypeApiMapper {
        return MessageTemplateTypeApiMapper()
    }

    /**
     * Each call gets a new content type provider.
     */
    open fun provideMessageTypeApiMapper(): MessageTypeApiMapper {
        return MessageTypeApiMapper(provideContentTypeProvider())
    }

    open fun provideMessageTypeMapper(): MessageTypeMapper {
        return MessageTypeMapper()
    }

    /**
     * Remote message client. It takes the cached message REST service, new conversation and
     * message mappers, UpdateMessageDAO and the shared ads fetcher.
     */
    open fun provideMessagesApiClient(): MessagesApiClient = single(MessagesApiClient::class.java) {
        MessagesApiClient(
            provideMessagingApiRest(),
            provideConversationMessagesApiMapper(),
            provideMessageApiMapper(),
            provideUpdateMessageDAO(),
            provideFetchAds(),
            provideMessageTypeMapper()
        )
    }

    /**
     * The executor gets IO schedulers, an empty callback and its own CompositeDisposable, all
     * created once per repository build.
     */
    open fun provideMessagesRepository(): MessagesRepository = single(MessagesRepository::class.java) {
        MessagesRepository(
            provideDatabaseDataSource(),
            provideMessagesApiClient(),
            provideRepositoryPattern(),
            SingleExecutor(
                SchedulersTransformer.createIo(),
                { },
                CompositeDisposable()
            )
        )
    }

    /**
     * Top-level messaging agent. A cold build pulls in the inbox and messages repositories with
     * their full dependency chains, each stored under its own key.
     */
    open fun provideMessagingAgent(): MessagingAgent = single(MessagingAgent::class.java) {
        MessagingAgent(
            provideGetConversationDAO(),
            provideInboxRepository(),
            provideMessagesRepository(),
            provideAuthenticatedAgent(),
            provideConversationRequestExtractor(),
            provideGetMessageDAO()
        )
    }

    /*
    * ==============================================================================
    * Messaging Object Configuration
    * ==============================================================================
    */

    open fun provideMessagingAgentConfiguration(): MessagingAgentConfiguration {
        return messagingAgentConfiguration
    }

    open fun provideMessagingApiRest(): MessageApiRest {
        return synchronized(MessageApiRest::class.java) {
            val instance = singleInstances[MessageApiRest::class.java]
            val messageApiRest = instance?.get() as? MessageApiRest
                ?: run {
                    provideMessagingRestBuilder().build(MessageApiRest::class.java).apply {
                        singleInstances[MessageApiRest::class.java] = WeakReference<Any?>(this)
                    }
                }
            messageApiRest
        }
    }

    /**
     * Returns the shared builder for the requested log mode. When the weak entry is gone, it
     * builds one through the two-argument overload with the cached request interceptor. For
     * example, a call with no argument uses the key made of the RestBuilder class and true, and
     * every REST provider that takes the default reuses that builder while it is held.
     */
    open fun provideMessagingRestBuilder(fullLog: Boolean = true): RestBuilder {
        // The cache key combines the class with the logging flag, so a full-log builder
        // and a basic-log builder are cached separately. A Pair is compared by value, so equal
        // params find the same map entry. Concurrent callers are serialized on the RestBuilder
        // class object.
        val params = Pair(RestBuilder::class.java, fullLog)
        return synchronized(RestBuilder::class.java) {
            // The map read takes the map lock inside the class lock, the same inner lock that
            // single() takes.
            val instance = synchronized(singleInstances) { singleInstances[params] }
            val messagingRestBuilder = instance?.get() as? RestBuilder
                ?: run {
                    // The interceptor comes from provideRequestInterceptor, so both log modes
                    // share one interceptor while it is held.
                    provideMessagingRestBuilder(provideRequestInterceptor(), fullLog).apply {
                        synchronized(singleInstances) { singleInstances[params] = WeakReference<Any?>(this) }
                    }
                }
            messagingRestBuilder
        }
    }

    /**
     * Cached under the ObservableDatabaseHandler class and built over the shared database owner.
     */
    open fun provideObservableDatabaseHandler(): ObservableDatabaseHandler {
        return synchronized(ObservableDatabaseHandler::class.java) {
            val instance = singleInstances[ObservableDatabaseHandler::class.java]
            val observableDatabaseHandler = instance?.get() as? ObservableDatabaseHandler
                ?: ObservableDatabaseHandler(provideMessagingDatabaseOwner()).apply {
                    singleInstances[ObservableDatabaseHandler::class.java] = WeakReference<Any?>(this)
                }
            observableDatabaseHandler
        }
    }

    /**
     * A new provider on every call. The mappers, the file manager and GenerateMessage each get
     * their own instance.
     */
    open fun provideContentTypeProvider(): ContentTypeProvider {
        return MessagingContentTypeProvider()
    }

    /**
     * Returns the owner set in the constructor; every database handler is built on it.
     */
    open fun provideMessagingDatabaseOwner(): MessagingDatabaseOwner {
        return databaseOwner
    }

    /**
     * Cached under the PartnerRepository class; it reads partners through the cached
     * GetPartnerDAO.
     */
    open fun providePartnerRepository(): PartnerRepository {
        return synchronized(PartnerRepository::class.java) {
            val instance = singleInstances[PartnerRepository::class.java]
            val partnerRepository = instance?.get() as? PartnerRepository
                ?: PartnerRepository(provideGetPartnerDAO()).apply {
                    singleInstances[PartnerRepository::class.java] = WeakReference<Any?>(this)
                }
            partnerRepository
        }
    }

    /**
     * A new resolver on every call, built on the application context.
     */
    open fun providePermissionResolver(): PermissionResolver {
        return MessagingPermissionResolver(provideApplicationContext())
    }

    open fun provideRegisterToRtmEvents(): RegisterToRtmEvents {
        return registerToRtmEvents
    }

    open fun provideReportAgent(): ReportAgent = single(ReportAgent::class.java) {
        ReportAgent(provideReportRepository(), provideAuthenticatedAgent())
    }

    /**
     * The locale string is captured when the client is built, for example en_US for a US English
     * default. It stays fixed while the cached client lives. The shared-preferences source below
     * reads the locale again on each call.
     */
    open fun provideReportApiClientDataSource(): ApiClientReportDataSource = single(ApiClientReportDataSource::class.java) {
        ApiClientReportDataSource(provideReportApiRest(), Locale.getDefault().toString())
    }

    open fun provideReportApiRest(): ReportApiRest = single(ReportApiRest::class.java) {
        provideMessagingRestBuilder().build(ReportApiRest::class.java)
    }

    open fun provideReportRepository(): ReportRepository = single(ReportRepository::class.java) {
        ReportRepository(
            provideReportSharedPreferencesDataSource(),
            provideReportApiClientDataSource(),
            provideRepositoryPattern()
        )
    }

    /**
     * Not cached: each call builds a new source over the default SharedPreferences, with a new
     * time provider.
     */
    open fun provideReportSharedPreferencesDataSource(): SharedPreferencesReportDataSource =
        SharedPreferencesReportDataSource(provideSharedPreferences(), provideTimeProvider(), Locale.getDefault().toString())

    /**
     * One repository pattern object is shared by every repository while something holds it.
     */
    open fun provideRepositoryPattern(): MessagingRepositoryPattern {
        return single(MessagingRepositoryPattern::class.java) {
            MessagingRepositoryPattern.create()
        }
    }

    /**
     * The session provider, the header names and values from provideMessagingConfiguration, and a
     * version header carrying the app version are passed in when the interceptor is built.
     */
    open fun provideRequestInterceptor(): MessagingRequestInterceptor = single(MessagingRequestInterceptor::class.java) {
        MessagingRequestInterceptor(
            provideSessionProvider(),
            provideMessagingConfiguration().authHeaderName,
            provideMessagingConfiguration().authHeaderValuePrefix,
            provideMessagingConfiguration().contentTypeHeaderName,
            provideMessagingConfiguration().contentTypeHeaderValue,
            provideVersionHeader()
        )
    }

    open fun provideRtmMessageBus(): RtmMessageBus = rtmMessageBus

    /**
     * A new event sender on every call, using the rtmAgent of the sub-locator current at that
     * moment. After closeSession it therefore uses the newly built sub-locator.
     */
    open fun provideSendEvent(): SendRtmEvent {
        return SendRtmEvent(rtmObjectLocator().rtmAgent)
    }

    open fun provideSharedPreferencesHighlightDataSource(): HighlightDataSource = single<SharedPreferencesHighlightDataSource>(SharedPreferencesHighlightDataSource::class.java) {
        SharedPreferencesHighlightDataSource(provideSharedPreferences())
    }

    /**
     * The default SharedPreferences of the application context, shared by the highlight and report
     * sources.
     */
    open fun provideSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(
            provideApplicationContext()
        )
    }

    /**
     * Single-shot handler over the shared database owner; most DAO providers take it.
     */
    open fun provideSingleDatabaseHandler(): SingleDatabaseHandler = single(SingleDatabaseHandler::class.java) {
        SingleDatabaseHandler(provideMessagingDatabaseOwner())
    }

    /**
     * Builds everything anew on each call. One Gson instance goes to both the REST builder and the
     * client. The builder points at the soft logger host and turns on full logging only in debug
     * mode, read from the private configuration field. The client carries the API key, application
     * name, device name, app version and the SDK level as a string.
     */
    open fun provideSoftLoggerDataSource(): SoftLoggerDataSource {
        val gson = Gson()
        val softLoggerRestBuilder = SoftLoggerRestBuilder(provideSoftLoggerHostUrl()).withGson(gson)
        if (messagingConfiguration.isDebugMode) {
            softLoggerRestBuilder.fullLog()
        }
        val softRestApi = softLoggerRestBuilder.build(SoftLoggerApiRest::class.java)
        return SoftLoggerApiClient(
            softRestApi,
            provideSoftLoggerApiKey(),
            provideApplicationName(),
            provideDeviceName(),
            provideAppVersion(),
            Build.VERSION.SDK_INT.toString(),
            gson
        )
    }

    open fun provideSoftLoggerRepository(): SoftLoggerRepository {
        return SoftLoggerRepository(provideSoftLoggerDataSource())
    }

    open fun provideSplitParameters(): SplitParameters {
        return SplitParameters()
    }

    open fun provideSubscriptionPool(): SubscriptionPool<Boolean> {
        return subscriptionPool
    }

    /**
     * Each call returns a new SystemTimeProvider.
     */
    open fun provideTimeProvider(): TimeProvider {
        return SystemTimeProvider()
    }

    /**
     * Returns the process-wide TrackerManager instance rather than one owned by this locator.
     */
    open fun provideTrackerManager(): TrackerManager {
        return TrackerManager.instance
    }

    /**
     * Trust signals chain: agent, then repository, then a client keyed by its concrete class, then
     * a REST service built from the full-log builder.
     */
    open fun provideTrustSignalsAgent(): TrustSignalsAgent = single(TrustSignalsAgent::class.java) {
        TrustSignalsAgent(
            provideTrustSignalsRepository(),
            provideAuthenticatedAgent()
        )
    }

    /**
     * Keyed and typed by the concrete TrustSignalsApiClient, but returned as
     * TrustSignalsDataSource.
     */
    open fun provideTrustSignalsApiClient(): TrustSignalsDataSource = single<TrustSignalsApiClient>(TrustSignalsApiClient::class.java) {
        TrustSignalsApiClient(provideTrustSignalsApiRest(), provideTrustSignalsMapper())
    }

    open fun provideTrustSignalsApiRest(): TrustSignalsApiRest = single(TrustSignalsApiRest::class.java) {
        provideMessagingRestBuilder().build(TrustSignalsApiRest::class.java)
    }

    open fun provideTrustSignalsMapper(): TrustSignalsMapper {
        return TrustSignalsMapper()
    }

    open fun provideTrustSignalsRepository(): TrustSignalsRepository = single(TrustSignalsRepository::class.java) {
        TrustSignalsRepository(
            provideDatabaseDataSource(),
            provideTrustSignalsApiClient(),
            provideRepositoryPattern()
        )
    }

    open fun provideUnreadCounterApiClient(): UnreadCounterApiClient = single(UnreadCounterApiClient::class.java) {
        UnreadCounterApiClient(provideCounterApiRest())
    }

    open fun provideUnreadCounterMemCache(): UnreadCounterMemCache {
        return unreadCounterMemCache
    }

    /**
     * Built with two database handlers, new integration and alert mappers, the consumer handler,
     * the ConversationExtractor and the request extractor. GetItem takes this DAO, so a cold
     * GetItem build brings all of these up.
     */
    open fun provideUpdateConversationDAO(): UpdateConversationDAO = single(UpdateConversationDAO::class.java) {
        UpdateConversationDAO(
            provideSingleDatabaseHandler(),
            provideAtomicDatabaseHandler(),
            provideIntegrationContextApiMapper(),
            provideConversationAlertApiMapper(),
            provideConversationAlertActionsApiMapper(),
            provideConsumerDatabaseHandler(),
            provideConversationAndPartnerGenerator(),
            provideConversationRequestExtractor()
        )
    }

    open fun provideUpdateMessageDAO(): UpdateMessageDAO = single(UpdateMessageDAO::class.java) {
        UpdateMessageDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler())
    }

    open fun provideUpdateMessageTimelineAndGroup(): UpdateMessageTimelineAndGroup = single(UpdateMessageTimelineAndGroup::class.java) {
        UpdateMessageTimelineAndGroup()
    }

    open fun provideUpdatePartnerDAO(): UpdatePartnerDAO = single(UpdatePartnerDAO::class.java) {
        UpdatePartnerDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler())
    }

    /**
     * Its item information extractor comes from provideItemInformationExtractor, so it is a new
     * instance chosen by the item-type flag at build time. Both constructors build this DAO first
     * among the DAOs.
     */
    open fun provideUpdateRtmConversationDAO(): UpdateRtmConversationDAO = single(UpdateRtmConversationDAO::class.java) {
        UpdateRtmConversationDAO(
            provideAtomicDatabaseHandler(),
            provideSingleDatabaseHandler(),
            provideConfigureRealTime(),
            provideItemInformationExtractor()
        )
    }

    open fun provideUpdateUserDAO(): UpdateUserDAO = single(UpdateUserDAO::class.java) {
        UpdateUserDAO(provideAtomicDatabaseHandler(), provideSingleDatabaseHandler())
    }

    open fun provideUriProvider(): UriProvider {
        return MessagingUriProvider()
    }

    /**
     * A new header on every call, holding the app version, or undefined when the version can't be
     * read.
     */
    open fun provideVersionHeader(): VersionHeader {
        return McVersionHeader(provideAppVersion())
    }

    /*
     * ==============================================================================
     * Subcomponents Object Locator
     * ==============================================================================
     */

    open fun rtmObjectLocator(): RtmObjectLocator {
        // Builds the sub-locator on first use, with this locator as its parent, and reuses it
        // until closeSession sets the field to null.
        return rtmObjectLocator ?: McRtmObjectLocator(this).also { rtmObjectLocator = it }
    }

    /**
     * Per-locator cache keyed by class (or any key), holding only weak references: an instance is
     * reused while something else still holds it, and rebuilt by builder once it has been
     * collected. The builder runs under a lock on the key object itself, so two different keys
     * never wait on each other's builders, but a builder that calls single for the same key from
     * another thread waits. Map reads and writes take a short lock on the map itself.
     */
    inline fun <reified T : Any> single(key: Any = T::class.java, builder: () -> T): T {
        // The cast is to the reified T, so an entry of another type under the same key counts as a
        // miss and is replaced. For example, provideFileManager passes T as SimpleFileManager, so
        // the stored object must be a SimpleFileManager to be reused.
        return synchronized(key) {
            (synchronized(singleInstances) { singleInstances[key]?.get() } as? T) ?: builder().also { single ->
                synchronized(singleInstances) { singleInstances[key] = WeakReference(single) }
            }
        }
    }

    /**
     * Creates a new builder on every call. Debug mode with fullLog gives full logging; debug mode
     * without fullLog, and any call outside debug mode, gives basic logging.
     */
    open fun provideMessagingRestBuilder(requestInterceptor: MessagingRequestInterceptor, fullLog: Boolean = true): RestBuilder {
        val restBuilder = MessagingRestBuilder(provideHostUrl(), requestInterceptor)
        if (this.provideMessagingConfiguration().isDebugMode && fullLog) {
            restBuilder.fullLog()
        } else {
            restBuilder.basicLog()
        }
        return restBuilder
    }

    /**
     * Clears the session's in-memory state: the pools and caches are emptied in place, so objects
     * holding them keep working on empty state, and the sub-locator is dropped. Entries in
     * singleInstances and the RTM registration built in the constructor are left as they are.
     */
    override fun closeSession() {
        subscriptionPool.clear()
        configurationSubscriptionPool.clear()
        unreadCounterMemCache.clear()
        memCacheConfigurationDataSource.clear()
        if (rtmObjectLocator.isNotNull()) {
            rtmObjectLocator = null
        }
    }
}
